/*
 * Fills a QualityControlDetailActivity from observed data, with kind choosing the payload type.
 * Kind 0 takes a Boolean and shows the loading dialog when it is true. Kinds 1 to 4 each take a
 * detail model and write its status, student line, title and dates into the activity's text views.
 * They then load its reviewers, reveal the detail and reviewer layouts and dismiss the dialog.
 * Kind 5 takes a File and asks the system to open it in another app; the detail branches differ
 * only in model type and in how kind 2 shows a missing response date.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import android.widget.TextView;

import app.util.text.AppUtils;
import androidx.lifecycle.Observer;

import cyrivan.itdivision.features.lecturer.reviewer.model.qualitycontrol.SHPQCDetailModel;
import cyrivan.itdivision.features.lecturer.reviewer.model.qualitycontrol.SPQCDetailModel;
import cyrivan.itdivision.features.lecturer.reviewer.model.qualitycontrol.STBQCDetailModel;
import cyrivan.itdivision.features.lecturer.reviewer.model.qualitycontrol.STTQCDetailModel;
import cyrivan.itdivision.features.lecturer.reviewer.view.qualitycontrol.QualityControlDetailActivity;

import java.io.File;
import java.util.Locale;
import java.util.Objects;

import app.util.view.ViewUtils;

public final class QualityControlDetailObserver<T> implements Observer<T> {
    /**
     * 0 is Boolean, 1 to 4 are SPQCDetailModel, SHPQCDetailModel, STTQCDetailModel and
     * STBQCDetailModel in that order, and 5 is File; the cast in onChanged throws
     * ClassCastException on any other type.
     */
    public final int kind;

    /**
     * Must be a QualityControlDetailActivity; it is cast on each use.
     */
    public final Object activity;

    public QualityControlDetailObserver(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * LiveData calls this with each new value; the branch is fixed by kind at construction, so one
     * instance serves one stream type.
     */
    @Override
    public final void onChanged(T t) {
        int i = this.kind;
        if (i != 0) {
            switch (i) {
            	case 1: {
                    // The value is cast without a null check, so a null emission throws
                    // NullPointerException at the first getter.
                    SPQCDetailModel data = (SPQCDetailModel) t;
                    QualityControlDetailActivity qualityControlDetailActivity = (QualityControlDetailActivity) this.activity;
                    // Throws NullPointerException if the observer was built with a null activity,
                    // before any view is changed.
                    Objects.requireNonNull(qualityControlDetailActivity);
                    // Status is shown first, so it is already updated even if a later view field
                    // turns out to be unassigned.
                    qualityControlDetailActivity.showStatus(data.getStatus());
                    String fullname = data.getStudent().getFullname();
                    String nim = data.getStudent().getNim();
                    // All three student values are read before any text view is touched; a null
                    // student throws here, after the status is already shown.
                    String acadOrg = data.getStudent().getAcadOrg();

                    TextView textViewStudentDetail = qualityControlDetailActivity.textViewStudentDetail;
                    // Each view field is checked in turn, and the first unassigned one throws
                    // UninitializedPropertyAccessException naming it, leaving earlier views
                    // already updated and the dialog still showing.
                    if (textViewStudentDetail != null) {
                        // Each part goes through ViewUtils.formatText and they are joined as name,
                        // " - ", nim, newline, org; if formatText returns A, 1 and X unchanged,
                        // the text is "A - 1\nX".
                        StringBuilder sb = new StringBuilder();
                        sb.append(ViewUtils.formatText(fullname));
                        sb.append(" - ");
                        sb.append(ViewUtils.formatText(nim));
                        sb.append("\n");
                        sb.append(ViewUtils.formatText(acadOrg));
                        textViewStudentDetail.setText(sb.toString());
                        // The title is set straight from the model, without formatText.
                        TextView textViewTitle = qualityControlDetailActivity.textViewTitle;
                        if (textViewTitle != null) {
                            textViewTitle.setText(data.getTitle());
                            TextView textViewSubmittedDate = qualityControlDetailActivity.textViewSubmittedDate;
                            if (textViewSubmittedDate != null) {
                                // Both dates go through ViewUtils.formatDate; unlike kind 2, a
                                // missing response date is passed to formatDate as it is.
                                textViewSubmittedDate.setText(ViewUtils.formatDate(data.getAssignmentDate()));
                                TextView textViewResponseDate = qualityControlDetailActivity.textViewResponseDate;
                                if (textViewResponseDate != null) {
                                    textViewResponseDate.setText(ViewUtils.formatDate(data.getResponseDate()));
                                    qualityControlDetailActivity = (QualityControlDetailActivity) this.activity;
                                    // Reviewers are handed to the reviewer adapter only after
                                    // every text view is set.
                                    qualityControlDetailActivity.reviewerAdapter.setData(data.getReviewers());
                                    // Revealing the layouts and dismissing the dialog come last,
                                    // after all fields above are filled.
                                    ViewUtils.setVisible(QualityControlDetailActivity.getDetailLayout((QualityControlDetailActivity) this.activity));
                                    ViewUtils.setVisible(QualityControlDetailActivity.getReviewerLayout((QualityControlDetailActivity) this.activity));
                                    // Dismissal is the final step, so an exception anywhere above
                                    // leaves the dialog open.
                                    QualityControlDetailActivity.getLoadingDialog((QualityControlDetailActivity) this.activity).dismiss();
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("textViewResponseDate");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("textViewSubmittedDate");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("textViewTitle");
                        throw null;
                    }
                    // Reached only when textViewStudentDetail is unassigned; the status set above
                    // stays applied.
                    Intrinsics.throwUninitializedPropertyAccessException("textViewStudentDetail");
                    throw null;
                }
                case 2: {
                    // Same steps as kind 1 for an SHPQCDetailModel; the only difference is the
                    // response date handling below.
                    SHPQCDetailModel shpqcDetailModel = (SHPQCDetailModel) t;
                    QualityControlDetailActivity qualityControlDetailActivity = (QualityControlDetailActivity) this.activity;
                    Objects.requireNonNull(qualityControlDetailActivity);
                    qualityControlDetailActivity.showStatus(shpqcDetailModel.getStatus());
                    String fullname = shpqcDetailModel.getStudent().getFullname();
                    String nim = shpqcDetailModel.getStudent().getNim();
                    String acadOrg = shpqcDetailModel.getStudent().getAcadOrg();
                    TextView textViewStudentDetail = qualityControlDetailActivity.textViewStudentDetail;
                    if (textViewStudentDetail != null) {
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append(ViewUtils.formatText(fullname));
                        sb2.append(" - ");
                        sb2.append(ViewUtils.formatText(nim));
                        sb2.append("\n");
                        sb2.append(ViewUtils.formatText(acadOrg));
                        textViewStudentDetail.setText(sb2.toString());
                        TextView textViewTitle = qualityControlDetailActivity.textViewTitle;
                        if (textViewTitle != null) {
                            textViewTitle.setText(shpqcDetailModel.getTitle());
                            TextView textViewSubmittedDate = qualityControlDetailActivity.textViewSubmittedDate;
                            if (textViewSubmittedDate != null) {
                                textViewSubmittedDate.setText(ViewUtils.formatDate(shpqcDetailModel.getAssignmentDate()));
                                TextView textViewResponseDate = qualityControlDetailActivity.textViewResponseDate;
                                if (textViewResponseDate != null) {
                                    // No response yet is shown as a dash
                                    String responseDate = shpqcDetailModel.getResponseDate();
                                    // For example, a null or "" response date shows "-", while any
                                    // other value is formatted; formatDate is never called on the
                                    // empty value.
                                    textViewResponseDate.setText(responseDate == null || responseDate.length() == 0
                                            ? "-" : ViewUtils.formatDate(shpqcDetailModel.getResponseDate()));
                                    qualityControlDetailActivity = (QualityControlDetailActivity) this.activity;
                                    // Reviewer loading and the layout reveal follow kind 1
                                    // exactly.
                                    qualityControlDetailActivity.reviewerAdapter.setData(shpqcDetailModel.getReviewers());
                                    ViewUtils.setVisible(QualityControlDetailActivity.getDetailLayout((QualityControlDetailActivity) this.activity));
                                    ViewUtils.setVisible(QualityControlDetailActivity.getReviewerLayout((QualityControlDetailActivity) this.activity));
                                    QualityControlDetailActivity.getLoadingDialog((QualityControlDetailActivity) this.activity).dismiss();
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("textViewResponseDate");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("textViewSubmittedDate");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("textViewTitle");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("textViewStudentDetail");
                    throw null;
                }
                case 3: {
                    // Kind 3 repeats kind 1 for an STTQCDetailModel, including passing the
                    // response date to formatDate unchecked.
                    STTQCDetailModel sttqcDetailModel = (STTQCDetailModel) t;
                    QualityControlDetailActivity qualityControlDetailActivity = (QualityControlDetailActivity) this.activity;
                    Objects.requireNonNull(qualityControlDetailActivity);
                    qualityControlDetailActivity.showStatus(sttqcDetailModel.getStatus());
                    String fullname = sttqcDetailModel.getStudent().getFullname();
                    String nim = sttqcDetailModel.getStudent().getNim();
                    String acadOrg = sttqcDetailModel.getStudent().getAcadOrg();
                    TextView textViewStudentDetail = qualityControlDetailActivity.textViewStudentDetail;
                    if (textViewStudentDetail != null) {
                        StringBuilder sb3 = new StringBuilder();
                        sb3.append(ViewUtils.formatText(fullname));
                        sb3.append(" - ");
                        sb3.append(ViewUtils.formatText(nim));
                        sb3.append("\n");
                        sb3.append(ViewUtils.formatText(acadOrg));
                        textViewStudentDetail.setText(sb3.toString());
                        TextView textViewTitle = qualityControlDetailActivity.textViewTitle;
                        if (textViewTitle != null) {
                            textViewTitle.setText(sttqcDetailModel.getTitle());
                            TextView textViewSubmittedDate = qualityControlDetailActivity.textViewSubmittedDate;
                            if (textViewSubmittedDate != null) {
                                textViewSubmittedDate.setText(ViewUtils.formatDate(sttqcDetailModel.getAssignmentDate()));
                                TextView textViewResponseDate = qualityControlDetailActivity.textViewResponseDate;
                                if (textViewResponseDate != null) {
                                    textViewResponseDate.setText(ViewUtils.formatDate(sttqcDetailModel.getResponseDate()));
                                    qualityControlDetailActivity = (QualityControlDetailActivity) this.activity;
                                    qualityControlDetailActivity.reviewerAdapter.setData(sttqcDetailModel.getReviewers());
                                    ViewUtils.setVisible(QualityControlDetailActivity.getDetailLayout((QualityControlDetailActivity) this.activity));
                                    ViewUtils.setVisible(QualityControlDetailActivity.getReviewerLayout((QualityControlDetailActivity) this.activity));
                                    // Kinds 1 to 4 end here, and only these detail paths close the
                                    // dialog.
                                    QualityControlDetailActivity.getLoadingDialog((QualityControlDetailActivity) this.activity).dismiss();
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("textViewResponseDate");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("textViewSubmittedDate");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("textViewTitle");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("textViewStudentDetail");
                    throw null;
                }
                case 4: {
                    // Kind 4 repeats kind 1 for an STBQCDetailModel; a change to the shared steps
                    // has to be made in all four detail cases.
                    STBQCDetailModel stbqcDetailModel = (STBQCDetailModel) t;
                    QualityControlDetailActivity qualityControlDetailActivity2 = (QualityControlDetailActivity) this.activity;
                    Objects.requireNonNull(qualityControlDetailActivity2);
                    qualityControlDetailActivity2.showStatus(stbqcDetailModel.getStatus());
                    String fullname2 = stbqcDetailModel.getStudent().getFullname();
                    String nim2 = stbqcDetailModel.getStudent().getNim();
                    String acadOrg2 = stbqcDetailModel.getStudent().getAcadOrg();
                    TextView textViewStudentDetail = qualityControlDetailActivity2.textViewStudentDetail;
                    if (textViewStudentDetail != null) {
                        StringBuilder sb4 = new StringBuilder();
                        sb4.append(ViewUtils.formatText(fullname2));
                        sb4.append(" - ");
                        sb4.append(ViewUtils.formatText(nim2));
                        sb4.append("\n");
                        sb4.append(ViewUtils.formatText(acadOrg2));
                        textViewStudentDetail.setText(sb4.toString());
                        TextView textViewTitle2 = qualityControlDetailActivity2.textViewTitle;
                        if (textViewTitle2 != null) {
                            textViewTitle2.setText(stbqcDetailModel.getTitle());
                            TextView textViewSubmittedDate2 = qualityControlDetailActivity2.textViewSubmittedDate;
                            if (textViewSubmittedDate2 != null) {
                                textViewSubmittedDate2.setText(ViewUtils.formatDate(stbqcDetailModel.getAssignmentDate()));
                                TextView textViewResponseDate2 = qualityControlDetailActivity2.textViewResponseDate;
                                if (textViewResponseDate2 != null) {
                                    textViewResponseDate2.setText(ViewUtils.formatDate(stbqcDetailModel.getResponseDate()));
                                    qualityControlDetailActivity2 = (QualityControlDetailActivity) this.activity;
                                    qualityControlDetailActivity2.reviewerAdapter.setData(stbqcDetailModel.getReviewers());
                                    ViewUtils.setVisible(QualityControlDetailActivity.getDetailLayout((QualityControlDetailActivity) this.activity));
                                    ViewUtils.setVisible(QualityControlDetailActivity.getReviewerLayout((QualityControlDetailActivity) this.activity));
                                    QualityControlDetailActivity.getLoadingDialog((QualityControlDetailActivity) this.activity).dismiss();
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("textViewResponseDate");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("textViewSubmittedDate");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("textViewTitle");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("textViewStudentDetail");
                    throw null;
                }
                case 5: {
                    QualityControlDetailActivity qualityControlDetailActivity = (QualityControlDetailActivity) this.activity;
                    // The emitted value is cast directly to File; any other type throws
                    // ClassCastException.
                    File it = (File) t;
                    Objects.requireNonNull(qualityControlDetailActivity);
                    // The extension is taken from the file's URI string and lowercased before the
                    // MIME lookup, so report.PDF is looked up as pdf; an unknown extension gives a
                    // null MIME type, which is still set on the intent.
                    String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(it).toString());
                    MimeTypeMap singleton = MimeTypeMap.getSingleton();
                    // The default locale is read on each emission, so lowercasing follows the
                    // device locale at that moment.
                    Locale locale = Locale.getDefault();
                    String mimeTypeFromExtension = singleton.getMimeTypeFromExtension(extension.toLowerCase(locale));
                    // The viewer gets a content uri from the app's file provider, with a read grant
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // AppUtils.contentUri supplies the uri handed to the viewing app in place of
                    // the raw file path.
                    Uri uri = AppUtils.contentUri(qualityControlDetailActivity, it);
                    // setDataAndType sets both at once; calling setData and setType separately
                    // would make each clear the other.
                    intent.setDataAndType(uri, mimeTypeFromExtension);
                    intent.setFlags(67108864 | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // The chooser wraps the view intent and shows the title "Open File" to the
                    // user.
                    Intent chooser = Intent.createChooser(intent, "Open File");
                    // The chooser gets the same flags as the inner intent so the read grant
                    // travels with whichever one the system starts.
                    chooser.setFlags(67108864 | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        // Only the chooser is started; if no app can handle it,
                        // ActivityNotFoundException is caught and a message is shown instead of
                        // crashing.
                        qualityControlDetailActivity.startActivity(chooser);
                    } catch (ActivityNotFoundException e) {
                        qualityControlDetailActivity.showMessage("There no app support for this file");
                    }
                    // Kind 5 neither shows nor dismisses the loading dialog.
                    return;
                }
                // Any kind above 5 throws a NullPointerException.
                default:
                    throw null;
            }
        } else if (((Boolean) t).booleanValue()) {
            // Kind 0 only shows the dialog on true; false leaves it as it is, since dismissal
            // happens at the end of kinds 1 to 4.
            QualityControlDetailActivity.getLoadingDialog((QualityControlDetailActivity) this.activity).show();
        }
    }
}
