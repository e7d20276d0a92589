/*
 * Routes LiveData updates to LORSALIXDetailActivity through one Observer type, whose kind picks
 * the handling and whose target holds the activity. Kind 0 shows the loading dialog. Kinds 1 and 3
 * fill the detail views and the promotor list, and each dismisses that dialog when done. Kind 2
 * only stores in the activity's isMhsRole field whether the role is MhsRole, and kind 1 reads that
 * field to set visibilities, so the role should arrive before the detail model. Kind 4 opens a
 * downloaded file in another app through a chooser.
 */
package unnamed;

import kotlin.text.StringsKt;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import app.util.text.AppUtils;
import androidx.lifecycle.Observer;

import app.milestone.adapter.defense.LecturerRoleAdapter;
import app.milestone.result.adapter.PromotorTeamAdapter;
import app.state.Role;
import app.util.view.ViewUtils;
import cyrivan.itdivision.dissertation.R;
import cyrivan.itdivision.features.student.detail.model.AcademicTerm;
import cyrivan.itdivision.features.student.milestone.model.cyrira2.stb_res.LORSALIXDetailModel;
import cyrivan.itdivision.features.student.milestone.model.cyrira2.stb_res.TotalScore;
import cyrivan.itdivision.features.student.milestone.view.cyrira2.stb_res.LORSALIXDetailActivity;

import java.io.File;
import java.text.DecimalFormat;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Observer and holder for LORSALIXDetailActivity, switched on kind: 0 loading flag, 1 detail model,
 * 2 role, 3 promotor list, 4 downloaded file. Each case casts both the value and target, so a kind
 * must only be paired with the matching LiveData type, or a ClassCastException follows.
 */
public final class ClickOrObserverHolder<T> implements Observer<T> {

    /**
     * Set at construction and never changed; it picks the branch in onChanged, and so the types
     * that t and target are cast to.
     */
    public final int kind;
    /**
     * Cast to LORSALIXDetailActivity in every branch, so any other object fails at the first cast.
     */
    public final Object target;

    @Override
    public final void onChanged(final T t) {
        switch (this.kind) {
            case 0: {
                // A false value does nothing here; the dialog is hidden only by kinds 1 and 3,
                // after their data is shown.
                if ((Boolean) t) {
                    LORSALIXDetailActivity.getLoadingDialog((LORSALIXDetailActivity) this.target).show();
                }
                return;
            }
            case 1: {
                final LORSALIXDetailModel data = (LORSALIXDetailModel) t;
                final LORSALIXDetailActivity activity = (LORSALIXDetailActivity) this.target;
                final String status = data.getStatus();
                // Status is matched ignoring case, so "passed" or "PASSED" take this branch, and
                // the chip then shows the fixed text "Passed". A status matching none of the four
                // names leaves the status chip and the role-dependent views as they were.
                if (StringsKt.equals(status, "Passed", true)) {
                    activity.showResultLayout();
                    // isMhsRole comes from kind 2. If the role arrives after this model, these
                    // visibilities are not recomputed until the model is emitted again.
                    if (!activity.isMhsRole) {
                        activity.constraintHeaderScore.setVisibility(View.VISIBLE);
                        activity.buttonDownloadReport.setVisibility(View.VISIBLE);
                        activity.buttonDownloadAttendance.setVisibility(View.VISIBLE);
                        activity.linearLayoutStudentInfo.setVisibility(View.VISIBLE);
                    }
                    else {
                        activity.constraintHeaderScore.setVisibility(View.GONE);
                        activity.buttonDownloadReport.setVisibility(View.GONE);
                        activity.buttonDownloadAttendance.setVisibility(View.GONE);
                        activity.linearLayoutStudentInfo.setVisibility(View.GONE);
                    }
                    final TextView textViewStatus = activity.textViewStatus;
                    textViewStatus.setText("Passed");
                    textViewStatus.setTextColor(ContextCompat.getColor(activity, R.color.colorGreen));
                    activity.constraintRemarks.setVisibility(View.GONE);
                    textViewStatus.setBackgroundResource(R.drawable.chip_green);
                }
                else if (StringsKt.equals(status, "Scheduled", true)) {
                    // For Scheduled, the score header and both download buttons end up hidden for
                    // either role; only linearLayoutStudentInfo depends on the role.
                    activity.showScheduleLayout();
                    if (!activity.isMhsRole) {
                        activity.constraintHeaderScore.setVisibility(View.GONE);
                        activity.buttonDownloadReport.setVisibility(View.GONE);
                        activity.buttonDownloadAttendance.setVisibility(View.GONE);
                        activity.linearLayoutStudentInfo.setVisibility(View.VISIBLE);
                    }
                    else {
                        activity.constraintHeaderScore.setVisibility(View.GONE);
                        activity.buttonDownloadReport.setVisibility(View.GONE);
                        activity.buttonDownloadAttendance.setVisibility(View.GONE);
                        activity.linearLayoutStudentInfo.setVisibility(View.GONE);
                    }
                    final TextView textViewStatus = activity.textViewStatus;
                    textViewStatus.setText("Scheduled");
                    textViewStatus.setTextColor(ContextCompat.getColor(activity, R.color.colorYellow));
                    activity.constraintRemarks.setVisibility(View.GONE);
                    textViewStatus.setBackgroundResource(R.drawable.chip_yellow);
                    activity.buttonDownloadReport.setVisibility(View.GONE);
                    activity.buttonDownloadAttendance.setVisibility(View.GONE);
                    activity.constraintHeaderScore.setVisibility(View.GONE);
                }
                else if (StringsKt.equals(status, "Failed", true)) {
                    activity.showResultLayout();
                    if (!activity.isMhsRole) {
                        activity.constraintHeaderScore.setVisibility(View.VISIBLE);
                        activity.buttonDownloadReport.setVisibility(View.VISIBLE);
                        activity.buttonDownloadAttendance.setVisibility(View.VISIBLE);
                        activity.linearLayoutStudentInfo.setVisibility(View.VISIBLE);
                    }
                    else {
                        activity.constraintHeaderScore.setVisibility(View.GONE);
                        activity.buttonDownloadReport.setVisibility(View.GONE);
                        activity.buttonDownloadAttendance.setVisibility(View.GONE);
                        activity.linearLayoutStudentInfo.setVisibility(View.GONE);
                    }
                    final TextView textViewStatus = activity.textViewStatus;
                    textViewStatus.setText("Failed");
                    textViewStatus.setTextColor(ContextCompat.getColor(activity, R.color.colorRed));
                    activity.constraintRemarks.setVisibility(View.GONE);
                    textViewStatus.setBackgroundResource(R.drawable.chip_red);
                }
                else if (StringsKt.equals(status, "Rescheduled", true)) {
                    activity.showScheduleLayout();
                    if (!activity.isMhsRole) {
                        activity.buttonDownloadReport.setVisibility(View.GONE);
                        activity.buttonDownloadAttendance.setVisibility(View.GONE);
                        activity.constraintHeaderScore.setVisibility(View.GONE);
                        activity.linearLayoutStudentInfo.setVisibility(View.VISIBLE);
                    }
                    else {
                        activity.constraintHeaderScore.setVisibility(View.GONE);
                        activity.buttonDownloadReport.setVisibility(View.GONE);
                        activity.buttonDownloadAttendance.setVisibility(View.GONE);
                        activity.linearLayoutStudentInfo.setVisibility(View.GONE);
                    }
                    final TextView textViewStatus = activity.textViewStatus;
                    textViewStatus.setText("Rescheduled");
                    textViewStatus.setTextColor(ContextCompat.getColor(activity, R.color.colorGrey));
                    // Rescheduled is the only status that shows the remarks block; the other three
                    // hide it.
                    activity.constraintRemarks.setVisibility(View.VISIBLE);
                    textViewStatus.setBackgroundResource(R.drawable.chip_gray);
                    activity.buttonDownloadReport.setVisibility(View.GONE);
                    activity.buttonDownloadAttendance.setVisibility(View.GONE);
                    activity.constraintHeaderScore.setVisibility(View.GONE);
                }
                activity.textViewTitle.setText(data.getTitle());
                // Score and grade are set only when a total score exists; otherwise both views
                // keep their earlier text.
                if (data.getTotalScore() != null) {
                    final TotalScore totalScore = data.getTotalScore();
                    final Double returnTotalScore = totalScore != null ? Double.valueOf(totalScore.getScore() + 0.0) : null;
                    // The pattern always gives two decimals and at least one integer digit, e.g.
                    // 85.5 gives "85.50", 123.456 gives "123.46" and 0.5 gives "0.50".
                    activity.textViewAverageScore.setText(new DecimalFormat("#0.00").format(returnTotalScore));
                    final TotalScore totalScore2 = data.getTotalScore();
                    final String score = ViewUtils.orEmpty(totalScore2 != null ? totalScore2.getGrade() : null);
                    activity.textViewGrade.setText(score);
                }
                // Shown as the full name, then " - ", then the nim.
                activity.textViewStudentInfo.setText(data.getStudent().getFullname() + " - " + data.getStudent().getNim());
                final String acadOrg = data.getStudent().getAcadOrg();
                // Only DRM (orange chip) and DCS (blue chip) are styled, ignoring case; any other
                // value leaves the student status chip unchanged.
                if (StringsKt.equals(acadOrg, "DRM", true)) {
                    final TextView y = activity.textViewStudentStatus;
                    y.setText("DRM");
                    y.setTextColor(ContextCompat.getColor(activity, R.color.colorOrange));
                    y.setBackgroundResource(R.drawable.chip_orange);
                }
                else if (StringsKt.equals(acadOrg, "DCS", true)) {
                    final TextView y2 = activity.textViewStudentStatus;
                    y2.setText("DCS");
                    y2.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
                    y2.setBackgroundResource(R.drawable.chip_blue);
                }
                final String remarks = data.getRemarks();
                // A null remark shows "No remarks" instead.
                activity.textViewRemarks.setText(remarks == null ? "No remarks" : remarks);
                final AcademicTerm academicTerm = data.getAcademicTerm();
                // A null academic term sets null text, which TextView shows as empty.
                activity.textViewAcademicTerms.setText(academicTerm != null ? academicTerm.getName() : null);
                activity.textViewDissertationTitle.setText(ViewUtils.orEmpty(data.getDissertationTitle()));
                activity.textViewRoom.setText(data.getLocation());
                final String h = ViewUtils.formatDate(data.getDate());
                activity.textViewDate.setText(h);
                // The formatted start and end times are joined with " - ".
                final String s6 = ViewUtils.formatTime(data.getStartTime()) + " - " + ViewUtils.formatTime(data.getEndTime());
                activity.textViewTime.setText(s6);
                // Both listeners capture this model instance, and each new emission replaces them,
                // so a click uses the latest model shown.
                activity.buttonDownloadReport.setOnClickListener(new LorsaLixDetailClickListener(0, activity, data));
                activity.buttonDownloadAttendance.setOnClickListener(new LorsaLixDetailClickListener(1, activity, data));
                final LecturerRoleAdapter l = activity.lecturerRoleAdapter;
                final Collection results = data.getResults();
                // The list is cleared first, so a null or empty results collection leaves the
                // adapter empty instead of keeping old rows; notifyDataSetChanged then redraws it.
                l.items.clear();
                if (results != null && !results.isEmpty()) {
                    l.items.addAll(results);
                }
                l.notifyDataSetChanged();
                // The dialog is dismissed here and also by kind 3, so whichever of the two arrives
                // first hides it.
                LORSALIXDetailActivity.getLoadingDialog(activity).dismiss();
                return;
            }
            case 2: {
                ((LORSALIXDetailActivity) this.target).isMhsRole = Objects.equals((Role) t, Role.MhsRole.INSTANCE);
                return;
            }
            case 3: {
                final Collection collection = (List) t;
                final PromotorTeamAdapter m = ((LORSALIXDetailActivity) this.target).promotorTeamAdapter;
                // The promotor list is cleared and refilled the same way as the lecturer list: a
                // null or empty list leaves the promotor adapter empty.
                m.items.clear();
                if (collection != null && !collection.isEmpty()) {
                    m.items.addAll(collection);
                }
                m.notifyDataSetChanged();
                LORSALIXDetailActivity.getLoadingDialog((LORSALIXDetailActivity) this.target).dismiss();
                return;
            }
            case 4: {
                final File file = (File) t;
                final LORSALIXDetailActivity activity = (LORSALIXDetailActivity) this.target;
                // The extension is read from the file uri string and lowercased for the lookup.
                // For example, a file ending in .PDF gives pdf and the MIME type application/pdf.
                final String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
                final MimeTypeMap singleton = MimeTypeMap.getSingleton();
                final String mimeTypeFromExtension = singleton.getMimeTypeFromExtension(fileExtensionFromUrl.toLowerCase(Locale.getDefault()));
                // The viewer gets a content uri from the app's file provider, with a read grant
                final Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(AppUtils.contentUri(activity, file), mimeTypeFromExtension);
                // The read grant lets the chosen app open the content uri. The same flags are
                // repeated on the chooser intent, which is the one that gets started.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                final Intent chooser = Intent.createChooser(intent, "Open File");
                chooser.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                try {
                    activity.startActivity(chooser);
                }
                catch (ActivityNotFoundException e) {
                    // When no app can handle the chooser, the user sees this message and the
                    // exception goes no further.
                    activity.showMessage("There no app support for this file");
                }
                return;
            }
            default:
                // throw null raises a NullPointerException for any kind outside 0 to 4.
                throw null;
        }
    }

    /**
     * The kind must match the LiveData type this observer is registered on, and target must be the
     * activity.
     */
    public ClickOrObserverHolder(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }
}
