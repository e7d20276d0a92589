/*
 * Drives the student detail screen from its observed data. A single observer class reacts to a
 * boolean loading flag, a detail model or a promotor team list, depending on the integer it was
 * built with. The detail branch styles the status chip and sets section visibility from the status
 * string. It then fills the text fields, reloads the lecturer role list and swaps in a fresh role
 * observer that carries the latest model. A true flag shows the loading dialog and both data
 * branches hide it, so the dialog stays up until a detail or a team list has been applied. The
 * role observer reference is the only state that changes between calls.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import app.evmevo.list.promotor.LecturerRoleAdapter;
import app.milestone.result.adapter.PromotorTeamAdapter;
import app.evmevo.student.dcs.DCSDetailStateObserver;
import cyrivan.itdivision.dissertation.R;
import cyrivan.itdivision.features.student.detail.model.AcademicTerm;
import cyrivan.itdivision.features.student.milestone.model.evmevo.EvmevoDetailStudentDCSModel;
import cyrivan.itdivision.features.student.milestone.view.evmevo.dcs.EvmevoStudentDCSDetailActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.util.view.ViewUtils;

import java.util.Collection;
import java.util.List;

/**
 * One Observer serving three LiveData streams on the detail screen, chosen by kind; target is
 * always cast to EvmevoStudentDCSDetailActivity.
 */
public final class EvmevoDetailObserver<T> implements Observer<T> {
    /**
     * Picks the branch in onChanged and is fixed at construction, so each instance serves one
     * stream, and the cast of each incoming value depends on it.
     */
    public final int kind;
    /**
     * Held as Object and cast on every use, so a target of any other type fails with
     * ClassCastException when the first value arrives, not at construction.
     */
    public final Object target;
    /**
     * The last DCSDetailStateObserver registered on the view model's role data, kept only so the
     * next detail can unregister it; it stays null until the first detail arrives.
     */
    private Observer roleObserver;

    // kind 0: loading flag, 1: evmevo detail, 2: promotor team list
    @Override
    public final void onChanged(T t) {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    // A kind other than 0, 1 or 2 ends here in a NullPointerException, because
                    // throwing null throws that, so the constructor must be given one of those
                    // three values.
                    throw null;
                }
                // Unchecked cast: the stream bound to kind 2 must emit a List, and null is
                // allowed.
                List list = (List) t;
                PromotorTeamAdapter adapter = ((EvmevoStudentDCSDetailActivity) this.target).promotorTeamAdapter;
                // Cleared before any check, so a null or empty list leaves the adapter empty
                // instead of still showing the previous team.
                adapter.items.clear();
                boolean z = false;
                // z marks the no-data case: an empty list sets it true and addAll is skipped,
                // while a list of three members leaves it false and all three are added.
                if (list == null || list.isEmpty()) {
                    z = true;
                }
                if (!z) {
                    adapter.items.addAll(list);
                }
                // A full refresh, because the whole item list was replaced, not edited in place.
                adapter.notifyDataSetChanged();
                EvmevoStudentDCSDetailActivity.getLoadingDialog((EvmevoStudentDCSDetailActivity) this.target).hide();
                return;
            }
            // Detail branch: first the status look, then the role observer, then the text fields,
            // then the lecturer list, and last the dialog is hidden.
            EvmevoDetailStudentDCSModel it = (EvmevoDetailStudentDCSModel) t;
            EvmevoStudentDCSDetailActivity activity2 = (EvmevoStudentDCSDetailActivity) this.target;
            // The status is matched ignoring case, so "passed" or "PASSED" takes the Passed
            // branch. A status that matches none of the six names, null included, leaves the chip
            // and section visibility as an earlier call set them.
            String str2 = it.getStatus();
            // Passed and Verified share the result layout and the green chip, with the remarks
            // section hidden.
            if (StringsKt.equals(str2, "Passed", true)) {
                activity2.showResultState();
                TextView textView = activity2.textViewStatus;
                // Kotlin lateinit guard: it throws UninitializedPropertyAccessException naming the
                // field if the view was never bound, so no value may reach this observer before
                // the activity has bound its views.
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("textViewStatus");
                }
                textView.setText("Passed");
                textView.setTextColor(ContextCompat.getColor(activity2, R.color.colorGreen));
                View remarks = activity2.constraintRemarks;
                if (remarks == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("constraintRemarks");
                }
                remarks.setVisibility(View.GONE);
                textView.setBackgroundResource(R.drawable.chip_green);
            } else if (StringsKt.equals(str2, "Verified", true)) {
                activity2.showResultState();
                TextView textView = activity2.textViewStatus;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("textViewStatus");
                }
                textView.setText("Verified");
                textView.setTextColor(ContextCompat.getColor(activity2, R.color.colorGreen));
                View remarks = activity2.constraintRemarks;
                if (remarks == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("constraintRemarks");
                }
                remarks.setVisibility(View.GONE);
                textView.setBackgroundResource(R.drawable.chip_green);
            } else if (StringsKt.equals(str2, "Scheduled", true)) {
                // Scheduled switches to the scheduled layout and also hides both download buttons
                // and the score header, which the result statuses do not touch here.
                activity2.showScheduledState();
                TextView textView = activity2.textViewStatus;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("textViewStatus");
                }
                textView.setText("Scheduled");
                textView.setTextColor(ContextCompat.getColor(activity2, R.color.colorYellow));
                View remarks = activity2.constraintRemarks;
                if (remarks == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("constraintRemarks");
                }
                remarks.setVisibility(View.GONE);
                textView.setBackgroundResource(R.drawable.chip_yellow);
                View report = activity2.buttonDownloadReport;
                if (report == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("buttonDownloadReport");
                }
                report.setVisibility(View.GONE);
                View attendance = activity2.buttonDownloadAttendance;
                if (attendance == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("buttonDownloadAttendance");
                }
                attendance.setVisibility(View.GONE);
                View headerScore = activity2.constraintHeaderScore;
                if (headerScore == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("constraintHeaderScore");
                }
                headerScore.setVisibility(View.GONE);
            } else if (StringsKt.equals(str2, "Failed", true)) {
                // Failed and Rejected use the result layout with the red chip and hidden remarks.
                activity2.showResultState();
                TextView textView = activity2.textViewStatus;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("textViewStatus");
                }
                textView.setText("Failed");
                textView.setTextColor(ContextCompat.getColor(activity2, R.color.colorRed));
                View remarks = activity2.constraintRemarks;
                if (remarks == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("constraintRemarks");
                }
                remarks.setVisibility(View.GONE);
                textView.setBackgroundResource(R.drawable.chip_red);
            } else if (StringsKt.equals(str2, "Rejected", true)) {
                activity2.showResultState();
                TextView textView = activity2.textViewStatus;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("textViewStatus");
                }
                textView.setText("Rejected");
                textView.setTextColor(ContextCompat.getColor(activity2, R.color.colorRed));
                View remarks = activity2.constraintRemarks;
                if (remarks == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("constraintRemarks");
                }
                remarks.setVisibility(View.GONE);
                textView.setBackgroundResource(R.drawable.chip_red);
            } else if (StringsKt.equals(str2, "Rescheduled", true)) {
                // Rescheduled is the only status that shows the remarks section. Like Scheduled,
                // it hides both downloads and the score header, but its chip is grey.
                activity2.showScheduledState();
                TextView textView = activity2.textViewStatus;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("textViewStatus");
                }
                textView.setText("Rescheduled");
                textView.setTextColor(ContextCompat.getColor(activity2, R.color.colorGrey));
                View remarks = activity2.constraintRemarks;
                if (remarks == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("constraintRemarks");
                }
                remarks.setVisibility(View.VISIBLE);
                textView.setBackgroundResource(R.drawable.chip_gray);
                View report = activity2.buttonDownloadReport;
                if (report == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("buttonDownloadReport");
                }
                report.setVisibility(View.GONE);
                View attendance = activity2.buttonDownloadAttendance;
                if (attendance == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("buttonDownloadAttendance");
                }
                attendance.setVisibility(View.GONE);
                View headerScore = activity2.constraintHeaderScore;
                if (headerScore == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("constraintHeaderScore");
                }
                headerScore.setVisibility(View.GONE);
            }
            // The title goes through displayText once for the role observer, and the title view
            // below is formatted the same way.
            String title = ViewUtils.displayText(it.getTitle());
            // Each detail replaces the previous role observer with one holding the latest model;
            // the activity is its lifecycle owner, so LiveData drops it when the activity is destroyed.
            if (this.roleObserver != null) {
                activity2.getViewModel().getRole().removeObserver(this.roleObserver);
            }
            this.roleObserver = new DCSDetailStateObserver<>(activity2, title, it);
            activity2.getViewModel().getRole().observe(activity2, this.roleObserver);
            TextView textView5 = activity2.textViewTitle;
            if (textView5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("textViewTitle");
            }
            textView5.setText(ViewUtils.displayText(it.getTitle()));
            TextView textView6 = activity2.textViewStudentInfo;
            if (textView6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("textViewStudentInfo");
            }
            // Fullname and nim joined by a spaced dash, for example "A - 123"; a null student
            // fails here with a NullPointerException.
            textView6.setText(it.getStudent().getFullname() + " - " + it.getStudent().getNim());
            String acadOrg = it.getStudent().getAcadOrg();
            // Only the codes DRM and DCS, matched ignoring case, restyle the student chip; any
            // other value keeps the text and style it already had.
            if (StringsKt.equals(acadOrg, "DRM", true)) {
                TextView textView7 = activity2.textViewStudentStatus;
                if (textView7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("textViewStudentStatus");
                }
                textView7.setText("DRM");
                textView7.setTextColor(ContextCompat.getColor(activity2, R.color.colorOrange));
                textView7.setBackgroundResource(R.drawable.chip_orange);
            } else if (StringsKt.equals(acadOrg, "DCS", true)) {
                TextView textView9 = activity2.textViewStudentStatus;
                if (textView9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("textViewStudentStatus");
                }
                textView9.setText("DCS");
                textView9.setTextColor(ContextCompat.getColor(activity2, R.color.colorPrimary));
                textView9.setBackgroundResource(R.drawable.chip_blue);
            }
            TextView textView11 = activity2.textViewRemarks;
            if (textView11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("textViewRemarks");
            }
            String remarksText = it.getRemarks();
            // Only a null remarks value becomes the fixed text "No remarks"; an empty string is
            // shown as it is.
            textView11.setText(remarksText == null ? "No remarks" : remarksText);
            TextView textView12 = activity2.textViewAcademicTerms;
            if (textView12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("textViewAcademicTerms");
            }
            AcademicTerm academicTerm = it.getAcademicTerm();
            // A missing academic term passes null to displayText instead of failing on getName.
            textView12.setText(ViewUtils.displayText(academicTerm != null ? academicTerm.getName() : null));
            TextView textView13 = activity2.textViewDissertationTitle;
            if (textView13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("textViewDissertationTitle");
            }
            textView13.setText(ViewUtils.displayText(it.getDissertationTitle()));
            TextView textView14 = activity2.textViewRoom;
            if (textView14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("textViewRoom");
            }
            textView14.setText(ViewUtils.displayText(it.getLocation()));
            TextView textView15 = activity2.textViewDate;
            if (textView15 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("textViewDate");
            }
            textView15.setText(ViewUtils.formatDate(it.getDate()));
            TextView textView16 = activity2.textViewTime;
            if (textView16 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("textViewTime");
            }
            // The start and end times are formatted separately and joined with a spaced dash.
            textView16.setText(ViewUtils.formatTime(it.getStartTime()) + " - " + ViewUtils.formatTime(it.getEndTime()));
            LecturerRoleAdapter lecturerRoleAdapter = activity2.lecturerRoleAdapter;
            // The lecturer role list is replaced the same way as the team list: clear it, then add
            // only when the results are non-null and non-empty.
            Collection results = it.getResults();
            lecturerRoleAdapter.items.clear();
            if (!(results == null || results.isEmpty())) {
                lecturerRoleAdapter.items.addAll(results);
            }
            lecturerRoleAdapter.notifyDataSetChanged();
            // Hidden only after every field and the list are updated, so the dialog covers the
            // whole rebind.
            EvmevoStudentDCSDetailActivity.getLoadingDialog((EvmevoStudentDCSDetailActivity) this.target).hide();
            return;
        }
        // Kind 0: a true flag shows the dialog and false does nothing here, because the data
        // branches do the hiding; a null flag fails on unboxing.
        if (((Boolean) t).booleanValue()) {
            EvmevoStudentDCSDetailActivity.getLoadingDialog((EvmevoStudentDCSDetailActivity) this.target).show();
        }
    }

    /**
     * Stores both values with no checks, so an unknown kind shows up only when the first value
     * arrives.
     */
    public EvmevoDetailObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
