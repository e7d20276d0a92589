/*
 * Collects the root constraint layout, floating action button, list, two text labels and toolbar
 * of one layout into final fields, each assigned once when the binding is built. Callers that
 * already hold the located views pass them to the constructor, then reach each view by its field
 * and the whole tree through getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabListTwoTextToolbarBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FloatingActionButton floatingActionButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final Toolbar toolbar;

    public FabListTwoTextToolbarBinding(@NonNull ConstraintLayout rootView,
            @NonNull FloatingActionButton floatingActionButton,
            @NonNull RecyclerView recyclerView, @NonNull TextView textView2,
            @NonNull TextView textView3, @NonNull Toolbar toolbar, @NonNull View view) {
        // Only assignments follow, with no search of the hierarchy and no null check, so the
        // arguments are expected to be the matching views from one inflated layout.
        this.rootView = rootView;
        this.floatingActionButton = floatingActionButton;
        this.recyclerView = recyclerView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
