/*
 * Binds a lecturer's upcoming-activity card. inflate builds the card layout and looks up an inner
 * container and four text views (date, room, student and title) by id. It then either builds the
 * binding or throws, naming the first missing id. Each view also has an alias ending in
 * DashboardItem, or constraintLayoutUpcomingItem for the container, and each alias holds the same
 * object as its short-named field.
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

public final class UpcomingActivityLecturerItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView room;

  @NonNull
  public final TextView student;

  @NonNull
  public final TextView title;

  // The same views under the names the adapters read.
  @NonNull
  public final ConstraintLayout constraintLayoutUpcomingItem;

  @NonNull
  public final TextView textViewTitleDashboardItem;

  @NonNull
  public final TextView textViewStudentDashboardItem;

  @NonNull
  public final TextView textViewDateDashboardItem;

  @NonNull
  public final TextView textViewRoomDashboardItem;

  public UpcomingActivityLecturerItemBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout container, @NonNull TextView date, @NonNull TextView room,
      @NonNull TextView student, @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.date = date;
    this.room = room;
    this.student = student;
    this.title = title;
    // The alias names follow the layout ids rather than the short fields, but they refer to the
    // same views; setting text through textViewRoomDashboardItem changes room.
    this.constraintLayoutUpcomingItem = container;
    this.textViewTitleDashboardItem = title;
    this.textViewStudentDashboardItem = student;
    this.textViewDateDashboardItem = date;
    this.textViewRoomDashboardItem = room;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UpcomingActivityLecturerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params during inflation without attaching the view;
    // addView attaches it afterwards, which needs a non-null parent when attachToParent is true.
    View rootView = inflater.inflate(R.layout.item_list_upcoming_activity_lecturer, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Every child view is required; a missing one is reported by its resource name.
    int id;
    // Lookups run as container, date, room, student, then title, and the first null breaks out.
    // Example: if textView_room_dashboard_item is missing, the container and date checks pass, id
    // holds the room id, and the throw names it.
    missingId: {
      id = R.id.constraintLayout_upcoming_item;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.textView_date_dashboard_item;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.textView_room_dashboard_item;
      TextView room = rootView.findViewById(id);
      if (room == null) {
        break missingId;
      }

      id = R.id.textView_student_dashboard_item;
      TextView student = rootView.findViewById(id);
      if (student == null) {
        break missingId;
      }

      id = R.id.textView_title_dashboard_item;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The four text views are passed in the constructor's order of date, room, student, title;
      // since all four are TextView, swapping two arguments would compile and put the text in the
      // wrong views. The root is cast to CardView here.
      return new UpcomingActivityLecturerItemBinding((CardView) rootView, container, date, room,
          student, title);
    }
    // The message ends with the failing id's resource name in package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
