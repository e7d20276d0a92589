/*
 * Holds a header layout's root, toolbar, a FrameLayout container and a title text. The constructor
 * assigns the final fields once, and getRoot returns the root ConstraintLayout.
 */
package k3.ui.home.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class HeaderBinding implements ViewBinding {
  /** The root view found in the layout file. */
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final Toolbar header;

  @NonNull public final FrameLayout viewContainer;

  @NonNull public final TextView titleText;


  /**
   * titleText is the second TextView argument, after localText. Passing them the other way round
   * compiles without error and stores the wrong view as titleText. The trailing divider and shadow
   * are both plain Views.
   */
  public HeaderBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull FrameLayout viewContainer,
      @NonNull TextView localText,
      @NonNull TextView titleText,
      @NonNull Toolbar header,
      @NonNull View divider,
      @NonNull View shadow) {
    this.rootView = rootView;
    this.header = header;
    this.viewContainer = viewContainer;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
