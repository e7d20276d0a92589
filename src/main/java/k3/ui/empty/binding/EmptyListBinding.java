/*
 * Gives typed access to a layout's root, its list and a text view held as emptyText. The
 * constructor sets the fields once, and getRoot returns the root.
 */
package k3.ui.empty.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class EmptyListBinding implements ViewBinding {
  /** The root view found in the layout file. */
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final RecyclerView recyclerView;

  @NonNull public final TextView emptyText;

  /**
   * The three parameters all have different types, so an argument in the wrong position is a
   * compile error rather than a silent mix-up.
   */
  public EmptyListBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView,
      @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
