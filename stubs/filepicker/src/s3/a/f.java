// Stand-in for the droidninja FilePicker library, which no registry serves.
package s3.a;

/**
 * Minified PickerManager: k = the instance, e = the picker theme. The system picker draws its own
 * screens, so the theme is only kept.
 */
public final class f {
    public static final f k = new f();
    public static int e;

    private f() {}
}
