/*
 * Exposes a layout's root ConstraintLayout, its toolbar and a FrameLayout container through final
 * fields set by the constructor. getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class EditorContainerBinding implements ViewBinding {
  /** The root view found in the layout file. */
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final Toolbar header;

  @NonNull public final FrameLayout container;

  /**
   * The container is a FrameLayout and the root a ConstraintLayout, so the compiler catches those
   * two if they are passed the wrong way round.
   */
  public EditorContainerBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container,
      @NonNull Toolbar header,
      @NonNull View divider) {
    this.rootView = rootView;
    this.header = header;
    this.container = container;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
