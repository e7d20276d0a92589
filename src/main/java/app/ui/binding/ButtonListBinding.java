/*
 * Keeps a screen's root constraint layout, button, list and toolbar in final fields set by one
 * constructor call, and getRoot hands back the root as the view to display.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ButtonListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button button;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    public ButtonListBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
            @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar, @NonNull View view) {
        // Views are stored exactly as passed, with no lookup or null check here, so passing
        // non-null arguments is up to the caller.
        this.rootView = rootView;
        this.button = button;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
