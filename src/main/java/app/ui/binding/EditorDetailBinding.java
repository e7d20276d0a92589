/*
 * Gives typed access to a detail layout's root, container, toolbar, three text views and a list.
 * All fields are final and are assigned once in the constructor. getRoot returns the outer layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class EditorDetailBinding implements ViewBinding {
  /** The root view found in the layout file. */
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final Toolbar header;

  @NonNull public final ConstraintLayout container;

  @NonNull public final TextView footerText;

  @NonNull public final TextView subtitleText;

  @NonNull public final TextView titleText;

  @NonNull public final RecyclerView itemList;

  /**
   * footerText, subtitleText and titleText are three consecutive TextView parameters, so their
   * order is the only thing that binds them. For example, passing the title view first would store
   * it in footerText without any compile error. The same applies to rootView and container.
   */
  public EditorDetailBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container,
      @NonNull RecyclerView recyclerView,
      @NonNull TextView footerText,
      @NonNull TextView subtitleText,
      @NonNull TextView titleText,
      @NonNull Toolbar header,
      @NonNull View divider) {
    this.rootView = rootView;
    this.container = container;
    this.footerText = footerText;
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
