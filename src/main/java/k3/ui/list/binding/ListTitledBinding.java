/*
 * Gives typed access to a titled list's root, toolbar, title, count text and list. The constructor
 * assigns the final fields once, and getRoot returns the root ConstraintLayout.
 */
package k3.ui.list.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListTitledBinding implements ViewBinding {
  /** The root view found in the layout file. */
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final Toolbar header;

  @NonNull public final TextView titleText;

  @NonNull public final TextView countText;

  @NonNull public final RecyclerView contentView;

  /**
   * Three TextViews arrive in the order countText, titleText, subtitleText. Swapping the first two
   * compiles and stores the count view as titleText. The trailing divider and shadow are both
   * plain Views, and the RecyclerView is stored as contentView.
   */
  public ListTitledBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView,
      @NonNull TextView countText,
      @NonNull TextView titleText,
      @NonNull TextView subtitleText,
      @NonNull Toolbar header,
      @NonNull View divider,
      @NonNull View shadow) {
    this.rootView = rootView;
    this.header = header;
    this.countText = countText;
    this.titleText = titleText;
    this.contentView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
