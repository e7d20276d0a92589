/*
 * Holds a search bar layout's root, toolbar, hint text, input field, cancel, search and clear
 * buttons, and a search container. The constructor fills these final fields once, and getRoot
 * returns the root.
 */
package k3.ui.home.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SearchBarBinding implements ViewBinding {
  /** The root view found in the layout file. */
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final Toolbar searchBar;

  @NonNull public final TextView hintText;

  @NonNull public final EditText searchInput;

  @NonNull public final Button cancelButton;

  @NonNull public final Button searchButton;

  @NonNull public final ConstraintLayout searchContainer;

  @NonNull public final ImageButton clearButton;

  /**
   * The first Button argument becomes cancelButton and the second becomes searchButton, so
   * swapping them compiles and reverses the two buttons. Among the four TextViews, only the first,
   * hintText, is stored. searchContainer is the second ConstraintLayout after rootView, with
   * inputLayout third. The Toolbar parameter is named searchBar, and the field keeps that name.
   */
  public SearchBarBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull Button cancelButton,
      @NonNull Button searchButton,
      @NonNull ConstraintLayout searchContainer,
      @NonNull ConstraintLayout inputLayout,
      @NonNull EditText searchInput,
      @NonNull ImageButton clearButton,
      @NonNull LinearLayout buttonRow,
      @NonNull TextView hintText,
      @NonNull TextView titleText,
      @NonNull TextView subtitleText,
      @NonNull TextView messageText,
      @NonNull Toolbar searchBar,
      @NonNull View divider) {
    this.rootView = rootView;
    this.searchBar = searchBar;
    this.hintText = hintText;
    this.searchInput = searchInput;
    this.cancelButton = cancelButton;
    this.searchButton = searchButton;
    this.searchContainer = searchContainer;
    this.clearButton = clearButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
