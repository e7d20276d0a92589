/*
 * Holds a layout's root, toolbar, subtitle, title and list as final fields that the constructor
 * sets once. getRoot returns the root ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class EditorTextBinding implements ViewBinding {
  /** The root view found in the layout file. */
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final Toolbar header;

  @NonNull public final TextView subtitleText;

  @NonNull public final TextView titleText;

  @NonNull public final RecyclerView itemList;

  /**
   * subtitleText comes before titleText, and both are TextViews, so reversing them compiles
   * silently and binds the wrong views. The list argument becomes itemList.
   */
  public EditorTextBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView,
      @NonNull TextView subtitleText,
      @NonNull TextView titleText,
      @NonNull Toolbar header,
      @NonNull View divider) {
    this.rootView = rootView;
    this.subtitleText = subtitleText;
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
