/*
 * Click listener that launches a file picker for an OBRETIXAddActivity. Mode 0 checks
 * ViewUtils.canPickDocument and starts the builder's b with documentRequestCode. Mode 1 checks
 * canPickAttachment and starts a with attachmentRequestCode, which lets the activity match each
 * result to its request code.
 */
package unnamed;

import android.view.View;

import cyrivan.itdivision.dissertation.R;
import cyrivan.itdivision.features.student.milestone.view.researchresultexam.shp_req.OBRETIXAddActivity;
import app.util.view.ViewUtils;

public final class OBRETIXAddClickListener implements View.OnClickListener {
    // 0: pick document, 1: pick attachment
    public final int mode;
    public final Object activity;

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        if (i != 0) {
            if (i == 1) {
                OBRETIXAddActivity obreTixAddActivity = (OBRETIXAddActivity) this.activity;
                // When the check fails, nothing is launched.
                if (ViewUtils.canPickAttachment(obreTixAddActivity, obreTixAddActivity.attachmentRequestCode)) {
                    s3.a.b filePickerBuilder = new s3.a.b();
                    filePickerBuilder.c(1);
                    s3.a.f config = s3.a.f.k;
                    // This sets a static field of s3.a.f, shared by every builder, right before
                    // the launch.
                    s3.a.f.e = R.style.FileManagerTheme;
                    filePickerBuilder.a(obreTixAddActivity, obreTixAddActivity.attachmentRequestCode);
                    return;
                }
                return;
            }
            // Modes other than 0 and 1 throw NullPointerException on click.
            throw null;
        }
        OBRETIXAddActivity obreTixAddActivity2 = (OBRETIXAddActivity) this.activity;
        if (ViewUtils.canPickDocument(obreTixAddActivity2, obreTixAddActivity2.documentRequestCode)) {
            s3.a.b filePickerBuilder2 = new s3.a.b();
            filePickerBuilder2.c(1);
            s3.a.f config2 = s3.a.f.k;
            s3.a.f.e = R.style.FileManagerTheme;
            filePickerBuilder2.b(obreTixAddActivity2, obreTixAddActivity2.documentRequestCode);
        }
    }

    public OBRETIXAddClickListener(int i, Object obj) {
        this.mode = i;
        this.activity = obj;
    }
}
