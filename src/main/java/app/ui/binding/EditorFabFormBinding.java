/*
 * Holds a layout's root, toolbar, floating add button, title, subtitle and list as final fields
 * assigned in the constructor. getRoot returns the root layout for the ViewBinding interface.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class EditorFabFormBinding implements ViewBinding {
  /** The root view found in the layout file. */
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final Toolbar header;

  @NonNull public final FloatingActionButton addButton;

  @NonNull public final TextView titleText;

  @NonNull public final TextView subtitleText;

  @NonNull public final RecyclerView itemList;

  /**
   * titleText comes before subtitleText in this signature, the reverse of EditorFabBinding. Since
   * both are TextViews, passing them in the other order compiles and binds each field to the wrong
   * view.
   */
  public EditorFabFormBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton addButton,
      @NonNull RecyclerView recyclerView,
      @NonNull TextView titleText,
      @NonNull TextView subtitleText,
      @NonNull Toolbar header,
      @NonNull View divider) {
    this.rootView = rootView;
    this.header = header;
    this.addButton = addButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.itemList = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
