/*
 * Exposes a layout's root, an inner constraint layout, a list, two text labels and a toolbar as
 * final fields assigned in a single constructor call, and getRoot returns the root so the full
 * tree can be attached.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class LayoutListTwoTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final Toolbar toolbar;

    public LayoutListTwoTextBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView recyclerView,
            @NonNull TextView textView2, @NonNull TextView textView3, @NonNull Toolbar toolbar,
            @NonNull View view) {
        // The views arrive already inflated and found, and they are kept as given without any
        // check.
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.recyclerView = recyclerView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns rootView, not the inner constraintLayout, even though both are constraint
        // layouts.
        return rootView;
    }

}
