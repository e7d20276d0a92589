/*
 * Wraps a layout's root ConstraintLayout and its RecyclerView, which is stored as contentView.
 * getRoot returns the root.
 */
package k3.ui.home.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListBinding implements ViewBinding {
  /** The root view found in the layout file. */
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final RecyclerView contentView;

  /**
   * The two parameters differ in type, so the compiler rejects them if they are passed in the
   * wrong order.
   */
  public ListBinding(
      @NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.contentView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
