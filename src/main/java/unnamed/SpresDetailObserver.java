/*
 * LiveData observer for an exam detail screen, where kind picks which stream it handles and what
 * it does with each value. Kind 0 shows the activity's loading dialog when true arrives, and kind
 * 2 stores in isMhsRole whether the role equals Role.MhsRole. Kind 1 renders a detail model onto
 * the activity's views, wires the two download buttons and refills the lecturer role list. Kind 3
 * refills the promotor team list, and kind 4 opens a downloaded file in an external app. Kinds 1
 * and 3 dismiss the loading dialog when they finish. Kind 1 reads isMhsRole while it renders, so
 * the role should arrive first for the layout to match it.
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

import app.state.Role;
import app.util.view.ViewUtils;
import cyrivan.itdivision.dissertation.R;
import cyrivan.itdivision.features.student.detail.model.AcademicTerm;
import cyrivan.itdivision.features.student.milestone.model.TotalScore;
import cyrivan.itdivision.features.student.milestone.model.researchproposalexam.sp_res.SPRESDetailModel;
import cyrivan.itdivision.features.student.milestone.view.researchproposalexam.sp_res.SPRESDetailActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import researchresult.adapter.LecturerRoleAdapter;
import app.milestone.result.adapter.PromotorTeamAdapter;

import java.io.File;
import java.text.DecimalFormat;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

public final class SpresDetailObserver<T> implements Observer<T> {
    /**
     * Only kinds 0 to 4 are handled; any other value makes onChanged throw a NullPointerException.
     */
    public final int kind;
    /**
     * The SPRESDetailActivity being updated, held as Object and cast on each use.
     */
    public final Object target;

    public SpresDetailObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(T t) {
        // Kind 0 is the else branch of this test, so it is handled last.
        int kind = this.kind;
        if (kind != 0) {
            if (kind == 1) {
                // The status string selects one of four layouts, compared ignoring case, so
                // "passed" and "PASSED" both match "Passed". A null or unknown status matches no
                // branch, so the status chip and the status-dependent views keep their previous
                // state. The shared rendering after the chain still runs.
                SPRESDetailModel model = (SPRESDetailModel) t;
                SPRESDetailActivity activity = (SPRESDetailActivity) this.target;
                String status = model.getStatus();
                // A null target fails here, before any view is touched.
                if (activity == null) {
                    throw null;
                }
                // For "Passed", onExamFinished runs first. Users whose isMhsRole is false then see
                // the score header, both download buttons and the student info block. Users whose
                // isMhsRole is true have all four hidden.
                if (StringsKt.equals(status, "Passed", true)) {
                    activity.onExamFinished();
                    if (!activity.isMhsRole) {
                        // Each view field is null-checked before use. A null field raises Kotlin's
                        // uninitialized-property exception naming that field, so values must only
                        // reach this observer after the activity has assigned its views.
                        View headerScore = activity.constraintHeaderScore;
                        if (headerScore == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("constraintHeaderScore");
                            throw null;
                        }
                        // This check cannot fail, because null was ruled out just above; the label
                        // only appears in the exception message.
                        Intrinsics.checkParameterIsNotNull(headerScore, "$this$visible");
                        // 0 is View.VISIBLE. The 8 used in the hiding branches is View.GONE, which
                        // also removes the view from layout, unlike INVISIBLE.
                        headerScore.setVisibility(0);
                        View downloadReport = activity.buttonDownloadReport;
                        if (downloadReport == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("buttonDownloadReport");
                            throw null;
                        }
                        Intrinsics.checkParameterIsNotNull(downloadReport, "$this$visible");
                        downloadReport.setVisibility(0);
                        View downloadAttendance = activity.buttonDownloadAttendance;
                        if (downloadAttendance == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("buttonDownloadAttendance");
                            throw null;
                        }
                        Intrinsics.checkParameterIsNotNull(downloadAttendance, "$this$visible");
                        downloadAttendance.setVisibility(0);
                        View studentInfo = activity.linearLayoutStudentInfo;
                        if (studentInfo == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("linearLayoutStudentInfo");
                            throw null;
                        }
                        Intrinsics.checkParameterIsNotNull(studentInfo, "$this$visible");
                        studentInfo.setVisibility(0);
                    } else {
                        View headerScore = activity.constraintHeaderScore;
                        if (headerScore == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("constraintHeaderScore");
                            throw null;
                        }
                        Intrinsics.checkParameterIsNotNull(headerScore, "$this$gone");
                        headerScore.setVisibility(8);
                        View downloadReport = activity.buttonDownloadReport;
                        if (downloadReport == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("buttonDownloadReport");
                            throw null;
                        }
                        Intrinsics.checkParameterIsNotNull(downloadReport, "$this$gone");
                        downloadReport.setVisibility(8);
                        View downloadAttendance = activity.buttonDownloadAttendance;
                        if (downloadAttendance == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("buttonDownloadAttendance");
                            throw null;
                        }
                        Intrinsics.checkParameterIsNotNull(downloadAttendance, "$this$gone");
                        downloadAttendance.setVisibility(8);
                        View studentInfo = activity.linearLayoutStudentInfo;
                        if (studentInfo == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("linearLayoutStudentInfo");
                            throw null;
                        }
                        Intrinsics.checkParameterIsNotNull(studentInfo, "$this$gone");
                        studentInfo.setVisibility(8);
                    }
                    // Text, text colour and chip background are set together, so the chip always
                    // shows one status's full styling.
                    TextView statusView = activity.textViewStatus;
                    if (statusView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("textViewStatus");
                        throw null;
                    }
                    statusView.setText("Passed");
                    // ContextCompat.getColor resolves the colour resource through the activity on
                    // every API level.
                    statusView.setTextColor(ContextCompat.getColor(activity, R.color.colorGreen));
                    View remarksView = activity.constraintRemarks;
                    if (remarksView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("constraintRemarks");
                        throw null;
                    }
                    // Remarks stay hidden for "Passed"; only "Rescheduled" shows them.
                    Intrinsics.checkParameterIsNotNull(remarksView, "$this$gone");
                    remarksView.setVisibility(8);
                    statusView.setBackgroundResource(R.drawable.chip_green);
                } else if (StringsKt.equals(status, "Scheduled", true)) {
                    activity.onExamScheduled();
                    if (!activity.isMhsRole) {
                        View headerScore = activity.constraintHeaderScore;
                        if (headerScore == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("constraintHeaderScore");
                            throw null;
                        }
                        Intrinsics.checkParameterIsNotNull(headerScore, "$this$gone");
                        headerScore.setVisibility(8);
                        View downloadReport = activity.buttonDownloadReport;
                        if (downloadReport == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("buttonDownloadReport");
                            throw null;
                        }
                        Intrinsics.checkParameterIsNotNull(downloadReport, "$this$gone");
                        downloadReport.setVisibility(8);
                        View downloadAttendance = activity.buttonDownloadAttendance;
                        if (downloadAttendance == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("buttonDownloadAttendance");
                            throw null;
                        }
                        Intrinsics.checkParameterIsNotNull(downloadAttendance, "$this$gone");
                        downloadAttendance.setVisibility(8);
                        View studentInfo = activity.linearLayoutStudentInfo;
                        if (studentInfo == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("linearLayoutStudentInfo");
                            throw null;
                        }
                        Intrinsics.checkParameterIsNotNull(studentInfo, "$this$visible");
                        studentInfo.setVisibility(0);
                    } else {
                        View headerScore = activity.constraintHeaderScore;
                        if (headerScore == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("constraintHeaderScore");
                            throw null;
                        }
                        Intrinsics.checkParameterIsNotNull(headerScore, "$this$gone");
                        headerScore.setVisibility(8);
                        View downloadReport = activity.buttonDownloadReport;
                        if (downloadReport == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("buttonDownloadReport");
                            throw null;
                        }
                        Intrinsics.checkParameterIsNotNull(downloadReport, "$this$gone");
                        downloadReport.setVisibility(8);
                        View downloadAttendance = activity.buttonDownloadAttendance;
                        if (downloadAttendance == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("buttonDownloadAttendance");
                            throw null;
                        }
                        Intrinsics.checkParameterIsNotNull(downloadAttendance, "$this$gone");
                        downloadAttendance.setVisibility(8);
                        View studentInfo = activity.linearLayoutStudentInfo;
                        if (studentInfo == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("linearLayoutStudentInfo");
                            throw null;
                        }
                        Intrinsics.checkParameterIsNotNull(studentInfo, "$this$gone");
                        studentInfo.setVisibility(8);
                    }
                    TextView statusView = activity.textViewStatus;
                    if (statusView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("textViewStatus");
                        throw null;
                    }
                    statusView.setText("Scheduled");
                    statusView.setTextColor(ContextCompat.getColor(activity, R.color.colorYellow));
                    View remarksView = activity.constraintRemarks;
                    if (remarksView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("constraintRemarks");
                        throw null;
                    }
                    Intrinsics.checkParameterIsNotNull(remarksView, "$this$gone");
                    remarksView.setVisibility(8);
                    statusView.setBackgroundResource(R.drawable.chip_yellow);
                } else if (StringsKt.equals(status, "Failed", true)) {
                    activity.onExamFinished();
                    if (!activity.isMhsRole) {
                        View headerScore = activity.constraintHeaderScore;
                        if (headerScore == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("constraintHeaderScore");
                            throw null;
                        }
                        Intrinsics.checkParameterIsNotNull(headerScore, "$this$visible");
                        headerScore.setVisibility(0);
                        View downloadReport = activity.buttonDownloadReport;
                        if (downloadReport == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("buttonDownloadReport");
                            throw null;
                        }
                        Intrinsics.checkParameterIsNotNull(downloadReport, "$this$visible");
                        downloadReport.setVisibility(0);
                        View downloadAttendance = activity.buttonDownloadAttendance;
                        if (downloadAttendance == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("buttonDownloadAttendance");
                            throw null;
                        }
                        Intrinsics.checkParameterIsNotNull(downloadAttendance, "$this$visible");
                        downloadAttendance.setVisibility(0);
                        View studentInfo = activity.linearLayoutStudentInfo;
                        if (studentInfo == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("linearLayoutStudentInfo");
                            throw null;
                        }
                        Intrinsics.checkParameterIsNotNull(studentInfo, "$this$visible");
                        studentInfo.setVisibility(0);
                    } else {
                        View headerScore = activity.constraintHeaderScore;
                        if (headerScore == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("constraintHeaderScore");
                            throw null;
                        }
                        Intrinsics.checkParameterIsNotNull(headerScore, "$this$gone");
                        headerScore.setVisibility(8);
                        View downloadReport = activity.buttonDownloadReport;
                        if (downloadReport == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("buttonDownloadReport");
                            throw null;
                        }
                        Intrinsics.checkParameterIsNotNull(downloadReport, "$this$gone");
                        downloadReport.setVisibility(8);
                        View downloadAttendance = activity.buttonDownloadAttendance;
                        if (downloadAttendance == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("buttonDownloadAttendance");
                            throw null;
                        }
                        Intrinsics.checkParameterIsNotNull(downloadAttendance, "$this$gone");
                        downloadAttendance.setVisibility(8);
                        View studentInfo = activity.linearLayoutStudentInfo;
                        if (studentInfo == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("linearLayoutStudentInfo");
                            throw null;
                        }
                        Intrinsics.checkParameterIsNotNull(studentInfo, "$this$gone");
                        studentInfo.setVisibility(8);
                    }
                    TextView statusView = activity.textViewStatus;
                    if (statusView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("textViewStatus");
                        throw null;
                    }
                    statusView.setText("Failed");
                    statusView.setTextColor(ContextCompat.getColor(activity, R.color.colorRed));
                    View remarksView = activity.constraintRemarks;
                    if (remarksView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("constraintRemarks");
                        throw null;
                    }
                    Intrinsics.checkParameterIsNotNull(remarksView, "$this$gone");
                    remarksView.setVisibility(8);
                    statusView.setBackgroundResource(R.drawable.chip_red);
                } else if (StringsKt.equals(status, "Rescheduled", true)) {
                    activity.onExamScheduled();
                    if (!activity.isMhsRole) {
                        View downloadReport = activity.buttonDownloadReport;
                        if (downloadReport == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("buttonDownloadReport");
                            throw null;
                        }
                        Intrinsics.checkParameterIsNotNull(downloadReport, "$this$gone");
                        downloadReport.setVisibility(8);
                        View downloadAttendance = activity.buttonDownloadAttendance;
                        if (downloadAttendance == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("buttonDownloadAttendance");
                            throw null;
                        }
                        Intrinsics.checkParameterIsNotNull(downloadAttendance, "$this$gone");
                        downloadAttendance.setVisibility(8);
                        View headerScore = activity.constraintHeaderScore;
                        if (headerScore == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("constraintHeaderScore");
                            throw null;
                        }
                        Intrinsics.checkParameterIsNotNull(headerScore, "$this$gone");
                        headerScore.setVisibility(8);
                        View studentInfo = activity.linearLayoutStudentInfo;
                        if (studentInfo == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("linearLayoutStudentInfo");
                            throw null;
                        }
                        Intrinsics.checkParameterIsNotNull(studentInfo, "$this$visible");
                        studentInfo.setVisibility(0);
                    } else {
                        View headerScore = activity.constraintHeaderScore;
                        if (headerScore == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("constraintHeaderScore");
                            throw null;
                        }
                        Intrinsics.checkParameterIsNotNull(headerScore, "$this$gone");
                        headerScore.setVisibility(8);
                        View downloadReport = activity.buttonDownloadReport;
                        if (downloadReport == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("buttonDownloadReport");
                            throw null;
                        }
                        Intrinsics.checkParameterIsNotNull(downloadReport, "$this$gone");
                        downloadReport.setVisibility(8);
                        View downloadAttendance = activity.buttonDownloadAttendance;
                        if (downloadAttendance == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("buttonDownloadAttendance");
                            throw null;
                        }
                        Intrinsics.checkParameterIsNotNull(downloadAttendance, "$this$gone");
                        downloadAttendance.setVisibility(8);
                        View studentInfo = activity.linearLayoutStudentInfo;
                        if (studentInfo == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("linearLayoutStudentInfo");
                            throw null;
                        }
                        Intrinsics.checkParameterIsNotNull(studentInfo, "$this$gone");
                        studentInfo.setVisibility(8);
                    }
                    TextView statusView = activity.textViewStatus;
                    if (statusView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("textViewStatus");
                        throw null;
                    }
                    statusView.setText("Rescheduled");
                    statusView.setTextColor(ContextCompat.getColor(activity, R.color.colorGrey));
                    View remarksView = activity.constraintRemarks;
                    if (remarksView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("constraintRemarks");
                        throw null;
                    }
                    // Among the four statuses, only this one makes the remarks block visible; the
                    // remarks text itself is filled below for every status.
                    Intrinsics.checkParameterIsNotNull(remarksView, "$this$visible");
                    remarksView.setVisibility(0);
                    statusView.setBackgroundResource(R.drawable.chip_gray);
                }
                // The rest of kind 1 runs for every status, including unmatched ones, and reads
                // the same target again under a new local.
                SPRESDetailActivity detailActivity = (SPRESDetailActivity) this.target;
                TextView titleView = detailActivity.textViewTitle;
                if (titleView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("textViewTitle");
                    throw null;
                }
                titleView.setText(ViewUtils.textOrDash(model.getTitle()));
                // Score and grade are written only when a total score exists; otherwise both views
                // keep whatever text they already had, from the layout or an earlier model.
                if (!(model.getTotalScore() == null)) {
                    TotalScore totalScore = model.getTotalScore();
                    // The int score is widened to double and boxed, so a score of 85 becomes 85.0.
                    // DecimalFormat.format accepts the boxed Double as a Number.
                    Double score = totalScore != null ? Double.valueOf(((double) totalScore.getScore()) + 0.0d) : null;
                    TextView averageScoreView = detailActivity.textViewAverageScore;
                    if (averageScoreView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("textViewAverageScore");
                        throw null;
                    }
                    // "#0.00" always prints two decimals and an integer digit: 85.5 gives "85.50",
                    // 7 gives "7.00" and 0.5 gives "0.50". Rounding is DecimalFormat's default
                    // HALF_EVEN.
                    averageScoreView.setText(new DecimalFormat("#0.00").format(score));
                    TextView gradeView = detailActivity.textViewGrade;
                    if (gradeView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("textViewGrade");
                        throw null;
                    }
                    // The grade is read from a fresh getTotalScore() call rather than the local
                    // used for the score.
                    TotalScore gradeScore = model.getTotalScore();
                    gradeView.setText(ViewUtils.textOrDash(gradeScore != null ? gradeScore.getGrade() : null));
                }
                TextView studentInfoView = detailActivity.textViewStudentInfo;
                if (studentInfoView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("textViewStudentInfo");
                    throw null;
                }
                // Shows full name and number joined by " - ", so a name "X" with number 42 gives
                // "X - 42".
                studentInfoView.setText(model.getStudent().getFullname() + " - " + model.getStudent().getNim());
                String acadOrg = model.getStudent().getAcadOrg();
                // The organisation code is compared ignoring case: "DRM" gets an orange chip and
                // "DCS" a blue one. Any other value, including null, leaves the chip as it was.
                if (StringsKt.equals(acadOrg, "DRM", true)) {
                    TextView studentStatusView = detailActivity.textViewStudentStatus;
                    if (studentStatusView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("textViewStudentStatus");
                        throw null;
                    }
                    studentStatusView.setText("DRM");
                    studentStatusView.setTextColor(ContextCompat.getColor(detailActivity, R.color.colorOrange));
                    studentStatusView.setBackgroundResource(R.drawable.chip_orange);
                } else if (StringsKt.equals(acadOrg, "DCS", true)) {
                    TextView studentStatusView = detailActivity.textViewStudentStatus;
                    if (studentStatusView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("textViewStudentStatus");
                        throw null;
                    }
                    studentStatusView.setText("DCS");
                    studentStatusView.setTextColor(ContextCompat.getColor(detailActivity, R.color.colorPrimary));
                    studentStatusView.setBackgroundResource(R.drawable.chip_blue);
                }
                TextView remarksTextView = detailActivity.textViewRemarks;
                if (remarksTextView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("textViewRemarks");
                    throw null;
                }
                String remarks = model.getRemarks();
                // Only null falls back to "No remarks"; an empty string is shown as empty.
                remarksTextView.setText(remarks != null ? remarks : "No remarks");
                TextView academicTermsView = detailActivity.textViewAcademicTerms;
                if (academicTermsView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("textViewAcademicTerms");
                    throw null;
                }
                AcademicTerm academicTerm = model.getAcademicTerm();
                academicTermsView.setText(ViewUtils.textOrDash(academicTerm != null ? academicTerm.getName() : null));
                TextView dissertationTitleView = detailActivity.textViewDissertationTitle;
                if (dissertationTitleView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("textViewDissertationTitle");
                    throw null;
                }
                dissertationTitleView.setText(ViewUtils.textOrDash(model.getDissertationTitle()));
                TextView roomView = detailActivity.textViewRoom;
                if (roomView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("textViewRoom");
                    throw null;
                }
                roomView.setText(ViewUtils.textOrDash(model.getLocation()));
                TextView dateView = detailActivity.textViewDate;
                if (dateView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("textViewDate");
                    throw null;
                }
                // Date and time are formatted separately; the time line joins start and end with "
                // - ".
                dateView.setText(ViewUtils.formatDate(model.getDate()));
                TextView timeView = detailActivity.textViewTime;
                if (timeView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("textViewTime");
                    throw null;
                }
                // Start and end times are each passed through ViewUtils.formatTime before the
                // join.
                timeView.setText(ViewUtils.formatTime(model.getStartTime()) + " - " + ViewUtils.formatTime(model.getEndTime()));
                View reportButton = detailActivity.buttonDownloadReport;
                if (reportButton == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("buttonDownloadReport");
                    throw null;
                }
                // A new listener replaces the button's previous one each time a model arrives, so
                // a click always uses the latest model. Kind 0 goes on the report button and kind
                // 1 on the attendance button.
                reportButton.setOnClickListener(new SPRESDetailClickListener(0, detailActivity, model));
                View attendanceButton = detailActivity.buttonDownloadAttendance;
                if (attendanceButton == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("buttonDownloadAttendance");
                    throw null;
                }
                attendanceButton.setOnClickListener(new SPRESDetailClickListener(1, detailActivity, model));
                // The adapter's items are cleared before refilling, so a null or empty results
                // list leaves the list empty instead of showing stale rows.
                LecturerRoleAdapter lecturerRoleAdapter = ((SPRESDetailActivity) this.target).lecturerRoleAdapter;
                Collection results = model.getResults();
                lecturerRoleAdapter.items.clear();
                if (results != null && !results.isEmpty()) {
                    lecturerRoleAdapter.items.addAll(results);
                }
                // The whole list is redrawn, since items may have been removed as well as added.
                lecturerRoleAdapter.notifyDataSetChanged();
                // Dismissal comes after all views are filled. It pairs with the show in kind 0.
                SPRESDetailActivity.getLoadingDialog(detailActivity).dismiss();
            } else if (kind == 2) {
                ((SPRESDetailActivity) this.target).isMhsRole = Intrinsics.areEqual((Role) t, Role.MhsRole.INSTANCE);
            } else if (kind == 3) {
                // Same clear-then-refill pattern as the lecturer list: null or empty input empties
                // the promotor list.
                List list = (List) t;
                PromotorTeamAdapter promotorTeamAdapter = ((SPRESDetailActivity) this.target).promotorTeamAdapter;
                promotorTeamAdapter.items.clear();
                if (list != null && !list.isEmpty()) {
                    promotorTeamAdapter.items.addAll(list);
                }
                promotorTeamAdapter.notifyDataSetChanged();
                // This stream also closes the loading dialog, so whichever of kinds 1 and 3
                // arrives first dismisses it.
                SPRESDetailActivity.getLoadingDialog((SPRESDetailActivity) this.target).dismiss();
            } else if (kind == 4) {
                // Kind 4 gets a file on local storage and asks the system to open it.
                File file = (File) t;
                SPRESDetailActivity activity = (SPRESDetailActivity) this.target;
                if (activity == null) {
                    throw null;
                }
                // The extension is taken from the file's URI string, so a file named "report.PDF"
                // yields "PDF".
                String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
                MimeTypeMap singleton = MimeTypeMap.getSingleton();
                Intrinsics.checkExpressionValueIsNotNull(fileExtensionFromUrl, "extension");
                Locale locale = Locale.getDefault();
                Intrinsics.checkExpressionValueIsNotNull(locale, "Locale.getDefault()");
                // The extension is lower-cased with the default locale before the lookup, so "PDF"
                // is looked up as "pdf".
                String lowerCase = fileExtensionFromUrl.toLowerCase(locale);
                Intrinsics.checkExpressionValueIsNotNull(lowerCase, "(this as java.lang.String).toLowerCase(locale)");
                // An extension the map does not know gives a null MIME type, which is passed
                // unchanged into the intent.
                String mimeTypeFromExtension = singleton.getMimeTypeFromExtension(lowerCase);
                // The viewer gets a content uri from the app's file provider, with a read grant
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(AppUtils.contentUri(activity, file), mimeTypeFromExtension);
                // Both this intent and the chooser carry the read-URI grant, so the app the user
                // picks can read the content uri.
                intent.setFlags(67108864 | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The chooser titled "Open File" lets the user pick a viewer for each file.
                Intent chooser = Intent.createChooser(intent, "Open File");
                Intrinsics.checkExpressionValueIsNotNull(chooser, "intent");
                chooser.setFlags(67108864 | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // When no installed app can handle the intent, the exception is caught and a
                // message is shown instead.
                try {
                    activity.startActivity(chooser);
                    return;
                } catch (ActivityNotFoundException unused) {
                    activity.showMessage("There no app support for this file");
                    return;
                }
            } else {
                throw null;
            }
        } else if (((Boolean) t).booleanValue()) {
            SPRESDetailActivity.getLoadingDialog((SPRESDetailActivity) this.target).show();
        }
    }
}
