/*
 * Holds a ConstraintLayout root with a LinearLayout container and a RecyclerView. Each child view
 * is reachable under two field names that point to the same object.
 */
package app.ui.bind.main;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding type that holds a {@link ConstraintLayout} root view and the inflated
 * {@link MainListBinding} widgets.
 */
public final class MainListBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;

    @NonNull public final LinearLayout linearLayout;
    @NonNull public final LinearLayout containerEmptyStudent;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final RecyclerView recycleViewLecturerList;

    /**
     * rootView becomes root. linearLayout is stored as both linearLayout and
     * containerEmptyStudent, and recyclerView as both recyclerView and recycleViewLecturerList.
     */
    public MainListBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rootView2,
            @NonNull LinearLayout linearLayout,
            @NonNull RecyclerView recyclerView) {
        this.root = rootView;
        this.linearLayout = linearLayout;
        this.containerEmptyStudent = linearLayout;
        this.recyclerView = recyclerView;
        this.recycleViewLecturerList = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
