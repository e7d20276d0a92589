/*
 * Renders four streams of the SPF detail screen into the views of SPFDetailActivity, with the
 * stream chosen by the branch given at construction: 0 loading, 1 details, 2 role, 3 promoter
 * teams. The loading stream only shows the skeleton, and both the detail and the team streams hide
 * it, so whichever of those two delivers first removes it. The detail stream sets the status chip
 * and the visibility of remarks, download buttons and score header, then the text fields and the
 * lecturer-role list. The role stream hides the score header and download buttons for every role
 * and toggles only the student-info block.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import app.milestone.recycler.LecturerRoleAdapter;
import app.milestone.result.adapter.PromotorTeamAdapter;
import cyrivan.itdivision.dissertation.R;
import cyrivan.itdivision.features.student.detail.model.AcademicTerm;
import cyrivan.itdivision.features.student.milestone.model.spf.SPFDetailModel;
import cyrivan.itdivision.features.student.milestone.view.spfandcolloquium.spf.SPFDetailActivity;
import app.state.Role;
import app.util.view.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Collection;
import java.util.List;

/**
 * The type parameter is only the delivered value's type; each branch casts t itself, so wiring an
 * observer to a stream of another type throws ClassCastException.
 */
public final class SpfDetailObserver<T> implements Observer<T> {
    /**
     * Selects the stream; values outside 0 to 3 reach the default case.
     */
    public final int branch;
    /**
     * Must be an SPFDetailActivity, since every branch casts it to that type.
     */
    public final Object target;

    public SpfDetailObserver(int branch, Object target) {
        this.branch = branch;
        this.target = target;
    }

    @Override
    public final void onChanged(T t) {
        // branch selects which of the activity's LiveData streams this observer renders
        switch (this.branch) {
            case 0:
                // True shows the skeleton and returns at once; false is ignored, leaving hiding to
                // branches 1 and 3.
                if (((Boolean) t).booleanValue()) {
                    SPFDetailActivity.getSkeleton((SPFDetailActivity) this.target).showSkeleton();
                    return;
                }
                break;
            case 1:
                SPFDetailModel model = (SPFDetailModel) t;
                SPFDetailActivity activity = (SPFDetailActivity) this.target;
                String status = model.getStatus();

                TextView textViewStatus;
                View constraintRemarks;
                View buttonDownloadReport;
                View buttonDownloadAttendance;
                View constraintHeaderScore;
                TextView textViewStudentStatus;
                // Compared ignoring case; the statuses here are Verified, Scheduled, Rejected and
                // Rescheduled, and a null or other status leaves the chip and the panels below
                // untouched.
                if (StringsKt.equals(status, "Verified", true)) {
                    activity.applyFinishedStatus();
                    textViewStatus = activity.textViewStatus;
                    if (textViewStatus == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("textViewStatus");
                    }

                    textViewStatus.setText("Verified");
                    textViewStatus.setTextColor(ContextCompat.getColor(activity, R.color.colorGreen));
                    constraintRemarks = activity.constraintRemarks;
                    if (constraintRemarks == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("constraintRemarks");
                    }

                    // The remarks panel is hidden for Verified, Scheduled and Rejected;
                    // Rescheduled is the only status that shows it.
                    constraintRemarks.setVisibility(View.GONE);
                    textViewStatus.setBackgroundResource(R.drawable.chip_green);
                } else if (StringsKt.equals(status, "Scheduled", true)) {
                    activity.applyScheduledStatus();
                    textViewStatus = activity.textViewStatus;
                    if (textViewStatus == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("textViewStatus");
                    }

                    textViewStatus.setText("Scheduled");
                    textViewStatus.setTextColor(ContextCompat.getColor(activity, R.color.colorYellow));
                    constraintRemarks = activity.constraintRemarks;
                    if (constraintRemarks == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("constraintRemarks");
                    }

                    constraintRemarks.setVisibility(View.GONE);
                    textViewStatus.setBackgroundResource(R.drawable.chip_yellow);
                    // Scheduled and Rescheduled also hide both download buttons and the score
                    // header, while Verified and Rejected do not touch those views here.
                    buttonDownloadReport = activity.buttonDownloadReport;
                    if (buttonDownloadReport == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("buttonDownloadReport");
                    }

                    buttonDownloadReport.setVisibility(View.GONE);
                    buttonDownloadAttendance = activity.buttonDownloadAttendance;
                    if (buttonDownloadAttendance == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("buttonDownloadAttendance");
                    }

                    buttonDownloadAttendance.setVisibility(View.GONE);
                    constraintHeaderScore = activity.constraintHeaderScore;
                    if (constraintHeaderScore == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("constraintHeaderScore");
                    }

                    constraintHeaderScore.setVisibility(View.GONE);
                } else if (StringsKt.equals(status, "Rejected", true)) {
                    activity.applyFinishedStatus();
                    textViewStatus = activity.textViewStatus;
                    if (textViewStatus == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("textViewStatus");
                    }

                    textViewStatus.setText("Rejected");
                    textViewStatus.setTextColor(ContextCompat.getColor(activity, R.color.colorRed));
                    constraintRemarks = activity.constraintRemarks;
                    if (constraintRemarks == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("constraintRemarks");
                    }

                    constraintRemarks.setVisibility(View.GONE);
                    textViewStatus.setBackgroundResource(R.drawable.chip_red);
                } else if (StringsKt.equals(status, "Rescheduled", true)) {
                    activity.applyScheduledStatus();
                    textViewStatus = activity.textViewStatus;
                    if (textViewStatus == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("textViewStatus");
                    }

                    textViewStatus.setText("Rescheduled");
                    textViewStatus.setTextColor(ContextCompat.getColor(activity, R.color.colorGrey));
                    constraintRemarks = activity.constraintRemarks;
                    if (constraintRemarks == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("constraintRemarks");
                    }

                    // The single status branch that makes remarks visible.
                    constraintRemarks.setVisibility(View.VISIBLE);
                    textViewStatus.setBackgroundResource(R.drawable.chip_gray);
                    buttonDownloadReport = activity.buttonDownloadReport;
                    if (buttonDownloadReport == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("buttonDownloadReport");
                    }

                    buttonDownloadReport.setVisibility(View.GONE);
                    buttonDownloadAttendance = activity.buttonDownloadAttendance;
                    if (buttonDownloadAttendance == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("buttonDownloadAttendance");
                    }

                    buttonDownloadAttendance.setVisibility(View.GONE);
                    constraintHeaderScore = activity.constraintHeaderScore;
                    if (constraintHeaderScore == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("constraintHeaderScore");
                    }

                    constraintHeaderScore.setVisibility(View.GONE);
                }

                activity = (SPFDetailActivity) this.target;
                TextView textView = activity.textViewTitle;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("textViewTitle");
                }

                textView.setText(ViewUtils.displayText(model.getTitle()));
                textView = activity.textViewStudentInfo;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("textViewStudentInfo");
                }

                // Name and nim are appended without displayText, so a null one appears as the text
                // null; name N and nim 123 give "N - 123". getStudent() is dereferenced directly,
                // so a null student throws here.
                StringBuilder studentInfo = new StringBuilder();
                String name = model.getStudent().getFullname();
                String nim = model.getStudent().getNim();
                studentInfo.append(name);
                studentInfo.append(" - ");
                studentInfo.append(nim);
                textView.setText(studentInfo.toString());
                // AcadOrg is compared ignoring case: DRM gives an orange chip and DCS a blue one;
                // any other value leaves the chip as it was.
                if (StringsKt.equals(model.getStudent().getAcadOrg(), "DRM", true)) {
                    textViewStudentStatus = activity.textViewStudentStatus;
                    if (textViewStudentStatus == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("textViewStudentStatus");
                    }

                    textViewStudentStatus.setText("DRM");
                    textViewStudentStatus.setTextColor(ContextCompat.getColor(activity, R.color.colorOrange));
                    textViewStudentStatus.setBackgroundResource(R.drawable.chip_orange);
                } else if (StringsKt.equals(model.getStudent().getAcadOrg(), "DCS", true)) {
                    textViewStudentStatus = activity.textViewStudentStatus;
                    if (textViewStudentStatus == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("textViewStudentStatus");
                    }

                    textViewStudentStatus.setText("DCS");
                    textViewStudentStatus.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
                    textViewStudentStatus.setBackgroundResource(R.drawable.chip_blue);
                }

                textView = activity.textViewRemarks;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("textViewRemarks");
                }

                String remark = model.getRemarks();
                // Only null falls back to "No remarks"; an empty string is shown as empty text.
                textView.setText(remark != null ? remark : "No remarks");
                textView = activity.textViewAcademicTerms;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("textViewAcademicTerms");
                }

                AcademicTerm academicTerm = model.getAcademicTerm();
                // A missing academic term hands null to displayText instead of dereferencing it.
                String txtAcadTerms = academicTerm != null ? academicTerm.getName() : null;
                textView.setText(ViewUtils.displayText(txtAcadTerms));
                textView = activity.textViewDissertationTitle;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("textViewDissertationTitle");
                }

                textView.setText(ViewUtils.displayText(model.getDissertationTitle()));
                textView = activity.textViewRoom;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("textViewRoom");
                }

                textView.setText(ViewUtils.displayText(model.getLocation()));
                textView = activity.textViewDate;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("textViewDate");
                }

                // Uses formatDate, whereas the DRM detail observer uses formatLongDate for its
                // date.
                textView.setText(ViewUtils.formatDate(model.getDate()));
                textView = activity.textViewTime;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("textViewTime");
                }

                // Start and end are joined by " - "; if formatTime returns 08:00 and 10:00, the
                // label reads 08:00 - 10:00.
                StringBuilder timeText = new StringBuilder();
                String startTime = ViewUtils.formatTime(model.getStartTime());
                String endTime = ViewUtils.formatTime(model.getEndTime());
                timeText.append(startTime);
                timeText.append(" - ");
                timeText.append(endTime);
                textView.setText(timeText.toString());
                LecturerRoleAdapter lecturerRoleAdapter = ((SPFDetailActivity) this.target).lecturerRoleAdapter;
                Collection results = model.getResults();
                // The list is always cleared and refilled only when results is non-null and
                // non-empty, so a null or empty result shows an empty list instead of the previous
                // rows.
                lecturerRoleAdapter.items.clear();
                if (results != null && !results.isEmpty()) {
                    lecturerRoleAdapter.items.addAll(results);
                }
                lecturerRoleAdapter.notifyDataSetChanged();
                // Hidden after every field is set; branch 3 hides the same skeleton, so calling it
                // twice must be harmless.
                SPFDetailActivity.getSkeleton((SPFDetailActivity) this.target).hideSkeleton();
                break;
            case 2:
                Role role = (Role) t;
                View linearLayoutStudentInfo;
                // Both branches hide the score header and the two download buttons; only the
                // student-info block differs, hidden for MhsRole and shown for every other role.
                if (Intrinsics.areEqual(role, Role.MhsRole.INSTANCE)) {
                    constraintHeaderScore = ((SPFDetailActivity) this.target).constraintHeaderScore;
                    if (constraintHeaderScore == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("constraintHeaderScore");
                    }

                    constraintHeaderScore.setVisibility(View.GONE);
                    buttonDownloadReport = ((SPFDetailActivity) this.target).buttonDownloadReport;
                    if (buttonDownloadReport == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("buttonDownloadReport");
                    }

                    buttonDownloadReport.setVisibility(View.GONE);
                    buttonDownloadAttendance = ((SPFDetailActivity) this.target).buttonDownloadAttendance;
                    if (buttonDownloadAttendance == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("buttonDownloadAttendance");
                    }

                    buttonDownloadAttendance.setVisibility(View.GONE);
                    linearLayoutStudentInfo = ((SPFDetailActivity) this.target).linearLayoutStudentInfo;
                    if (linearLayoutStudentInfo == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("linearLayoutStudentInfo");
                    }

                    linearLayoutStudentInfo.setVisibility(View.GONE);
                } else {
                    constraintHeaderScore = ((SPFDetailActivity) this.target).constraintHeaderScore;
                    if (constraintHeaderScore == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("constraintHeaderScore");
                    }

                    constraintHeaderScore.setVisibility(View.GONE);
                    buttonDownloadReport = ((SPFDetailActivity) this.target).buttonDownloadReport;
                    if (buttonDownloadReport == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("buttonDownloadReport");
                    }

                    buttonDownloadReport.setVisibility(View.GONE);
                    buttonDownloadAttendance = ((SPFDetailActivity) this.target).buttonDownloadAttendance;
                    if (buttonDownloadAttendance == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("buttonDownloadAttendance");
                    }

                    buttonDownloadAttendance.setVisibility(View.GONE);
                    linearLayoutStudentInfo = ((SPFDetailActivity) this.target).linearLayoutStudentInfo;
                    if (linearLayoutStudentInfo == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("linearLayoutStudentInfo");
                    }

                    linearLayoutStudentInfo.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                PromotorTeamAdapter promotorTeamAdapter = ((SPFDetailActivity) this.target).promotorTeamAdapter;
                List teams = (List) t;
                // Same clear-then-fill rule as the lecturer list: null or empty teams leave the
                // adapter empty.
                promotorTeamAdapter.items.clear();
                if (teams != null && !teams.isEmpty()) {
                    promotorTeamAdapter.items.addAll(teams);
                }
                promotorTeamAdapter.notifyDataSetChanged();
                // Also hides the skeleton, so the team stream can remove it before the detail
                // stream has filled the text fields.
                SPFDetailActivity.getSkeleton((SPFDetailActivity) this.target).hideSkeleton();
                break;
            default:
                // throw null raises NullPointerException, so an unknown branch fails on the first
                // delivered value.
                throw null;
        }

    }
}
