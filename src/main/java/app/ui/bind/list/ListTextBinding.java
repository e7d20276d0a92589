package app.ui.bind.list;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding type that holds a {@link ConstraintLayout} root view and the inflated
 * {@link ListTextBinding} widgets.
 */
public final class ListTextBinding implements ViewBinding {
    /**
     * getRoot returns this layout, so it is the view callers attach.
     */
    @NonNull public final ConstraintLayout root;

    @NonNull public final RecyclerView recyclerView;
    @NonNull public final TextView textView;

    /**
     * Views are stored as given, so callers must pass widgets from the same inflated layout.
     */
    public ListTextBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull TextView textView) {
        this.root = rootView;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
