package o0.d.a;

import android.view.View;

import com.faltenreich.skeletonlayout.SkeletonConfig;
import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.faltenreich.skeletonlayout.mask.SkeletonShimmerDirection;

/** Minified SkeletonLayout (the library's 6-argument constructor of older versions): wraps originView. */
public class b extends SkeletonLayout implements a {
    public b(View originView, int maskColor, float cornerRadius, boolean showShimmer, int shimmerColor, long shimmerDurationInMillis) {
        super(originView, config(maskColor, cornerRadius, showShimmer, shimmerColor, shimmerDurationInMillis));
    }

    /** The library's style object for these values, with its default shimmer direction and angle. */
    public static SkeletonConfig config(int maskColor, float cornerRadius, boolean showShimmer, int shimmerColor, long shimmerDurationInMillis) {
        return new SkeletonConfig(maskColor, cornerRadius, showShimmer, shimmerColor, shimmerDurationInMillis,
                SkeletonShimmerDirection.LEFT_TO_RIGHT, SkeletonLayout.DEFAULT_SHIMMER_ANGLE);
    }
}
