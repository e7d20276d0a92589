/*
 * Handles a click by copying an attachment's request code and file name from a counselling detail
 * model into the detail activity's fields, then calling the activity's static download method with
 * only the activity. The kind value picks the source attachment: 0 reads the one nested under the
 * model's verification, and 1 reads the model's own attachment.
 */
package unnamed;

import android.view.View;

import cyrivan.itdivision.features.student.consultation.model.counselling.CounsellingDetailModel;
import cyrivan.itdivision.features.student.consultation.view.CounsellingAndConsultationDetailActivity;

public final class CounsellingConsultationClickListener implements View.OnClickListener {
    /**
     * Only 0 and 1 are handled; any other value makes onClick throw a NullPointerException.
     */
    public final int kind;
    /**
     * Both objects are cast on every click, so a wrong runtime type fails with a
     * ClassCastException only when the view is tapped.
     */
    public final Object activity;
    public final Object model;

    public CounsellingConsultationClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.activity = obj;
        this.model = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        if (kind == 0) {
            ((CounsellingAndConsultationDetailActivity) this.activity).requestCode = ((CounsellingDetailModel) this.model).getVerification().getAttachment().getRequestCode();
            ((CounsellingAndConsultationDetailActivity) this.activity).fileName = ((CounsellingDetailModel) this.model).getVerification().getAttachment().getFilename();
            CounsellingAndConsultationDetailActivity.downloadAttachment((CounsellingAndConsultationDetailActivity) this.activity);
        } else if (kind == 1) {
            ((CounsellingAndConsultationDetailActivity) this.activity).requestCode = ((CounsellingDetailModel) this.model).getAttachment().getRequestCode();
            ((CounsellingAndConsultationDetailActivity) this.activity).fileName = ((CounsellingDetailModel) this.model).getAttachment().getFilename();
            CounsellingAndConsultationDetailActivity.downloadAttachment((CounsellingAndConsultationDetailActivity) this.activity);
        } else {
            throw null;
        }
    }
}
