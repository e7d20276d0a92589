package app.ui.bind.item;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Has no inflate method. EventListAdapter inflates item_list_event, looks the views up itself and
 * passes the root twice, as the root and as the clickable item layout.
 */
public final class ItemListEventBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutItem;

  @NonNull
  public final TextView textViewDateAndTime;

  @NonNull
  public final TextView textViewRoomLocation;

  @NonNull
  public final TextView textViewTitleItem;

  public ItemListEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutItem, @NonNull TextView textViewDateAndTime,
      @NonNull TextView textViewRoomLocation, @NonNull TextView textViewTitleItem) {
    this.rootView = rootView;
    this.constraintLayoutItem = constraintLayoutItem;
    this.textViewDateAndTime = textViewDateAndTime;
    this.textViewRoomLocation = textViewRoomLocation;
    this.textViewTitleItem = textViewTitleItem;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
