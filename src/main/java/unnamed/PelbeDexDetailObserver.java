/*
 * Observes LiveData for a PELBEDEXDetailActivity held as owner and updates its views. The loading
 * branch calls b() or c() on the activity's skeleton. The detail branch maps the model's status to
 * a chip color, background and label, fills the title, dates and notes, and replaces the adapter's
 * requirement rows. The file branch hands a downloaded File to another app through a chooser. The
 * detail branch writes statusColor and statusBackground on the activity and then reads them back
 * to style textViewStatus, so those two fields hold the last status shown.
 */
package unnamed;

import app.util.view.ViewUtils;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import app.util.text.AppUtils;
import androidx.lifecycle.Observer;

import milestone.pelbedex.adapter.RequirementAdapter;

import cyrivan.itdivision.dissertation.R;
import cyrivan.itdivision.features.student.milestone.model.graduation.grad_req.PELBEDEXDetailModel;
import cyrivan.itdivision.features.student.milestone.model.graduation.grad_req.RequirementPelbeDexDetail;
import cyrivan.itdivision.features.student.milestone.view.graduation.grad_req.PELBEDEXDetailActivity;

import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Kind 0 takes a loading Boolean, kind 1 a PELBEDEXDetailModel, and kind 2 a downloaded File to
 * open. Any other kind throws NullPointerException.
 */
public final class PelbeDexDetailObserver<T> implements Observer<T> {
    public final int kind;
    /**
     * Cast to PELBEDEXDetailActivity in every branch, so a different owner type fails with
     * ClassCastException on the first value.
     */
    public final Object owner;

    public PelbeDexDetailObserver(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void onChanged(T t) {
        int i = this.kind;
        if (i == 0) {
            // True calls b() on the skeleton and false calls c(); an unset skeleton throws
            // UninitializedPropertyAccessException in either case.
            if (((Boolean) t).booleanValue()) {
                o0.d.a.a skeleton = ((PELBEDEXDetailActivity) this.owner).skeleton;
                if (skeleton != null) {
                    skeleton.b();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("skeleton");
                    throw null;
                }
            } else {
                o0.d.a.a skeleton = ((PELBEDEXDetailActivity) this.owner).skeleton;
                if (skeleton != null) {
                    skeleton.c();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("skeleton");
                    throw null;
                }
            }
        } else if (i == 1) {
            PELBEDEXDetailModel pelbeDexDetailModel = (PELBEDEXDetailModel) t;
            PELBEDEXDetailActivity activity = (PELBEDEXDetailActivity) this.owner;
            int tag = PELBEDEXDetailActivity.tag;
            Objects.requireNonNull(activity);
            // Status is compared with the fixed words ignoring case, and a null status matches
            // neither, so null or any other word falls to the red branch. For example, waiting
            // selects yellow with the label Waiting, while Rejected selects red, shows the reason
            // block and buttonAlreadySent, and gets the label Uncompleted.
            String status = pelbeDexDetailModel.getStatus();
            // Starts as the Completed label and is overwritten only by the Waiting branch and the
            // fallback branch.
            String statusText = "Completed";
            if (StringsKt.equals(status, "Completed", true)) {
                View constraintLayoutRejectedReason = activity.constraintLayoutRejectedReason;
                if (constraintLayoutRejectedReason == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("constraintLayoutRejectedReason");
                    throw null;
                }
                Intrinsics.checkParameterIsNotNull(constraintLayoutRejectedReason, "$this$gone");
                constraintLayoutRejectedReason.setVisibility(8);
                View buttonAlreadySent = activity.buttonAlreadySent;
                if (buttonAlreadySent == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("buttonAlreadySent");
                    throw null;
                }
                Intrinsics.checkParameterIsNotNull(buttonAlreadySent, "$this$gone");
                buttonAlreadySent.setVisibility(8);
                // The color is resolved to an ARGB int here, while statusBackground keeps a
                // drawable resource id; both are applied to textViewStatus after the branches.
                activity.statusColor = ContextCompat.getColor(activity, R.color.colorGreen);
                activity.statusBackground = R.drawable.chip_green;
            } else if (StringsKt.equals(status, "Waiting", true)) {
                View constraintLayoutRejectedReason = activity.constraintLayoutRejectedReason;
                if (constraintLayoutRejectedReason == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("constraintLayoutRejectedReason");
                    throw null;
                }
                Intrinsics.checkParameterIsNotNull(constraintLayoutRejectedReason, "$this$gone");
                constraintLayoutRejectedReason.setVisibility(8);
                View buttonAlreadySent = activity.buttonAlreadySent;
                if (buttonAlreadySent == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("buttonAlreadySent");
                    throw null;
                }
                Intrinsics.checkParameterIsNotNull(buttonAlreadySent, "$this$gone");
                buttonAlreadySent.setVisibility(8);
                activity.statusColor = ContextCompat.getColor(activity, R.color.colorYellow);
                activity.statusBackground = R.drawable.chip_yellow;
                statusText = "Waiting";
            } else {
                // Only this branch makes the rejection reason block and buttonAlreadySent visible;
                // the other two statuses hide them.
                View constraintLayoutRejectedReason = activity.constraintLayoutRejectedReason;
                if (constraintLayoutRejectedReason == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("constraintLayoutRejectedReason");
                    throw null;
                }
                Intrinsics.checkParameterIsNotNull(constraintLayoutRejectedReason, "$this$visible");
                constraintLayoutRejectedReason.setVisibility(0);
                View buttonAlreadySent = activity.buttonAlreadySent;
                if (buttonAlreadySent == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("buttonAlreadySent");
                    throw null;
                }
                Intrinsics.checkParameterIsNotNull(buttonAlreadySent, "$this$visible");
                buttonAlreadySent.setVisibility(0);
                activity.statusColor = ContextCompat.getColor(activity, R.color.colorRed);
                activity.statusBackground = R.drawable.chip_red;
                statusText = "Uncompleted";
            }
            // textViewStatus is fetched and null-checked three times, once each for the label, the
            // text color and the background, and all three read the values set by the status
            // branch above.
            TextView textViewStatus = activity.textViewStatus;
            if (textViewStatus == null) {
                Intrinsics.throwUninitializedPropertyAccessException("textViewStatus");
                throw null;
            }
            textViewStatus.setText(statusText);
            TextView textViewStatusForColor = activity.textViewStatus;
            if (textViewStatusForColor == null) {
                Intrinsics.throwUninitializedPropertyAccessException("textViewStatus");
                throw null;
            }
            textViewStatusForColor.setTextColor(activity.statusColor);
            TextView textViewStatusForBackground = activity.textViewStatus;
            if (textViewStatusForBackground == null) {
                Intrinsics.throwUninitializedPropertyAccessException("textViewStatus");
                throw null;
            }
            textViewStatusForBackground.setBackgroundResource(activity.statusBackground);
            TextView textViewTitle = activity.textViewTitle;
            if (textViewTitle == null) {
                Intrinsics.throwUninitializedPropertyAccessException("textViewTitle");
                throw null;
            }
            // Title and notes pass through ViewUtils.orDash and both dates through
            // ViewUtils.formatDate before display; the notes fill the rejected-reason text even
            // when that block is hidden.
            textViewTitle.setText(ViewUtils.orDash(pelbeDexDetailModel.getTitle()));
            TextView textViewRespondDate = activity.textViewRespondDate;
            if (textViewRespondDate == null) {
                Intrinsics.throwUninitializedPropertyAccessException("textViewRespondDate");
                throw null;
            }
            textViewRespondDate.setText(ViewUtils.formatDate(pelbeDexDetailModel.getResponseDate()));
            TextView textViewRejectedReason = activity.textViewRejectedReason;
            if (textViewRejectedReason == null) {
                Intrinsics.throwUninitializedPropertyAccessException("textViewRejectedReason");
                throw null;
            }
            textViewRejectedReason.setText(ViewUtils.orDash(pelbeDexDetailModel.getNotes()));
            TextView textViewSubmittedDate = activity.textViewSubmittedDate;
            if (textViewSubmittedDate == null) {
                Intrinsics.throwUninitializedPropertyAccessException("textViewSubmittedDate");
                throw null;
            }
            textViewSubmittedDate.setText(ViewUtils.formatDate(pelbeDexDetailModel.getSubmittedDate()));
            // requireNonNull throws NullPointerException if the activity has no adapter, and the
            // Kotlin check throws if the model's requirement list is null. Both run before the old
            // rows are cleared, so a failure leaves the previous rows in place.
            RequirementAdapter adapter = ((PELBEDEXDetailActivity) this.owner).adapter;
            List<RequirementPelbeDexDetail> requirements = pelbeDexDetailModel.getRequirements();
            Objects.requireNonNull(adapter);
            Intrinsics.checkParameterIsNotNull(requirements, "data");
            // Clear then addAll replaces the rows instead of appending, and notifyDataSetChanged
            // redraws the whole list; two requirements in the model give exactly two rows.
            adapter.details.clear();
            adapter.details.addAll(requirements);
            adapter.notifyDataSetChanged();
        } else if (i == 2) {
            File file = (File) t;
            PELBEDEXDetailActivity activity = (PELBEDEXDetailActivity) this.owner;
            int tag = PELBEDEXDetailActivity.tag;
            Objects.requireNonNull(activity);
            // The extension is read from the file's Uri string and lowercased with the default
            // locale before the MIME lookup; for example report.PDF gives PDF, then pdf, then
            // application/pdf.
            String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
            MimeTypeMap singleton = MimeTypeMap.getSingleton();
            Intrinsics.checkExpressionValueIsNotNull(fileExtensionFromUrl, "extension");
            Locale locale = Locale.getDefault();
            Intrinsics.checkExpressionValueIsNotNull(locale, "Locale.getDefault()");
            String lowerCase = fileExtensionFromUrl.toLowerCase(locale);
            Intrinsics.checkExpressionValueIsNotNull(lowerCase, "(this as java.lang.String).toLowerCase(locale)");
            String mimeTypeFromExtension = singleton.getMimeTypeFromExtension(lowerCase);
            // The viewer gets a content uri from the app's file provider, with a read grant
            Intent intent = new Intent("android.intent.action.VIEW");
            // With a null type, the intent carries only the content Uri for matching apps.
            intent.setDataAndType(AppUtils.contentUri(activity, file), mimeTypeFromExtension);
            // setFlags replaces any earlier flags, and the read grant applies to the intent's data
            // Uri for the app that receives it.
            intent.setFlags(67108864 | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Intent createChooser = Intent.createChooser(intent, "Open File");
            Intrinsics.checkExpressionValueIsNotNull(createChooser, "intent");
            // The chooser intent gets the same flags, since it is the intent actually passed to
            // startActivity.
            createChooser.setFlags(67108864 | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // If no app can handle the launch, ActivityNotFoundException is caught and a message
            // is shown instead of crashing the screen.
            try {
                activity.startActivity(createChooser);
            } catch (ActivityNotFoundException e) {
                activity.showMessage("There no app support for this file");
            }
        } else {
            throw null;
        }
    }
}
