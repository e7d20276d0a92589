/*
 * Binds the symposium detail screen to its observed data. One observer class handles a boolean
 * loading flag, a detail model or a promotor team list, chosen by the code it was built with. The
 * detail branch styles the status chip and hides the download and score sections for scheduled
 * statuses. It then fills the text fields, reloads the lecturer role list and registers a score
 * observer on the view model's role data, carrying the title and the model. A true flag shows the
 * loading dialog and either data branch hides it when finished.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import app.milestone.dissertation.adapter.LecturerRoleAdapter;
import app.milestone.result.adapter.PromotorTeamAdapter;
import app.milestone.symposium.handlers.SymposiumDetailScoreObserver;
import cyrivan.itdivision.dissertation.R;
import cyrivan.itdivision.features.student.detail.model.AcademicTerm;
import cyrivan.itdivision.features.student.milestone.model.symposium.SymposiumDetailModel;
import cyrivan.itdivision.features.student.milestone.view.symposium.SymposiumDetailActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.util.view.ViewUtils;

import java.util.Collection;
import java.util.List;

/**
 * Observer for three streams of the symposium detail activity, chosen by kind; the target is cast
 * to SymposiumDetailActivity each time a value arrives.
 */
public final class SymposiumDetailObserver<T> implements Observer<T> {
    /**
     * Fixed at construction, so each instance serves a single stream, and the cast of each
     * incoming value depends on it.
     */
    public final int kind;
    /**
     * Cast on every use, so a target of another type fails only when a value arrives.
     */
    public final Object target;

    // kind 0: loading flag, 1: symposium detail, 2: promotor team list
    @Override
    public final void onChanged(T t) {
        int i = this.kind;
        // z is shared by the list and detail branches with opposite meanings: in kind 2 true means
        // no data, in kind 1 true means there are results to add.
        boolean z = false;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    // Any kind other than 0, 1 or 2 ends in a NullPointerException.
                    throw null;
                }
                List list = (List) t;
                PromotorTeamAdapter adapter = ((SymposiumDetailActivity) this.target).promotorTeamAdapter;
                // Cleared before the check, so a null or empty list leaves the adapter empty
                // instead of showing the previous team.
                adapter.items.clear();
                if (list == null || list.isEmpty()) {
                    z = true;
                }
                if (!z) {
                    adapter.items.addAll(list);
                }
                // A full refresh, because the whole item list was replaced.
                adapter.notifyDataSetChanged();
                SymposiumDetailActivity.getLoadingDialog((SymposiumDetailActivity) this.target).hide();
                return;
            }
            SymposiumDetailModel it = (SymposiumDetailModel) t;
            SymposiumDetailActivity activity2 = (SymposiumDetailActivity) this.target;
            String status = it.getStatus();
            // The status is matched ignoring case; a null or unmatched status leaves the chip and
            // layout as an earlier call set them.
            if (StringsKt.equals(status, "Passed", true)) {
                // Passed and Verified share the result layout and the green chip.
                activity2.showResultState();
                TextView textView = activity2.textViewStatus;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("textViewStatus");
                }
                textView.setText("Passed");
                textView.setTextColor(ContextCompat.getColor(activity2, R.color.colorGreen));
                textView.setBackgroundResource(R.drawable.chip_green);
            } else if (StringsKt.equals(status, "Verified", true)) {
                activity2.showResultState();
                TextView textView3 = activity2.textViewStatus;
                if (textView3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("textViewStatus");
                }
                textView3.setText("Verified");
                textView3.setTextColor(ContextCompat.getColor(activity2, R.color.colorGreen));
                textView3.setBackgroundResource(R.drawable.chip_green);
            } else if (StringsKt.equals(status, "Scheduled", true)) {
                // Scheduled uses the scheduled layout and hides the report button and the score
                // header, which the result statuses leave alone.
                activity2.showScheduledState();
                TextView textView5 = activity2.textViewStatus;
                if (textView5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("textViewStatus");
                }
                textView5.setText("Scheduled");
                textView5.setTextColor(ContextCompat.getColor(activity2, R.color.colorYellow));
                textView5.setBackgroundResource(R.drawable.chip_yellow);
                View report = activity2.buttonDownloadReport;
                if (report == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("buttonDownloadReport");
                }
                report.setVisibility(View.GONE);
                View headerScore = activity2.constraintHeaderScore;
                if (headerScore == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("constraintHeaderScore");
                }
                headerScore.setVisibility(View.GONE);
            } else if (StringsKt.equals(status, "Failed", true)) {
                // Failed and Rejected use the result layout with the red chip.
                activity2.showResultState();
                TextView textView7 = activity2.textViewStatus;
                if (textView7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("textViewStatus");
                }
                textView7.setText("Failed");
                textView7.setTextColor(ContextCompat.getColor(activity2, R.color.colorRed));
                textView7.setBackgroundResource(R.drawable.chip_red);
            } else if (StringsKt.equals(status, "Rejected", true)) {
                activity2.showResultState();
                TextView textView9 = activity2.textViewStatus;
                if (textView9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("textViewStatus");
                }
                textView9.setText("Rejected");
                textView9.setTextColor(ContextCompat.getColor(activity2, R.color.colorRed));
                textView9.setBackgroundResource(R.drawable.chip_red);
            } else if (StringsKt.equals(status, "Rescheduled", true)) {
                // Rescheduled uses the scheduled layout with a grey chip and hides the same two
                // sections as Scheduled.
                activity2.showScheduledState();
                TextView textView11 = activity2.textViewStatus;
                if (textView11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("textViewStatus");
                }
                textView11.setText("Rescheduled");
                textView11.setTextColor(ContextCompat.getColor(activity2, R.color.colorGrey));
                textView11.setBackgroundResource(R.drawable.chip_gray);
                View report = activity2.buttonDownloadReport;
                if (report == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("buttonDownloadReport");
                }
                report.setVisibility(View.GONE);
                View headerScore = activity2.constraintHeaderScore;
                if (headerScore == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("constraintHeaderScore");
                }
                headerScore.setVisibility(View.GONE);
            }
            String str2 = it.getTitle();
            // Each detail value registers another SymposiumDetailScoreObserver with the activity
            // as its lifecycle owner, passing the title as returned and this model.
            activity2.getViewModel().getRole().observe(activity2, new SymposiumDetailScoreObserver<>(activity2, str2, it));
            String acadOrg = it.getStudent().getAcadOrg();
            // Times are formatted up front and joined further down as start, spaced dash, end.
            String startTime = ViewUtils.formatTime(it.getStartTime());
            String endTime = ViewUtils.formatTime(it.getEndTime());
            TextView textView13 = activity2.textViewTitle;
            if (textView13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("textViewTitle");
            }
            // The title, room and academic term are set as returned, while only the dissertation
            // title goes through displayText.
            textView13.setText(it.getTitle());
            TextView textView14 = activity2.textViewStudentInfo;
            if (textView14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("textViewStudentInfo");
            }
            // Fullname and nim joined by a spaced dash; a null student fails with a
            // NullPointerException.
            textView14.setText(it.getStudent().getFullname() + " - " + it.getStudent().getNim());
            // Only DRM and DCS, ignoring case, restyle the student chip; other codes keep its
            // previous text and style.
            if (StringsKt.equals(acadOrg, "DRM", true)) {
                TextView textView15 = activity2.textViewStudentStatus;
                if (textView15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("textViewStudentStatus");
                }
                textView15.setText("DRM");
                textView15.setTextColor(ContextCompat.getColor(activity2, R.color.colorOrange));
                textView15.setBackgroundResource(R.drawable.chip_orange);
            } else if (StringsKt.equals(acadOrg, "DCS", true)) {
                TextView textView17 = activity2.textViewStudentStatus;
                if (textView17 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("textViewStudentStatus");
                }
                textView17.setText("DCS");
                textView17.setTextColor(ContextCompat.getColor(activity2, R.color.colorPrimary));
                textView17.setBackgroundResource(R.drawable.chip_blue);
            }
            TextView textView19 = activity2.textViewAcademicTerms;
            if (textView19 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("textViewAcademicTerms");
            }
            AcademicTerm academicTerm = it.getAcademicTerm();
            // A missing academic term sets null text on the view instead of failing on getName.
            textView19.setText(academicTerm != null ? academicTerm.getName() : null);
            TextView textView20 = activity2.textViewDissertationTitle;
            if (textView20 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("textViewDissertationTitle");
            }
            textView20.setText(ViewUtils.displayText(it.getDissertationTitle()));
            TextView textView21 = activity2.textViewRoom;
            if (textView21 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("textViewRoom");
            }
            textView21.setText(it.getLocation());
            TextView textView22 = activity2.textViewDate;
            if (textView22 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("textViewDate");
            }
            textView22.setText(ViewUtils.formatDate(it.getDate()));
            TextView textView23 = activity2.textViewTime;
            if (textView23 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("textViewTime");
            }
            textView23.setText(startTime + " - " + endTime);
            LecturerRoleAdapter lecturerRoleAdapter = activity2.lecturerRoleAdapter;
            Collection results = it.getResults();
            // Cleared first, so stale lecturer roles never survive a new detail.
            lecturerRoleAdapter.items.clear();
            // For example, two results set z true and both are added, while null or empty results
            // leave the adapter cleared.
            if (!(results == null || results.isEmpty())) {
                z = true;
            }
            if (z) {
                lecturerRoleAdapter.items.addAll(results);
            }
            lecturerRoleAdapter.notifyDataSetChanged();
            // Hidden only after every field and the list are updated.
            SymposiumDetailActivity.getLoadingDialog((SymposiumDetailActivity) this.target).hide();
            return;
        }
        // Kind 0: a true flag shows the dialog and false does nothing here; a null flag fails on
        // unboxing.
        if (((Boolean) t).booleanValue()) {
            SymposiumDetailActivity.getLoadingDialog((SymposiumDetailActivity) this.target).show();
        }
    }

    /**
     * Stores kind and target with no checks, so an unknown kind surfaces only when the first value
     * arrives.
     */
    public SymposiumDetailObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
