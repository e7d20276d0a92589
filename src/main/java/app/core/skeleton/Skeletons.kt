package app.core.skeleton

import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.skeleton.SkeletonUtilsKt
import core.skeleton.loader.SkeletonLoader
import cyrivan.itdivision.dissertation.R

// Defaults mask bits of SkeletonUtilsKt: corner radius, shimmer flag and duration (lists) ...
private const val LIST_DEFAULTS = 8 or 16 or 64
// ... and every style value (single views).
private const val VIEW_DEFAULTS = 1 or 2 or 4 or 8 or 16

/**
 * Skeleton of itemsCount rows of layoutItem over this list. backgroundColorResource is the colour
 * of the placeholder blocks (maskColor under its other name), color the shimmer colour.
 */
fun RecyclerView.applySkeleton(
    @LayoutRes layoutItem: Int,
    itemsCount: Int = 3,
    @ColorInt maskColor: Int = ContextCompat.getColor(context, R.color.skeleton_mask),
    @ColorInt color: Int = ContextCompat.getColor(context, R.color.skeleton_shimmer),
    @ColorInt backgroundColorResource: Int = maskColor
): SkeletonLoader = SkeletonUtilsKt.applySkeletonWithDefaults(
    this, layoutItem, itemsCount, backgroundColorResource, 0f, false, color, 0L, LIST_DEFAULTS
) as SkeletonLoader

fun createSkeleton(recyclerView: RecyclerView, @LayoutRes layoutItem: Int, itemsCount: Int): SkeletonLoader =
    recyclerView.applySkeleton(layoutItem, itemsCount)

/** Wraps this view in place (same parent slot and layout params) with the default style. */
fun View.createSkeleton(): SkeletonLoader =
    SkeletonUtilsKt.createSkeletonWithDefaults(this, 0, 0f, false, 0, 0L, VIEW_DEFAULTS) as SkeletonLoader

fun View.createSkeletonWithDefaults(): SkeletonLoader = createSkeleton()
