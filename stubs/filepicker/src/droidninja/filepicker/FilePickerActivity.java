// Stand-in for the droidninja FilePicker library, which no registry serves.
package droidninja.filepicker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * Opens the system picker (documents: ACTION_OPEN_DOCUMENT with the document MIME types; media:
 * ACTION_GET_CONTENT for images) and returns the picked Uris to the caller under
 * {@link FilePickerConst#KEY_SELECTED_DOCS} or {@link FilePickerConst#KEY_SELECTED_MEDIA}.
 */
public class FilePickerActivity extends Activity {
    public static final String EXTRA_PICK_DOCS = "pick_docs";
    public static final String EXTRA_MAX_COUNT = "max_count";
    private static final int PICK = 1;
    private static final String[] DOC_TYPES = {
            "application/pdf", "text/plain",
            "application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "application/vnd.ms-excel", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
            "application/vnd.ms-powerpoint", "application/vnd.openxmlformats-officedocument.presentationml.presentation"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) return;
        boolean docs = getIntent().getBooleanExtra(EXTRA_PICK_DOCS, true);
        // Unlike the real library, which shows its own photo grid and document list, this stub
        // hands the choice to the system picker; a max count of 1 turns off multiple selection,
        // and any other value, 0 included, allows it.
        Intent pick = new Intent(docs ? Intent.ACTION_OPEN_DOCUMENT : Intent.ACTION_GET_CONTENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType(docs ? "*/*" : "image/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getIntExtra(EXTRA_MAX_COUNT, 0) != 1);
        if (docs) pick.putExtra(Intent.EXTRA_MIME_TYPES, DOC_TYPES);
        startActivityForResult(pick, PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<Uri> uris = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        int max = getIntent().getIntExtra(EXTRA_MAX_COUNT, 0);
        if (max > 0 && uris.size() > max) uris.subList(max, uris.size()).clear();
        String key = getIntent().getBooleanExtra(EXTRA_PICK_DOCS, true)
                ? FilePickerConst.KEY_SELECTED_DOCS : FilePickerConst.KEY_SELECTED_MEDIA;
        setResult(uris.isEmpty() ? RESULT_CANCELED : RESULT_OK, new Intent().putParcelableArrayListExtra(key, uris));
        finish();
    }
}
