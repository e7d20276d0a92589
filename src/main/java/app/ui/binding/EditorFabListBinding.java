/*
 * Keeps typed references to a layout's root, toolbar, floating add button, title, subtitle and
 * list. The constructor sets every field once, and getRoot returns the root ConstraintLayout.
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

public final class EditorFabListBinding implements ViewBinding {
  /** The root view found in the layout file. */
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final Toolbar header;

  @NonNull public final FloatingActionButton addButton;

  @NonNull public final TextView titleText;

  @NonNull public final TextView subtitleText;

  @NonNull public final RecyclerView itemList;

  /**
   * The parameter order matches EditorFabFormBinding: titleText is taken before subtitleText.
   * Swapping those two TextView arguments would compile without error and leave each field
   * pointing at the other view.
   */
  public EditorFabListBinding(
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
