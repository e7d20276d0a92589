/*
 * Bundles a layout's root, toolbar, floating add button, subtitle, title and list into final
 * fields that the constructor sets once. Callers use the fields directly, and getRoot returns the
 * root ConstraintLayout.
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

public final class EditorFabBinding implements ViewBinding {
  /** The root view found in the layout file. */
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final Toolbar header;

  @NonNull public final FloatingActionButton addButton;

  @NonNull public final TextView subtitleText;

  @NonNull public final TextView titleText;

  @NonNull public final RecyclerView itemList;

  /**
   * subtitleText is taken before titleText here. EditorFabFormBinding and EditorFabListBinding
   * take them in the opposite order, so a call copied from either of those would swap the two
   * views silently, because both are TextViews.
   */
  public EditorFabBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton addButton,
      @NonNull RecyclerView recyclerView,
      @NonNull TextView subtitleText,
      @NonNull TextView titleText,
      @NonNull Toolbar header,
      @NonNull View divider) {
    this.rootView = rootView;
    this.addButton = addButton;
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
