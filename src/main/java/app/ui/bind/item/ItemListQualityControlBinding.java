/*
 * Inflates one quality-control card and binds its inner layout and four text views, each found by
 * ID. Unlike rows whose clickable layout is the root, here constraintLayoutItem is looked up as a
 * child inside the CardView, so it and rootView are different objects.
 */
package app.ui.bind.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cyrivan.itdivision.dissertation.R;

/**
 * Binds one quality-control card: student, title, academic organisation and status chip.
 */
public final class ItemListQualityControlBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutItem;

  @NonNull
  public final TextView textViewAcademicItem;

  @NonNull
  public final TextView textViewStatusItem;

  @NonNull
  public final TextView textViewSubtitleItem;

  @NonNull
  public final TextView textViewTitleItem;

  public ItemListQualityControlBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout constraintLayoutItem, @NonNull TextView textViewAcademicItem,
      @NonNull TextView textViewStatusItem, @NonNull TextView textViewSubtitleItem,
      @NonNull TextView textViewTitleItem) {
    this.rootView = rootView;
    this.constraintLayoutItem = constraintLayoutItem;
    this.textViewAcademicItem = textViewAcademicItem;
    this.textViewStatusItem = textViewStatusItem;
    this.textViewSubtitleItem = textViewSubtitleItem;
    this.textViewTitleItem = textViewTitleItem;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListQualityControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation leaves the decision to attach with the caller; parent may be null when
    // attachToParent is false.
    View rootView = inflater.inflate(R.layout.item_list_quality_control, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here, before any view is looked up.
      parent.addView(rootView);
    }
    // Every view is required; the first one missing is reported by its resource name.
    int id;
    // Lookups run inner layout, academic, status, subtitle, then title. The first one that returns
    // null leaves its ID in id for the message.
    missingId: {
      id = R.id.constraintLayout_item;
      ConstraintLayout constraintLayoutItem = rootView.findViewById(id);
      if (constraintLayoutItem == null) {
        break missingId;
      }

      id = R.id.textView_academic_item;
      TextView textViewAcademicItem = rootView.findViewById(id);
      if (textViewAcademicItem == null) {
        break missingId;
      }

      id = R.id.textView_status_item;
      TextView textViewStatusItem = rootView.findViewById(id);
      if (textViewStatusItem == null) {
        break missingId;
      }

      id = R.id.textView_subtitle_item;
      TextView textViewSubtitleItem = rootView.findViewById(id);
      if (textViewSubtitleItem == null) {
        break missingId;
      }

      // Title is checked last, so it is reported only when every other view was found.
      id = R.id.textView_title_item;
      TextView textViewTitleItem = rootView.findViewById(id);
      if (textViewTitleItem == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView, or a ClassCastException is thrown; on
      // success the throw below is never reached.
      return new ItemListQualityControlBinding((CardView) rootView, constraintLayoutItem,
          textViewAcademicItem, textViewStatusItem, textViewSubtitleItem, textViewTitleItem);
    }
    // getResourceName gives the full package:id/name form, for example ending in
    // textView_status_item when that view is absent.
    throw new NullPointerException(
        "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
