package unnamed;

import android.view.View;

import cyrivan.itdivision.features.student.consultation.model.consultation.ConsultationDetailModel;
import cyrivan.itdivision.features.student.consultation.view.CounsellingAndConsultationDetailActivity;

/**
 * Consultation twin of CounsellingMhsClickListener, used on both the student and lecturer sides:
 * copies an attachment's request code and file name into the activity, then opens it. Other ids
 * throw NullPointerException on click.
 */
public final class ConsultationMhsClickListener implements View.OnClickListener {
    // 0: verification (response) attachment, 1: consultation attachment
    public final int id;
    public final Object activity;
    public final Object model;

    public ConsultationMhsClickListener(int i, Object obj, Object obj2) {
        this.id = i;
        this.activity = obj;
        this.model = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.id;
        if (i != 0) {
            if (i == 1) {
                ((CounsellingAndConsultationDetailActivity) this.activity).requestCode = ((ConsultationDetailModel) this.model).getAttachment().getRequestCode();
                ((CounsellingAndConsultationDetailActivity) this.activity).fileName = ((ConsultationDetailModel) this.model).getAttachment().getFilename();
                CounsellingAndConsultationDetailActivity.openAttachment((CounsellingAndConsultationDetailActivity) this.activity);
                return;
            }
            throw null;
        }
        ((CounsellingAndConsultationDetailActivity) this.activity).requestCode = ((ConsultationDetailModel) this.model).getVerification().getAttachment().getRequestCode();
        ((CounsellingAndConsultationDetailActivity) this.activity).fileName = ((ConsultationDetailModel) this.model).getVerification().getAttachment().getFilename();
        CounsellingAndConsultationDetailActivity.openAttachment((CounsellingAndConsultationDetailActivity) this.activity);
    }
}
