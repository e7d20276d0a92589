// Stand-in for the droidninja FilePicker library, which no registry serves.
package droidninja.filepicker.models;

import android.net.Uri;

/** A picked photo. */
public class Media {
    public final long id;
    public final String name;
    public final Uri path;

    public Media(long id, String name, Uri path) {
        this.id = id;
        this.name = name;
        this.path = path;
    }
}
