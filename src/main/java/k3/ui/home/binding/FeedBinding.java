/*
 * Gives typed access to a feed layout's root, three inner layouts, an add button, an empty-state
 * text and a list. All fields are final and assigned in the constructor, and getRoot returns the
 * root.
 */
package k3.ui.home.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FeedBinding implements ViewBinding {
  /** The root view found in the layout file. */
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final FloatingActionButton addButton;

  @NonNull public final TextView emptyText;

  @NonNull public final RecyclerView contentView;

  @NonNull public final ConstraintLayout contentLayout;

  @NonNull public final ConstraintLayout headLayout;

  @NonNull public final ConstraintLayout footLayout;


  /**
   * Four ConstraintLayout parameters come first: rootView, contentLayout, headLayout and
   * footLayout. Because they share a type, swapping any two compiles and binds the wrong sections.
   * For example, passing the footer first would make getRoot return it. The recyclerView argument
   * is stored as contentView.
   */
  public FeedBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout,
      @NonNull ConstraintLayout headLayout,
      @NonNull ConstraintLayout footLayout,
      @NonNull FloatingActionButton addButton,
      @NonNull NestedScrollView scrollView,
      @NonNull RecyclerView recyclerView,
      @NonNull TextView titleText,
      @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.addButton = addButton;
      // Fields are assigned in a different order from the parameters, but each is set exactly
      // once, so the assignment order has no effect.
      this.headLayout=headLayout;
      this.footLayout=footLayout;
    this.contentLayout = contentLayout;
    this.emptyText = emptyText;
    this.contentView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
