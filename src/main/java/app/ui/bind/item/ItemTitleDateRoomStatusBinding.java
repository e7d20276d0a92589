/*
 * Wraps one inflated list item whose root is a ConstraintLayout, holding its badge image and its
 * title, date, time, room and status texts as final fields. The static inflate method is the entry
 * point: it inflates the layout, finds each child view by id and passes the views to the
 * constructor. The constructor stores every view twice, once under each field name. A lookup that
 * finds nothing stops the build and throws an error naming the missing id.
 */
package app.ui.bind.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cyrivan.itdivision.dissertation.R;

public final class ItemTitleDateRoomStatusBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView room;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  // The same views under the names the adapters read.
  @NonNull
  public final ConstraintLayout constraintLayoutItem;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewTime;

  @NonNull
  public final TextView textViewRoom;

  @NonNull
  public final TextView textViewStatus;

  @NonNull
  public final ImageView imageViewBadge;

  /**
   * Both field sets receive the same objects, so a change made through title is also seen through
   * textViewTitle. inflate passes the root itself as layout.
   */
  public ItemTitleDateRoomStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull ImageView badge, @NonNull TextView date,
      @NonNull TextView room, @NonNull TextView space, @NonNull TextView status,
      @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.layout = layout;
    this.badge = badge;
    this.date = date;
    this.room = room;
    this.status = status;
    this.time = time;
    this.title = title;
    this.constraintLayoutItem = layout;
    this.textViewTitle = title;
    this.textViewDate = date;
    this.textViewTime = time;
    this.textViewRoom = room;
    this.textViewStatus = status;
    this.imageViewBadge = badge;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleDateRoomStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the item view itself rather than the parent, while the
    // parent still supplies layout params. The view is then added by hand only when asked, so
    // parent must be non-null whenever attachToParent is true.
    View rootView = inflater.inflate(R.layout.item_title_date_room_status, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    // Each lookup writes its id before searching, so a break out of this block leaves id holding
    // the id of the view that was absent, and the code after the block reports exactly that one.
    missingId: {
      // The inflated root is itself the layout view; a root of any other type throws
      // ClassCastException here.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.imageView_badge;
      ImageView badge = rootView.findViewById(id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.textView_date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.textView_room;
      TextView room = rootView.findViewById(id);
      if (room == null) {
        break missingId;
      }

      id = R.id.textView_space;
      TextView space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.text_view_status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.textView_time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ItemTitleDateRoomStatusBinding((ConstraintLayout) rootView, layout, badge, date,
          room, space, status, time, title);
    }
    // getResourceName turns the int id into its package:type/name form, so a missing date view is
    // reported by its textView_date entry name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
