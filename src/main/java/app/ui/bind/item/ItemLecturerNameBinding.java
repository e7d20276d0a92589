/*
 * Inflates one lecturer row and wraps it in a binding that holds the root and its name text. Only
 * one child is looked up by ID. The row layout is the root itself, so rootView and
 * constraintLayoutItem are the same object.
 */
package app.ui.bind.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cyrivan.itdivision.dissertation.R;

/**
 * Binds one row of the lecturer picker: the lecturer name on a clickable row.
 */
public final class ItemLecturerNameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutItem;

  @NonNull
  public final TextView textViewLecturerName;

  public ItemLecturerNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutItem, @NonNull TextView textViewLecturerName) {
    this.rootView = rootView;
    this.constraintLayoutItem = constraintLayoutItem;
    this.textViewLecturerName = textViewLecturerName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLecturerNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so parent only supplies layout params; attaching, if asked for,
    // happens separately below.
    View rootView = inflater.inflate(R.layout.item_lecturer_name, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(rootView);
    }
    // Every view is required; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.textView_lecturer_name;
      TextView textViewLecturerName = rootView.findViewById(id);
      if (textViewLecturerName == null) {
        break missingId;
      }

      // The root is passed twice, so a click listener set on either field lands on the same view.
      return new ItemLecturerNameBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView,
          textViewLecturerName);
    }
    throw new NullPointerException(
        "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
