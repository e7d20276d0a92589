package o0.d.a;

/**
 * Minified com.faltenreich.skeletonlayout.Skeleton (the library is not on the class path):
 * b() shows the skeleton, c() the original views; a() shows the skeleton right after creation.
 */
public interface a {
    void a();

    void b();

    void c();

    int getShimmerColor();

    void setShimmerColor(int color);

    long getShimmerDurationInMillis();

    void setShimmerDurationInMillis(long durationInMillis);
}
