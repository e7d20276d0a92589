/*
 * Fills the SOLMEDEX detail screen from a loaded detail model and opens downloaded files in an
 * outside viewer. The detail branch maps the case-insensitive status to a color, a chip background
 * and a label. It then toggles the rejected-reason layout and the already-sent button, fills the
 * title, dates and notes, and replaces the requirement list. The file branch derives a MIME type
 * from the file's extension and offers a chooser. The loading branch calls b() or c() on the
 * activity's skeleton.
 */
package unnamed;

import app.util.view.ViewUtils;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import app.util.text.AppUtils;
import androidx.lifecycle.Observer;

import app.milestone.requirement.RequirementAdapter;
import cyrivan.itdivision.dissertation.R;
import cyrivan.itdivision.features.student.milestone.model.cyrira1.solmedex.Requirement;
import cyrivan.itdivision.features.student.milestone.model.cyrira1.solmedex.SOLMEDEXDetailModel;
import cyrivan.itdivision.features.student.milestone.view.cyrira1.stt_req.SOLMEDEXDetailActivity;

import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Relays the loading, detail and downloaded-file LiveData to SOLMEDEXDetailActivity. Any id other
 * than 0, 1 or 2 throws NullPointerException.
 */
public final class SOLMEDEXDetailObserver<T> implements Observer<T> {
    // 0: loading state, 1: detail data, 2: downloaded file
    public final int id;
    /**
     * Cast to SOLMEDEXDetailActivity per branch; the value must be Boolean for id 0,
     * SOLMEDEXDetailModel for id 1 and File for id 2, or the cast throws ClassCastException.
     */
    public final Object owner;

    public SOLMEDEXDetailObserver(int i, Object obj) {
        this.id = i;
        this.owner = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(T t) {
        int i = this.id;
        if (i != 0) {
            if (i == 1) {
                SOLMEDEXDetailModel model = (SOLMEDEXDetailModel) t;
                SOLMEDEXDetailActivity activity = (SOLMEDEXDetailActivity) this.owner;
                int requestCode = SOLMEDEXDetailActivity.REQUEST_CODE;
                // A null owner throws NullPointerException here, before any view changes.
                Objects.requireNonNull(activity);
                // Starts as Uncompleted and is overwritten only for Completed or Waiting, so every
                // other status, null included, shows Uncompleted.
                String statusText = "Uncompleted";
                // With ignoreCase true, completed and COMPLETED both match, and a null status
                // gives false instead of throwing.
                if (StringsKt.equals(model.getStatus(), "Completed", true)) {
                    View rejectedLayout = activity.constraintLayoutRejectedReason;
                    if (rejectedLayout != null) {
                        Intrinsics.checkNotNullParameter(rejectedLayout, "$this$gone");
                        rejectedLayout.setVisibility(8);
                        View alreadySentButton = activity.buttonAlreadySent;
                        if (alreadySentButton != null) {
                            Intrinsics.checkNotNullParameter(alreadySentButton, "$this$gone");
                            alreadySentButton.setVisibility(8);
                            // Color and background go into activity fields first, and the status
                            // view below reads them back from those fields.
                            activity.statusColor = ContextCompat.getColor(activity, R.color.colorGreen);
                            activity.statusBackground = R.drawable.chip_green;
                            statusText = "Completed";
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("buttonAlreadySent");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("constraintLayoutRejectedReason");
                        throw null;
                    }
                } else if (StringsKt.equals(model.getStatus(), "Waiting", true)) {
                    View rejectedLayout = activity.constraintLayoutRejectedReason;
                    if (rejectedLayout != null) {
                        Intrinsics.checkNotNullParameter(rejectedLayout, "$this$gone");
                        rejectedLayout.setVisibility(8);
                        View alreadySentButton = activity.buttonAlreadySent;
                        if (alreadySentButton != null) {
                            Intrinsics.checkNotNullParameter(alreadySentButton, "$this$gone");
                            alreadySentButton.setVisibility(8);
                            activity.statusColor = ContextCompat.getColor(activity, R.color.colorYellow);
                            activity.statusBackground = R.drawable.chip_yellow;
                            statusText = "Waiting";
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("buttonAlreadySent");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("constraintLayoutRejectedReason");
                        throw null;
                    }
                } else {
                    // Any other status shows the rejected-reason layout and the already-sent
                    // button in red, and keeps the Uncompleted label.
                    View rejectedLayout = activity.constraintLayoutRejectedReason;
                    if (rejectedLayout != null) {
                        Intrinsics.checkNotNullParameter(rejectedLayout, "$this$visible");
                        rejectedLayout.setVisibility(0);
                        View alreadySentButton = activity.buttonAlreadySent;
                        if (alreadySentButton != null) {
                            Intrinsics.checkNotNullParameter(alreadySentButton, "$this$visible");
                            alreadySentButton.setVisibility(0);
                            activity.statusColor = ContextCompat.getColor(activity, R.color.colorRed);
                            activity.statusBackground = R.drawable.chip_red;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("buttonAlreadySent");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("constraintLayoutRejectedReason");
                        throw null;
                    }
                }
                // The status view is read from the same field three times, with a null check each
                // time.
                TextView statusLabel = activity.textViewStatus;
                if (statusLabel != null) {
                    statusLabel.setText(statusText);
                    TextView statusColorLabel = activity.textViewStatus;
                    if (statusColorLabel != null) {
                        statusColorLabel.setTextColor(activity.statusColor);
                        TextView statusBackgroundLabel = activity.textViewStatus;
                        if (statusBackgroundLabel != null) {
                            statusBackgroundLabel.setBackgroundResource(activity.statusBackground);
                            TextView titleView = activity.textViewTitle;
                            if (titleView != null) {
                                // Title and notes go through orDash, while the two dates go
                                // through formatDate alone.
                                titleView.setText(ViewUtils.orDash(model.getTitle()));
                                TextView respondDateView = activity.textViewRespondDate;
                                if (respondDateView != null) {
                                    respondDateView.setText(ViewUtils.formatDate(model.getResponseDate()));
                                    TextView rejectedReasonView = activity.textViewRejectedReason;
                                    if (rejectedReasonView != null) {
                                        // The notes are written into the rejected-reason text even
                                        // when that layout is hidden for Completed or Waiting.
                                        rejectedReasonView.setText(ViewUtils.orDash(model.getNotes()));
                                        TextView submittedDateView = activity.textViewSubmittedDate;
                                        if (submittedDateView != null) {
                                            submittedDateView.setText(ViewUtils.formatDate(model.getSubmittedDate()));
                                            // Example: a model with 4 requirements clears the
                                            // adapter's old items, adds those 4 and redraws; a
                                            // null requirement list fails the
                                            // checkNotNullParameter call.
                                            RequirementAdapter requirementAdapter = ((SOLMEDEXDetailActivity) this.owner).dataAdapter;
                                            List<Requirement> requirements = model.getRequirements();
                                            Objects.requireNonNull(requirementAdapter);
                                            Intrinsics.checkNotNullParameter(requirements, "data");
                                            requirementAdapter.items.clear();
                                            requirementAdapter.items.addAll(requirements);
                                            requirementAdapter.notifyDataSetChanged();
                                            // The detail branch never touches the skeleton, so it
                                            // stays as the loading branch last left it.
                                            return;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("textViewSubmittedDate");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("textViewRejectedReason");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("textViewRespondDate");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("textViewTitle");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("textViewStatus");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("textViewStatus");
                    throw null;
                }
                // Each missing lateinit view throws, so views set earlier in the chain keep their
                // new values while later ones stay unchanged.
                Intrinsics.throwUninitializedPropertyAccessException("textViewStatus");
                throw null;
            } else if (i == 2) {
                SOLMEDEXDetailActivity fileActivity = (SOLMEDEXDetailActivity) this.owner;
                int fileRequestCode = SOLMEDEXDetailActivity.REQUEST_CODE;
                Objects.requireNonNull(fileActivity);
                // The file URI serves only to extract the extension string.
                Uri fromFile = Uri.fromFile((File) t);
                // Example: a file named report.PDF gives the extension PDF, which is lowercased to
                // pdf before the MIME lookup.
                String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(fromFile.toString());
                MimeTypeMap singleton = MimeTypeMap.getSingleton();
                Intrinsics.checkNotNullExpressionValue(fileExtensionFromUrl, "extension");
                Locale locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "Locale.getDefault()");
                // Lowercasing with the default locale makes PDF and pdf look up the same MIME
                // type.
                String lowerCase = fileExtensionFromUrl.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "(this as java.lang.String).toLowerCase(locale)");
                // An extension the platform map does not know gives a null MIME type, so the
                // intent carries only the data URI.
                String mimeTypeFromExtension = singleton.getMimeTypeFromExtension(lowerCase);
                // The viewer gets a content uri from the app's file provider, with a read grant
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(AppUtils.contentUri(fileActivity, (File) t), mimeTypeFromExtension);
                // The same flags, read grant included, are set again on the chooser intent below.
                intent.setFlags(67108864 | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The chooser shows the matching viewers for the user to pick from.
                Intent createChooser = Intent.createChooser(intent, "Open File");
                Intrinsics.checkNotNullExpressionValue(createChooser, "intent");
                createChooser.setFlags(67108864 | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // When no app can handle the intent, the ActivityNotFoundException is caught and a
                // message is shown in place of a crash.
                try {
                    fileActivity.startActivity(createChooser);
                } catch (ActivityNotFoundException unused) {
                    fileActivity.showMessage("There no app support for this file");
                }
            } else {
                throw null;
            }
        } else if (((Boolean) t).booleanValue()) {
            o0.d.a.a skeleton = ((SOLMEDEXDetailActivity) this.owner).skeleton;
            if (skeleton != null) {
                skeleton.b();
            } else {
                // A null skeleton means the lateinit field was never assigned, and the throw names
                // that field.
                Intrinsics.throwUninitializedPropertyAccessException("skeleton");
                throw null;
            }
        } else {
            o0.d.a.a skeleton = ((SOLMEDEXDetailActivity) this.owner).skeleton;
            if (skeleton != null) {
                skeleton.c();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("skeleton");
                throw null;
            }
        }
    }
}
