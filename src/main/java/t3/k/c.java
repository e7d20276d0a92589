package t3.k;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/** Minified name of kotlin.collections.CollectionsKt. */
public final class c {
    private c() {}

    public static <T> T b(List<? extends T> list) { return CollectionsKt.first(list); }

    public static <T> List<T> f(T[] elements) { return ArraysKt.asList(elements); }
}
