package app.ui.bind.item;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding type that holds a {@link ConstraintLayout} root view and the inflated
 * {@link NamedItemBinding} widgets.
 */
public final class NamedItemBinding implements ViewBinding {
    /**
     * getRoot returns this layout, so it is the view callers attach.
     */
    @NonNull public final ConstraintLayout root;

    @NonNull public final ConstraintLayout constraintLayout;
    @NonNull public final TextView nameTextView;

    /**
     * Views are stored as given; nothing is looked up or checked here.
     */
    public NamedItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintLayout, @NonNull TextView nameTextView) {
        this.root = rootView;
        this.constraintLayout = constraintLayout;
        this.nameTextView = nameTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
