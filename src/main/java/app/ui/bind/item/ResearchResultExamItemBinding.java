/*
 * Binds the research-result exam card. inflate builds the card layout, looks up a container and
 * five text views by id, and wraps them in a binding whose fields are never null. Lookups run in a
 * fixed order, and the first one that fails throws, naming that view's resource. Title, date, time
 * and location can also be reached through textView-prefixed fields that point at the same views;
 * status has only one name.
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

public final class ResearchResultExamItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  // The same views under the names the adapters read.
  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewTime;

  @NonNull
  public final TextView textViewLocation;

  public ResearchResultExamItemBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout container, @NonNull TextView date,
      @NonNull TextView location, @NonNull TextView status, @NonNull TextView time,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.date = date;
    this.location = location;
    this.status = status;
    this.time = time;
    this.title = title;
    // These four aliases share objects with the fields above, so a change made through either name
    // affects the same view.
    this.textViewTitle = title;
    this.textViewDate = date;
    this.textViewTime = time;
    this.textViewLocation = location;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ResearchResultExamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params, but the view is not attached during
    // inflation; addView attaches it only when attachToParent is true, and then parent must not be
    // null.
    View rootView = inflater.inflate(R.layout.item_research_result_exam, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Every child view is required; a missing one is reported by its resource name.
    int id;
    // Example: if text_view_status is absent, the container, date and location checks pass, id
    // becomes R.id.text_view_status, and the break jumps to the throw with that id.
    missingId: {
      id = R.id.constraintLayout_item;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.text_view_date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.text_view_location;
      TextView location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      id = R.id.text_view_status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.text_view_time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to CardView only after every child check has passed; a different root
      // type throws ClassCastException here.
      return new ResearchResultExamItemBinding((CardView) rootView, container, date, location,
          status, time, title);
    }
    // getResourceName gives the full package:type/entry form, so the message ends with something
    // like id/text_view_status.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
