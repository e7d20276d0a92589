/*
 * Binds a card row that holds an inner ConstraintLayout, a right-arrow image button and two text
 * views named studentName and studentNim. inflate builds the layout, checks the four children by
 * id in a fixed order, and either returns the binding or throws, naming the first missing id. Each
 * child is exposed under a short name and under an alias that shares the same object.
 */
package app.ui.bind.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cyrivan.itdivision.dissertation.R;

public final class TextArrowItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageButton arrowButton;

  @NonNull
  public final TextView studentName;

  @NonNull
  public final TextView studentNim;

  // The same views under the names the adapters read.
  @NonNull
  public final ConstraintLayout constraintLayoutItem;

  @NonNull
  public final ImageButton imageButtonArrowRight;

  @NonNull
  public final TextView textViewStudentName;

  @NonNull
  public final TextView textViewStudentNim;

  public TextArrowItemBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout container, @NonNull ImageButton arrowButton,
      @NonNull TextView studentName, @NonNull TextView studentNim) {
    this.rootView = rootView;
    this.container = container;
    this.arrowButton = arrowButton;
    this.studentName = studentName;
    this.studentNim = studentNim;
    // Aliases, not copies: a click listener set on imageButtonArrowRight is the listener of
    // arrowButton too, and the same holds for the other three pairs.
    this.constraintLayoutItem = container;
    this.imageButtonArrowRight = arrowButton;
    this.textViewStudentName = studentName;
    this.textViewStudentNim = studentNim;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TextArrowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params without attaching the view; addView attaches it
    // afterwards, and requires a non-null parent when attachToParent is true.
    View rootView = inflater.inflate(R.layout.item_text2_arrow, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Every child view is required; a missing one is reported by its resource name.
    int id;
    // Example: if imageButton_arrow_right is absent, the container check passes, id becomes
    // R.id.imageButton_arrow_right, and the break goes straight to the throw, naming that entry.
    missingId: {
      id = R.id.constraintLayout_item;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.imageButton_arrow_right;
      ImageButton arrowButton = rootView.findViewById(id);
      if (arrowButton == null) {
        break missingId;
      }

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

      // The root must be a CardView; any other root type makes this cast throw ClassCastException
      // after all four child checks have passed.
      return new TextArrowItemBinding((CardView) rootView, container, arrowButton,
          studentName, studentNim);
    }
    // getResourceName gives the package:type/entry form of the id that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
