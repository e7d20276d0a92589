/*
 * Binds a student list row whose root layout is also the item container, so inflate looks up only
 * the studentName and studentNim text views by id. The container and both text views are also
 * exposed under alias names, and all of them point at views from one inflated tree.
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

public final class StudentListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView studentName;

  @NonNull
  public final TextView studentNim;

  // The same views under the names the adapters read.
  @NonNull
  public final ConstraintLayout constraintLayoutItem;

  @NonNull
  public final TextView textViewStudentName;

  @NonNull
  public final TextView textViewStudentNim;

  public StudentListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView studentName,
      @NonNull TextView studentNim) {
    // When built by inflate, rootView and container hold the same object; a direct constructor
    // caller may pass two different layouts.
    this.rootView = rootView;
    this.container = container;
    this.studentName = studentName;
    this.studentNim = studentNim;
    // The aliases share their objects with container, studentName and studentNim, so a change made
    // through either name shows on the same view.
    this.constraintLayoutItem = container;
    this.textViewStudentName = studentName;
    this.textViewStudentNim = studentNim;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params without attaching the view; addView attaches it
    // afterwards, and needs a non-null parent when attachToParent is true.
    View rootView = inflater.inflate(R.layout.item_list_student, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Every child view is required; a missing one is reported by its resource name.
    int id;
    missingId: {
      // There is no id lookup for the container because the root is used directly. If the layout
      // root is not a ConstraintLayout, this cast throws ClassCastException before any child id is
      // checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Example: a missing textView_student_name leaves id at that value, and the throw names it;
      // the studentNim lookup is never reached.
      id = R.id.textView_student_name;
      TextView studentName = rootView.findViewById(id);
      if (studentName == null) {
        break missingId;
      }

      id = R.id.textView_student_nim;
      TextView studentNim = rootView.findViewById(id);
      if (studentNim == null) {
        break missingId;
      }

      return new StudentListItemBinding((ConstraintLayout) rootView, container, studentName,
          studentNim);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
