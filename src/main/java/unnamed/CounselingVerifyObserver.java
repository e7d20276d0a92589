/*
 * Reacts to two Boolean LiveData signals for CounselingConsultVerifyRejectActivity, chosen by
 * kind: kind 0 shows or hides a "Sending . . ." progress overlay, and kind 1 closes the activity
 * once the value is true.
 */
package unnamed;

import androidx.lifecycle.Observer;

import cyrivan.itdivision.dissertation.R;
import cyrivan.itdivision.features.student.consultation.view.CounselingConsultVerifyRejectActivity;

public final class CounselingVerifyObserver<T> implements Observer<T> {
    public final int kind;
    public final Object target;

    public CounselingVerifyObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(T t) {
        if (this.kind != 0) {
            if (this.kind != 1) {
                // Kinds other than 0 and 1 reach throw null, which raises NullPointerException.
                throw null;
            }
            Boolean done = (Boolean) t;
            CounselingConsultVerifyRejectActivity activity = (CounselingConsultVerifyRejectActivity) this.target;
            // Only true finishes the activity; false is ignored, so a later true can still close
            // it.
            if (done.booleanValue()) {
                activity.finish();
                return;
            }
            return;
        }
        Boolean sending = (Boolean) t;
        CounselingConsultVerifyRejectActivity activity = (CounselingConsultVerifyRejectActivity) this.target;
        if (sending.booleanValue()) {
            activity.showLoading(R.layout.progress_loading, R.id.textView_title_progress_loading, "Sending . . .");
        } else {
            activity.hideLoading();
        }
    }
}
