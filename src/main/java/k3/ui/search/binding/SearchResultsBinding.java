/*
 * Wraps a search results layout's root, its RecyclerView and a queryText view in final fields set
 * by the constructor. getRoot returns the root.
 */
package k3.ui.search.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class SearchResultsBinding implements ViewBinding {
  /** The root view found in the layout file. */
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final RecyclerView recyclerView;

  @NonNull public final TextView queryText;

  /**
   * Each parameter has a distinct type, so arguments in the wrong position fail to compile.
   */
  public SearchResultsBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView,
      @NonNull TextView queryText) {
    this.rootView = rootView;
    this.queryText = queryText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
