/*
 * Opens a file picker for one of the two upload slots of AddFinalOutlineActivity. Type 0 checks
 * media permission with requestCodeFirst and calls b(...) on the builder. Type 1 checks document
 * permission with requestCodeSecond and calls a(...). Any other type throws NullPointerException,
 * and when the permission check returns false the click does nothing more.
 */
package unnamed;

import app.util.view.ViewUtils;
import android.view.View;

import cyrivan.itdivision.dissertation.R;
import cyrivan.itdivision.features.student.milestone.view.outline.finaloutline.AddFinalOutlineActivity;

public final class FinalOutlineFileClickListener implements View.OnClickListener {
    // Selects which of the two file pickers this listener opens.
    public final int type;
    public final Object owner;

    public FinalOutlineFileClickListener(int i, Object obj) {
        this.type = i;
        this.owner = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        if (i == 0) {
            AddFinalOutlineActivity addFinalOutlineActivity = (AddFinalOutlineActivity) this.owner;
            if (ViewUtils.hasMediaPermission(addFinalOutlineActivity, addFinalOutlineActivity.requestCodeFirst)) {
                s3.a.b filePickerBuilder = new s3.a.b();
                filePickerBuilder.c(1);
                s3.a.f fileManagerConfig = s3.a.f.k;
                // The theme resource is written to the static field s3.a.f.e before the picker
                // call on the next line.
                s3.a.f.e = R.style.FileManagerTheme;
                // The same request code goes to the permission check and to the picker, which ties
                // both to this slot.
                filePickerBuilder.b(addFinalOutlineActivity, addFinalOutlineActivity.requestCodeFirst);
            }
        } else if (i == 1) {
            AddFinalOutlineActivity addFinalOutlineActivity2 = (AddFinalOutlineActivity) this.owner;
            if (ViewUtils.hasDocumentPermission(addFinalOutlineActivity2, addFinalOutlineActivity2.requestCodeSecond)) {
                s3.a.b filePickerBuilder2 = new s3.a.b();
                filePickerBuilder2.c(1);
                s3.a.f fileManagerConfig2 = s3.a.f.k;
                s3.a.f.e = R.style.FileManagerTheme;
                filePickerBuilder2.a(addFinalOutlineActivity2, addFinalOutlineActivity2.requestCodeSecond);
            }
        } else {
            throw null;
        }
    }
}
