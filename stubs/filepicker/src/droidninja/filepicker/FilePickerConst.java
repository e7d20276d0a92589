// Stand-in for the droidninja FilePicker library, which no registry serves.
package droidninja.filepicker;

/** Result extra keys: each holds the picked files as an ArrayList of Uri. */
public final class FilePickerConst {
    public static final String KEY_SELECTED_MEDIA = "SELECTED_PHOTOS";
    public static final String KEY_SELECTED_DOCS = "SELECTED_DOCS";

    private FilePickerConst() {}
}
