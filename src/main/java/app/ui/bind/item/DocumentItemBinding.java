/*
 * Binds item_documents, a ConstraintLayout root that also serves as the item layout, plus a name
 * text view. inflate makes a single lookup, and the two extra fields are aliases of the same two
 * views.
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
 * {@link DocumentItemBinding} widgets.
 */
public final class DocumentItemBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;

    @NonNull public final ConstraintLayout constraintLayout;
    @NonNull public final TextView nameTextView;
    // The same views under the names the adapters read.
    @NonNull public final ConstraintLayout constraintLayoutItem;
    @NonNull public final TextView textViewDocumentsName;

    public DocumentItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintLayout, @NonNull TextView nameTextView) {
        this.root = rootView;
        this.constraintLayout = constraintLayout;
        this.nameTextView = nameTextView;
        this.constraintLayoutItem = constraintLayout;
        this.textViewDocumentsName = nameTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static DocumentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent gives the root layout params without attaching it. Attaching is done
        // by hand and needs that parent.
        View root = inflater.inflate(R.layout.item_documents, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
      // id holds the view that was not found when the block is left early
      int id;
      missingId: {
        // The root serves as constraintLayout, so root, constraintLayout and constraintLayoutItem
        // all refer to one object.
        ConstraintLayout constraintLayout = (ConstraintLayout) root;

        // Only the name view is searched. If it is missing, id still holds textView_documents_name
        // for the message.
        id = R.id.textView_documents_name;
        TextView nameTextView = root.findViewById(id);
        if (nameTextView == null) {
          break missingId;
        }

        return new DocumentItemBinding((ConstraintLayout) root, constraintLayout, nameTextView);
      }
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
