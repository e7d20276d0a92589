/*
 * Holds a detail page's root ConstraintLayout with its list, text and toolbar widgets. All are set
 * once in the constructor and read directly through public final fields.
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
 * {@link DetailPageBinding} widgets.
 */
public final class DetailPageBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;

    @NonNull public final RecyclerView recyclerView;
    @NonNull public final TextView textView;
    @NonNull public final Toolbar toolbar;

    /**
     * Stores the views as given; no lookup or inflation happens here, so the caller must already
     * hold inflated views.
     */
    public DetailPageBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull TextView textView, @NonNull Toolbar toolbar,
            @NonNull View detailPage) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.textView = textView;
        this.toolbar = toolbar;
    }

    /**
     * Returns the ConstraintLayout root, the view to place in the hierarchy.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
