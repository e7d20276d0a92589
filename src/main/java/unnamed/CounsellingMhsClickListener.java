/*
 * Opens one of two attachments of a counselling detail on its detail activity when clicked. The id
 * picks either the verification's attachment or the model's own attachment, and the listener
 * copies that attachment's request code and file name into the activity before calling the static
 * openAttachment with the activity.
 */
package unnamed;

import android.view.View;

import cyrivan.itdivision.features.student.consultation.model.counselling.CounsellingDetailModel;
import cyrivan.itdivision.features.student.consultation.view.CounsellingAndConsultationDetailActivity;

public final class CounsellingMhsClickListener implements View.OnClickListener {
    // 0: verification attachment, 1: counselling attachment
    public final int id;
    public final Object activity;
    public final Object model;

    public CounsellingMhsClickListener(int i, Object obj, Object obj2) {
        this.id = i;
        this.activity = obj;
        this.model = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.id;
        // Id 0 falls through to the verification attachment at the end of the method; id 1 uses
        // the model's own attachment.
        if (i != 0) {
            if (i == 1) {
                ((CounsellingAndConsultationDetailActivity) this.activity).requestCode = ((CounsellingDetailModel) this.model).getAttachment().getRequestCode();
                ((CounsellingAndConsultationDetailActivity) this.activity).fileName = ((CounsellingDetailModel) this.model).getAttachment().getFilename();
                // The fields are assigned before this call, so requestCode and fileName hold this
                // attachment's values when openAttachment runs.
                CounsellingAndConsultationDetailActivity.openAttachment((CounsellingAndConsultationDetailActivity) this.activity);
                return;
            }
            // Any id other than 0 or 1 throws NullPointerException.
            throw null;
        }
        ((CounsellingAndConsultationDetailActivity) this.activity).requestCode = ((CounsellingDetailModel) this.model).getVerification().getAttachment().getRequestCode();
        ((CounsellingAndConsultationDetailActivity) this.activity).fileName = ((CounsellingDetailModel) this.model).getVerification().getAttachment().getFilename();
        // A null verification or null attachment throws NullPointerException in the assignments
        // above, before any field changes or openAttachment runs.
        CounsellingAndConsultationDetailActivity.openAttachment((CounsellingAndConsultationDetailActivity) this.activity);
    }
}
