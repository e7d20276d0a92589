package t3.o.c;

import kotlin.jvm.internal.Intrinsics;

/** Minified name of kotlin.jvm.internal.Intrinsics, as the decompiled Java calls it. */
public final class h {
    private h() {}

    public static void l(String propertyName) { Intrinsics.throwUninitializedPropertyAccessException(propertyName); }

    public static void f(Object value, String paramName) { Intrinsics.checkNotNullParameter(value, paramName); }

    public static void b(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }

    public static void e(Object value, String paramName) { Intrinsics.checkParameterIsNotNull(value, paramName); }

    public static boolean a(Object first, Object second) { return Intrinsics.areEqual(first, second); }
}
