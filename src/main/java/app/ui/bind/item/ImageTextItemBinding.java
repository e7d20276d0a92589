/*
 * Holds typed references to one row's views: a ConstraintLayout root, an inner ConstraintLayout,
 * an image and a text label. No inflate or bind method exists here, so callers must find these
 * views first and pass them to the constructor.
 */
package app.ui.bind.item;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageTextItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView label;

  public ImageTextItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageButton downloadButton,
      @NonNull ImageView imageView, @NonNull TextView label) {
    this.rootView = rootView;
    this.container = container;
    this.imageView = imageView;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the outer layout passed as rootView, which may differ from container.
    return rootView;
  }
}
