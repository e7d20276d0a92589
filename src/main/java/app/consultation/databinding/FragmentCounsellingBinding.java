/*
 * Plain holder for the views of one inflated counselling screen: the constructor stores the root
 * and eleven view references, and getRoot hands the root back to whatever hosts the binding. No
 * lookup or inflation happens here, so whoever builds it must pass views already found in the same
 * hierarchy.
 */
package app.consultation.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Views of fragment_counselling: the counselling header (label and title), the list with its
 * empty state and the add button. The root is also held as {@link #container}.
 */
public final class FragmentCounsellingBinding implements ViewBinding {
    /**
     * Private, so the root is reached only through getRoot, typed as ConstraintLayout.
     */
    @NonNull private final ConstraintLayout rootView;

    @NonNull public final ConstraintLayout constraintLayout;
    @NonNull public final ConstraintLayout constraintLayout2;
    @NonNull public final ConstraintLayout constraintLayoutEmptyList;
    @NonNull public final ConstraintLayout container;
    @NonNull public final FloatingActionButton fabAddCounsellingList;
    @NonNull public final NestedScrollView nestedScrollView;
    @NonNull public final RecyclerView recyclerViewCounselling;
    @NonNull public final TextView textView2;
    @NonNull public final TextView textViewEmptyList;
    @NonNull public final TextView textViewLabel;
    @NonNull public final TextView textViewTitle;

    /**
     * Stores each argument as is. The NonNull annotations are hints for tools and callers, not
     * runtime checks, so a null passed here stays null in the field.
     */
    public FragmentCounsellingBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2,
            @NonNull ConstraintLayout constraintLayoutEmptyList, @NonNull ConstraintLayout container,
            @NonNull FloatingActionButton fabAddCounsellingList, @NonNull NestedScrollView nestedScrollView,
            @NonNull RecyclerView recyclerViewCounselling, @NonNull TextView textView2,
            @NonNull TextView textViewEmptyList, @NonNull TextView textViewLabel, @NonNull TextView textViewTitle) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.constraintLayout2 = constraintLayout2;
        this.constraintLayoutEmptyList = constraintLayoutEmptyList;
        this.container = container;
        this.fabAddCounsellingList = fabAddCounsellingList;
        this.nestedScrollView = nestedScrollView;
        this.recyclerViewCounselling = recyclerViewCounselling;
        this.textView2 = textView2;
        this.textViewEmptyList = textViewEmptyList;
        this.textViewLabel = textViewLabel;
        this.textViewTitle = textViewTitle;
    }

    /**
     * Narrows the View return type of ViewBinding to ConstraintLayout, so callers can use
     * constraint-layout methods on the root without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
