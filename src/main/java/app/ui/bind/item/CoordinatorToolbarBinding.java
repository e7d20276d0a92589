package app.ui.bind.item;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding type that holds a {@link CoordinatorLayout} root view and the inflated
 * {@link CoordinatorToolbarBinding} widgets.
 */
public final class CoordinatorToolbarBinding implements ViewBinding {
    /**
     * getRoot returns this layout, so it is the view callers attach.
     */
    @NonNull public final CoordinatorLayout root;

    @NonNull public final Toolbar toolbar;

    /**
     * Both views are stored as given; nothing is looked up or checked here.
     */
    public CoordinatorToolbarBinding(@NonNull CoordinatorLayout rootView,
            @NonNull Toolbar toolbar) {
        this.root = rootView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
