/*
 * Click listener that launches a file picker for an AddDraftOutlineActivity. Mode 0 checks
 * ViewUtils.canPickDocument and starts the builder through b with documentRequestCode. Mode 1
 * checks canPickAttachment and starts it through a with attachmentRequestCode, so the activity can
 * tell the two results apart by request code.
 */
package unnamed;

import android.view.View;

import cyrivan.itdivision.dissertation.R;
import cyrivan.itdivision.features.student.milestone.view.outline.draftoutline.AddDraftOutlineActivity;
import app.util.view.ViewUtils;

public final class DraftOutlineClickListener2 implements View.OnClickListener {
    // 0: pick document, 1: pick attachment
    public final int mode;
    public final Object activity;

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        if (i != 0) {
            if (i == 1) {
                AddDraftOutlineActivity addDraftOutlineActivity = (AddDraftOutlineActivity) this.activity;
                // If the check returns false, no picker is started and the click is dropped.
                if (ViewUtils.canPickAttachment(addDraftOutlineActivity, addDraftOutlineActivity.attachmentRequestCode)) {
                    s3.a.b filePickerBuilder = new s3.a.b();
                    filePickerBuilder.c(1);
                    s3.a.f config = s3.a.f.k;
                    // The theme is written to a static field of s3.a.f, which is state shared by
                    // all builders, and it is set before each launch.
                    s3.a.f.e = R.style.FileManagerTheme;
                    filePickerBuilder.a(addDraftOutlineActivity, addDraftOutlineActivity.attachmentRequestCode);
                    return;
                }
                return;
            }
            // Modes other than 0 and 1 throw NullPointerException on click.
            throw null;
        }
        AddDraftOutlineActivity addDraftOutlineActivity2 = (AddDraftOutlineActivity) this.activity;
        if (ViewUtils.canPickDocument(addDraftOutlineActivity2, addDraftOutlineActivity2.documentRequestCode)) {
            s3.a.b filePickerBuilder2 = new s3.a.b();
            filePickerBuilder2.c(1);
            s3.a.f config2 = s3.a.f.k;
            s3.a.f.e = R.style.FileManagerTheme;
            filePickerBuilder2.b(addDraftOutlineActivity2, addDraftOutlineActivity2.documentRequestCode);
        }
    }

    public DraftOutlineClickListener2(int i, Object obj) {
        this.mode = i;
        this.activity = obj;
    }
}
