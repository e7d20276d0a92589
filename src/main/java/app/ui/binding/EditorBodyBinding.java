/*
 * Holds direct references to a layout's root, toolbar, inner container, title and list. The
 * constructor fills every field once, and callers read them as public finals. getRoot returns the
 * outer ConstraintLayout for the ViewBinding contract.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class EditorBodyBinding implements ViewBinding {
  /** The root view found in the layout file. */
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final Toolbar header;

  @NonNull public final ConstraintLayout container;

  @NonNull public final TextView titleText;

  @NonNull public final RecyclerView itemList;

  /**
   * Three ConstraintLayout parameters come first and two TextViews follow the list, so swapping
   * rootView with container, or titleText with hintText, still compiles; only argument order keeps
   * each field bound to the intended view.
   */
  public EditorBodyBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container,
      @NonNull ConstraintLayout innerLayout,
      @NonNull RecyclerView recyclerView,
      @NonNull TextView titleText,
      @NonNull TextView hintText,
      @NonNull Toolbar header,
      @NonNull View divider) {
    this.rootView = rootView;
    this.container = container;
    this.titleText = titleText;
    this.itemList = recyclerView;
    this.header = header;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
