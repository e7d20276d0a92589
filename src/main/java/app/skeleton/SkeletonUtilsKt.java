/*
 * Static helpers for image header reading and skeleton placeholders. getOrientation and
 * getImageType follow one pattern. Each wraps the stream if it can't mark, then marks it. It
 * offers the stream to each ImageHeaderParser in list order and rewinds after every attempt, so
 * every parser starts from the same byte. On the skeleton path, the Ritbus methods call a
 * WithDefaults method, which swaps in resource colors and constants for each argument whose bit is
 * set in defaultsMask and then builds the loader. createSkeleton also puts the loader into the
 * view's old slot in its parent.
 */
package app.skeleton;

import kotlin.collections.CollectionsKt;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cyrivan.itdivision.dissertation.R;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import o0.d.a.b;

import core.skeleton.loader.SkeletonLoader;


import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class SkeletonUtilsKt {
	/**
	 * Returns the direct children in index order, or an empty list when there are none.
	 * Grandchildren are not included.
	 */
	public static final List<View> getChildViews(@NonNull ViewGroup views) {
		// iterates the range 0 until childCount
		IntRange range = RangesKt.until(0, views.getChildCount());
		// The capacity is only an initial size hint; the list grows as children are added.
		ArrayList<View> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
		Iterator it = range.iterator();
		while (it.hasNext()) {
			// The cast to IntIterator lets nextInt yield a primitive index rather than a boxed
			// Integer.
			arrayList.add(views.getChildAt(((IntIterator) it).nextInt()));
		}
		return arrayList;
	}


	/**
	 * Uses the runtime class, so a subclass instance reports the subclass name, not the declared
	 * type.
	 */
	public static final String getSimpleClassName(@NonNull Object x) {
		Class<?> cls = x.getClass();
		String simpleName = cls.getSimpleName();
		return simpleName;
	}

	/**
	 * Returns the first orientation a parser reports. It returns -1 when the stream is null or
	 * every parser answers -1. An IOException from a parser propagates after the stream is
	 * rewound.
	 */
	public static int getOrientation(@NonNull List<ImageHeaderParser> parsers,
									 @Nullable InputStream is,
									 @NonNull ArrayPool arrayPool) throws IOException {
		if (is == null) {
			return -1;
		}

		// Parsers are tried one after another on the same bytes, which needs mark and reset, so a
		// stream without mark support is wrapped in a buffered stream backed by arrayPool.
		if (!is.markSupported()) {
			is = new RecyclableBufferedInputStream(is, arrayPool);
		}
		// 5 MiB read limit for the header parsers
		is.mark(5242880);
		int size = parsers.size();
		for (int i = 0; i < size; i++) {
			ImageHeaderParser parser = parsers.get(i);
			try {
				int orientation = parser.getOrientation(is, arrayPool);
				if (orientation != -1) {
					return orientation;
				}
			} finally {
				// Runs on success, early return and exception alike, so the next parser always
				// starts at the mark.
				is.reset();
			}
		}
		return -1;
	}

	public static boolean isMediaStoreUri(Uri uri) {
		return uri != null && "content".equals(uri.getScheme())
				&& "media".equals(uri.getAuthority());
	}

	/**
	 * Mask 7 = 1 + 2 + 4 replaces layoutItem, layoutCounselling and layoutDocument with their
	 * defaults. colorBackground, the fourth color, and the length of 1250 are kept as passed.
	 */
	public static o0.d.a.a createRitbusSkeleton(@NonNull View rootView) {
		return createSkeletonWithDefaults(rootView, 0, 0.0f, false,
				androidx.core.content.ContextCompat.getColor(rootView.getContext(),
						R.color.colorBackground), 1250, 7);
	}

	/**
	 * layoutCounselling is passed on as itemCount. Mask 28 = 4 + 8 + 16 resets mask color, corner
	 * radius (25.0f) and showShimmer (true). itemCount, colorBackground as the shimmer color, and
	 * duration 1250 stay as given.
	 */
	public static o0.d.a.a applyRitbusSkeleton(@NonNull RecyclerView recyclerView, int layoutItem, int layoutCounselling)
	{
		return applySkeletonWithDefaults(recyclerView, layoutItem, layoutCounselling, 0, 0.0f, false,
				androidx.core.content.ContextCompat.getColor(recyclerView.getContext(), R.color.colorBackground),
				1250, 28);
	}

	/**
	 * Bits of {@code defaultsMask} select which arguments are replaced by their default values.
	 */
	public static o0.d.a.a applySkeletonWithDefaults(RecyclerView recyclerView,
											 int layoutRes,
											 int itemCount,
											 @ColorInt int maskColor,
											 float cornerRadius,
											 boolean showShimmer,
											 @ColorInt int shimmerColor,
											 long duration,
											 int defaultsMask) {
		// The lowest bit tested here is 2, which sets a default of three items. Bits combine; for
		// example, mask 6 resets both itemCount and maskColor.
		if ((defaultsMask & 2) != 0) {
			itemCount = 3;
		}

		if ((defaultsMask & 4) != 0) {
			maskColor = ContextCompat.getColor(recyclerView.getContext(), R.color.skeleton_mask);
		}

		if ((defaultsMask & 8) != 0) {
			cornerRadius = 25.0f;
		}

		if ((defaultsMask & 16) != 0) {
			showShimmer = true;
		}

		if ((defaultsMask & 32) != 0) {
			shimmerColor = ContextCompat.getColor(recyclerView.getContext(), R.color.skeleton_shimmer);
		}
		if ((defaultsMask & 64) != 0) {
			duration = 2000L;
		}
		return new SkeletonLoader.ListLoader(recyclerView, layoutRes, itemCount, maskColor, cornerRadius, showShimmer,
				shimmerColor, duration);
	}

	/**
	 * Same mark, try and reset loop as getOrientation, but it asks each parser for the type and
	 * skips UNKNOWN answers. A null stream, or no parser giving a type, yields UNKNOWN.
	 */
	@NonNull
	public static ImageHeaderParser.ImageType getImageType(@NonNull List<ImageHeaderParser> parsers,
														   @Nullable InputStream is,
														   @NonNull ArrayPool arrayPool)
			throws IOException
	{

		if (is == null)
		{
			return ImageHeaderParser.ImageType.UNKNOWN;
		}

		if (!is.markSupported())
		{
			is = new RecyclableBufferedInputStream(is, arrayPool);
		}
		// Lets each parser read up to 5 MiB before reset. Per the InputStream contract, reset may
		// throw if more than that was read.
		is.mark(5242880);
		int size = parsers.size();
		for (int i = 0; i < size; i++)
		{
			ImageHeaderParser parser = parsers.get(i);
			try
			{
				ImageHeaderParser.ImageType type = parser.getType(is);
				if (type != ImageHeaderParser.ImageType.UNKNOWN)
				{
					return type;
				}
			} finally
			{
				is.reset();
			}
		}
		return ImageHeaderParser.ImageType.UNKNOWN;
	}

	/**
	 * Width must be at most 512 and height at most 384, and Integer.MIN_VALUE is rejected in
	 * either. For example, 512x384 passes and 513x100 fails.
	 */
	public static boolean isValidSize(int width, int height) {
		return (width != Integer.MIN_VALUE && width <= 512)
				&& (height != Integer.MIN_VALUE && height <= 384);
	}

	/**
	 * Throws IllegalArgumentException carrying errorMessage when condition is false; otherwise it
	 * does nothing.
	 */
	public static void require(boolean condition, @NonNull String errorMessage) {
		if (!condition) {
			throw new IllegalArgumentException(errorMessage);
		}
	}

	/**
	 * Bits of {@code defaultsMask} select which arguments are replaced by their default values.
	 */
	public static o0.d.a.a createSkeletonWithDefaults(View view,
											   @ColorInt int layoutItem,
											   float layoutCounselling,
											   boolean layoutDocument,
											   @ColorInt int layoutDocuments,
											   long length,
											   int defaultsMask){
		// Bit 1 resets layoutItem to skeleton_mask, 2 sets layoutCounselling to 25.0f, 4 sets
		// layoutDocument to true, 8 sets layoutDocuments to skeleton_shimmer, and 16 sets length
		// to 2000.
		if((defaultsMask & 1) != 0){
			layoutItem = ContextCompat.getColor(view.getContext(), R.color.skeleton_mask);
		}

		if ((defaultsMask & 2) != 0) {
			layoutCounselling = 25.0f;
		}

		if ((defaultsMask & 4) != 0) {
			layoutDocument = true;
		}

		if ((defaultsMask & 8) != 0) {
			layoutDocuments = ContextCompat.getColor(view.getContext(), R.color.skeleton_shimmer);
		}
		if ((defaultsMask & 16) != 0) {
			length = 2000L;
		}
		return createSkeleton(view, layoutItem, layoutCounselling, layoutDocument, layoutDocuments, length);
	}

	/**
	 * Replaces the view in its parent with a skeleton layout wrapping it, at the same position
	 * and with the same layout params.
	 */
	public static o0.d.a.a createSkeleton(@NonNull View view,
									@ColorInt int layoutItem,
					   				float layoutCounselling,
					   				boolean layoutDocument,
					   				@ColorInt int layoutDocuments,
					   				long length)
	{
		// A parent that is not a ViewGroup counts as no parent. The loader is then built but not
		// attached, and the caller must place the returned object.
		ViewParent parent = view.getParent();
		if (!(parent instanceof ViewGroup)) {
			parent = null;
		}
		ViewGroup viewGroup = (ViewGroup) parent;
		// The index is read before removal so the loader can go back where the view was. For
		// example, a view at index 2 is removed, siblings shift down, and the loader is inserted
		// at index 2 again.
		int pos = viewGroup != null ? viewGroup.indexOfChild(view) : 0;
		android.view.ViewGroup.LayoutParams lps = view.getLayoutParams();

		if (viewGroup != null) {
			// The view is detached before the loader is constructed around it, so it has no parent
			// at that point.
			viewGroup.removeView(view);
		}
		b skeletonLoading = new SkeletonLoader.ViewLoader(view, layoutItem, layoutCounselling, layoutDocument, layoutDocuments, length);
		// Copying the view's layout params keeps the loader sized and placed as the view was. If
		// the view has no params, the loader keeps its own.
		if (lps != null) {
			skeletonLoading.setLayoutParams(lps);
		}
		if (viewGroup != null) {
			viewGroup.addView(skeletonLoading, pos);
		}

		return skeletonLoading;
	}
}
