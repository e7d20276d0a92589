// Stand-in for the droidninja FilePicker library, which no registry serves.
package droidninja.filepicker.models;

import android.net.Uri;

/** A picked document. */
public class Document {
    public final long id;
    public final String name;
    public final Uri path;

    public Document(long id, String name, Uri path) {
        this.id = id;
        this.name = name;
        this.path = path;
    }
}
