/*
 * Binds a card for a waiting advisory or consultation entry. inflate builds the layout, then
 * requires an inner container, a student name-and-NIM text view, a submitted date, a
 * submitted-date placeholder and a title, in that order. It either builds the binding or throws,
 * naming the first missing id. The container, title, name-and-NIM and submitted-date views each
 * have a second field name that holds the same object; the placeholder must exist for inflate to
 * succeed.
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

public final class WaitingAdvisoryItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView studentNameAndNim;

  @NonNull
  public final TextView submittedDate;

  @NonNull
  public final TextView title;

  // The same views under the names the adapters read.
  @NonNull
  public final ConstraintLayout constraintLayoutUpcomingItem;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewStudentNameAndNim;

  @NonNull
  public final TextView textViewSubmittedDate;

  public WaitingAdvisoryItemBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout container, @NonNull TextView studentNameAndNim,
      @NonNull TextView submittedDate, @NonNull TextView submittedDatePlaceholder,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.studentNameAndNim = studentNameAndNim;
    this.submittedDate = submittedDate;
    this.title = title;
    // Each alias shares its object with the short-named field, so updating textViewSubmittedDate
    // changes submittedDate.
    this.constraintLayoutUpcomingItem = container;
    this.textViewTitle = title;
    this.textViewStudentNameAndNim = studentNameAndNim;
    this.textViewSubmittedDate = submittedDate;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WaitingAdvisoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params without attaching the view; addView attaches it
    // afterwards, and needs a non-null parent when attachToParent is true.
    View rootView = inflater.inflate(R.layout.item_list_waiting_advisory_and_consultation, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Every child view is required; a missing one is reported by its resource name.
    int id;
    // Example: if textView_submitted_date_place_holder is absent, the first three checks pass, id
    // is left at the placeholder's id, and the throw below names that entry.
    missingId: {
      id = R.id.constraintLayout_upcoming_item;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.textView_student_name_and_nim;
      TextView studentNameAndNim = rootView.findViewById(id);
      if (studentNameAndNim == null) {
        break missingId;
      }

      id = R.id.textView_submitted_date;
      TextView submittedDate = rootView.findViewById(id);
      if (submittedDate == null) {
        break missingId;
      }

      id = R.id.textView_submitted_date_place_holder;
      TextView submittedDatePlaceholder = rootView.findViewById(id);
      if (submittedDatePlaceholder == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to CardView after all five checks pass. studentNameAndNim, submittedDate
      // and the placeholder are all TextView, so their order must match the constructor's
      // parameters.
      return new WaitingAdvisoryItemBinding((CardView) rootView, container, studentNameAndNim,
          submittedDate, submittedDatePlaceholder, title);
    }
    // getResourceName gives the package:type/entry form of the id that was being looked up when
    // the break happened.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
