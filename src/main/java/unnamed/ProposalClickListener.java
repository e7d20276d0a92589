/*
 * Handles the two picker buttons of SELLATOAddActivity. Each click first checks the matching
 * permission with the activity's request code, and only then builds and launches the picker for
 * that code. The result therefore comes back to the activity under documentRequestCode or
 * mediaRequestCode.
 */
package unnamed;

import android.view.View;

import app.util.view.ViewUtils;
import cyrivan.itdivision.dissertation.R;
import cyrivan.itdivision.features.student.milestone.view.researchproposalexam.sp_req.SELLATOAddActivity;

/**
 * Click handler for SELLATOAddActivity: kind 0 opens the document builder with documentRequestCode,
 * kind 1 the media builder with mediaRequestCode. Other kinds throw.
 */
public final class ProposalClickListener implements View.OnClickListener {

    public final int kind;
    public final Object activity;

    @Override
    public final void onClick(final View view) {
        final int kind = this.kind;
        // Kind 1 takes the media path and kind 0 falls through to the document path below; any
        // other kind raises a NullPointerException through throw null.
        if (kind != 0) {
            if (kind != 1) {
                throw null;
            }
            final SELLATOAddActivity sellatoAddActivity = (SELLATOAddActivity) this.activity;
            // When the permission check returns false, the click ends here without opening
            // anything.
            if (ViewUtils.hasMediaPermission(sellatoAddActivity, sellatoAddActivity.mediaRequestCode)) {
                final s3.a.b filePickerBuilder = new s3.a.b();
                filePickerBuilder.c(1);
                s3.a.f.e = R.style.FileManagerTheme;
                filePickerBuilder.a(sellatoAddActivity, sellatoAddActivity.mediaRequestCode);
            }
            return;
        }
        final SELLATOAddActivity sellatoAddActivity2 = (SELLATOAddActivity) this.activity;
        if (ViewUtils.hasDocumentPermission(sellatoAddActivity2, sellatoAddActivity2.documentRequestCode)) {
            final s3.a.b filePickerBuilder2 = new s3.a.b();
            filePickerBuilder2.c(1);
            s3.a.f.e = R.style.FileManagerTheme;
            filePickerBuilder2.b(sellatoAddActivity2, sellatoAddActivity2.documentRequestCode);
        }
    }

    /**
     * kind selects the picker, and activity must be a SELLATOAddActivity.
     */
    public ProposalClickListener(final int kind, final Object activity) {
        this.kind = kind;
        this.activity = activity;
    }
}
