/*
 * Handles a tap on one notification in the list screen: an unread notification is first marked as
 * read in the background, then the tap is routed to a screen chosen by the notification key,
 * compared without regard to case. Most keys need a non-null activityID; they open their screen
 * and then log the student access ID unless the activity is read-only. The two assign keys instead
 * store the user access ID and open the assign screen, or show a refusal when read-only. All state
 * read here (view model, navigator, read-only flag) belongs to the activity passed in.
 */
package app.notification.click

import androidx.lifecycle.viewModelScope
import notification.viewmodel.MarkReadNotificationCoroutine
import app.util.text.AppUtils
import cyrivan.itdivision.features.home.notification.model.Data
import cyrivan.itdivision.features.home.notification.model.NotificationReadModel
import cyrivan.itdivision.features.home.notification.view.NotificationListActivity
import kotlinx.coroutines.launch

/**
 * Implements the function type (Data) -> Unit, so an instance can be passed anywhere a click
 * callback taking a Data is expected. It keeps no state of its own. Every value it reads or
 * changes goes through the activity reference, so the activity's viewModel and navigator must be
 * ready before the first click.
 */
class NotificationClickHandler(val activity: NotificationListActivity) : (Data) -> Unit {

    /**
     * Works in two independent phases: marking as read, then routing. Routing runs for read and
     * unread notifications alike, so a tap on an already-read item still navigates.
     */
    override fun invoke(data: Data) {
        // Already-read notifications skip the mark-read request entirely, so tapping the same item
        // again does not send a second request.
        if (!data.isRead) {
            with(activity) {
                // mark the notification as read
                val id = data.id
                // The read model pairs the notification id with a true flag, meaning the request
                // always marks it as read and never as unread.
                val model = NotificationReadModel(id, true)
                // The launch returns at once, so the routing below starts without waiting for the
                // mark-read call to finish. Because it runs in viewModelScope, the coroutine is
                // cancelled if that ViewModel is cleared while the call is still pending.
                viewModel.viewModelScope.launch { MarkReadNotificationCoroutine(viewModel, model).markReadNotification() }
            }
        }

        // Inside this block, viewModel, navigator, isReadOnly and the toast and message helpers
        // resolve against the activity. The bare this passed to every navigator call is the
        // activity itself.
        with(activity) {
            // This first key is compared with String.equals and ignoreCase = true, while every
            // later key goes through AppUtils.notificationKeyMatches with the same true flag. For
            // example, a key of "otln_collect_draft" still takes this branch.
            if (data.data.notificationKey.equals("OTLN_COLLECT_DRAFT", true)) {
                // A null activityID makes the whole branch a no-op: no screen opens and nothing is
                // logged. The ID only gates the branch here, because openOutline is not given it.
                if (data.data.activityID != null) {
                    // orEmpty turns a null academic org into an empty string, which falls through
                    // to the plain "Outline" title. The contains check is case-sensitive: an org
                    // of "XDRM1" gets "Draft Outline", but "drm" gets "Outline".
                    if (viewModel.getUserAcadOrg().orEmpty().contains("DRM")) {
                        navigator.openOutline(this, "Draft Outline")
                    } else {
                        navigator.openOutline(this, "Outline")
                    }
                    // Logging happens after the navigator call and only outside read-only mode. A
                    // read-only viewer can still open the screen, but leaves no access log.
                    if (!isReadOnly) {
                        // The whole Data object and the view model go to the logger. The same call
                        // closes every branch below that follows the open-then-log pattern.
                        AppUtils.logStudentAccessId(data, viewModel)
                    }
                }
            } else if (AppUtils.notificationKeyMatches(data, "OTLN_COLLECT_FINAL", true)) {
                if (data.data.activityID != null) {
                    // As with the draft outline, activityID only decides whether anything happens;
                    // openFinalOutline receives just the activity.
                    navigator.openFinalOutline(this)
                    if (!isReadOnly) {
                        AppUtils.logStudentAccessId(data, viewModel)
                    }
                }
            } else if (AppUtils.notificationKeyMatches(data, "CNSL_ASSIGN_MENTOR", true)) {
                // Unlike the outline branches, this one does not check activityID. The decision
                // depends only on read-only mode, and a read-only user gets a refusal screen or
                // message instead of navigation.
                if (!isReadOnly) {
                    // The user access ID is written to the view model before navigation starts, so
                    // the assign flow is opened only after that ID has been saved.
                    viewModel.saveStudentAccessId(data.data.userAccessID)
                    navigator.assignMentor(this)
                } else {
                    navigator.showAssignMentorNotAllowed(this)
                }
            } else if (AppUtils.notificationKeyMatches(data, "CNSL_ADD", true)) {
                if (data.data.activityID != null) {
                    // From here on, each branch passes the non-null activityID it just checked to
                    // its navigator method.
                    navigator.openCnslActivity(this, data.data.activityID)
                    if (!isReadOnly) {
                        AppUtils.logStudentAccessId(data, viewModel)
                    }
                }
            } else if (AppUtils.notificationKeyMatches(data, "CNSL_VERIFY", true)) {
                // CNSL_VERIFY opens the same screen as CNSL_ADD with the same ID, so the two keys
                // differ only in the key text.
                if (data.data.activityID != null) {
                    navigator.openCnslActivity(this, data.data.activityID)
                    if (!isReadOnly) {
                        AppUtils.logStudentAccessId(data, viewModel)
                    }
                }
            } else if (AppUtils.notificationKeyMatches(data, "CSTN_ASSIGN_PROMOTOR", true)) {
                // The promotor key reuses the mentor assignment flow as it stands: the same saved
                // access ID, the same assignMentor call and the same refusal in read-only mode.
                if (!isReadOnly) {
                    viewModel.saveStudentAccessId(data.data.userAccessID)
                    navigator.assignMentor(this)
                } else {
                    navigator.showAssignMentorNotAllowed(this)
                }
            } else if (AppUtils.notificationKeyMatches(data, "CSTN_ADD", true)) {
                // CSTN_ADD and CSTN_VERIFY mirror the CNSL pair, both routed to openCstnActivity
                // with the activityID.
                if (data.data.activityID != null) {
                    navigator.openCstnActivity(this, data.data.activityID)
                    if (!isReadOnly) {
                        AppUtils.logStudentAccessId(data, viewModel)
                    }
                }
            } else if (AppUtils.notificationKeyMatches(data, "CSTN_VERIFY", true)) {
                if (data.data.activityID != null) {
                    navigator.openCstnActivity(this, data.data.activityID)
                    if (!isReadOnly) {
                        AppUtils.logStudentAccessId(data, viewModel)
                    }
                }
            } else if (AppUtils.notificationKeyMatches(data, "QUAL_EXAM_RESULT", true)) {
                if (data.data.activityID != null) {
                    // This branch is gated on activityID being non-null, but the navigator
                    // receives userAccessID instead. A result notification with no activityID
                    // therefore opens nothing, even when a user access ID is present.
                    navigator.openQualExamResult(this, data.data.userAccessID)
                    if (!isReadOnly) {
                        AppUtils.logStudentAccessId(data, viewModel)
                    }
                }
            } else if (AppUtils.notificationKeyMatches(data, "KLQM_ADD_SCHEDULE_DCS", true)) {
                // The add-schedule, reschedule and input-result keys for DCS all land on
                // openKlqmDcs with the same activityID. The same three-key grouping repeats below
                // for SP exam, SPF, KLQM DRM, SPSM, SHP exam, DS, STT exam and STB exam.
                if (data.data.activityID != null) {
                    navigator.openKlqmDcs(this, data.data.activityID)
                    if (!isReadOnly) {
                        AppUtils.logStudentAccessId(data, viewModel)
                    }
                }
            } else if (AppUtils.notificationKeyMatches(data, "KLQM_RESCHEDULE_DCS", true)) {
                if (data.data.activityID != null) {
                    navigator.openKlqmDcs(this, data.data.activityID)
                    if (!isReadOnly) {
                        AppUtils.logStudentAccessId(data, viewModel)
                    }
                }
            } else if (AppUtils.notificationKeyMatches(data, "KLQM_INPUT_RESULT_DCS", true)) {
                if (data.data.activityID != null) {
                    navigator.openKlqmDcs(this, data.data.activityID)
                    if (!isReadOnly) {
                        AppUtils.logStudentAccessId(data, viewModel)
                    }
                }
            } else if (AppUtils.notificationKeyMatches(data, "PUB_SUBMIT", true)) {
                if (data.data.activityID != null) {
                    navigator.openPubSubmit(this, data.data.activityID)
                    if (!isReadOnly) {
                        AppUtils.logStudentAccessId(data, viewModel)
                    }
                }
            } else if (AppUtils.notificationKeyMatches(data, "SP_QC_ASSIGN_REVIEWER", true)) {
                // The assign-reviewer and input-result QC keys share one screen. The same pairing
                // is used for the SHP, STT and STB QC keys further down.
                if (data.data.activityID != null) {
                    navigator.openSpQc(this, data.data.activityID)
                    if (!isReadOnly) {
                        AppUtils.logStudentAccessId(data, viewModel)
                    }
                }
            } else if (AppUtils.notificationKeyMatches(data, "SP_QC_INPUT_RESULT", true)) {
                if (data.data.activityID != null) {
                    navigator.openSpQc(this, data.data.activityID)
                    if (!isReadOnly) {
                        AppUtils.logStudentAccessId(data, viewModel)
                    }
                }
            } else if (AppUtils.notificationKeyMatches(data, "SP_REQUIREMENT_SUBMIT", true)) {
                // Submit, verify and submit-verify requirement keys share openSpRequirement. Each
                // key is matched separately, so a new requirement variant needs its own branch
                // here to reach this screen.
                if (data.data.activityID != null) {
                    navigator.openSpRequirement(this, data.data.activityID)
                    if (!isReadOnly) {
                        AppUtils.logStudentAccessId(data, viewModel)
                    }
                }
            } else if (AppUtils.notificationKeyMatches(data, "SP_REQUIREMENT_VERIFY", true)) {
                if (data.data.activityID != null) {
                    navigator.openSpRequirement(this, data.data.activityID)
                    if (!isReadOnly) {
                        AppUtils.logStudentAccessId(data, viewModel)
                    }
                }
            } else if (AppUtils.notificationKeyMatches(data, "SP_REQUIREMENT_SUBMIT_VERIFY", true)) {
                // The combined SUBMIT_VERIFY key has its own branch rather than relying on the
                // SUBMIT or VERIFY tests above.
                if (data.data.activityID != null) {
                    navigator.openSpRequirement(this, data.data.activityID)
                    if (!isReadOnly) {
                        AppUtils.logStudentAccessId(data, viewModel)
                    }
                }
            } else if (AppUtils.notificationKeyMatches(data, "SP_EXAM_ADD_SCHEDULE", true)) {
                // SP exam scheduling, rescheduling and result entry all open openSpExam with the
                // activityID.
                if (data.data.activityID != null) {
                    navigator.openSpExam(this, data.data.activityID)
                    if (!isReadOnly) {
                        AppUtils.logStudentAccessId(data, viewModel)
                    }
                }
            } else if (AppUtils.notificationKeyMatches(data, "SP_EXAM_RESCHEDULE", true)) {
                if (data.data.activityID != null) {
                    navigator.openSpExam(this, data.data.activityID)
                    if (!isReadOnly) {
                        AppUtils.logStudentAccessId(data, viewModel)
                    }
                }
            } else if (AppUtils.notificationKeyMatches(data, "SP_EXAM_INPUT_RESULT", true)) {
                if (data.data.activityID != null) {
                    navigator.openSpExam(this, data.data.activityID)
                    if (!isReadOnly) {
                        AppUtils.logStudentAccessId(data, viewModel)
                    }
                }
            } else if (AppUtils.notificationKeyMatches(data, "SPF_ADD_SCHEDULE", true)) {
                // The SPF keys follow the same three-key pattern and go to openSpf.
                if (data.data.activityID != null) {
                    navigator.openSpf(this, data.data.activityID)
                    if (!isReadOnly) {
                        AppUtils.logStudentAccessId(data, viewModel)
                    }
                }
            } else if (AppUtils.notificationKeyMatches(data, "SPF_RESCHEDULE", true)) {
                if (data.data.activityID != null) {
                    navigator.openSpf(this, data.data.activityID)
                    if (!isReadOnly) {
                        AppUtils.logStudentAccessId(data, viewModel)
                    }
                }
            } else if (AppUtils.notificationKeyMatches(data, "SPF_INPUT_RESULT", true)) {
                if (data.data.activityID != null) {
                    navigator.openSpf(this, data.data.activityID)
                    if (!isReadOnly) {
                        AppUtils.logStudentAccessId(data, viewModel)
                    }
                }
            } else if (AppUtils.notificationKeyMatches(data, "KLQM_ADD_SCHEDULE_DRM", true)) {
                // DRM keys go to openKlqmDrm, a different navigator method from the DCS keys
                // above, even though the key names differ only in their suffix.
                if (data.data.activityID != null) {
                    navigator.openKlqmDrm(this, data.data.activityID)
                    if (!isReadOnly) {
                        AppUtils.logStudentAccessId(data, viewModel)
                    }
                }
            } else if (AppUtils.notificationKeyMatches(data, "KLQM_RESCHEDULE_DRM", true)) {
                if (data.data.activityID != null) {
                    navigator.openKlqmDrm(this, data.data.activityID)
                    if (!isReadOnly) {
                        AppUtils.logStudentAccessId(data, viewModel)
                    }
                }
            } else if (AppUtils.notificationKeyMatches(data, "KLQM_INPUT_RESULT_DRM", true)) {
                if (data.data.activityID != null) {
                    navigator.openKlqmDrm(this, data.data.activityID)
                    if (!isReadOnly) {
                        AppUtils.logStudentAccessId(data, viewModel)
                    }
                }
            } else if (AppUtils.notificationKeyMatches(data, "SPSM_ADD_SCHEDULE", true)) {
                // The SPSM schedule, reschedule and result keys all open openSpsm.
                if (data.data.activityID != null) {
                    navigator.openSpsm(this, data.data.activityID)
                    if (!isReadOnly) {
                        AppUtils.logStudentAccessId(data, viewModel)
                    }
                }
            } else if (AppUtils.notificationKeyMatches(data, "SPSM_RESCHEDULE", true)) {
                if (data.data.activityID != null) {
                    navigator.openSpsm(this, data.data.activityID)
                    if (!isReadOnly) {
                        AppUtils.logStudentAccessId(data, viewModel)
                    }
                }
            } else if (AppUtils.notificationKeyMatches(data, "SPSM_INPUT_RESULT", true)) {
                if (data.data.activityID != null) {
                    navigator.openSpsm(this, data.data.activityID)
                    if (!isReadOnly) {
                        AppUtils.logStudentAccessId(data, viewModel)
                    }
                }
            } else if (AppUtils.notificationKeyMatches(data, "SHP_QC_ASSIGN_REVIEWER", true)) {
                // The SHP keys repeat the SP structure: QC keys go to openShpQc, requirement keys
                // to openShpRequirement and exam keys to openShpExam.
                if (data.data.activityID != null) {
                    navigator.openShpQc(this, data.data.activityID)
                    if (!isReadOnly) {
                        AppUtils.logStudentAccessId(data, viewModel)
                    }
                }
            } else if (AppUtils.notificationKeyMatches(data, "SHP_QC_INPUT_RESULT", true)) {
                if (data.data.activityID != null) {
                    navigator.openShpQc(this, data.data.activityID)
                    if (!isReadOnly) {
                        AppUtils.logStudentAccessId(data, viewModel)
                    }
                }
            } else if (AppUtils.notificationKeyMatches(data, "SHP_REQUIREMENT_SUBMIT", true)) {
                if (data.data.activityID != null) {
                    navigator.openShpRequirement(this, data.data.activityID)
                    if (!isReadOnly) {
                        AppUtils.logStudentAccessId(data, viewModel)
                    }
                }
            } else if (AppUtils.notificationKeyMatches(data, "SHP_REQUIREMENT_VERIFY", true)) {
                if (data.data.activityID != null) {
                    navigator.openShpRequirement(this, data.data.activityID)
                    if (!isReadOnly) {
                        AppUtils.logStudentAccessId(data, viewModel)
                    }
                }
            } else if (AppUtils.notificationKeyMatches(data, "SHP_REQUIREMENT_SUBMIT_VERIFY", true)) {
                if (data.data.activityID != null) {
                    navigator.openShpRequirement(this, data.data.activityID)
                    if (!isReadOnly) {
                        AppUtils.logStudentAccessId(data, viewModel)
                    }
                }
            } else if (AppUtils.notificationKeyMatches(data, "SHP_EXAM_ADD_SCHEDULE", true)) {
                if (data.data.activityID != null) {
                    navigator.openShpExam(this, data.data.activityID)
                    if (!isReadOnly) {
                        AppUtils.logStudentAccessId(data, viewModel)
                    }
                }
            } else if (AppUtils.notificationKeyMatches(data, "SHP_EXAM_RESCHEDULE", true)) {
                if (data.data.activityID != null) {
                    navigator.openShpExam(this, data.data.activityID)
                    if (!isReadOnly) {
                        AppUtils.logStudentAccessId(data, viewModel)
                    }
                }
            } else if (AppUtils.notificationKeyMatches(data, "SHP_EXAM_INPUT_RESULT", true)) {
                if (data.data.activityID != null) {
                    navigator.openShpExam(this, data.data.activityID)
                    if (!isReadOnly) {
                        AppUtils.logStudentAccessId(data, viewModel)
                    }
                }
            } else if (AppUtils.notificationKeyMatches(data, "DS_ADD_SCHEDULE", true)) {
                // The DS keys route to openDs with the activityID, with the usual read-only guard
                // on logging.
                if (data.data.activityID != null) {
                    navigator.openDs(this, data.data.activityID)
                    if (!isReadOnly) {
                        AppUtils.logStudentAccessId(data, viewModel)
                    }
                }
            } else if (AppUtils.notificationKeyMatches(data, "DS_RESCHEDULE", true)) {
                if (data.data.activityID != null) {
                    navigator.openDs(this, data.data.activityID)
                    if (!isReadOnly) {
                        AppUtils.logStudentAccessId(data, viewModel)
                    }
                }
            } else if (AppUtils.notificationKeyMatches(data, "DS_INPUT_RESULT", true)) {
                if (data.data.activityID != null) {
                    navigator.openDs(this, data.data.activityID)
                    if (!isReadOnly) {
                        AppUtils.logStudentAccessId(data, viewModel)
                    }
                }
            } else if (AppUtils.notificationKeyMatches(data, "STT_QC_ASSIGN_REVIEWER", true)) {
                // The STT keys repeat the same QC, requirement and exam split with their own
                // navigator methods.
                if (data.data.activityID != null) {
                    navigator.openSttQc(this, data.data.activityID)
                    if (!isReadOnly) {
                        AppUtils.logStudentAccessId(data, viewModel)
                    }
                }
            } else if (AppUtils.notificationKeyMatches(data, "STT_QC_INPUT_RESULT", true)) {
                if (data.data.activityID != null) {
                    navigator.openSttQc(this, data.data.activityID)
                    if (!isReadOnly) {
                        AppUtils.logStudentAccessId(data, viewModel)
                    }
                }
            } else if (AppUtils.notificationKeyMatches(data, "STT_REQUIREMENT_SUBMIT", true)) {
                if (data.data.activityID != null) {
                    navigator.openSttRequirement(this, data.data.activityID)
                    if (!isReadOnly) {
                        AppUtils.logStudentAccessId(data, viewModel)
                    }
                }
            } else if (AppUtils.notificationKeyMatches(data, "STT_REQUIREMENT_VERIFY", true)) {
                if (data.data.activityID != null) {
                    navigator.openSttRequirement(this, data.data.activityID)
                    if (!isReadOnly) {
                        AppUtils.logStudentAccessId(data, viewModel)
                    }
                }
            } else if (AppUtils.notificationKeyMatches(data, "STT_REQUIREMENT_SUBMIT_VERIFY", true)) {
                if (data.data.activityID != null) {
                    navigator.openSttRequirement(this, data.data.activityID)
                    if (!isReadOnly) {
                        AppUtils.logStudentAccessId(data, viewModel)
                    }
                }
            } else if (AppUtils.notificationKeyMatches(data, "STT_EXAM_ADD_SCHEDULE", true)) {
                if (data.data.activityID != null) {
                    navigator.openSttExam(this, data.data.activityID)
                    if (!isReadOnly) {
                        AppUtils.logStudentAccessId(data, viewModel)
                    }
                }
            } else if (AppUtils.notificationKeyMatches(data, "STT_EXAM_RESCHEDULE", true)) {
                if (data.data.activityID != null) {
                    navigator.openSttExam(this, data.data.activityID)
                    if (!isReadOnly) {
                        AppUtils.logStudentAccessId(data, viewModel)
                    }
                }
            } else if (AppUtils.notificationKeyMatches(data, "STT_EXAM_INPUT_RESULT", true)) {
                if (data.data.activityID != null) {
                    navigator.openSttExam(this, data.data.activityID)
                    if (!isReadOnly) {
                        AppUtils.logStudentAccessId(data, viewModel)
                    }
                }
            } else if (AppUtils.notificationKeyMatches(data, "STB_QC_ASSIGN_REVIEWER", true)) {
                // The STB keys follow the identical QC, requirement and exam layout with the STB
                // navigator methods.
                if (data.data.activityID != null) {
                    navigator.openStbQc(this, data.data.activityID)
                    if (!isReadOnly) {
                        AppUtils.logStudentAccessId(data, viewModel)
                    }
                }
            } else if (AppUtils.notificationKeyMatches(data, "STB_QC_INPUT_RESULT", true)) {
                if (data.data.activityID != null) {
                    navigator.openStbQc(this, data.data.activityID)
                    if (!isReadOnly) {
                        AppUtils.logStudentAccessId(data, viewModel)
                    }
                }
            } else if (AppUtils.notificationKeyMatches(data, "STB_REQUIREMENT_SUBMIT", true)) {
                if (data.data.activityID != null) {
                    navigator.openStbRequirement(this, data.data.activityID)
                    if (!isReadOnly) {
                        AppUtils.logStudentAccessId(data, viewModel)
                    }
                }
            } else if (AppUtils.notificationKeyMatches(data, "STB_REQUIREMENT_VERIFY", true)) {
                if (data.data.activityID != null) {
                    navigator.openStbRequirement(this, data.data.activityID)
                    if (!isReadOnly) {
                        AppUtils.logStudentAccessId(data, viewModel)
                    }
                }
            } else if (AppUtils.notificationKeyMatches(data, "STB_REQUIREMENT_SUBMIT_VERIFY", true)) {
                if (data.data.activityID != null) {
                    navigator.openStbRequirement(this, data.data.activityID)
                    if (!isReadOnly) {
                        AppUtils.logStudentAccessId(data, viewModel)
                    }
                }
            } else if (AppUtils.notificationKeyMatches(data, "STB_EXAM_ADD_SCHEDULE", true)) {
                if (data.data.activityID != null) {
                    navigator.openStbExam(this, data.data.activityID)
                    if (!isReadOnly) {
                        AppUtils.logStudentAccessId(data, viewModel)
                    }
                }
            } else if (AppUtils.notificationKeyMatches(data, "STB_EXAM_RESCHEDULE", true)) {
                if (data.data.activityID != null) {
                    navigator.openStbExam(this, data.data.activityID)
                    if (!isReadOnly) {
                        AppUtils.logStudentAccessId(data, viewModel)
                    }
                }
            } else if (AppUtils.notificationKeyMatches(data, "STB_EXAM_INPUT_RESULT", true)) {
                if (data.data.activityID != null) {
                    navigator.openStbExam(this, data.data.activityID)
                    if (!isReadOnly) {
                        AppUtils.logStudentAccessId(data, viewModel)
                    }
                }
            } else if (AppUtils.notificationKeyMatches(data, "EVENT", true)) {
                // EVENT still needs a non-null activityID to open the event screen. Unlike the
                // branches above, it never logs the access ID; outside read-only mode it shows a
                // toast instead.
                if (data.data.activityID != null) {
                    navigator.openEvent(this, data.data.activityID)
                    if (!isReadOnly) {
                        showToast("This action only available for Student")
                    }
                }
            } else if (AppUtils.notificationKeyMatches(data, "OTLN_DEADLINE", true)) {
                // not implemented yet
                y3.a.a.a("OTLN_DEADLINE not implemented yet")
            } else if (AppUtils.notificationKeyMatches(data, "CNSL_VERIFY_ACTIVITY", true)) {
                // not implemented yet
                y3.a.a.a("CNSL_VERIFY_ACTIVITY not implemented yet")
            } else if (AppUtils.notificationKeyMatches(data, "CSTN_VERIFY_ACTIVITY", true)) {
                // not implemented yet
                y3.a.a.a("CSTN_VERIFY_ACTIVITY not implemented yet")
            } else if (AppUtils.notificationKeyMatches(data, "KLQM_SCHEDULE_DCS", true)) {
                // not implemented yet
                y3.a.a.a("KLQM_SCHEDULE_DCS not implemented yet")
            } else if (AppUtils.notificationKeyMatches(data, "SP_SCHEDULE", true)) {
                // not implemented yet
                y3.a.a.a("SP_SCHEDULE not implemented yet")
            } else if (AppUtils.notificationKeyMatches(data, "SPF_SCHEDULE", true)) {
                // not implemented yet
                y3.a.a.a("SPF_SCHEDULE not implemented yet")
            } else if (AppUtils.notificationKeyMatches(data, "KLQM_SCHEDULE_DRM", true)) {
                // not implemented yet
                y3.a.a.a("KLQM_SCHEDULE_DRM not implemented yet")
            } else if (AppUtils.notificationKeyMatches(data, "SHP_SCHEDULE", true)) {
                // not implemented yet
                y3.a.a.a("SHP_SCHEDULE not implemented yet")
            } else if (AppUtils.notificationKeyMatches(data, "DS_SCHEDULE", true)) {
                // not implemented yet
                y3.a.a.a("DS_SCHEDULE not implemented yet")
            } else if (AppUtils.notificationKeyMatches(data, "STT_SCHEDULE", true)) {
                // not implemented yet
                y3.a.a.a("STT_SCHEDULE not implemented yet")
            } else if (AppUtils.notificationKeyMatches(data, "STB_SCHEDULE", true)) {
                // not implemented yet
                y3.a.a.a("STB_SCHEDULE not implemented yet")
            } else if (AppUtils.notificationKeyMatches(data, "EVENT_SCHEDULE", true)) {
                // not implemented yet
                y3.a.a.a("EVENT_SCHEDULE not implemented yet")
            } else if (AppUtils.notificationKeyMatches(data, "CNSL_NO_ACTIVITY", true)) {
                // not implemented yet
                y3.a.a.a("CNSL_NO_ACTIVITY not implemented yet")
            } else if (AppUtils.notificationKeyMatches(data, "CSTN_NO_ACTIVITY", true)) {
                // not implemented yet
                y3.a.a.a("CSTN_NO_ACTIVITY not implemented yet")
            } else {
                // not implemented yet
                if (data.data.activityID != null) {
                    showMessage("${data.data.notificationKey} not implemented yet")
                }
            }
        }
    }

}
