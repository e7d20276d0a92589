package core.skeleton.loader;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Handle of a skeleton (placeholder) shown while a screen loads, under the names the screens
 * call: showSkeleton/show put the placeholder up, showOriginal/hide/hideSkeleton bring the real
 * views back. showSkeleton/showOriginal are the library's own (com.faltenreich.skeletonlayout.Skeleton);
 * the drawing is done by the library classes behind o0.d.a.
 */
public interface SkeletonLoader extends o0.d.a.a {
    default void show() { b(); }

    default void hide() { c(); }

    default void hideSkeleton() { c(); }

    /** Masks a single view (and its children), see o0.d.a.b. */
    class ViewLoader extends o0.d.a.b implements SkeletonLoader {
        public ViewLoader(View originView, int maskColor, float cornerRadius, boolean showShimmer, int shimmerColor, long shimmerDurationInMillis) {
            super(originView, maskColor, cornerRadius, showShimmer, shimmerColor, shimmerDurationInMillis);
        }
    }

    /** Shows masked copies of an item layout in a list, see o0.d.a.d.a. */
    class ListLoader extends o0.d.a.d.a implements SkeletonLoader {
        public ListLoader(RecyclerView recyclerView, int layoutResId, int itemCount, int maskColor, float cornerRadius,
                          boolean showShimmer, int shimmerColor, long shimmerDurationInMillis) {
            super(recyclerView, layoutResId, itemCount, maskColor, cornerRadius, showShimmer, shimmerColor, shimmerDurationInMillis);
        }
    }
}
