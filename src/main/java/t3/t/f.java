package t3.t;

import kotlin.text.StringsKt;

/** Minified name of kotlin.text.StringsKt. */
public final class f {
    private f() {}

    public static boolean e(String first, String second, boolean ignoreCase) { return StringsKt.equals(first, second, ignoreCase); }
}
