/*
 * Opens a file picker for one of the two slots of PELBEDEXAddActivity. The first slot opens after
 * a media permission check with requestCodeFirst, the second after a document permission check
 * with requestCodeSecond. If the check returns false, the click does nothing more, and any type
 * other than 0 or 1 throws NullPointerException.
 */
package unnamed;

import app.util.view.ViewUtils;
import android.view.View;

import cyrivan.itdivision.dissertation.R;
import cyrivan.itdivision.features.student.milestone.view.graduation.grad_req.PELBEDEXAddActivity;

public final class PelbedexFileClickListener implements View.OnClickListener {
    // Selects which of the two file pickers this listener opens.
    public final int type;
    public final Object owner;

    public PelbedexFileClickListener(int i, Object obj) {
        this.type = i;
        this.owner = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        // Type 1 is tested first, and type 0 is handled in the final else.
        if (i != 0) {
            if (i == 1) {
                PELBEDEXAddActivity activity = (PELBEDEXAddActivity) this.owner;
                if (ViewUtils.hasDocumentPermission(activity, activity.requestCodeSecond)) {
                    s3.a.b filePickerBuilder = new s3.a.b();
                    filePickerBuilder.c(1);
                    s3.a.f fileManagerConfig = s3.a.f.k;
                    // In both branches the theme goes into the static s3.a.f.e before the picker
                    // call.
                    s3.a.f.e = R.style.FileManagerTheme;
                    filePickerBuilder.a(activity, activity.requestCodeSecond);
                }
            } else {
                throw null;
            }
        } else {
            PELBEDEXAddActivity activity = (PELBEDEXAddActivity) this.owner;
            if (ViewUtils.hasMediaPermission(activity, activity.requestCodeFirst)) {
                s3.a.b filePickerBuilder2 = new s3.a.b();
                filePickerBuilder2.c(1);
                s3.a.f fileManagerConfig2 = s3.a.f.k;
                s3.a.f.e = R.style.FileManagerTheme;
                // Type 0 calls b(...) on the builder where type 1 calls a(...).
                filePickerBuilder2.b(activity, activity.requestCodeFirst);
            }
        }
    }
}
