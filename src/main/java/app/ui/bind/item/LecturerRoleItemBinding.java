/*
 * Inflates the lecturer role row and wraps its views in a binding whose fields are never null.
 * inflate is the entry point: it builds the view tree, attaches it if asked, and looks up each
 * child by id in a fixed order. It then either builds the binding or throws, naming the first id
 * it could not find. The name and role text views can each be reached under two field names that
 * hold the same objects.
 */
package app.ui.bind.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cyrivan.itdivision.dissertation.R;

public final class LecturerRoleItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView lecturerName;

  @NonNull
  public final TextView lecturerRole;

  // The same views under the names the adapters read.
  @NonNull
  public final TextView textViewLecturerName;

  @NonNull
  public final TextView textViewLecturerRole;

  public LecturerRoleItemBinding(@NonNull CardView rootView, @NonNull ConstraintLayout container,
      @NonNull ImageView imageView, @NonNull TextView lecturerName,
      @NonNull TextView lecturerRole) {
    this.rootView = rootView;
    this.container = container;
    this.lecturerName = lecturerName;
    this.lecturerRole = lecturerRole;
    // These are aliases, not copies: text set through textViewLecturerName shows in lecturerName
    // too, because both fields hold one TextView.
    this.textViewLecturerName = lecturerName;
    this.textViewLecturerRole = lecturerRole;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LecturerRoleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent supply layout params.
    // Attaching happens afterwards through addView, which needs a non-null parent when
    // attachToParent is true.
    View rootView = inflater.inflate(R.layout.item_lecturer_role_name_and_arrow, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Every child view is required; a missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out with id still set to that lookup's id, so the throw below
    // names it. For example, a missing role view leaves id at R.id.textView_lecturer_role.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView_lecturer_name;
      TextView lecturerName = rootView.findViewById(id);
      if (lecturerName == null) {
        break missingId;
      }

      id = R.id.textView_lecturer_role;
      TextView lecturerRole = rootView.findViewById(id);
      if (lecturerRole == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a CardView.
      return new LecturerRoleItemBinding((CardView) rootView, container, imageView, lecturerName,
          lecturerRole);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
