package o0.d.a;

/**
 * Minified com.faltenreich.skeletonlayout.Skeleton, as the members the app calls: b() shows the
 * skeleton, c() the original views; a() shows the skeleton right after creation. Implemented by
 * the library classes behind o0.d.a.b and o0.d.a.d.a. (Declared here as Java methods, not as the
 * library's Kotlin properties, so that Kotlin callers can call setShimmerColor(...) by name.)
 */
public interface a {
    void showSkeleton();

    void showOriginal();

    int getShimmerColor();

    void setShimmerColor(int color);

    long getShimmerDurationInMillis();

    void setShimmerDurationInMillis(long durationInMillis);

    default void a() { showSkeleton(); }

    default void b() { showSkeleton(); }

    default void c() { showOriginal(); }
}
