package authentication.viewmodel.getuser

import kotlinx.coroutines.CoroutineScope
import java.util.Locale
import o0.i.a.g

/**
 * Checks the signed-in user's role against the role requested at login, then sets the login state
 * to match.
 */
class LoginUserCoroutine(private val viewModel: LoginViewModel, private val role: String) {

    suspend operator fun invoke(coroutineScope: CoroutineScope) {

        val getUserResult = viewModel.repository.getUser()

        with(viewModel) {
            onResult(getUserResult) { value, _, _ ->

                value ?: return@onResult

                if (!value.role.equals("mhs", true)) {
                    val lecturerDetail =
                        viewModel.repository.getLecturerDetail(value.binusianID)

                    onResult(lecturerDetail) { detail, _, _ ->
                        g.b(
                            "lecturerCode",
                            detail?.lecturerCode
                        )
                        // ?.get(0) only guards a null list; an empty lecturerData list throws
                        // here.
                        g.b(
                            "lecturerProgram",
                            detail?.lecturerData?.get(0)?.acadOrg
                        )
                        g.b(
                            "lecturerExpertise",
                            detail?.lecturerData?.get(0)?.expertise
                        )
                        g.b("lecturerEmail", detail?.email)
                    }

                } else {
                    val studentAccessID = repository.getStudentAccessID()
                    onResult(studentAccessID) { data, _, _ ->
                        g.b("Student Access ID", data)
                        // The access ID goes to g.b before this check, even when it is null; a
                        // null ID then throws IllegalStateException and skips the student detail
                        // lookup.
                        val accessID = data ?: error("AccessID is not found")
                        val studentDetail = repository.getStudentDetail(accessID)
                        onResult(studentDetail) { detail, _, _ ->
                            g.b("Student NIM", detail?.nim)
                            g.b(
                                "studentAcadPlanDesc",
                                detail?.acadPlanDesc
                            )

                            g.b(
                                "studentMentorDetail",
                                detail?.mentor?.fullname
                            )
                            g.b(
                                "studentPromotorDetail",
                                detail?.promotor?.fullname
                            )
                            g.b(
                                "studentCoPromotorIDetail",
                                detail?.coPromotorI?.fullname
                            )
                            g.b(
                                "studentCoPromotorIIDetail",
                                detail?.coPromotorII?.fullname
                            )

                            g.b(
                                "studentRegisteredTerms",
                                detail?.registeredTerm?.name
                            )
                            // A missing semester is passed as 0, not null.
                            g.b("studentSemester", detail?.semester ?: 0)

                            g.b(
                                "studentMentorCodeDetail",
                                detail?.mentor?.lecturerCode
                            )
                            g.b(
                                "studentPromotorCodeDetail",
                                detail?.promotor?.lecturerCode
                            )
                            g.b(
                                "studentCoPromotorICodeDetail",
                                detail?.coPromotorI?.lecturerCode
                            )
                            g.b(
                                "studentCoPromotorIICodeDetail",
                                detail?.coPromotorII?.lecturerCode
                            )
                        }
                    }

                    g.b("Current Student", value.name)
                    g.b("studentID", value.binusianID)
                    // Throws if acadOrgs is empty.
                    g.b("Student Acad Org", value.acadOrgs[0])
                    g.b("studentEmail", value.email)
                }

                g.b("userName", value.name)
                g.b("userID", value.binusianID)
                g.b("User Acad Org", value.acadOrgs[0])
                // Lowercasing uses the device's default locale.
                g.b("role", value.role.toLowerCase(Locale.getDefault()))
                // Both the fetched role and the requested role must match, so a lecturer logging
                // in as a student gets LoginFailure.
                if (value.role.equals("dsn", true) && role.equals("dsn", true)) {
                    viewModel.updateState(LoginState.LecturerLogin)
                } else if (value.role.equals("mhs", true) && role.equals("mhs", true)) {
                    viewModel.updateState(LoginState.StudentLogin)
                } else {
                    viewModel.updateState(LoginState.LoginFailure)
                }
            }
        }
    }
}
