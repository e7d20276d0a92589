package o0.d.a;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Minified SkeletonLayout: wraps a view and, while the skeleton shows, paints every visible leaf
 * view as a rounded mask block instead of the view itself, with an optional moving shimmer.
 */
public class b extends FrameLayout implements a {
    private final int maskColor;
    private final float cornerRadius;
    private final boolean showShimmer;
    private int shimmerColor;
    private long shimmerDurationInMillis;
    private boolean skeleton;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator shimmer = ValueAnimator.ofFloat(-1f, 2f);

    public b(View originView, int maskColor, float cornerRadius, boolean showShimmer, int shimmerColor, long shimmerDurationInMillis) {
        super(originView.getContext());
        this.maskColor = maskColor;
        this.cornerRadius = cornerRadius;
        this.showShimmer = showShimmer;
        this.shimmerColor = shimmerColor;
        this.shimmerDurationInMillis = shimmerDurationInMillis;
        addView(originView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setWillNotDraw(false);
        shimmer.setRepeatCount(ValueAnimator.INFINITE);
        shimmer.addUpdateListener(animation -> invalidate());
    }

    @Override public void a() { b(); }

    @Override public void b() { skeleton = true; updateShimmer(); invalidate(); }

    @Override public void c() { skeleton = false; updateShimmer(); invalidate(); }

    @Override public int getShimmerColor() { return shimmerColor; }

    @Override public void setShimmerColor(int color) { shimmerColor = color; invalidate(); }

    @Override public long getShimmerDurationInMillis() { return shimmerDurationInMillis; }

    @Override public void setShimmerDurationInMillis(long durationInMillis) { shimmerDurationInMillis = durationInMillis; updateShimmer(); }

    private void updateShimmer() {
        shimmer.cancel();
        if (skeleton && showShimmer && isAttachedToWindow()) {
            shimmer.setDuration(shimmerDurationInMillis);
            shimmer.start();
        }
    }

    @Override protected void onAttachedToWindow() { super.onAttachedToWindow(); updateShimmer(); }

    @Override protected void onDetachedFromWindow() { shimmer.cancel(); super.onDetachedFromWindow(); }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (!skeleton) {
            super.dispatchDraw(canvas);
            return;
        }
        paint.setShader(null);
        paint.setColor(maskColor);
        drawMask(canvas, this, 0, 0);
        if (showShimmer) {
            float x = (Float) shimmer.getAnimatedValue() * getWidth();
            paint.setShader(new LinearGradient(x - getWidth() / 3f, 0, x, 0,
                    new int[]{0x00FFFFFF & shimmerColor, shimmerColor, 0x00FFFFFF & shimmerColor}, null, Shader.TileMode.CLAMP));
            drawMask(canvas, this, 0, 0);
        }
    }

    private void drawMask(Canvas canvas, ViewGroup group, float left, float top) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child.getVisibility() != VISIBLE) continue;
            float x = left + child.getLeft(), y = top + child.getTop();
            if (child instanceof ViewGroup && ((ViewGroup) child).getChildCount() > 0) {
                drawMask(canvas, (ViewGroup) child, x, y);
            } else {
                canvas.drawRoundRect(new RectF(x, y, x + child.getWidth(), y + child.getHeight()), cornerRadius, cornerRadius, paint);
            }
        }
    }
}
