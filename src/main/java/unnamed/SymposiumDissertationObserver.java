/*
 * Feeds LiveData values into a symposium dissertation detail screen, using one observer type whose
 * behaviour is fixed at construction by an integer selector. Every handled value is applied to the
 * same screen object, which is cast on each use, and the work goes straight into its views and
 * list adapters. The loading dialog is shared across cases: the loading-flag case only shows it,
 * and the detail and promotor-team cases dismiss it once their data is bound. Role updates and
 * detail updates both set the visibility of the score header and download button, so the later
 * update decides the final state.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import app.state.Role;
import app.util.view.ViewUtils;

import cyrivan.itdivision.dissertation.R;
import cyrivan.itdivision.features.student.detail.model.AcademicTerm;
import cyrivan.itdivision.features.student.detail.model.Student;
import cyrivan.itdivision.features.student.milestone.model.symposiumdissertation.SymposiumDissertationDetailModel;
import cyrivan.itdivision.features.student.milestone.view.symposiumdissertation.SymposiumDissertationDetailActivity;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.milestone.dissertation.adapter.LecturerRoleAdapter;
import app.milestone.result.adapter.PromotorTeamAdapter;

// One observer class for the detail screen; kind selects the handled data:
// 0 user role, 1 loading flag, 2 symposium detail, 3 promotor team list.
public final class SymposiumDissertationObserver<T> implements Observer<T> {
    /**
     * Selector read by onChanged; values 0 to 3 are handled and any other value makes every update
     * throw.
     */
    public final int kind;
    /**
     * Screen being updated; each case casts it to SymposiumDissertationDetailActivity, so passing
     * anything else fails with ClassCastException on the first update.
     */
    public final Object target;
    /**
     * Both values are final, so one instance serves a single data stream for its whole life.
     */
    public SymposiumDissertationObserver(int i, Object t) { this.kind = i; this.target = t; }
    @Override
    public final void onChanged(T t) {
        // Each case casts the incoming value to the type its stream is expected to carry, so
        // pairing a selector with the wrong LiveData fails at the cast.
        switch (kind) {
            case 0: {
                // Roles other than the two compared below leave all three views untouched.
                Role role = (Role) t;
                if (Intrinsics.areEqual(role, Role.MhsRole.INSTANCE)) {
                    ((SymposiumDissertationDetailActivity)target).constraintHeaderScore.setVisibility(View.GONE);
                    ((SymposiumDissertationDetailActivity)target).buttonDownloadReport.setVisibility(View.GONE);
                    ((SymposiumDissertationDetailActivity)target).linearLayoutStudentInfo.setVisibility(View.GONE);
                }
                else if (Intrinsics.areEqual(role, Role.DsnRole.INSTANCE)) {
                    ((SymposiumDissertationDetailActivity)target).constraintHeaderScore.setVisibility(View.GONE);
                    ((SymposiumDissertationDetailActivity)target).buttonDownloadReport.setVisibility(View.GONE);
                    ((SymposiumDissertationDetailActivity)target).linearLayoutStudentInfo.setVisibility(View.VISIBLE);
                }
                break;
            }
            case 1: {
                // Unboxing means a null value throws NullPointerException here.
                boolean isLoading = (Boolean)t;
                // A false value does nothing; the dialog is hidden only by the detail and
                // promotor-team cases after they bind their data.
                if (isLoading) {
                    SymposiumDissertationDetailActivity.getLoadingDialog((SymposiumDissertationDetailActivity)target).show();
                }
                break;
            }
            case 2: {
                SymposiumDissertationDetailModel symposiumDissertationDetailModel = (SymposiumDissertationDetailModel)t;
                String status = symposiumDissertationDetailModel.getStatus();
                // Matching ignores case, so a status of "passed" takes this branch and the chip
                // still shows "Passed"; a status that matches no branch leaves the chip and the
                // section views as they were.
                if (StringsKt.equals(status, "Passed", true)) {
                    ((SymposiumDissertationDetailActivity)target).showResultView();
                    ((SymposiumDissertationDetailActivity)target).textViewStatus.setText((CharSequence)"Passed");
                    ((SymposiumDissertationDetailActivity)target).textViewStatus.setTextColor(ContextCompat.getColor((Context)((SymposiumDissertationDetailActivity)target), R.color.colorGreen));
                    ((SymposiumDissertationDetailActivity)target).textViewStatus.setBackgroundResource(R.drawable.chip_green);
                } else if (StringsKt.equals(status, "Verified", true)) {
                    ((SymposiumDissertationDetailActivity)target).showResultView();
                    ((SymposiumDissertationDetailActivity)target).textViewStatus.setText((CharSequence)"Verified");
                    ((SymposiumDissertationDetailActivity)target).textViewStatus.setTextColor(ContextCompat.getColor((Context)((SymposiumDissertationDetailActivity)target), R.color.colorGreen));
                    ((SymposiumDissertationDetailActivity)target).textViewStatus.setBackgroundResource(R.drawable.chip_green);
                } else if (StringsKt.equals(status, "Scheduled", true)) {
                    ((SymposiumDissertationDetailActivity)target).showScheduleView();
                    ((SymposiumDissertationDetailActivity)target).textViewStatus.setText((CharSequence)"Scheduled");
                    ((SymposiumDissertationDetailActivity)target).textViewStatus.setTextColor(ContextCompat.getColor((Context)((SymposiumDissertationDetailActivity)target), R.color.colorYellow));
                    ((SymposiumDissertationDetailActivity)target).textViewStatus.setBackgroundResource(R.drawable.chip_yellow);
                    ((SymposiumDissertationDetailActivity)target).buttonDownloadReport.setVisibility(View.GONE);
                    ((SymposiumDissertationDetailActivity)target).constraintHeaderScore.setVisibility(View.GONE);
                } else if (StringsKt.equals(status, "Failed", true)) {
                    ((SymposiumDissertationDetailActivity)target).showResultView();
                    ((SymposiumDissertationDetailActivity)target).textViewStatus.setText((CharSequence)"Failed");
                    ((SymposiumDissertationDetailActivity)target).textViewStatus.setTextColor(ContextCompat.getColor((Context)((SymposiumDissertationDetailActivity)target), R.color.colorRed));
                    ((SymposiumDissertationDetailActivity)target).textViewStatus.setBackgroundResource(R.drawable.chip_red);
                } else if (StringsKt.equals(status, "Rejected", true)) {
                    ((SymposiumDissertationDetailActivity)target).showResultView();
                    ((SymposiumDissertationDetailActivity)target).textViewStatus.setText((CharSequence)"Rejected");
                    ((SymposiumDissertationDetailActivity)target).textViewStatus.setTextColor(ContextCompat.getColor((Context)((SymposiumDissertationDetailActivity)target), R.color.colorRed));
                    ((SymposiumDissertationDetailActivity)target).textViewStatus.setBackgroundResource(R.drawable.chip_red);
                } else if (StringsKt.equals(status, "Rescheduled", true)) {
                    ((SymposiumDissertationDetailActivity)target).showScheduleView();
                    ((SymposiumDissertationDetailActivity)target).textViewStatus.setText((CharSequence)"Rescheduled");
                    ((SymposiumDissertationDetailActivity)target).textViewStatus.setTextColor(ContextCompat.getColor((Context)((SymposiumDissertationDetailActivity)target), R.color.colorGrey));
                    ((SymposiumDissertationDetailActivity)target).textViewStatus.setBackgroundResource(R.drawable.chip_gray);
                    ((SymposiumDissertationDetailActivity)target).buttonDownloadReport.setVisibility(View.GONE);
                    ((SymposiumDissertationDetailActivity)target).constraintHeaderScore.setVisibility(View.GONE);
                }
                // The student header is bound whatever the status was, including when no status
                // branch matched.
                Student student = symposiumDissertationDetailModel.getStudent();
                // With no student, acadOrg stays null, and the case-insensitive comparisons below
                // return false, so the student-status chip is left unchanged.
                String acadOrg = student == null ? (String)null : student.getAcadOrg();
                // Start and end times are formatted first so they can be joined into one "start -
                // end" label further down.
                String startTime = ViewUtils.formatTime(symposiumDissertationDetailModel.getStartTime());
                String endTime = ViewUtils.formatTime(symposiumDissertationDetailModel.getEndTime());
                ((SymposiumDissertationDetailActivity)target).textViewTitle.setText((CharSequence)"Symposium Dissertation");
                // The info line is built as "fullname - nim"; with no student, StringBuilder
                // appends the text "null" for each part, giving "null - null".
                TextView textView = ((SymposiumDissertationDetailActivity)target).textViewStudentInfo;
                Student studentForName = symposiumDissertationDetailModel.getStudent();
                StringBuilder stringBuilder = new StringBuilder().append(studentForName != null ? studentForName.getFullname() : null).append(" - ");
                Student studentForNim = symposiumDissertationDetailModel.getStudent();
                textView.setText((CharSequence)stringBuilder.append(studentForNim != null ? studentForNim.getNim() : null).toString());
                // Only the two codes tested here restyle the chip; any other code keeps its
                // earlier text and colour.
                if (StringsKt.equals(acadOrg, "DRM", true)) {
                    ((SymposiumDissertationDetailActivity)target).textViewStudentStatus.setText((CharSequence)"DRM");
                    ((SymposiumDissertationDetailActivity)target).textViewStudentStatus.setTextColor(ContextCompat.getColor((Context)((SymposiumDissertationDetailActivity)target), R.color.colorOrange));
                    ((SymposiumDissertationDetailActivity)target).textViewStudentStatus.setBackgroundResource(R.drawable.chip_orange);
                } else if (StringsKt.equals(acadOrg, "DCS", true)) {
                    ((SymposiumDissertationDetailActivity)target).textViewStudentStatus.setText((CharSequence)"DCS");
                    ((SymposiumDissertationDetailActivity)target).textViewStudentStatus.setTextColor(ContextCompat.getColor((Context)((SymposiumDissertationDetailActivity)target), R.color.colorPrimary));
                    ((SymposiumDissertationDetailActivity)target).textViewStudentStatus.setBackgroundResource(R.drawable.chip_blue);
                }
                // A missing academic term passes null to setText, which leaves the field blank.
                AcademicTerm academicTerm = symposiumDissertationDetailModel.getAcademicTerm();
                ((SymposiumDissertationDetailActivity)target).textViewAcademicTerms.setText((CharSequence)(academicTerm != null ? academicTerm.getName() : null));
                ((SymposiumDissertationDetailActivity)target).textViewDissertationTitle.setText((CharSequence)ViewUtils.formatText(symposiumDissertationDetailModel.getDissertationTitle()));
                ((SymposiumDissertationDetailActivity)target).textViewRoom.setText((CharSequence)symposiumDissertationDetailModel.getLocation());
                ((SymposiumDissertationDetailActivity)target).textViewDate.setText((CharSequence)ViewUtils.formatDate(symposiumDissertationDetailModel.getDate()));
                ((SymposiumDissertationDetailActivity)target).textViewTime.setText((CharSequence)(startTime + " - " + endTime));
                // The adapter's backing list is changed in place rather than replaced, so the
                // adapter must be notified afterwards.
                LecturerRoleAdapter lecturerRoleAdapter = ((SymposiumDissertationDetailActivity)target).lecturerRoleAdapter;
                Collection results = symposiumDissertationDetailModel.getResults();
                // Clearing before the null and empty check means a null or empty result set
                // empties the list instead of keeping the rows from the previous update.
                lecturerRoleAdapter.items.clear();
                if (results != null && !results.isEmpty()) {
                    lecturerRoleAdapter.items.addAll(results);
                }
                // Needed so the list redraws; without it the cleared or refilled items would not
                // appear until something else triggered a refresh.
                lecturerRoleAdapter.notifyDataSetChanged();
                // Dismissal comes after all views are bound, so the dialog covers the whole
                // rebind.
                SymposiumDissertationDetailActivity.getLoadingDialog((SymposiumDissertationDetailActivity)target).dismiss();
                break;
            }
            // Fills the promotor-team list using the same clear, refill and notify steps as the
            // lecturer results above.
            case 3: {
                // The value is cast to List but only its Collection methods are used; a null value
                // passes the cast and gives an empty list.
                Collection collection = (List)t;
                PromotorTeamAdapter promotorTeamAdapter = ((SymposiumDissertationDetailActivity)target).promotorTeamAdapter;
                promotorTeamAdapter.items.clear();
                if (collection != null && !collection.isEmpty()) {
                    promotorTeamAdapter.items.addAll(collection);
                }
                promotorTeamAdapter.notifyDataSetChanged();
                // This case also dismisses the shared dialog, so whichever of this case and the
                // detail case arrives first hides it.
                SymposiumDissertationDetailActivity.getLoadingDialog((SymposiumDissertationDetailActivity)target).dismiss();
                break;
            }
            default:
                // Throwing a null reference raises NullPointerException, so any selector outside 0
                // to 3 fails on its first update.
                throw null;
        }
    }
}
