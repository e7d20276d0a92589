/*
 * Connects an SHPQCDetailActivity to streams chosen by kind. Kind 0 takes a Boolean loading flag,
 * kind 1 takes an SHPQCDetailModel and fills the detail screen, and kind 2 takes a downloaded File
 * and opens it in an outside viewer through a chooser. For the model, the status picks a chip
 * background and color, a status text, and a label for the notes section. The background and color
 * are stored in the activity's chipBackground and statusColor fields and then applied to the
 * status view. Reviewers are then copied into the ReviewerAdapter and c() is called on the
 * activity's skeleton. The Boolean branch calls only b(), and only when the flag is true.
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
import cyrivan.itdivision.features.student.milestone.model.researchresultexam.shp_qc.SHPQCDetailModel;
import cyrivan.itdivision.features.student.milestone.view.researchresultexam.shp_qc.SHPQCDetailActivity;

import java.io.File;
import java.util.Collection;
import java.util.Locale;
import java.util.Objects;

public final class SHPQCDetailObserver<T> implements Observer<T> {
    // 0: loading flag, 1: detail model, 2: downloaded file to open
    public final int kind;
    /**
     * Cast to SHPQCDetailActivity in every branch, so the host must be of that type.
     */
    public final Object host;

    public SHPQCDetailObserver(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onChanged(T t) {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    throw null;
                }
                File file = (File) t;
                SHPQCDetailActivity detailActivity = (SHPQCDetailActivity) this.host;
                int defaultState = SHPQCDetailActivity.DEFAULT_STATE;
                Objects.requireNonNull(detailActivity);
                // The extension comes from the file's uri string and is lowered before lookup. For
                // example, notes.DOCX becomes docx, so an upper-case extension still matches.
                String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
                MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
                Intrinsics.checkNotNullExpressionValue(fileExtensionFromUrl, "extension");
                Locale locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "Locale.getDefault()");
                String lowerCase = fileExtensionFromUrl.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "(this as java.lang.String).toLowerCase(locale)");
                // An unknown extension gives a null type, and the intent is still sent with that
                // null type.
                String type = mimeTypeMap.getMimeTypeFromExtension(lowerCase);
                // The viewer gets a content uri from the app's file provider, with a read grant
                Intent intent = new Intent("android.intent.action.VIEW");
                // The activity itself is the context used to build the content uri.
                intent.setDataAndType(AppUtils.contentUri(detailActivity, file), type);
                // Both the inner intent and the chooser carry the read grant, so the app picked
                // from the chooser can read the uri.
                intent.setFlags(67108864 | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Intent chooser = Intent.createChooser(intent, "Open File");
                chooser.setFlags(67108864 | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // If no activity can be started for the chooser, a message is shown instead of the
                // exception propagating.
                try {
                    detailActivity.startActivity(chooser);
                } catch (ActivityNotFoundException e) {
                    detailActivity.showMessage("There no app support for this file");
                }
                return;
            }
            SHPQCDetailModel model = (SHPQCDetailModel) t;
            SHPQCDetailActivity activity = (SHPQCDetailActivity) this.host;
            String status = model.getStatus();
            int defaultState = SHPQCDetailActivity.DEFAULT_STATE;
            Objects.requireNonNull(activity);
            String statusText;
            // The notes label defaults to Note and changes only in the fallback branch.
            String notesLabel = "Note";
            // Matching ignores case. Passed, Waiting and Rescheduled each get their own chip. Any
            // other value, null included, falls through to the red Need Revised chip and relabels
            // the notes as Rejected Reason: for example, a status of REJECTED shows Need Revised
            // in red.
            if (StringsKt.equals(status, "Passed", true)) {
                // The background and color are written to activity fields rather than locals, so
                // they remain on the activity after this call.
                activity.chipBackground = R.drawable.chip_green;
                activity.statusColor = ContextCompat.getColor(activity, R.color.colorGreen);
                statusText = "Passed";
            } else if (StringsKt.equals(status, "Waiting", true)) {
                activity.chipBackground = R.drawable.chip_yellow;
                activity.statusColor = ContextCompat.getColor(activity, R.color.colorYellow);
                statusText = "Waiting";
            } else if (StringsKt.equals(status, "Rescheduled", true)) {
                activity.chipBackground = R.drawable.chip_gray;
                activity.statusColor = ContextCompat.getColor(activity, R.color.colorGrey);
                statusText = "Rescheduled";
            } else {
                activity.chipBackground = R.drawable.chip_red;
                activity.statusColor = ContextCompat.getColor(activity, R.color.colorRed);
                statusText = "Need Revised";
                notesLabel = "Rejected Reason";
            }
            // The chip is styled in the order color, background, text. The field is read again
            // before each step, and each read must find it set.
            TextView textViewStatus = activity.textViewStatus;
            if (textViewStatus != null) {
                textViewStatus.setTextColor(activity.statusColor);
                TextView textViewStatus2 = activity.textViewStatus;
                if (textViewStatus2 != null) {
                    textViewStatus2.setBackgroundResource(activity.chipBackground);
                    TextView textViewStatus3 = activity.textViewStatus;
                    if (textViewStatus3 != null) {
                        textViewStatus3.setText(statusText);
                        TextView textViewPlaceHolderNotes = activity.textViewPlaceHolderNotes;
                        if (textViewPlaceHolderNotes != null) {
                            textViewPlaceHolderNotes.setText(notesLabel);
                            TextView textViewTitle = activity.textViewTitle;
                            if (textViewTitle != null) {
                                textViewTitle.setText(model.getTitle());
                                TextView textViewSubmittedDate = activity.textViewSubmittedDate;
                                if (textViewSubmittedDate != null) {
                                    // The assignment date is given the long date format and then
                                    // passed through ViewUtils.orDash before it is shown.
                                    textViewSubmittedDate.setText(ViewUtils.orDash(ViewUtils.formatLongDate(model.getAssignmentDate())));
                                    ReviewerAdapter reviewerAdapter = ((SHPQCDetailActivity) this.host).reviewerAdapter;
                                    Collection reviewers = model.getReviewers();
                                    // The reviewer list is cleared first and refilled only when
                                    // reviewers is non-null and non-empty. A missing list
                                    // therefore empties the adapter.
                                    reviewerAdapter.reviewers.clear();
                                    boolean hasReviewers = true;
                                    if (reviewers == null || reviewers.isEmpty()) {
                                        hasReviewers = false;
                                    }
                                    if (hasReviewers) {
                                        reviewerAdapter.reviewers.addAll(reviewers);
                                    }
                                    reviewerAdapter.notifyDataSetChanged();
                                    // c() runs last, once the status, text fields and reviewers
                                    // have all been applied.
                                    o0.d.a.a skeleton = ((SHPQCDetailActivity) this.host).skeleton;
                                    if (skeleton != null) {
                                        skeleton.c();
                                        return;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("skeleton");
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
        }
        // Kind 0: only a true flag calls b(). A false flag does nothing here.
        if (((Boolean) t).booleanValue()) {
            o0.d.a.a skeleton = ((SHPQCDetailActivity) this.host).skeleton;
            if (skeleton == null) {
                Intrinsics.throwUninitializedPropertyAccessException("skeleton");
                throw null;
            }
            skeleton.b();
        }
    }
}
