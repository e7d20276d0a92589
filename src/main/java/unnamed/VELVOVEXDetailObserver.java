/*
 * Routes observer callbacks for the detail screen to one of five handlers, chosen by the mode
 * fixed at construction, with the activity passed as an Object and cast in each mode. Mode 2
 * records in the activity's isMhsRole flag whether the viewer has the Mhs role. Mode 1 reads that
 * flag when it renders the detail model's status, scores, student, schedule and lecturer results.
 * Mode 0 shows the loading dialog, and modes 1 and 3 hide it once their list adapter is refilled.
 * Mode 4 opens a downloaded file in an outside viewer through a chooser.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import app.util.text.AppUtils;
import androidx.lifecycle.Observer;

import app.milestone.result.adapter.LecturerRoleAdapter;
import app.milestone.result.adapter.PromotorTeamAdapter;
import app.state.Role;

import cyrivan.itdivision.dissertation.R;
import cyrivan.itdivision.features.student.detail.model.AcademicTerm;
import cyrivan.itdivision.features.student.milestone.model.cyrira1.velvovex.VELVOVEXDetailModel;
import cyrivan.itdivision.features.student.milestone.model.cyrira1.velvovex.TotalScore;
import cyrivan.itdivision.features.student.milestone.view.cyrira1.stt_res.VELVOVEXDetailActivity;

import app.util.view.ViewUtils;

import java.io.File;
import java.text.DecimalFormat;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class VELVOVEXDetailObserver<T> implements Observer<T> {
    /**
     * Fixed at construction, this selects one of five branches (0 to 4) in onChanged, and the
     * branch decides what type each emitted value is cast to.
     */
    public final int mode;
    /**
     * Always cast to the detail activity, whose views, adapters and isMhsRole flag the branches
     * write directly.
     */
    public final Object activity;

    public VELVOVEXDetailObserver(int mode, Object activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onChanged(T value) {
        switch (this.mode) {
            case 0:
                // Unboxing means the value must be a non-null Boolean; false does nothing here,
                // because hiding the dialog is left to the model and team branches.
                if ((Boolean) value) {
                    VELVOVEXDetailActivity.getLoadingDialog((VELVOVEXDetailActivity) this.activity).show();
                }
                return;
            case 1: {
                VELVOVEXDetailModel model = (VELVOVEXDetailModel) value;
                VELVOVEXDetailActivity detailActivity = (VELVOVEXDetailActivity) this.activity;
                // Status is matched without regard to case. A status other than the four listed
                // skips all status styling and leaves the chip and sections as they were, while
                // the rest of the model is still rendered.
                String status = model.getStatus();
                if ("Passed".equalsIgnoreCase(status)) {
                    // Passed and Failed take the finished layout. Users outside the Mhs role see
                    // the score header, both download buttons and the student info, while Mhs
                    // users see none of them.
                    detailActivity.setupFinishedState();
                    if (!detailActivity.isMhsRole) {
                        detailActivity.constraintHeaderScore.setVisibility(0);
                        detailActivity.buttonDownloadReport.setVisibility(0);
                        detailActivity.buttonDownloadAttendance.setVisibility(0);
                        detailActivity.linearLayoutStudentInfo.setVisibility(0);
                    } else {
                        detailActivity.constraintHeaderScore.setVisibility(8);
                        detailActivity.buttonDownloadReport.setVisibility(8);
                        detailActivity.buttonDownloadAttendance.setVisibility(8);
                        detailActivity.linearLayoutStudentInfo.setVisibility(8);
                    }
                    TextView textViewStatus = detailActivity.textViewStatus;
                    textViewStatus.setText("Passed");
                    textViewStatus.setTextColor(ContextCompat.getColor(detailActivity, R.color.colorGreen));
                    detailActivity.constraintRemarks.setVisibility(8);
                    textViewStatus.setBackgroundResource(R.drawable.chip_green);
                } else if ("Scheduled".equalsIgnoreCase(status)) {
                    // Scheduled takes the pending layout. The score header and both download
                    // buttons end hidden for every role, and only users outside the Mhs role keep
                    // the student info visible.
                    detailActivity.setupPendingState();
                    if (!detailActivity.isMhsRole) {
                        detailActivity.constraintHeaderScore.setVisibility(8);
                        detailActivity.buttonDownloadReport.setVisibility(8);
                        detailActivity.buttonDownloadAttendance.setVisibility(8);
                        detailActivity.linearLayoutStudentInfo.setVisibility(0);
                    } else {
                        detailActivity.constraintHeaderScore.setVisibility(8);
                        detailActivity.buttonDownloadReport.setVisibility(8);
                        detailActivity.buttonDownloadAttendance.setVisibility(8);
                        detailActivity.linearLayoutStudentInfo.setVisibility(8);
                    }
                    TextView textViewStatus = detailActivity.textViewStatus;
                    textViewStatus.setText("Scheduled");
                    textViewStatus.setTextColor(ContextCompat.getColor(detailActivity, R.color.colorYellow));
                    detailActivity.constraintRemarks.setVisibility(8);
                    textViewStatus.setBackgroundResource(R.drawable.chip_yellow);
                    detailActivity.buttonDownloadReport.setVisibility(8);
                    detailActivity.buttonDownloadAttendance.setVisibility(8);
                    detailActivity.constraintHeaderScore.setVisibility(8);
                } else if ("Failed".equalsIgnoreCase(status)) {
                    detailActivity.setupFinishedState();
                    if (!detailActivity.isMhsRole) {
                        detailActivity.constraintHeaderScore.setVisibility(0);
                        detailActivity.buttonDownloadReport.setVisibility(0);
                        detailActivity.buttonDownloadAttendance.setVisibility(0);
                        detailActivity.linearLayoutStudentInfo.setVisibility(0);
                    } else {
                        detailActivity.constraintHeaderScore.setVisibility(8);
                        detailActivity.buttonDownloadReport.setVisibility(8);
                        detailActivity.buttonDownloadAttendance.setVisibility(8);
                        detailActivity.linearLayoutStudentInfo.setVisibility(8);
                    }
                    TextView textViewStatus = detailActivity.textViewStatus;
                    textViewStatus.setText("Failed");
                    textViewStatus.setTextColor(ContextCompat.getColor(detailActivity, R.color.colorRed));
                    detailActivity.constraintRemarks.setVisibility(8);
                    textViewStatus.setBackgroundResource(R.drawable.chip_red);
                } else if ("Rescheduled".equalsIgnoreCase(status)) {
                    // Rescheduled is the only status that shows the remarks section; otherwise it
                    // lays out like Scheduled, but with a grey chip.
                    detailActivity.setupPendingState();
                    if (!detailActivity.isMhsRole) {
                        detailActivity.buttonDownloadReport.setVisibility(8);
                        detailActivity.buttonDownloadAttendance.setVisibility(8);
                        detailActivity.constraintHeaderScore.setVisibility(8);
                        detailActivity.linearLayoutStudentInfo.setVisibility(0);
                    } else {
                        detailActivity.constraintHeaderScore.setVisibility(8);
                        detailActivity.buttonDownloadReport.setVisibility(8);
                        detailActivity.buttonDownloadAttendance.setVisibility(8);
                        detailActivity.linearLayoutStudentInfo.setVisibility(8);
                    }
                    TextView textViewStatus = detailActivity.textViewStatus;
                    textViewStatus.setText("Rescheduled");
                    textViewStatus.setTextColor(ContextCompat.getColor(detailActivity, R.color.colorGrey));
                    detailActivity.constraintRemarks.setVisibility(0);
                    textViewStatus.setBackgroundResource(R.drawable.chip_gray);
                    detailActivity.buttonDownloadReport.setVisibility(8);
                    detailActivity.buttonDownloadAttendance.setVisibility(8);
                    detailActivity.constraintHeaderScore.setVisibility(8);
                }

                detailActivity.textViewTitle.setText(model.getTitle());
                // The score and grade views are only written when a total score is present, so
                // without one they keep any earlier text.
                if (model.getTotalScore() != null) {
                    TotalScore totalScore = model.getTotalScore();
                    Double score = totalScore != null ? Double.valueOf(totalScore.getScore() + 0.0) : null;
                    // "#0.00" always prints two decimals and an integer digit: 85.5 gives
                    // "85.50", 0.5 gives "0.50", and 100 gives "100.00".
                    detailActivity.textViewAverageScore.setText(new DecimalFormat("#0.00").format(score));
                    TotalScore gradeScore = model.getTotalScore();
                    detailActivity.textViewGrade.setText(ViewUtils.formatText(gradeScore != null ? gradeScore.getGrade() : null));
                }

                // getStudent() is used without a null check, so the model must carry a student;
                // the line reads as full name, a spaced dash, then the student number.
                detailActivity.textViewStudentInfo.setText(model.getStudent().getFullname() + " - " + model.getStudent().getNim());
                String acadOrg = model.getStudent().getAcadOrg();
                // Only DRM and DCS restyle the student status chip, as orange or blue; any other
                // value leaves the chip untouched.
                if ("DRM".equalsIgnoreCase(acadOrg)) {
                    TextView textViewStudentStatus = detailActivity.textViewStudentStatus;
                    textViewStudentStatus.setText("DRM");
                    textViewStudentStatus.setTextColor(ContextCompat.getColor(detailActivity, R.color.colorOrange));
                    textViewStudentStatus.setBackgroundResource(R.drawable.chip_orange);
                } else if ("DCS".equalsIgnoreCase(acadOrg)) {
                    TextView textViewStudentStatus = detailActivity.textViewStudentStatus;
                    textViewStudentStatus.setText("DCS");
                    textViewStudentStatus.setTextColor(ContextCompat.getColor(detailActivity, R.color.colorPrimary));
                    textViewStudentStatus.setBackgroundResource(R.drawable.chip_blue);
                }

                String remarks = model.getRemarks();
                // A null remark shows the fixed text "No remarks", while a null academic term sets
                // the term text to null, which a TextView shows as empty.
                detailActivity.textViewRemarks.setText(remarks == null ? "No remarks" : remarks);
                AcademicTerm academicTerm = model.getAcademicTerm();
                detailActivity.textViewAcademicTerms.setText(academicTerm != null ? academicTerm.getName() : null);
                detailActivity.textViewDissertationTitle.setText(ViewUtils.formatText(model.getDissertationTitle()));
                detailActivity.textViewRoom.setText(model.getLocation());
                detailActivity.textViewDate.setText(ViewUtils.formatDate(model.getDate()));
                detailActivity.textViewTime.setText(ViewUtils.formatTime(model.getStartTime()) + " - " + ViewUtils.formatTime(model.getEndTime()));
                // Both listeners are rebuilt on every emission and capture the model passed in on
                // this call; mode 0 goes on the report button and mode 1 on the attendance button.
                detailActivity.buttonDownloadReport.setOnClickListener(new ReportClickListener(0, detailActivity, model));
                detailActivity.buttonDownloadAttendance.setOnClickListener(new ReportClickListener(1, detailActivity, model));

                LecturerRoleAdapter lecturerRoleAdapter = detailActivity.lecturerRoleAdapter;
                Collection results = model.getResults();
                // The list is cleared before refilling, so rows from an earlier model go away. A
                // null or empty result list leaves the adapter empty, and notifyDataSetChanged
                // redraws it either way.
                lecturerRoleAdapter.items.clear();
                if (results != null && !results.isEmpty()) {
                    lecturerRoleAdapter.items.addAll(results);
                }
                lecturerRoleAdapter.notifyDataSetChanged();
                // The loading dialog is hidden only after the model is fully bound, closing what
                // mode 0 opened.
                VELVOVEXDetailActivity.getLoadingDialog(detailActivity).hide();
                return;
            }
            case 2: {
                Role role = (Role) value;
                ((VELVOVEXDetailActivity) this.activity).isMhsRole = Objects.equals(role, Role.MhsRole.INSTANCE);
                return;
            }
            case 3: {
                // The value is cast to List but read as a Collection. The promotor team adapter is
                // refilled with the same clear, add and notify steps as the lecturer results, then
                // the dialog is hidden, so either branch may close it.
                Collection team = (List) value;
                VELVOVEXDetailActivity detailActivity = (VELVOVEXDetailActivity) this.activity;
                PromotorTeamAdapter promotorTeamAdapter = detailActivity.promotorTeamAdapter;
                promotorTeamAdapter.items.clear();
                if (team != null && !team.isEmpty()) {
                    promotorTeamAdapter.items.addAll(team);
                }
                promotorTeamAdapter.notifyDataSetChanged();
                VELVOVEXDetailActivity.getLoadingDialog(detailActivity).hide();
                return;
            }
            case 4: {
                File file = (File) value;
                VELVOVEXDetailActivity detailActivity = (VELVOVEXDetailActivity) this.activity;
                // A file without a recognised extension gives no MIME type, and the intent then
                // carries only the file's content URI.
                String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
                MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
                Locale locale = Locale.getDefault();
                // Lower-casing in the default locale lets an extension written as PDF be looked up
                // as pdf.
                String lowerCaseExtension = extension.toLowerCase(locale);
                String mimeType = mimeTypeMap.getMimeTypeFromExtension(lowerCaseExtension);
                // The viewer gets a content uri from the app's file provider, with a read grant
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(AppUtils.contentUri(detailActivity, file), mimeType);
                // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP. Setting it on the chooser as well
                // replaces the chooser's own flags, so the read grant is set again there.
                intent.setFlags(67108864 | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Intent chooser = Intent.createChooser(intent, "Open File");
                chooser.setFlags(67108864 | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                try {
                    // If no activity can handle the intent, startActivity throws
                    // ActivityNotFoundException and a message is shown instead.
                    detailActivity.startActivity(chooser);
                } catch (ActivityNotFoundException e) {
                    detailActivity.showMessage("There no app support for this file");
                }
                return;
            }
            default:
                // Throwing null raises a NullPointerException, so any mode outside 0 to 4 fails
                // when its first value arrives.
                throw null;
        }
    }
}
