/*
 * Applies three LiveData streams to a SELLATODetailActivity, chosen by kind. Kind 0 drives the
 * loading skeleton, kind 1 fills the screen from a SELLATODetailModel, and kind 2 opens a
 * downloaded File in an external viewer. For kind 1, the status string picks a colour, chip
 * background and label, and stores the colour and background on the activity. It then paints
 * textViewStatus with them before the title, dates, notes and requirement list are filled. Any
 * other kind throws NullPointerException, and an unset view field throws Kotlin's
 * uninitialized-property exception.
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

import app.milestone.requirement2.RequirementAdapter;
import cyrivan.itdivision.dissertation.R;
import cyrivan.itdivision.features.student.milestone.model.researchproposalexam.sp_req.Requirement;
import cyrivan.itdivision.features.student.milestone.model.researchproposalexam.sp_req.SELLATODetailModel;
import cyrivan.itdivision.features.student.milestone.view.researchproposalexam.sp_req.SELLATODetailActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class SELLATODetailObserver<T> implements Observer<T> {
   public final int kind;
   public final Object activity;

   public SELLATODetailObserver(int kind, Object activity) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void onChanged(T value) {
      o0.d.a.a skeleton;
      int requestCode;
      // A null skeleton in kind 0 breaks out of this labelled block to the throw at its end. Every
      // other path reaches the return and never gets there.
      skeletonMissing: {
         int kind = this.kind;
         if (kind != 0) {
            if (kind != 1) {
               if (kind == 2) {
                  File file = (File) value;
                  // Kind 2 uses the activity both as the context for the content uri and to start
                  // the chooser.
                  SELLATODetailActivity detailActivity = (SELLATODetailActivity) this.activity;
                  requestCode = SELLATODetailActivity.requestCode;
                  // The extension is taken from the file uri and lower-cased before lookup, so an
                  // upper-case name still finds its type: report.PDF gives PDF, then pdf, then
                  // application/pdf.
                  String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
                  MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
                  Intrinsics.checkExpressionValueIsNotNull(extension, "extension");
                  Locale locale = Locale.getDefault();
                  Intrinsics.checkExpressionValueIsNotNull(locale, "Locale.getDefault()");
                  extension = extension.toLowerCase(locale);
                  Intrinsics.checkExpressionValueIsNotNull(extension, "(this as java.lang.String).toLowerCase(locale)");
                  // An extension the MIME table does not know gives a null type, which is passed
                  // on unchanged to setDataAndType.
                  String mimeType = mimeTypeMap.getMimeTypeFromExtension(extension);
                  // The viewer gets a content uri from the app's file provider, with a read grant
                  Intent viewIntent = new Intent("android.intent.action.VIEW");
                  viewIntent.setDataAndType(AppUtils.contentUri(detailActivity, file), mimeType);
                  // The same flags, including the read grant, are set again on the chooser below,
                  // so the grant is also on the intent that is actually started.
                  viewIntent.setFlags(67108864 | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                  Intent chooser = Intent.createChooser(viewIntent, "Open File");
                  Intrinsics.checkExpressionValueIsNotNull(chooser, "intent");
                  chooser.setFlags(67108864 | Intent.FLAG_GRANT_READ_URI_PERMISSION);

                  try {
                     // When no app can handle the type, the exception is caught and a message is
                     // shown instead of the activity failing.
                     detailActivity.startActivity(chooser);
                  } catch (ActivityNotFoundException e) {
                     detailActivity.showMessage("There no app support for this file");
                  }
               } else {
                  throw null;
               }
            } else {
               SELLATODetailModel model = (SELLATODetailModel) value;
               SELLATODetailActivity detailActivity = (SELLATODetailActivity) this.activity;
               requestCode = SELLATODetailActivity.requestCode;
               String status = model.getStatus();
               String statusText;
               // Status is compared ignoring case, so waiting or WAITING match too. Null or any
               // other value, such as Rejected, falls to the last branch and is shown as
               // Uncompleted.
               if (StringsKt.equals(status, "Completed", true)) {
                  View rejectedReasonLayout = detailActivity.constraintLayoutRejectedReason;
                  if (rejectedReasonLayout == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("constraintLayoutRejectedReason");
                     throw null;
                  }

                  Intrinsics.checkParameterIsNotNull(rejectedReasonLayout, "$this$gone");
                  // Completed and Waiting both hide the rejected reason and the already-sent
                  // button; only the last branch shows them.
                  rejectedReasonLayout.setVisibility(8);
                  View alreadySentButton = detailActivity.buttonAlreadySent;
                  if (alreadySentButton == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("buttonAlreadySent");
                     throw null;
                  }

                  Intrinsics.checkParameterIsNotNull(alreadySentButton, "$this$gone");
                  alreadySentButton.setVisibility(8);
                  // statusColor and statusBackground are kept on the activity and read back below
                  // when textViewStatus is painted.
                  detailActivity.statusColor = ContextCompat.getColor(detailActivity, R.color.colorGreen);
                  detailActivity.statusBackground = R.drawable.chip_green;
                  statusText = "Completed";
               } else if (StringsKt.equals(status, "Waiting", true)) {
                  View rejectedReasonLayout = detailActivity.constraintLayoutRejectedReason;
                  if (rejectedReasonLayout == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("constraintLayoutRejectedReason");
                     throw null;
                  }

                  Intrinsics.checkParameterIsNotNull(rejectedReasonLayout, "$this$gone");
                  rejectedReasonLayout.setVisibility(8);
                  View alreadySentButton = detailActivity.buttonAlreadySent;
                  if (alreadySentButton == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("buttonAlreadySent");
                     throw null;
                  }

                  Intrinsics.checkParameterIsNotNull(alreadySentButton, "$this$gone");
                  alreadySentButton.setVisibility(8);
                  detailActivity.statusColor = ContextCompat.getColor(detailActivity, R.color.colorYellow);
                  detailActivity.statusBackground = R.drawable.chip_yellow;
                  statusText = "Waiting";
               } else {
                  View rejectedReasonLayout = detailActivity.constraintLayoutRejectedReason;
                  if (rejectedReasonLayout == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("constraintLayoutRejectedReason");
                     throw null;
                  }

                  Intrinsics.checkParameterIsNotNull(rejectedReasonLayout, "$this$visible");
                  rejectedReasonLayout.setVisibility(0);
                  View alreadySentButton = detailActivity.buttonAlreadySent;
                  if (alreadySentButton == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("buttonAlreadySent");
                     throw null;
                  }

                  Intrinsics.checkParameterIsNotNull(alreadySentButton, "$this$visible");
                  alreadySentButton.setVisibility(0);
                  detailActivity.statusColor = ContextCompat.getColor(detailActivity, R.color.colorRed);
                  detailActivity.statusBackground = R.drawable.chip_red;
                  // The label is fixed text, not the raw status, so an unknown status still reads
                  // Uncompleted.
                  statusText = "Uncompleted";
               }

               // The field is re-read and null-checked before each use, and all three status
               // settings go to the same view.
               TextView textView = detailActivity.textViewStatus;
               if (textView == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("textViewStatus");
                  throw null;
               }

               textView.setText(statusText);
               textView = detailActivity.textViewStatus;
               if (textView == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("textViewStatus");
                  throw null;
               }

               textView.setTextColor(detailActivity.statusColor);
               textView = detailActivity.textViewStatus;
               if (textView == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("textViewStatus");
                  throw null;
               }

               textView.setBackgroundResource(detailActivity.statusBackground);
               textView = detailActivity.textViewTitle;
               if (textView == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("textViewTitle");
                  throw null;
               }

               // Title and notes pass through ViewUtils.orDash, and both dates pass through
               // ViewUtils.formatDate, before being shown.
               textView.setText(ViewUtils.orDash(model.getTitle()));
               textView = detailActivity.textViewRespondDate;
               if (textView == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("textViewRespondDate");
                  throw null;
               }

               textView.setText(ViewUtils.formatDate(model.getResponseDate()));
               textView = detailActivity.textViewRejectedReason;
               if (textView == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("textViewRejectedReason");
                  throw null;
               }

               // Notes go into textViewRejectedReason, whose layout is visible only in the
               // Uncompleted case set above.
               textView.setText(ViewUtils.orDash(model.getNotes()));
               textView = detailActivity.textViewSubmittedDate;
               if (textView == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("textViewSubmittedDate");
                  throw null;
               }

               textView.setText(ViewUtils.formatDate(model.getSubmittedDate()));
               RequirementAdapter adapter = ((SELLATODetailActivity) this.activity).adapter;
               List<Requirement> requirements = model.getRequirements();
               // The adapter has no uninitialized-property check like the views. A null adapter
               // throws NullPointerException here, after every text view has already been filled.
               Objects.requireNonNull(adapter);
               Intrinsics.checkParameterIsNotNull(requirements, "data");
               // The requirement list is cleared and refilled in place, so the adapter keeps the
               // same list object, and notifyDataSetChanged then redraws all rows.
               adapter.requirements.clear();
               adapter.requirements.addAll(requirements);
               adapter.notifyDataSetChanged();
            }
         } else {
            // Kind 0: true calls b on the skeleton, and false calls c.
            Boolean loading = (Boolean) value;
            if (loading) {
               skeleton = ((SELLATODetailActivity) this.activity).skeleton;
               if (skeleton == null) {
                  break skeletonMissing;
               }

               skeleton.b();
            } else {
               skeleton = ((SELLATODetailActivity) this.activity).skeleton;
               if (skeleton == null) {
                  break skeletonMissing;
               }

               skeleton.c();
            }
         }

         // Reached only when the chosen branch finished normally, and it skips the
         // uninitialized-property throw below.
         return;
      }

      // Reached only through the break from kind 0, which is why the exception names skeleton.
      Intrinsics.throwUninitializedPropertyAccessException("skeleton");
      throw null;
   }
}
