/*
 * Wraps the SP QC list card's views. inflate creates the item layout, requires a container and
 * four text views, and builds a binding. The binding exposes the container, lecturer name, status
 * and title, each under two field names that share one view. The reviewer placeholder view must
 * also be present, or inflate fails.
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

public final class SpQcItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView lecturerName;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView title;

  // The same views under the names the adapters read.
  @NonNull
  public final ConstraintLayout constraintLayoutItem;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewLecturerName;

  @NonNull
  public final TextView textViewStatus;

  public SpQcItemBinding(@NonNull CardView rootView, @NonNull ConstraintLayout container,
      @NonNull TextView lecturerName, @NonNull TextView reviewerPlaceholder,
      @NonNull TextView status, @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.lecturerName = lecturerName;
    this.status = status;
    this.title = title;
    // The alias fields point at the same objects as container, title, lecturerName and status, so
    // updating either name changes the same view.
    this.constraintLayoutItem = container;
    this.textViewTitle = title;
    this.textViewLecturerName = lecturerName;
    this.textViewStatus = status;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SpQcItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params without attaching the view; the later addView
    // attaches it, and needs parent to be non-null when attachToParent is true.
    View rootView = inflater.inflate(R.layout.item_list_sp_qc, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Every child view is required; a missing one is reported by its resource name.
    int id;
    // Example: if textView_reviewer_place_holder is missing, the container and lecturer name
    // checks pass, id is left at that placeholder's id, and the throw below names it.
    missingId: {
      id = R.id.constraintLayout_item;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.textView_lecturer_name;
      TextView lecturerName = rootView.findViewById(id);
      if (lecturerName == null) {
        break missingId;
      }

      // This lookup only gates inflation: a layout without this id causes inflate to throw.
      id = R.id.textView_reviewer_place_holder;
      TextView reviewerPlaceholder = rootView.findViewById(id);
      if (reviewerPlaceholder == null) {
        break missingId;
      }

      id = R.id.textView_status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to CardView after all five checks; a root of another type throws
      // ClassCastException.
      return new SpQcItemBinding((CardView) rootView, container, lecturerName, reviewerPlaceholder,
          status, title);
    }
    // The message carries the resource name of whichever id failed last, in package:type/entry
    // form.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
