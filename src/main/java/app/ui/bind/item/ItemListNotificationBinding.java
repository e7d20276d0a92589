/*
 * Inflates one notification row and returns a binding over its icon, title, description and time
 * views, each found by ID under the root. The clickable container field is the root itself, not a
 * separate child. Lookups run in a fixed order and stop at the first missing view, so a layout
 * that lacks several views reports only one.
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

/**
 * Binds one notification row; the row itself is the coloured, clickable container.
 */
public final class ItemListNotificationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, passed twice by inflate, so a change made through one field shows
   * through the other.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutNotificationItemStudent;

  @NonNull
  public final ImageView imageViewIconNotificationStudent;

  @NonNull
  public final TextView textViewDescriptionNotificationStudent;

  @NonNull
  public final TextView textViewTimeNotificationStudent;

  @NonNull
  public final TextView textViewTitleNotificationStudent;

  public ItemListNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutNotificationItemStudent,
      @NonNull ImageView imageViewIconNotificationStudent,
      @NonNull TextView textViewDescriptionNotificationStudent,
      @NonNull TextView textViewTimeNotificationStudent,
      @NonNull TextView textViewTitleNotificationStudent) {
    this.rootView = rootView;
    this.constraintLayoutNotificationItemStudent = constraintLayoutNotificationItemStudent;
    this.imageViewIconNotificationStudent = imageViewIconNotificationStudent;
    this.textViewDescriptionNotificationStudent = textViewDescriptionNotificationStudent;
    this.textViewTimeNotificationStudent = textViewTimeNotificationStudent;
    this.textViewTitleNotificationStudent = textViewTitleNotificationStudent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so parent, which may be null, only lends layout params
    // to the row.
    View rootView = inflater.inflate(R.layout.item_list_notification, parent, false);
    if (attachToParent) {
      // Needs a non-null parent: true with a null parent throws a NullPointerException before any
      // view is looked up.
      parent.addView(rootView);
    }
    // Every view is required; the first one missing is reported by its resource name.
    int id;
    // Checks run icon, description, time, then title. For example, a layout lacking both time and
    // title reports only textView_time_notification_student.
    missingId: {
      id = R.id.imageView_icon_notification_student;
      ImageView imageViewIconNotificationStudent = rootView.findViewById(id);
      if (imageViewIconNotificationStudent == null) {
        break missingId;
      }

      id = R.id.textView_description_notification_student;
      TextView textViewDescriptionNotificationStudent = rootView.findViewById(id);
      if (textViewDescriptionNotificationStudent == null) {
        break missingId;
      }

      id = R.id.textView_time_notification_student;
      TextView textViewTimeNotificationStudent = rootView.findViewById(id);
      if (textViewTimeNotificationStudent == null) {
        break missingId;
      }

      id = R.id.textView_title_notification_student;
      TextView textViewTitleNotificationStudent = rootView.findViewById(id);
      if (textViewTitleNotificationStudent == null) {
        break missingId;
      }

      // Both root arguments are the inflated view cast to ConstraintLayout; a different root type
      // in item_list_notification throws ClassCastException here.
      return new ItemListNotificationBinding((ConstraintLayout) rootView,
          (ConstraintLayout) rootView, imageViewIconNotificationStudent,
          textViewDescriptionNotificationStudent, textViewTimeNotificationStudent,
          textViewTitleNotificationStudent);
    }
    // Reached only by a break. getResourceName turns the integer ID into its package:type/name
    // form for the message.
    throw new NullPointerException(
        "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
