/*
 * Handles a click on the consultation detail screen by opening one of two attachments held by a
 * ConsultationDetailModel: kind 0 picks the verification's attachment, and kind 1 picks the
 * consultation's own. The activity's requestCode and filename fields are filled first, and then
 * the static openAttachment is called with the activity.
 */
package unnamed;

import android.view.View;

import cyrivan.itdivision.features.student.consultation.model.consultation.ConsultationDetailModel;
import cyrivan.itdivision.features.student.consultation.view.CounsellingAndConsultationDetailActivity;

public final class ConsultationDetailClickListener implements View.OnClickListener {
   /**
    * Fixed at construction. Values other than 0 and 1 make every click throw NullPointerException.
    */
   public final int kind;
   public final Object activity;
   public final Object model;

   public ConsultationDetailClickListener(int kind, Object activity, Object model) {
      this.kind = kind;
      this.activity = activity;
      this.model = model;
   }

   @Override
   public final void onClick(View view) {
      int kind = this.kind;
      if (kind != 0) {
         if (kind == 1) {
            ((CounsellingAndConsultationDetailActivity) this.activity).requestCode = ((ConsultationDetailModel) this.model).getAttachment().getRequestCode();
            ((CounsellingAndConsultationDetailActivity) this.activity).filename = ((ConsultationDetailModel) this.model).getAttachment().getFilename();
            // openAttachment receives only the activity, so the two fields written just above are
            // how this click's attachment details reach it.
            CounsellingAndConsultationDetailActivity.openAttachment((CounsellingAndConsultationDetailActivity) this.activity);
         } else {
            throw null;
         }
      } else {
         // Kind 0 opens the attachment of the verification instead of the consultation's own.
         ((CounsellingAndConsultationDetailActivity) this.activity).requestCode = ((ConsultationDetailModel) this.model).getVerification().getAttachment().getRequestCode();
         ((CounsellingAndConsultationDetailActivity) this.activity).filename = ((ConsultationDetailModel) this.model).getVerification().getAttachment().getFilename();
         CounsellingAndConsultationDetailActivity.openAttachment((CounsellingAndConsultationDetailActivity) this.activity);
      }

   }
}
