package unnamed;

import app.util.view.ViewUtils;
import android.view.View;

import cyrivan.itdivision.dissertation.R;
import cyrivan.itdivision.features.student.milestone.view.cyrira2.stb_req.PELSATOAddActivity;

/**
 * Click listener for PELSATOAddActivity. Mode 0 opens the picker with the primary request code and
 * mode 1 with the secondary, so results can be told apart by code. Other modes throw on click.
 */
public final class PelsaToPickerClickListener implements View.OnClickListener {
    // Selects which of the merged listeners runs
    public final int mode;
    public final Object target;

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        if (i != 0) {
            if (i != 1) {
                throw null;
            } else if (ViewUtils.hasDocumentPermission((PELSATOAddActivity) this.target, ((PELSATOAddActivity) this.target).secondaryRequestCode)) {
                s3.a.b pickerBuilder = new s3.a.b();
                pickerBuilder.c(1);
                s3.a.f.e = R.style.FileManagerTheme;
                pickerBuilder.a((PELSATOAddActivity) this.target, ((PELSATOAddActivity) this.target).secondaryRequestCode);
            }
        } else if (ViewUtils.hasMediaPermission((PELSATOAddActivity) this.target, ((PELSATOAddActivity) this.target).primaryRequestCode)) {
            s3.a.b pickerBuilder2 = new s3.a.b();
            pickerBuilder2.c(1);
            s3.a.f.e = R.style.FileManagerTheme;
            pickerBuilder2.b((PELSATOAddActivity) this.target, ((PELSATOAddActivity) this.target).primaryRequestCode);
        }
    }

    public PelsaToPickerClickListener(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }
}
