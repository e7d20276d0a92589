/*
 * Handles a tap on one of two attachment rows of the consultation detail screen. It copies that
 * attachment's request code and filename into fields of the owning activity, then calls the
 * activity's static downloadAttachment with that activity. downloadAttachment receives only the
 * activity, so the two values reach it through those fields, which is why they are written before
 * the call. Any type other than 0 or 1 throws NullPointerException.
 */
package unnamed;

import android.view.View;

import cyrivan.itdivision.features.student.consultation.model.consultation.ConsultationDetailModel;
import cyrivan.itdivision.features.student.consultation.view.CounsellingAndConsultationDetailActivity;

public final class ConsultationAttachmentClickListener implements View.OnClickListener {
    // 0 opens the verification attachment, 1 the consultation attachment.
    public final int type;
    public final Object owner;
    /**
     * Cast to ConsultationDetailModel on every click. In type 0, if getVerification() or
     * getAttachment() returns null, the chained call throws NullPointerException before any field
     * is written.
     */
    public final Object detailModel;

    public ConsultationAttachmentClickListener(int i, Object obj, Object obj2) {
        this.type = i;
        this.owner = obj;
        this.detailModel = obj2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        if (i == 0) {
            ((CounsellingAndConsultationDetailActivity) this.owner).attachmentRequestCode = ((ConsultationDetailModel) this.detailModel).getVerification().getAttachment().getRequestCode();
            ((CounsellingAndConsultationDetailActivity) this.owner).attachmentFilename = ((ConsultationDetailModel) this.detailModel).getVerification().getAttachment().getFilename();
            CounsellingAndConsultationDetailActivity.downloadAttachment((CounsellingAndConsultationDetailActivity) this.owner);
        } else if (i == 1) {
            ((CounsellingAndConsultationDetailActivity) this.owner).attachmentRequestCode = ((ConsultationDetailModel) this.detailModel).getAttachment().getRequestCode();
            ((CounsellingAndConsultationDetailActivity) this.owner).attachmentFilename = ((ConsultationDetailModel) this.detailModel).getAttachment().getFilename();
            CounsellingAndConsultationDetailActivity.downloadAttachment((CounsellingAndConsultationDetailActivity) this.owner);
        } else {
            throw null;
        }
    }
}
