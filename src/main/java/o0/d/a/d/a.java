/*
 * Wraps a SkeletonRecyclerView and forwards each interface method to that one instance. The
 * constructor builds the style with o0.d.a.b.config from the mask colour, corner radius, shimmer
 * flag, shimmer colour and duration. This gives list skeletons the same left-to-right shimmer and
 * default angle as the view skeletons made by o0.d.a.b.
 */
package o0.d.a.d;

import androidx.recyclerview.widget.RecyclerView;

import com.faltenreich.skeletonlayout.recyclerview.SkeletonRecyclerView;

/**
 * Minified SkeletonRecyclerView (the library's 8-argument constructor of older versions). The
 * library class is final, so this hands every call on to one.
 */
public class a implements o0.d.a.a {
    /**
     * Created once in the constructor and never replaced, so shimmer changes made through the
     * setters reach the same instance that shows and hides the skeleton.
     */
    private final SkeletonRecyclerView skeleton;

    public a(RecyclerView recyclerView, int layoutResId, int itemCount, int maskColor, float cornerRadius,
             boolean showShimmer, int shimmerColor, long shimmerDurationInMillis) {
        skeleton = new SkeletonRecyclerView(recyclerView, layoutResId, itemCount,
                o0.d.a.b.config(maskColor, cornerRadius, showShimmer, shimmerColor, shimmerDurationInMillis));
    }

    @Override public void showSkeleton() { skeleton.showSkeleton(); }

    @Override public void showOriginal() { skeleton.showOriginal(); }

    @Override public int getShimmerColor() { return skeleton.getShimmerColor(); }

    @Override public void setShimmerColor(int color) { skeleton.setShimmerColor(color); }

    @Override public long getShimmerDurationInMillis() { return skeleton.getShimmerDurationInMillis(); }

    @Override public void setShimmerDurationInMillis(long durationInMillis) { skeleton.setShimmerDurationInMillis(durationInMillis); }
}
