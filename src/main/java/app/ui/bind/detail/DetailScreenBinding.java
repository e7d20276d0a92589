/*
 * Keeps a detail screen's ConstraintLayout root plus a RecyclerView, a TextView and a Toolbar. All
 * are fixed at construction and exposed as final fields.
 */
package app.ui.bind.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding type that holds a {@link ConstraintLayout} root view and the inflated
 * {@link DetailScreenBinding} widgets.
 */
public final class DetailScreenBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;

    @NonNull public final RecyclerView recyclerView;
    @NonNull public final TextView textView;
    @NonNull public final Toolbar toolbar;

    /**
     * Takes already inflated views and performs no lookup. The rootView argument is stored in the
     * field named root.
     */
    public DetailScreenBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull TextView textView, @NonNull Toolbar toolbar,
            @NonNull View detailScreen) {
        this.root = rootView;
        this.recyclerView = recyclerView;
        this.textView = textView;
        this.toolbar = toolbar;
    }

    /**
     * Returns the root field, the top of this binding's view tree.
     */
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
