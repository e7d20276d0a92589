// Stand-in for the droidninja FilePicker library, which no registry serves.
package s3.a;

import android.app.Activity;
import android.content.Intent;

import droidninja.filepicker.FilePickerActivity;

/** Minified FilePickerBuilder: c = setMaxCount, a = pickPhoto (media), b = pickFile (documents). */
public class b {
    private int maxCount;

    public b c(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public void a(Activity activity, int requestCode) { start(activity, requestCode, false); }

    public void b(Activity activity, int requestCode) { start(activity, requestCode, true); }

    private void start(Activity activity, int requestCode, boolean docs) {
        activity.startActivityForResult(new Intent(activity, FilePickerActivity.class)
                .putExtra(FilePickerActivity.EXTRA_PICK_DOCS, docs)
                .putExtra(FilePickerActivity.EXTRA_MAX_COUNT, maxCount), requestCode);
    }
}
