/*
 * Builds a new s3.a.b on each click and hands it the activity and
 * CounselingConsultVerifyRejectActivity.REQUEST_CODE. The two branches run the same steps and
 * differ only in the final call on the builder. The theme goes into a static field of s3.a.f, so
 * it is shared by every use of that class and not held per builder.
 */
package unnamed;

import android.view.View;

import cyrivan.itdivision.dissertation.R;
import cyrivan.itdivision.features.student.consultation.view.CounselingConsultVerifyRejectActivity;

import java.util.Objects;

/**
 * Opens the file manager for CounselingConsultVerifyRejectActivity. Type 1 picks a document with
 * a(), and type 0 a photo with b(), both under REQUEST_CODE. Both set c(1) first. Other values
 * throw a NullPointerException.
 */
public final class CounselingConsultClickListener implements View.OnClickListener {
    // Selects which picker this instance opens.
    public final int type;
    /**
     * Cast to CounselingConsultVerifyRejectActivity on each click, so any other object gives a
     * ClassCastException.
     */
    public final Object target;

    public CounselingConsultClickListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        if (i != 0) {
            if (i == 1) {
                CounselingConsultVerifyRejectActivity counselingConsultVerifyRejectActivity = (CounselingConsultVerifyRejectActivity) this.target;
                int requestCode = CounselingConsultVerifyRejectActivity.REQUEST_CODE;
                // A null target throws a NullPointerException here, before any builder is created.
                Objects.requireNonNull(counselingConsultVerifyRejectActivity);
                s3.a.b pickerBuilder = new s3.a.b();
                pickerBuilder.c(1);
                s3.a.f pickerConfig = s3.a.f.k;
                // This writes a static field, so the value stays set after the click for any later
                // reader of s3.a.f.e.
                s3.a.f.e = R.style.FileManagerTheme;
                pickerBuilder.a(counselingConsultVerifyRejectActivity, requestCode);
                return;
            }
            throw null;
        }
        CounselingConsultVerifyRejectActivity counselingConsultVerifyRejectActivity2 = (CounselingConsultVerifyRejectActivity) this.target;
        int requestCode2 = CounselingConsultVerifyRejectActivity.REQUEST_CODE;
        Objects.requireNonNull(counselingConsultVerifyRejectActivity2);
        s3.a.b pickerBuilder2 = new s3.a.b();
        pickerBuilder2.c(1);
        s3.a.f pickerConfig2 = s3.a.f.k;
        // Same sequence as the type 1 branch, so a change to one branch usually needs the same
        // change in the other.
        s3.a.f.e = R.style.FileManagerTheme;
        pickerBuilder2.b(counselingConsultVerifyRejectActivity2, requestCode2);
    }
}
