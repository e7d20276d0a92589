package t3.o.c;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Minified name of kotlin.jvm.internal.Reflection. */
public final class q {
    private q() {}

    public static KClass a(Class cls) { return Reflection.getOrCreateKotlinClass(cls); }
}
