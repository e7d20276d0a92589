/*
 * Drives a requirement-detail activity from observed values: one class covers three roles chosen
 * by the int given at construction, each casting the held object to PELSATODetailActivity. A
 * Boolean calls b or c on the activity's skeleton field, a detail model fills the status chip,
 * text fields and requirement list, and a File is offered to viewer apps through a chooser. The
 * branches read and write activity fields directly, so the activity must have assigned every view
 * field a branch touches before that branch runs; a null one throws
 * UninitializedPropertyAccessException with the field's name. The model branch stores statusColor
 * and statusBackground on the activity and then reads them back to style the chip.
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

import app.student.milestone.pelsato.adapter.RequirementAdapter;
import cyrivan.itdivision.dissertation.R;
import cyrivan.itdivision.features.student.milestone.model.cyrira2.stb_req.Requirement;
import cyrivan.itdivision.features.student.milestone.model.cyrira2.stb_req.PELSATODetailModel;
import cyrivan.itdivision.features.student.milestone.view.cyrira2.stb_req.PELSATODetailActivity;

import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Observer for the STB requirement detail screen.
 * kind 0: loading state, kind 1: detail model, kind 2: file to open.
 */
public final class PelsaToDetailObserver<T> implements Observer<T> {
    /**
     * Only 0, 1 and 2 have branches; any other value makes every onChanged call end in throw null,
     * raising NullPointerException.
     */
    public final int kind;
    public final Object target;

    /**
     * The value's type must match kind: a Boolean for 0, an PELSATODetailModel for 1 and a File for
     * 2. A mismatch fails at the cast with a ClassCastException. A null Boolean fails when it is
     * unboxed.
     */
    @Override
    public final void onChanged(T t) {
        // Assigned by exactly one of the three status branches and read once, by setText, after
        // they finish.
        String statusText;
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    throw null;
                }
                // Kind 2: the extension comes from the file uri string, is lowercased with the
                // default locale and then looked up in MimeTypeMap; a file named report.PDF yields
                // PDF, then pdf, then the table's type for pdf.
                File file = (File) t;
                PELSATODetailActivity activity = (PELSATODetailActivity) this.target;
                Objects.requireNonNull(activity);
                String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
                MimeTypeMap singleton = MimeTypeMap.getSingleton();
                Intrinsics.checkNotNullExpressionValue(fileExtensionFromUrl, "extension");
                Locale locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "Locale.getDefault()");
                String extension = fileExtensionFromUrl.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(extension, "(this as java.lang.String).toLowerCase(locale)");
                // An extension with no entry in the table gives a null type, which is passed on
                // unchanged to setDataAndType.
                String mimeTypeFromExtension = singleton.getMimeTypeFromExtension(extension);
                // The viewer gets a content uri from the app's file provider, with a read grant
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(AppUtils.contentUri(activity, file), mimeTypeFromExtension);
                intent.setFlags(67108864 | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // createChooser wraps the intent in a new one; only the read grant is copied onto it,
                // and setFlags would wipe that. That is why all the flags are set again below.
                Intent chooser = Intent.createChooser(intent, "Open File");
                Intrinsics.checkNotNullExpressionValue(chooser, "intent");
                chooser.setFlags(67108864 | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // When no app can take the chooser, the ActivityNotFoundException is caught and
                // the activity's showMessage reports it; any other exception propagates to the
                // caller.
                try {
                    activity.startActivity(chooser);
                } catch (ActivityNotFoundException e) {
                    activity.showMessage("There no app support for this file");
                }
            } else {
                // Kind 1: status matching ignores case, so COMPLETED or waiting also match; every
                // other status, null included, falls into the red Uncompleted branch.
                PELSATODetailModel model = (PELSATODetailModel) t;
                PELSATODetailActivity activity = (PELSATODetailActivity) this.target;
                Objects.requireNonNull(activity);
                String status = model.getStatus();
                // Completed and Waiting differ only in color, chip drawable and label; both hide
                // the rejected-reason layout and the already-sent button.
                if (StringsKt.equals(status, "Completed", true)) {
                    View rejectedReasonLayout = activity.constraintLayoutRejectedReason;
                    if (rejectedReasonLayout != null) {
                        Intrinsics.checkNotNullParameter(rejectedReasonLayout, "$this$gone");
                        rejectedReasonLayout.setVisibility(8);
                        View alreadySentButton = activity.buttonAlreadySent;
                        if (alreadySentButton != null) {
                            Intrinsics.checkNotNullParameter(alreadySentButton, "$this$gone");
                            alreadySentButton.setVisibility(8);
                            // The color is resolved to an int now through ContextCompat, while the
                            // background stays a drawable id that setBackgroundResource resolves
                            // later.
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
                } else if (StringsKt.equals(status, "Waiting", true)) {
                    View rejectedReasonLayout = activity.constraintLayoutRejectedReason;
                    if (rejectedReasonLayout != null) {
                        Intrinsics.checkNotNullParameter(rejectedReasonLayout, "$this$gone");
                        rejectedReasonLayout.setVisibility(8);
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
                    // button and labels the chip Uncompleted rather than showing the raw status
                    // text.
                    View rejectedReasonLayout = activity.constraintLayoutRejectedReason;
                    if (rejectedReasonLayout != null) {
                        Intrinsics.checkNotNullParameter(rejectedReasonLayout, "$this$visible");
                        rejectedReasonLayout.setVisibility(0);
                        View alreadySentButton = activity.buttonAlreadySent;
                        if (alreadySentButton != null) {
                            Intrinsics.checkNotNullParameter(alreadySentButton, "$this$visible");
                            alreadySentButton.setVisibility(0);
                            activity.statusColor = ContextCompat.getColor(activity, R.color.colorRed);
                            activity.statusBackground = R.drawable.chip_red;
                            statusText = "Uncompleted";
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("buttonAlreadySent");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("constraintLayoutRejectedReason");
                        throw null;
                    }
                }
                // The nested checks all read textViewStatus, so a null there throws before any
                // text is set; label, text color and chip background then come from the values
                // just stored by the status branch.
                TextView statusView = activity.textViewStatus;
                if (statusView != null) {
                    statusView.setText(statusText);
                    TextView statusColorView = activity.textViewStatus;
                    if (statusColorView != null) {
                        statusColorView.setTextColor(activity.statusColor);
                        TextView statusBackgroundView = activity.textViewStatus;
                        if (statusBackgroundView != null) {
                            statusBackgroundView.setBackgroundResource(activity.statusBackground);
                            TextView titleView = activity.textViewTitle;
                            if (titleView != null) {
                                // ViewUtils.orDash and formatDate turn the model's title, notes
                                // and dates into display text; the notes fill the rejected-reason
                                // text even when that layout has just been hidden.
                                titleView.setText(ViewUtils.orDash(model.getTitle()));
                                TextView respondDateView = activity.textViewRespondDate;
                                if (respondDateView != null) {
                                    respondDateView.setText(ViewUtils.formatDate(model.getResponseDate()));
                                    TextView rejectedReasonView = activity.textViewRejectedReason;
                                    if (rejectedReasonView != null) {
                                        rejectedReasonView.setText(ViewUtils.orDash(model.getNotes()));
                                        TextView submittedDateView = activity.textViewSubmittedDate;
                                        if (submittedDateView != null) {
                                            submittedDateView.setText(ViewUtils.formatDate(model.getSubmittedDate()));
                                            // The requirement list replaces the adapter's items
                                            // whole, clear before addAll, so 4 old rows followed
                                            // by 2 new ones leave 2; a null adapter or a null list
                                            // throws before clear, leaving the old rows in place.
                                            RequirementAdapter adapter = ((PELSATODetailActivity) this.target).requirementAdapter;
                                            List<Requirement> requirements = model.getRequirements();
                                            Objects.requireNonNull(adapter);
                                            Intrinsics.checkNotNullParameter(requirements, "data");
                                            adapter.items.clear();
                                            adapter.items.addAll(requirements);
                                            adapter.notifyDataSetChanged();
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
                Intrinsics.throwUninitializedPropertyAccessException("textViewStatus");
                throw null;
            }
        } else if (((Boolean) t).booleanValue()) {
            o0.d.a.a skeleton = ((PELSATODetailActivity) this.target).skeleton;
            if (skeleton != null) {
                skeleton.b();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("skeleton");
                throw null;
            }
        } else {
            o0.d.a.a skeleton = ((PELSATODetailActivity) this.target).skeleton;
            if (skeleton != null) {
                skeleton.c();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("skeleton");
                throw null;
            }
        }
    }

    /**
     * kind is fixed at construction and picks the branch for every value. target is cast to
     * PELSATODetailActivity in every branch, so any other object fails with a ClassCastException.
     */
    public PelsaToDetailObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
