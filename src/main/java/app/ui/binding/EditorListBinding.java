/*
 * Gives direct access to a layout's root, toolbar, title and list. Fields are final and set in the
 * constructor, and getRoot returns the root ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class EditorListBinding implements ViewBinding {
  /** The root view found in the layout file. */
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final Toolbar header;

  @NonNull public final TextView titleText;

  @NonNull public final RecyclerView itemList;

  /**
   * A single TextView is taken, so it cannot be confused with another parameter; the RecyclerView
   * argument is stored as itemList.
   */
  public EditorListBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView,
      @NonNull TextView titleText,
      @NonNull Toolbar header,
      @NonNull View divider) {
    this.rootView = rootView;
    this.header = header;
    this.titleText = titleText;
    this.itemList = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
