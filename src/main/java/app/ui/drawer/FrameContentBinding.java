/*
 * Bundles a ConstraintLayout root with a FrameLayout and a nested inner binding, so the views of a
 * content area are reached in one object.
 */
package app.ui.drawer;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.ui.bind.item.CoordinatorToolbarBinding;

public final class FrameContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frame;

  /**
   * Nested binding; its views come through its own fields and getRoot, not through this class.
   */
  @NonNull
  public final CoordinatorToolbarBinding inner;

  public FrameContentBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frame,
      @NonNull CoordinatorToolbarBinding inner, @NonNull View view) {
    this.rootView = rootView;
    this.frame = frame;
    this.inner = inner;
  }

  /**
   * Returns the ConstraintLayout the constructor stored, which is the view a host attaches to show
   * this area.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
