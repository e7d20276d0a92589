/*
 * Handles two clicks on the add-consultation screen, picked by kind: kind 0 shows the activity's
 * bottom sheet dialog, and kind 1 hides the file name row and turns attachments off. Each activity
 * field used must be set before a click, or Kotlin's uninitialized-property exception is thrown.
 * Any other kind throws NullPointerException.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import cyrivan.itdivision.features.student.consultation.view.CounsellingAndConsultationAddActivity;
import kotlin.jvm.internal.Intrinsics;

public final class CounsellingAddClickListener2 implements View.OnClickListener {
   public final int kind;
   public final Object activity;

   public CounsellingAddClickListener2(int kind, Object activity) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      int kind = this.kind;
      if (kind != 0) {
         if (kind == 1) {
            ViewGroup fileNameLayout = ((CounsellingAndConsultationAddActivity) this.activity).constraintLayoutFileName;
            if (fileNameLayout == null) {
               Intrinsics.throwUninitializedPropertyAccessException("constraintLayoutFileName");
               throw null;
            }

            // 8 is View.GONE, so the file name row takes no space once the attachment is switched
            // off on the next line.
            fileNameLayout.setVisibility(8);
            ((CounsellingAndConsultationAddActivity) this.activity).setAttachmentEnabled(false);
         } else {
            throw null;
         }
      } else {
         Dialog dialog = ((CounsellingAndConsultationAddActivity) this.activity).bottomSheetDialog;
         if (dialog != null) {
            dialog.show();
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("bottomSheetDialog");
            throw null;
         }
      }

   }
}
