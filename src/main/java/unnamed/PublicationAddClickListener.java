/*
 * Opens a picker on the publication add screen after checking the matching permission, with the
 * kind fixed at construction. Kind 0 uses the file-pick request code and calls b on the builder.
 * Kind 1 uses the media-pick request code and calls a. When the permission check returns false,
 * the click does nothing more.
 */
package unnamed;

import android.view.View;

import cyrivan.itdivision.dissertation.R;
import cyrivan.itdivision.features.student.publication.view.PublicationAddActivity;

import app.util.view.ViewUtils;

public final class PublicationAddClickListener implements View.OnClickListener {
    public final int kind;
    public final Object activity;

    public PublicationAddClickListener(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0: {
                PublicationAddActivity addActivity = (PublicationAddActivity) this.activity;
                if (ViewUtils.checkFilePickPermission(addActivity, addActivity.filePickRequestCode)) {
                    s3.a.b pickerBuilder = new s3.a.b();
                    pickerBuilder.c(1);
                    // The theme is written to a static field before b or a is called on the
                    // builder, so it is set again for each click of either kind.
                    s3.a.f.e = R.style.FileManagerTheme;
                    pickerBuilder.b(addActivity, addActivity.filePickRequestCode);
                    return;
                }
                return;
            }
            case 1: {
                PublicationAddActivity addActivity = (PublicationAddActivity) this.activity;
                if (ViewUtils.checkMediaPickPermission(addActivity, addActivity.mediaPickRequestCode)) {
                    s3.a.b pickerBuilder = new s3.a.b();
                    pickerBuilder.c(1);
                    s3.a.f.e = R.style.FileManagerTheme;
                    pickerBuilder.a(addActivity, addActivity.mediaPickRequestCode);
                    return;
                }
                return;
            }
            default:
                throw null;
        }
    }
}
