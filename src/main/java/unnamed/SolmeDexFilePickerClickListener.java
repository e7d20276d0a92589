/*
 * Handles two file-picking buttons on a SOLMEDEXAddActivity. Kind 0 checks the media permission
 * with fileRequestCode1, and kind 1 checks the document permission with fileRequestCode2. Only if
 * that check returns true does it build an s3.a.b, call c(1), set the static s3.a.f.e to
 * FileManagerTheme, and call b or a with the same request code. Any other kind throws
 * NullPointerException.
 */
package unnamed;

import app.util.view.ViewUtils;
import android.view.View;

import cyrivan.itdivision.dissertation.R;
import cyrivan.itdivision.features.student.milestone.view.cyrira1.stt_req.SOLMEDEXAddActivity;

public final class SolmeDexFilePickerClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public SolmeDexFilePickerClickListener(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        if (i == 0) {
            SOLMEDEXAddActivity activity = (SOLMEDEXAddActivity) this.owner;
            if (ViewUtils.hasMediaPermission(activity, activity.fileRequestCode1)) {
                s3.a.b builder = new s3.a.b();
                builder.c(1);
                s3.a.f instance = s3.a.f.k;
                // s3.a.f.e is static, so the theme value set here stays for every later reader of
                // that field.
                s3.a.f.e = R.style.FileManagerTheme;
                builder.b(activity, activity.fileRequestCode1);
            }
        } else if (i == 1) {
            SOLMEDEXAddActivity activity = (SOLMEDEXAddActivity) this.owner;
            if (ViewUtils.hasDocumentPermission(activity, activity.fileRequestCode2)) {
                s3.a.b builder = new s3.a.b();
                builder.c(1);
                s3.a.f instance = s3.a.f.k;
                s3.a.f.e = R.style.FileManagerTheme;
                builder.a(activity, activity.fileRequestCode2);
            }
        } else {
            throw null;
        }
    }
}
