/*
 * Holds a ConstraintLayout root, a FrameLayout and a Toolbar, all final and assigned once in the
 * constructor. The drawer screen reaches it through its content field.
 */
package app.ui.drawer;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FrameToolbarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final Toolbar toolbar;

  public FrameToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frame,
      @NonNull Toolbar toolbar, @NonNull View view) {
    this.rootView = rootView;
    this.frame = frame;
    this.toolbar = toolbar;
  }

  /**
   * Returns rootView, the outer ConstraintLayout that contains both the frame and the toolbar.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
