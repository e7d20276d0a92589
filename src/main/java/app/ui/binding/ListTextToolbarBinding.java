/*
 * Keeps direct references to a layout's root constraint layout, a list, one text label and a
 * toolbar, each assigned once in the constructor, and getRoot returns that root as the entry point
 * to the tree.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListTextToolbarBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final Toolbar toolbar;

    public ListTextToolbarBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull TextView textView,
            @NonNull Toolbar toolbar, @NonNull View view) {
        // No lookup or validation happens here, so a null argument would surface only when its
        // field is used.
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.textView = textView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
