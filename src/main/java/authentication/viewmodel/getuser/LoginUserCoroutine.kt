/*
 * Loads the signed-in user, caches role-specific profile fields in Hawk storage and then sets the
 * login state on the view model. The user comes from the repository first. A role other than "mhs"
 * leads to a lecturer-detail request, and "mhs" leads to a student access ID followed by a
 * student-detail request. Each later request is made inside the onResult callback of the one
 * before it. The final state depends on both the fetched role and the role passed to the
 * constructor.
 */
package authentication.viewmodel.getuser

import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.CoroutineScope
import java.util.Locale

/**
 * The role field is the role the caller expects. It must match the fetched user's role, ignoring
 * case, for the login to succeed.
 */
class LoginUserCoroutine(private val viewModel: LoginViewModel, private val role: String) {

    suspend operator fun invoke(coroutineScope: CoroutineScope) {

        val getUserResult = viewModel.repository.getUser()

        // The with block lets onResult and repository resolve against the view model.
        with(viewModel) {
            // A null user returns from this callback at once, so nothing is stored and no state
            // update is made.
            onResult(getUserResult) { value, _, _ ->

                value ?: return@onResult

                // Any role other than "mhs" takes this branch, not just "dsn". Such a user still
                // has lecturer keys written, but ends in LoginFailure below.
                if (!value.role.equals("mhs", true)) {
                    val lecturerDetail =
                        viewModel.repository.getLecturerDetail(value.binusianID)

                    onResult(lecturerDetail) { detail, _, _ ->
                        Hawk.put(
                            "lecturerCode",
                            detail?.lecturerCode
                        )
                        Hawk.put(
                            "lecturerProgram",
                            detail?.lecturerData?.get(0)?.acadOrg
                        )
                        Hawk.put(
                            "lecturerExpertise",
                            detail?.lecturerData?.get(0)?.expertise
                        )
                        Hawk.put("lecturerEmail", detail?.email)
                    }

                } else {
                    // The student path needs the access ID first, because the student detail is
                    // looked up by that ID rather than by binusianID.
                    val studentAccessID = repository.getStudentAccessID()
                    onResult(studentAccessID) { data, _, _ ->
                        Hawk.put("Student Access ID", data)
                        // The access ID goes to Hawk.put before this check, even when it is null; a
                        // null ID then throws IllegalStateException and skips the student detail
                        // lookup.
                        val accessID = data ?: error("AccessID is not found")
                        val studentDetail = repository.getStudentDetail(accessID)
                        onResult(studentDetail) { detail, _, _ ->
                            Hawk.put("Student NIM", detail?.nim)
                            Hawk.put(
                                "studentAcadPlanDesc",
                                detail?.acadPlanDesc
                            )

                            Hawk.put(
                                "studentMentorDetail",
                                detail?.mentor?.fullname
                            )
                            Hawk.put(
                                "studentPromotorDetail",
                                detail?.promotor?.fullname
                            )
                            Hawk.put(
                                "studentCoPromotorIDetail",
                                detail?.coPromotorI?.fullname
                            )
                            Hawk.put(
                                "studentCoPromotorIIDetail",
                                detail?.coPromotorII?.fullname
                            )

                            Hawk.put(
                                "studentRegisteredTerms",
                                detail?.registeredTerm?.name
                            )
                            // Semester falls back to 0 when the detail or its semester is null.
                            // The other keys store null in that case.
                            Hawk.put("studentSemester", detail?.semester ?: 0)

                            Hawk.put(
                                "studentMentorCodeDetail",
                                detail?.mentor?.lecturerCode
                            )
                            Hawk.put(
                                "studentPromotorCodeDetail",
                                detail?.promotor?.lecturerCode
                            )
                            Hawk.put(
                                "studentCoPromotorICodeDetail",
                                detail?.coPromotorI?.lecturerCode
                            )
                            Hawk.put(
                                "studentCoPromotorIICodeDetail",
                                detail?.coPromotorII?.lecturerCode
                            )
                        }
                    }

                    // These student keys come from the getUser result, not from the student-detail
                    // response.
                    Hawk.put("Current Student", value.name)
                    Hawk.put("studentID", value.binusianID)
                    Hawk.put("Student Acad Org", value.acadOrgs[0])
                    Hawk.put("studentEmail", value.email)
                }

                // These keys are written for every role. The role is stored lowercased, so "MHS"
                // is stored as "mhs".
                Hawk.put("userName", value.name)
                Hawk.put("userID", value.binusianID)
                Hawk.put("User Acad Org", value.acadOrgs[0])
                Hawk.put("role", value.role.toLowerCase(Locale.getDefault()))
                // Both comparisons ignore case. For example, a fetched "DSN" with an expected
                // "dsn" gives LecturerLogin, while a fetched "DSN" with an expected "mhs" falls
                // through to LoginFailure.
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
