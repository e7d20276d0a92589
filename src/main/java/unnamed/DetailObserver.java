/*
 * Routes every LiveData update of the student detail screen into the activity held in target,
 * branching on kind. Kind 0 shows the loading dialog. Kind 2 records whether the current role is
 * the student role. Kind 3 refills the promotor team list. Kind 4 opens a downloaded file in
 * another app. Kind 1 renders the whole detail model. The model branch reads the flag written by
 * the role branch to choose which views to show, so the role must be delivered before the model
 * for the layout to match the user.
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

import app.milestone.researchresultexam.adapter.LecturerRoleAdapter;
import app.milestone.result.adapter.PromotorTeamAdapter;
import app.state.Role;
import app.util.view.ViewUtils;
import cyrivan.itdivision.dissertation.R;
import cyrivan.itdivision.features.student.detail.model.AcademicTerm;
import cyrivan.itdivision.features.student.milestone.model.TotalScore;
import cyrivan.itdivision.features.student.milestone.model.researchresultexam.shp_res.PRILERIADetailModel;
import cyrivan.itdivision.features.student.milestone.view.researchresultexam.shp_res.PRILERIADetailActivity;

import java.io.File;
import java.text.DecimalFormat;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Handles every LiveData update of the detail screen. kind picks the stream this instance serves
 * and how value and target are cast. Target is cast to PRILERIADetailActivity for every kind, so it
 * must be that activity.
 */
public final class DetailObserver<T> implements Observer<T> {

    // 0: loading flag, 1: detail model, 2: role, 3: promotor team list, 4: downloaded file
    public final int kind;
    /**
     * Cast to the activity in every branch. Any other type throws ClassCastException on the first
     * update, and nothing checks it earlier.
     */
    public final Object target;

    /**
     * The value is cast to the type that belongs to kind, so a stream wired to the wrong kind
     * throws ClassCastException. The loading dialog opened by kind 0 is closed only at the end of
     * the kind 3 and kind 1 branches.
     */
    @Override
    public final void onChanged(T value) {

        // The branches are nested by elimination rather than listed in order. Kind 1, the model,
        // is the final else at the bottom, and kind 3 is the else inside the kind 2 test.
        int kind = this.kind;
        if (kind == 0) {
            // A null value throws NullPointerException when it is unboxed on the next line.
            Boolean loading = (Boolean) value;
            // False does nothing here. This stream never hides the dialog; only the team-list and
            // model branches dismiss it.
            if (loading.booleanValue()) {
                PRILERIADetailActivity.getLoadingDialog((PRILERIADetailActivity) this.target).show();
            }
        } else if (kind != 1) {
            if (kind == 2) {
                Role role = (Role) value;
                PRILERIADetailActivity activity = (PRILERIADetailActivity) this.target;
                // areEqual is a null-safe equals. Only the MhsRole singleton sets the flag true,
                // and any other role or a null role sets it false. The model branch reads this
                // flag, so a model that arrives first is laid out with whatever value the flag
                // held before.
                activity.isMhsRole = Intrinsics.areEqual(role, Role.MhsRole.INSTANCE);
            } else if (kind != 3) {
                if (kind == 4) {
                    // A finished download arrives here as a File and is offered to other apps
                    // through a chooser.
                    File file = (File) value;
                    PRILERIADetailActivity activity = (PRILERIADetailActivity) this.target;
                    int initialValue = PRILERIADetailActivity.INITIAL_VALUE;
                    Objects.requireNonNull(activity);
                    // The extension is taken from the file URI string. For example, a file ending
                    // in report.PDF yields PDF, which is lowercased to pdf on the next lines and
                    // looked up in the MIME table. A name with no extension yields an empty
                    // string.
                    String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
                    MimeTypeMap singleton = MimeTypeMap.getSingleton();
                    Intrinsics.checkNotNullExpressionValue(extension, "extension");
                    Locale locale = Locale.getDefault();
                    Intrinsics.checkNotNullExpressionValue(locale, "Locale.getDefault()");
                    // The MIME table is keyed by lowercase extensions, so an upper-case extension
                    // would otherwise find no type.
                    String lowerCase = extension.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "(this as java.lang.String).toLowerCase(locale)");
                    // This is null when the extension is empty or unknown, and the intent then
                    // carries no type.
                    String mimeTypeFromExtension = singleton.getMimeTypeFromExtension(lowerCase);
                    // The viewer gets a content uri from the app's file provider, with a read grant
                    Intent intent = new Intent("android.intent.action.VIEW");
                    // setDataAndType sets both values together; calling setData and setType
                    // separately would each clear the other.
                    intent.setDataAndType(AppUtils.contentUri(activity, file), mimeTypeFromExtension);
                    // The same flags are set again on the chooser below, because the chooser is the
                    // intent that is actually started.
                    intent.setFlags(67108864 | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // A chooser makes the user pick an app each time, so a saved default app is
                    // not used silently.
                    Intent chooser = Intent.createChooser(intent, "Open File");
                    Intrinsics.checkNotNullExpressionValue(chooser, "intent");
                    chooser.setFlags(67108864 | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // ActivityNotFoundException means no installed app accepts the intent. The
                    // user gets a message instead of the screen crashing.
                    try {
                        activity.startActivity(chooser);
                    } catch (ActivityNotFoundException e) {
                        activity.showMessage("There no app support for this file");
                    }
                } else {
                    // Any kind other than 0 to 4 ends here. Throwing null raises a
                    // NullPointerException.
                    throw null;
                }
            } else {
                // The list replaces the adapter contents outright.
                List list = (List) value;
                PromotorTeamAdapter promotorTeamAdapter = ((PRILERIADetailActivity) this.target).promotorTeamAdapter;
                // The list is cleared before refilling, so a null or empty list leaves the team
                // list empty rather than keeping old rows. For example, a list of 3 members gives
                // 3 rows, and null gives 0.
                promotorTeamAdapter.items.clear();
                if (!(list == null || list.isEmpty())) {
                    promotorTeamAdapter.items.addAll(list);
                }
                // The adapter is told that everything changed, because no per-row positions are
                // tracked.
                promotorTeamAdapter.notifyDataSetChanged();
                // Closes the dialog that kind 0 opened. This is one of the two places that close
                // it.
                PRILERIADetailActivity.getLoadingDialog((PRILERIADetailActivity) this.target).dismiss();
            }
        } else {
            // Renders in three passes. The first sets status-dependent visibility and the status
            // chip. The second fills the text fields. The third binds the download buttons,
            // refills the lecturer list and dismisses the dialog.
            PRILERIADetailModel model = (PRILERIADetailModel) value;
            PRILERIADetailActivity activity = (PRILERIADetailActivity) this.target;
            int initialValue = PRILERIADetailActivity.INITIAL_VALUE;
            Objects.requireNonNull(activity);
            // Status names are compared ignoring case and are null-safe, so "passed" matches, and
            // a null or unlisted status skips the whole status block. In that case the visibility
            // and chip keep their previous state, and rendering continues with the title below.
            if (StringsKt.equals(model.getStatus(), "Passed", true)) {
                activity.showResultState();
                // For Passed, staff see the score header, both download buttons and the student
                // info, while the student role sees none of the four.
                if (!activity.isMhsRole) {
                    View headerScore = activity.constraintHeaderScore;
                    if (headerScore != null) {
                        Intrinsics.checkNotNullParameter(headerScore, "$this$visible");
                        // Visibility 0 shows a view and 8 removes it from the layout, freeing its
                        // space.
                        headerScore.setVisibility(0);
                        View downloadReport = activity.buttonDownloadReport;
                        if (downloadReport != null) {
                            Intrinsics.checkNotNullParameter(downloadReport, "$this$visible");
                            downloadReport.setVisibility(0);
                            View downloadAttendance = activity.buttonDownloadAttendance;
                            if (downloadAttendance != null) {
                                Intrinsics.checkNotNullParameter(downloadAttendance, "$this$visible");
                                downloadAttendance.setVisibility(0);
                                View studentInfo = activity.linearLayoutStudentInfo;
                                if (studentInfo != null) {
                                    Intrinsics.checkNotNullParameter(studentInfo, "$this$visible");
                                    studentInfo.setVisibility(0);
                                } else {
                                    // Every view field is checked before use. A null field stops
                                    // rendering with UninitializedPropertyAccessException naming
                                    // that field, so views earlier in the pass are already changed
                                    // and later ones are not.
                                    Intrinsics.throwUninitializedPropertyAccessException("linearLayoutStudentInfo");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("buttonDownloadAttendance");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("buttonDownloadReport");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("constraintHeaderScore");
                        throw null;
                    }
                } else {
                    View headerScore = activity.constraintHeaderScore;
                    if (headerScore != null) {
                        Intrinsics.checkNotNullParameter(headerScore, "$this$gone");
                        headerScore.setVisibility(8);
                        View downloadReport = activity.buttonDownloadReport;
                        if (downloadReport != null) {
                            Intrinsics.checkNotNullParameter(downloadReport, "$this$gone");
                            downloadReport.setVisibility(8);
                            View downloadAttendance = activity.buttonDownloadAttendance;
                            if (downloadAttendance != null) {
                                Intrinsics.checkNotNullParameter(downloadAttendance, "$this$gone");
                                downloadAttendance.setVisibility(8);
                                View studentInfo = activity.linearLayoutStudentInfo;
                                if (studentInfo != null) {
                                    Intrinsics.checkNotNullParameter(studentInfo, "$this$gone");
                                    studentInfo.setVisibility(8);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("linearLayoutStudentInfo");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("buttonDownloadAttendance");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("buttonDownloadReport");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("constraintHeaderScore");
                        throw null;
                    }
                }
                // The chip text, text colour and background share one colour per status: green for
                // Passed, yellow for Scheduled, red for Failed and grey for Rescheduled.
                TextView statusView = activity.textViewStatus;
                if (statusView != null) {
                    statusView.setText("Passed");
                    statusView.setTextColor(ContextCompat.getColor(activity, R.color.colorGreen));
                    // The remarks container is shown only for Rescheduled; the other three
                    // statuses hide it.
                    View remarksContainer = activity.constraintRemarks;
                    if (remarksContainer != null) {
                        Intrinsics.checkNotNullParameter(remarksContainer, "$this$gone");
                        remarksContainer.setVisibility(8);
                        statusView.setBackgroundResource(R.drawable.chip_green);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("constraintRemarks");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("textViewStatus");
                    throw null;
                }
            } else if (StringsKt.equals(model.getStatus(), "Scheduled", true)) {
                activity.showScheduledState();
                if (!activity.isMhsRole) {
                    View headerScore = activity.constraintHeaderScore;
                    if (headerScore != null) {
                        Intrinsics.checkNotNullParameter(headerScore, "$this$gone");
                        headerScore.setVisibility(8);
                        View downloadReport = activity.buttonDownloadReport;
                        if (downloadReport != null) {
                            Intrinsics.checkNotNullParameter(downloadReport, "$this$gone");
                            downloadReport.setVisibility(8);
                            View downloadAttendance = activity.buttonDownloadAttendance;
                            if (downloadAttendance != null) {
                                Intrinsics.checkNotNullParameter(downloadAttendance, "$this$gone");
                                downloadAttendance.setVisibility(8);
                                View studentInfo = activity.linearLayoutStudentInfo;
                                if (studentInfo != null) {
                                    Intrinsics.checkNotNullParameter(studentInfo, "$this$visible");
                                    studentInfo.setVisibility(0);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("linearLayoutStudentInfo");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("buttonDownloadAttendance");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("buttonDownloadReport");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("constraintHeaderScore");
                        throw null;
                    }
                } else {
                    View headerScore = activity.constraintHeaderScore;
                    if (headerScore != null) {
                        Intrinsics.checkNotNullParameter(headerScore, "$this$gone");
                        headerScore.setVisibility(8);
                        View downloadReport = activity.buttonDownloadReport;
                        if (downloadReport != null) {
                            Intrinsics.checkNotNullParameter(downloadReport, "$this$gone");
                            downloadReport.setVisibility(8);
                            View downloadAttendance = activity.buttonDownloadAttendance;
                            if (downloadAttendance != null) {
                                Intrinsics.checkNotNullParameter(downloadAttendance, "$this$gone");
                                downloadAttendance.setVisibility(8);
                                View studentInfo = activity.linearLayoutStudentInfo;
                                if (studentInfo != null) {
                                    Intrinsics.checkNotNullParameter(studentInfo, "$this$gone");
                                    studentInfo.setVisibility(8);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("linearLayoutStudentInfo");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("buttonDownloadAttendance");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("buttonDownloadReport");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("constraintHeaderScore");
                        throw null;
                    }
                }
                TextView statusView = activity.textViewStatus;
                if (statusView != null) {
                    statusView.setText("Scheduled");
                    statusView.setTextColor(ContextCompat.getColor(activity, R.color.colorYellow));
                    View remarksContainer = activity.constraintRemarks;
                    if (remarksContainer != null) {
                        Intrinsics.checkNotNullParameter(remarksContainer, "$this$gone");
                        remarksContainer.setVisibility(8);
                        statusView.setBackgroundResource(R.drawable.chip_yellow);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("constraintRemarks");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("textViewStatus");
                    throw null;
                }
            } else if (StringsKt.equals(model.getStatus(), "Failed", true)) {
                activity.showResultState();
                if (!activity.isMhsRole) {
                    View headerScore = activity.constraintHeaderScore;
                    if (headerScore != null) {
                        Intrinsics.checkNotNullParameter(headerScore, "$this$visible");
                        headerScore.setVisibility(0);
                        View downloadReport = activity.buttonDownloadReport;
                        if (downloadReport != null) {
                            Intrinsics.checkNotNullParameter(downloadReport, "$this$visible");
                            downloadReport.setVisibility(0);
                            View downloadAttendance = activity.buttonDownloadAttendance;
                            if (downloadAttendance != null) {
                                Intrinsics.checkNotNullParameter(downloadAttendance, "$this$visible");
                                downloadAttendance.setVisibility(0);
                                View studentInfo = activity.linearLayoutStudentInfo;
                                if (studentInfo != null) {
                                    Intrinsics.checkNotNullParameter(studentInfo, "$this$visible");
                                    studentInfo.setVisibility(0);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("linearLayoutStudentInfo");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("buttonDownloadAttendance");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("buttonDownloadReport");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("constraintHeaderScore");
                        throw null;
                    }
                } else {
                    View headerScore = activity.constraintHeaderScore;
                    if (headerScore != null) {
                        Intrinsics.checkNotNullParameter(headerScore, "$this$gone");
                        headerScore.setVisibility(8);
                        View downloadReport = activity.buttonDownloadReport;
                        if (downloadReport != null) {
                            Intrinsics.checkNotNullParameter(downloadReport, "$this$gone");
                            downloadReport.setVisibility(8);
                            View downloadAttendance = activity.buttonDownloadAttendance;
                            if (downloadAttendance != null) {
                                Intrinsics.checkNotNullParameter(downloadAttendance, "$this$gone");
                                downloadAttendance.setVisibility(8);
                                View studentInfo = activity.linearLayoutStudentInfo;
                                if (studentInfo != null) {
                                    Intrinsics.checkNotNullParameter(studentInfo, "$this$gone");
                                    studentInfo.setVisibility(8);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("linearLayoutStudentInfo");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("buttonDownloadAttendance");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("buttonDownloadReport");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("constraintHeaderScore");
                        throw null;
                    }
                }
                TextView statusView = activity.textViewStatus;
                if (statusView != null) {
                    statusView.setText("Failed");
                    statusView.setTextColor(ContextCompat.getColor(activity, R.color.colorRed));
                    View remarksContainer = activity.constraintRemarks;
                    if (remarksContainer != null) {
                        Intrinsics.checkNotNullParameter(remarksContainer, "$this$gone");
                        remarksContainer.setVisibility(8);
                        statusView.setBackgroundResource(R.drawable.chip_red);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("constraintRemarks");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("textViewStatus");
                    throw null;
                }
            } else if (StringsKt.equals(model.getStatus(), "Rescheduled", true)) {
                activity.showScheduledState();
                if (!activity.isMhsRole) {
                    View downloadReport = activity.buttonDownloadReport;
                    if (downloadReport != null) {
                        Intrinsics.checkNotNullParameter(downloadReport, "$this$gone");
                        downloadReport.setVisibility(8);
                        View downloadAttendance = activity.buttonDownloadAttendance;
                        if (downloadAttendance != null) {
                            Intrinsics.checkNotNullParameter(downloadAttendance, "$this$gone");
                            downloadAttendance.setVisibility(8);
                            View headerScore = activity.constraintHeaderScore;
                            if (headerScore != null) {
                                Intrinsics.checkNotNullParameter(headerScore, "$this$gone");
                                headerScore.setVisibility(8);
                                View studentInfo = activity.linearLayoutStudentInfo;
                                if (studentInfo != null) {
                                    Intrinsics.checkNotNullParameter(studentInfo, "$this$visible");
                                    studentInfo.setVisibility(0);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("linearLayoutStudentInfo");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("constraintHeaderScore");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("buttonDownloadAttendance");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("buttonDownloadReport");
                        throw null;
                    }
                } else {
                    View headerScore = activity.constraintHeaderScore;
                    if (headerScore != null) {
                        Intrinsics.checkNotNullParameter(headerScore, "$this$gone");
                        headerScore.setVisibility(8);
                        View downloadReport = activity.buttonDownloadReport;
                        if (downloadReport != null) {
                            Intrinsics.checkNotNullParameter(downloadReport, "$this$gone");
                            downloadReport.setVisibility(8);
                            View downloadAttendance = activity.buttonDownloadAttendance;
                            if (downloadAttendance != null) {
                                Intrinsics.checkNotNullParameter(downloadAttendance, "$this$gone");
                                downloadAttendance.setVisibility(8);
                                View studentInfo = activity.linearLayoutStudentInfo;
                                if (studentInfo != null) {
                                    Intrinsics.checkNotNullParameter(studentInfo, "$this$gone");
                                    studentInfo.setVisibility(8);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("linearLayoutStudentInfo");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("buttonDownloadAttendance");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("buttonDownloadReport");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("constraintHeaderScore");
                        throw null;
                    }
                }
                TextView statusView = activity.textViewStatus;
                if (statusView != null) {
                    statusView.setText("Rescheduled");
                    statusView.setTextColor(ContextCompat.getColor(activity, R.color.colorGrey));
                    View remarksContainer = activity.constraintRemarks;
                    if (remarksContainer != null) {
                        Intrinsics.checkNotNullParameter(remarksContainer, "$this$visible");
                        // This is the only status that shows the remarks container, so
                        // textViewRemarks below is visible only here.
                        remarksContainer.setVisibility(0);
                        statusView.setBackgroundResource(R.drawable.chip_gray);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("constraintRemarks");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("textViewStatus");
                    throw null;
                }
            }
            // Everything from here runs for every status, including one that matched none of the
            // four names.
            PRILERIADetailActivity detailActivity = (PRILERIADetailActivity) this.target;
            TextView titleView = detailActivity.textViewTitle;
            if (titleView != null) {
                // The title is set before the score so that it still appears when no total score
                // exists.
                titleView.setText(model.getTitle());
                // The score and grade are written only when a total score exists. Otherwise those
                // views keep their earlier text.
                if (model.getTotalScore() != null) {
                    TotalScore totalScore = model.getTotalScore();
                    // Adding 0.0 makes the score a double before it is boxed for DecimalFormat.
                    Double averageScore = totalScore != null ? Double.valueOf(totalScore.getScore() + 0.0d) : null;
                    TextView averageScoreView = detailActivity.textViewAverageScore;
                    if (averageScoreView != null) {
                        // Two decimals and at least one integer digit are always shown: 85.5
                        // gives 85.50, 7 gives 7.00, 0.5 gives 0.50 and 123.456 gives 123.46.
                        String averageScoreText = new DecimalFormat("#0.00").format(averageScore);
                        averageScoreView.setText(averageScoreText);
                        TextView gradeView = detailActivity.textViewGrade;
                        if (gradeView != null) {
                            TotalScore gradeScore = model.getTotalScore();
                            String gradeText = ViewUtils.orDefault(gradeScore != null ? gradeScore.getGrade() : null);
                            gradeView.setText(gradeText);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("textViewGrade");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("textViewAverageScore");
                        throw null;
                    }
                }
                TextView studentInfoView = detailActivity.textViewStudentInfo;
                if (studentInfoView != null) {
                    // The student line reads as fullname, then " - ", then nim. For example, the
                    // fullname X and the nim 123 give "X - 123".
                    studentInfoView.setText(model.getStudent().getFullname() + " - " + model.getStudent().getNim());
                    String acadOrg = model.getStudent().getAcadOrg();
                    // acadOrg is compared ignoring case: DRM gets an orange chip and DCS a blue
                    // one. Any other value, or null, leaves the student status chip unchanged.
                    if (StringsKt.equals(acadOrg, "DRM", true)) {
                        TextView studentStatusView = detailActivity.textViewStudentStatus;
                        if (studentStatusView != null) {
                            studentStatusView.setText("DRM");
                            studentStatusView.setTextColor(ContextCompat.getColor(detailActivity, R.color.colorOrange));
                            studentStatusView.setBackgroundResource(R.drawable.chip_orange);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("textViewStudentStatus");
                            throw null;
                        }
                    } else if (StringsKt.equals(acadOrg, "DCS", true)) {
                        TextView studentStatusView = detailActivity.textViewStudentStatus;
                        if (studentStatusView != null) {
                            studentStatusView.setText("DCS");
                            studentStatusView.setTextColor(ContextCompat.getColor(detailActivity, R.color.colorPrimary));
                            studentStatusView.setBackgroundResource(R.drawable.chip_blue);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("textViewStudentStatus");
                            throw null;
                        }
                    }
                    TextView remarksView = detailActivity.textViewRemarks;
                    if (remarksView != null) {
                        String remarks = model.getRemarks();
                        // Only null becomes "No remarks". An empty string is shown as it is,
                        // leaving the view blank.
                        if (remarks == null) {
                            remarks = "No remarks";
                        }
                        remarksView.setText(remarks);
                        TextView academicTermsView = detailActivity.textViewAcademicTerms;
                        if (academicTermsView != null) {
                            AcademicTerm academicTerm = model.getAcademicTerm();
                            // Without an academic term, null is passed and the view shows empty
                            // text.
                            academicTermsView.setText(academicTerm != null ? academicTerm.getName() : null);
                            TextView dissertationTitleView = detailActivity.textViewDissertationTitle;
                            if (dissertationTitleView != null) {
                                String dissertationTitle = ViewUtils.orDefault(model.getDissertationTitle());
                                dissertationTitleView.setText(dissertationTitle);
                                TextView roomView = detailActivity.textViewRoom;
                                if (roomView != null) {
                                    roomView.setText(model.getLocation());
                                    TextView dateView = detailActivity.textViewDate;
                                    if (dateView != null) {
                                        String date = ViewUtils.formatDate(model.getDate());
                                        dateView.setText(date);
                                        TextView timeView = detailActivity.textViewTime;
                                        if (timeView != null) {
                                            // The start and end times are formatted separately and
                                            // joined as "start - end".
                                            timeView.setText(ViewUtils.formatTime(model.getStartTime()) + " - " + ViewUtils.formatTime(model.getEndTime()));
                                            View reportButton = detailActivity.buttonDownloadReport;
                                            if (reportButton != null) {
                                                // New listeners are built from this model on every
                                                // update, so a tap always uses the latest model's
                                                // file data. Listener kind 0 downloads the official
                                                // report and kind 1 the attendance file.
                                                reportButton.setOnClickListener(new DownloadClickListener(0, detailActivity, model));
                                                View attendanceButton = detailActivity.buttonDownloadAttendance;
                                                if (attendanceButton != null) {
                                                    attendanceButton.setOnClickListener(new DownloadClickListener(1, detailActivity, model));
                                                    // The lecturer list is replaced the same way as the
                                                    // team list: it is cleared first, so null or empty
                                                    // results show no rows.
                                                    LecturerRoleAdapter lecturerRoleAdapter = ((PRILERIADetailActivity) this.target).lecturerRoleAdapter;
                                                    Collection results = model.getResults();
                                                    lecturerRoleAdapter.items.clear();
                                                    if (!(results == null || results.isEmpty())) {
                                                        lecturerRoleAdapter.items.addAll(results);
                                                    }
                                                    lecturerRoleAdapter.notifyDataSetChanged();
                                                    // Dismissal is the last step, so the dialog stays
                                                    // open if any view check above threw.
                                                    PRILERIADetailActivity.getLoadingDialog((PRILERIADetailActivity) this.target).dismiss();
                                                    return;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("buttonDownloadAttendance");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("buttonDownloadReport");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("textViewTime");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("textViewDate");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("textViewRoom");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("textViewDissertationTitle");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("textViewAcademicTerms");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("textViewRemarks");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("textViewStudentInfo");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("textViewTitle");
            throw null;
        }
    }

    /**
     * kind and target are fixed for the life of the instance. kind must be 0 to 4 and target the
     * detail activity, but nothing checks either here.
     */
    public DetailObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
