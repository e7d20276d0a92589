/*
 * Pairs a ConstraintLayout root with the RecyclerView it holds, both final and set once.
 */
package app.ui.recycler;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView list;

  public ListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  /**
   * Hosts attach the returned root; the list is reached through the list field.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
