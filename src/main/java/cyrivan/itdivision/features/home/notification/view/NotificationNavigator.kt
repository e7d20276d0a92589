/*
 * Maps notification keys to screens. Each method is a one-line delegation to AppNavigator, which
 * defaults to a new instance but can be passed in. Most methods take the notification's activity
 * id as a non-null String, so a caller holding a null id must handle it first. The exceptions are
 * the two outline openers, assignMentor, the toast and openQualExamResult.
 */
package cyrivan.itdivision.features.home.notification.view

import com.orhanobut.hawk.Hawk
import android.content.Context
import android.widget.Toast
import app.navigation.AppNavigator

/**
 * Opens the screen a notification is about, by its key: each opener goes to the detail screen of
 * that milestone step through the app navigator, with the notification's activity id.
 */
class NotificationNavigator(private val navigator: AppNavigator = AppNavigator()) {

    /**
     * Passes a type string, not an id, to the draft outline screen.
     */
    fun openOutline(context: Context, type: String) = navigator.openDraftOutlineDetailActivity(context, type)

    /**
     * Takes no id; the screen is opened with the context alone.
     */
    fun openFinalOutline(context: Context) = navigator.openFinalOutlineDetailActivity(context)

    /**
     * The student whose mentor or promotor the lecturer became, stored just before as
     * "Student Access ID".
     */
    fun assignMentor(context: Context) =
        navigator.openStudentDetail(context, Hawk.get("Student Access ID", ""), 0, 0)

    /**
     * Shows a fixed English message as a short toast and opens nothing.
     */
    fun showAssignMentorNotAllowed(context: Context) =
        Toast.makeText(context, "This action only available for Lecturer", Toast.LENGTH_SHORT).show()

    fun openCnslActivity(context: Context, id: String) = navigator.openAdvisoryDetail(context, id)

    fun openCstnActivity(context: Context, id: String) = navigator.openConsultationDetail(context, id)

    /**
     * The only opener that takes a nullable value, the student's user access id. It opens the
     * qualification list rather than a single record.
     */
    fun openQualExamResult(context: Context, userAccessId: String?) = navigator.openQualificationList(context, userAccessId)

    /**
     * Same id, different screen: the DCS screen here and the DRM screen in openKlqmDrm.
     */
    fun openKlqmDcs(context: Context, id: String) = navigator.openEvmevoStudentDCSDetailActivity(context, id)

    fun openKlqmDrm(context: Context, id: String) = navigator.openEvmevoStudentDRMDetailActivity(context, id)

    fun openPubSubmit(context: Context, id: String) = navigator.openPublicationDetailActivity(context, id)

    /**
     * The SP, SHP, STT and STB steps each have three openers (QC, requirement and exam), and each
     * sends the id to a different detail screen.
     */
    fun openSpQc(context: Context, id: String) = navigator.openSPQCDetailActivity(context, id)

    fun openSpRequirement(context: Context, id: String) = navigator.openSELLATODetailActivity(context, id)

    fun openSpExam(context: Context, id: String) = navigator.openSPRESDetailActivity(context, id)

    fun openSpf(context: Context, id: String) = navigator.openSPFDetailActivity(context, id)

    fun openSpsm(context: Context, id: String) = navigator.openSymposiumDetailActivity(context, id)

    fun openShpQc(context: Context, id: String) = navigator.openSHPQCDetailActivity(context, id)

    fun openShpRequirement(context: Context, id: String) = navigator.openOBRETIXDetailActivity(context, id)

    fun openShpExam(context: Context, id: String) = navigator.openPRILERIADetailActivity(context, id)

    fun openDs(context: Context, id: String) = navigator.openSymposiumDissertationDetailActivity(context, id)

    fun openSttQc(context: Context, id: String) = navigator.openSTTQCDetailActivity(context, id)

    fun openSttRequirement(context: Context, id: String) = navigator.openSOLMEDEXDetailActivity(context, id)

    fun openSttExam(context: Context, id: String) = navigator.openVELVOVEXDetailActivity(context, id)

    fun openStbQc(context: Context, id: String) = navigator.openSTBQCDetailActivity(context, id)

    fun openStbRequirement(context: Context, id: String) = navigator.openPELSATODetailActivity(context, id)

    fun openStbExam(context: Context, id: String) = navigator.openLORSALIXDetailActivity(context, id)

    fun openEvent(context: Context, id: String) = navigator.openEventDetailActivity(context, id)
}
