/*
 * Launches one of two pickers from the counselling-and-consultation add screen on click, with the
 * branch fixed by the constructor's mode. Each branch first runs a ViewUtils permission check with
 * a request code read from the activity, and stops there when that check returns false.
 */
package unnamed;

import android.view.View;

import cyrivan.itdivision.dissertation.R;
import cyrivan.itdivision.features.student.consultation.view.CounsellingAndConsultationAddActivity;
import app.util.view.ViewUtils;

public final class CounsellingAddClickListener implements View.OnClickListener {

    /**
     * 0 takes the file-permission branch with fileRequestCode, 1 takes the file-manager branch
     * with documentRequestCode, and any other value makes a click do nothing.
     */
    private final int mode;
    private final Object activity;

    public CounsellingAddClickListener(int mode, Object activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                CounsellingAndConsultationAddActivity mActivity = (CounsellingAndConsultationAddActivity) activity;

                if (ViewUtils.checkFilePermission(mActivity, mActivity.fileRequestCode)) {
                    s3.a.b pickerBuilder = new s3.a.b();
                    pickerBuilder.c(1);
                    // The theme goes into a static field rather than onto the builder, so it is
                    // written again on every click before the launch call.
                    s3.a.f.e = R.style.FileManagerTheme;
                    pickerBuilder.b(mActivity, mActivity.fileRequestCode);
                }
                break;
            }
            case 1: {
                CounsellingAndConsultationAddActivity mActivity = (CounsellingAndConsultationAddActivity) activity;

                if (ViewUtils.checkFileManagerPermission(mActivity, mActivity.documentRequestCode)) {
                    s3.a.b pickerBuilder = new s3.a.b();
                    pickerBuilder.c(1);
                    s3.a.f.e = R.style.FileManagerTheme;
                    pickerBuilder.a(mActivity, mActivity.documentRequestCode);
                }
                break;
            }
        }
    }
}
