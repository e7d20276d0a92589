/*
 * Binds item_lecturer_role_and_name: a ConstraintLayout root with a lecturer-name and a
 * lecturer-role text view. inflate looks both up in order and either returns the binding or
 * throws, naming the missing id. Each text view is exposed under two field names.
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
 * A view binding type that holds a {@link ConstraintLayout} root view and the inflated
 * {@link LecturerItemBinding} widgets.
 */
public final class LecturerItemBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;

    @NonNull public final TextView lecturerNameTextView;
    @NonNull public final TextView lecturerRoleTextView;
    // The same views under the names the adapters read.
    @NonNull public final TextView textViewLecturerName;
    @NonNull public final TextView textViewLecturerRole;

    public LecturerItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintLayout, @NonNull TextView lecturerNameTextView,
            @NonNull TextView lecturerRoleTextView) {
        this.root = rootView;
        // Name and role are each stored twice, so lecturerNameTextView and textViewLecturerName
        // are the same object, as are the two role fields.
        this.lecturerNameTextView = lecturerNameTextView;
        this.lecturerRoleTextView = lecturerRoleTextView;
        this.textViewLecturerName = lecturerNameTextView;
        this.textViewLecturerRole = lecturerRoleTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static LecturerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching. When attachToParent is true, the non-null parent receives
        // the view below.
        View root = inflater.inflate(R.layout.item_lecturer_role_and_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
      // id holds the view that was not found when the block is left early
      int id;
      // If the name view is absent, the role view is never searched; only the first missing id is
      // reported.
      missingId: {
        ConstraintLayout constraintLayout = (ConstraintLayout) root;

        id = R.id.textView_lecturer_name;
        TextView lecturerNameTextView = root.findViewById(id);
        if (lecturerNameTextView == null) {
          break missingId;
        }

        id = R.id.textView_lecturer_role;
        TextView lecturerRoleTextView = root.findViewById(id);
        if (lecturerRoleTextView == null) {
          break missingId;
        }

        // Relies on the cast above, so the layout's root must be a ConstraintLayout.
        return new LecturerItemBinding((ConstraintLayout) root, constraintLayout,
            lecturerNameTextView, lecturerRoleTextView);
      }
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
