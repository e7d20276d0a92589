/*
 * Exposes a layout's root, toolbar and a FrameLayout through final fields set by the constructor.
 * getRoot returns the root ConstraintLayout.
 */
package k3.ui.home.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ContainerBinding implements ViewBinding {
  /** The root view found in the layout file. */
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final Toolbar header;

  @NonNull public final FrameLayout fragmentContainer;

  /**
   * The FrameLayout arrives as viewContainer but is stored as fragmentContainer, so callers must
   * use the field name, not the parameter name.
   */
  public ContainerBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull FrameLayout viewContainer,
      @NonNull Toolbar header,
      @NonNull View divider) {
    this.rootView = rootView;
    this.header = header;
    this.fragmentContainer = viewContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
