package app.ui.bind.detail;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding type that holds a {@link ConstraintLayout} root view and the inflated
 * {@link RecyclerListBinding} widgets.
 */
public final class RecyclerListBinding implements ViewBinding {
    /**
     * getRoot returns this layout, so it is the view callers attach.
     */
    @NonNull public final ConstraintLayout root;

    @NonNull public final RecyclerView recyclerView;

    /**
     * Both views are stored as given; nothing is looked up or checked here.
     */
    public RecyclerListBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerView) {
        this.root = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
