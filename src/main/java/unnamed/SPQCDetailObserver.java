/*
 * Fills the SPQC detail screen and opens downloaded files, relaying three LiveData values picked
 * by id. The detail branch maps the case-insensitive status to a chip, a color, a label and a
 * notes heading. It then fills the title and three date views, replaces the reviewer list and
 * calls c() on the activity's skeleton. The file branch turns a File into a chooser intent, with a
 * MIME type taken from the extension. The loading branch calls b() only on true; any other id
 * throws NullPointerException.
 */
package unnamed;

import app.util.view.ViewUtils;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import app.util.text.AppUtils;
import androidx.lifecycle.Observer;

import app.milestone.review2.ReviewerAdapter;
import cyrivan.itdivision.dissertation.R;
import cyrivan.itdivision.features.student.milestone.model.researchproposalexam.sp_qc.SPQCDetailModel;
import cyrivan.itdivision.features.student.milestone.view.researchproposalexam.sp_qc.SPQCDetailActivity;

import java.io.File;
import java.util.Collection;
import java.util.Locale;
import java.util.Objects;

public final class SPQCDetailObserver<T> implements Observer<T> {
    // 0: loading state, 1: detail data, 2: downloaded file
    public final int id;
    /**
     * Cast to SPQCDetailActivity on use; the value must be Boolean, SPQCDetailModel or File for
     * ids 0, 1 and 2, or the cast throws ClassCastException.
     */
    public final Object owner;

    public SPQCDetailObserver(int i, Object obj) {
        this.id = i;
        this.owner = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(T t) {
        int i = this.id;
        // hasReviewers starts at 1 and falls to 0 for a null or empty reviewer collection; only
        // the detail branch reads it.
        int hasReviewers = 1;
        if (i != 0) {
            if (i == 1) {
                // These defaults survive only when the status matches none of Passed, Waiting or
                // Rescheduled, null included, giving Need Revised under a Rejected Reason heading.
                String statusText = "Need Revised";
                String notesLabel = "Rejected Reason";
                SPQCDetailModel model = (SPQCDetailModel) t;
                SPQCDetailActivity activity = (SPQCDetailActivity) this.owner;
                int requestCode = SPQCDetailActivity.REQUEST_CODE;
                Objects.requireNonNull(activity);
                // Example: a status of PASSED matches case-insensitively and yields a green chip,
                // the label Passed and the heading Note.
                if (StringsKt.equals(model.getStatus(), "Passed", true)) {
                    notesLabel = "Note";
                    statusText = "Passed";
                    activity.statusBackground = R.drawable.chip_green;
                    activity.statusColor = ContextCompat.getColor(activity, R.color.colorGreen);
                } else if (StringsKt.equals(model.getStatus(), "Waiting", true)) {
                    activity.statusBackground = R.drawable.chip_yellow;
                    activity.statusColor = ContextCompat.getColor(activity, R.color.colorYellow);
                    notesLabel = "Note";
                    statusText = "Waiting";
                } else if (StringsKt.equals(model.getStatus(), "Rescheduled", true)) {
                    activity.statusBackground = R.drawable.chip_gray;
                    activity.statusColor = ContextCompat.getColor(activity, R.color.colorGrey);
                    notesLabel = "Note";
                    statusText = "Rescheduled";
                } else {
                    // The fallback sets only the red chip and color; label and heading keep their
                    // Need Revised and Rejected Reason defaults.
                    activity.statusBackground = R.drawable.chip_red;
                    activity.statusColor = ContextCompat.getColor(activity, R.color.colorRed);
                }
                // Color and background are stored on the activity first, then read back from those
                // fields to style the status view.
                TextView statusColorLabel = activity.textViewStatus;
                if (statusColorLabel != null) {
                    statusColorLabel.setTextColor(activity.statusColor);
                    TextView statusBackgroundLabel = activity.textViewStatus;
                    if (statusBackgroundLabel != null) {
                        statusBackgroundLabel.setBackgroundResource(activity.statusBackground);
                        TextView statusLabel = activity.textViewStatus;
                        if (statusLabel != null) {
                            statusLabel.setText(statusText);
                            TextView notesPlaceholderView = activity.textViewPlaceHolderNotes;
                            if (notesPlaceholderView != null) {
                                // The notes heading changes with the status, but this branch never
                                // sets the notes text itself.
                                notesPlaceholderView.setText(notesLabel);
                                TextView titleView = activity.textViewTitle;
                                if (titleView != null) {
                                    titleView.setText(ViewUtils.orDash(model.getTitle()));
                                    TextView submittedDateView = activity.textViewSubmittedDate;
                                    if (submittedDateView != null) {
                                        // Each date goes through orDash and then formatDate, while
                                        // the title goes through orDash alone.
                                        submittedDateView.setText(ViewUtils.formatDate(ViewUtils.orDash(model.getAssignmentDate())));
                                        TextView respondDateView = activity.textViewRespondDate;
                                        if (respondDateView != null) {
                                            respondDateView.setText(ViewUtils.formatDate(ViewUtils.orDash(model.getResponseDate())));
                                            TextView respondDateDetailView = activity.textViewRespondDateDetail;
                                            if (respondDateDetailView != null) {
                                                // The response date fills both the respond-date view
                                                // and its detail view.
                                                respondDateDetailView.setText(ViewUtils.formatDate(ViewUtils.orDash(model.getResponseDate())));
                                                ReviewerAdapter reviewerAdapter = ((SPQCDetailActivity) this.owner).dataAdapter;
                                                Collection reviewers = model.getReviewers();
                                                // Reviewers are cleared before the check, so a null
                                                // or empty collection leaves the adapter empty
                                                // rather than showing old rows.
                                                reviewerAdapter.reviewers.clear();
                                                if (reviewers == null || reviewers.isEmpty()) {
                                                    hasReviewers = 0;
                                                }
                                                // Example: a model with 2 reviewers ends with
                                                // exactly those 2 in the adapter; a null reviewer
                                                // collection ends with none.
                                                if (!(hasReviewers == 0)) {
                                                    reviewerAdapter.reviewers.addAll(reviewers);
                                                }
                                                reviewerAdapter.notifyDataSetChanged();
                                                // c() runs only after every view and the reviewer
                                                // list are filled; a missing view throws before this
                                                // point.
                                                o0.d.a.a skeleton = ((SPQCDetailActivity) this.owner).skeleton;
                                                if (skeleton != null) {
                                                    skeleton.c();
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("skeleton");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("textViewRespondDateDetail");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("textViewRespondDate");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("textViewSubmittedDate");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("textViewTitle");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("textViewPlaceHolderNotes");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("textViewStatus");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("textViewStatus");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("textViewStatus");
                    throw null;
                }
            } else if (i == 2) {
                SPQCDetailActivity fileActivity = (SPQCDetailActivity) this.owner;
                int fileRequestCode = SPQCDetailActivity.REQUEST_CODE;
                Objects.requireNonNull(fileActivity);
                // The file URI serves only to extract the extension string.
                Uri fromFile = Uri.fromFile((File) t);
                String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(fromFile.toString());
                MimeTypeMap singleton = MimeTypeMap.getSingleton();
                Intrinsics.checkNotNullExpressionValue(fileExtensionFromUrl, "extension");
                Locale locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "Locale.getDefault()");
                // Example: notes.DOCX gives DOCX, which is lowercased to docx and looked up in the
                // platform MIME map; an unknown extension gives a null type.
                String lowerCase = fileExtensionFromUrl.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "(this as java.lang.String).toLowerCase(locale)");
                String mimeTypeFromExtension = singleton.getMimeTypeFromExtension(lowerCase);
                // The viewer gets a content uri from the app's file provider, with a read grant
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(AppUtils.contentUri(fileActivity, (File) t), mimeTypeFromExtension);
                intent.setFlags(67108864 | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Intent createChooser = Intent.createChooser(intent, "Open File");
                Intrinsics.checkNotNullExpressionValue(createChooser, "intent");
                // The chooser is started with the same flags as the inner intent, read grant
                // included.
                createChooser.setFlags(67108864 | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                try {
                    fileActivity.startActivity(createChooser);
                } catch (ActivityNotFoundException unused) {
                    fileActivity.showMessage("There no app support for this file");
                }
            } else {
                throw null;
            }
        } else if (((Boolean) t).booleanValue()) {
            o0.d.a.a skeleton = ((SPQCDetailActivity) this.owner).skeleton;
            if (skeleton != null) {
                skeleton.b();
            } else {
                // A null skeleton means the lateinit field was never set, and the throw names that
                // field.
                Intrinsics.throwUninitializedPropertyAccessException("skeleton");
                throw null;
            }
        }
    }
}
