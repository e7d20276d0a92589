/*
 * Click listener that forwards a click to the static setAction of
 * CounsellingAndConsultationDetailActivity, passing the held activity and an action picked by
 * mode, so one class can serve two buttons.
 */
package unnamed;

import android.view.View;

import cyrivan.itdivision.features.student.consultation.view.CounsellingAndConsultationDetailActivity;

public final class CounsellingClickListener implements View.OnClickListener {
    // 0 passes action 1, 1 passes action 0
    public final int mode;
    public final Object activity;

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        if (i != 0) {
            if (i == 1) {
                CounsellingAndConsultationDetailActivity.setAction((CounsellingAndConsultationDetailActivity) this.activity, 0);
            } else {
                // Any mode other than 0 or 1 throws NullPointerException, and only when the view
                // is clicked.
                throw null;
            }
        } else {
            CounsellingAndConsultationDetailActivity.setAction((CounsellingAndConsultationDetailActivity) this.activity, 1);
        }
    }

    public CounsellingClickListener(int i, Object obj) {
        this.mode = i;
        this.activity = obj;
    }
}
