/*
 * Gives typed access to a profile layout's root, four section layouts, an edit button, three text
 * fields and a list. The constructor assigns every field once, and callers read the public finals.
 * getRoot returns the root ConstraintLayout.
 */
package k3.ui.home.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ProfileBinding implements ViewBinding {
  /** The root view found in the layout file. */
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final TextView nameText;

  @NonNull public final FloatingActionButton editButton;

  @NonNull public final TextView statusText;

  @NonNull public final TextView bioText;

  @NonNull public final RecyclerView contentView;

  @NonNull public final ConstraintLayout avatarLayout;

  @NonNull public final ConstraintLayout statsLayout;

  @NonNull public final ConstraintLayout infoLayout;

  @NonNull public final ConstraintLayout actionLayout;

  /**
   * Five ConstraintLayout parameters come first, and several are stored under different names.
   * avatarContainer becomes avatarLayout, headContainer becomes statsLayout, infoContainer becomes
   * infoLayout and footContainer becomes actionLayout. For example, whatever is passed third ends
   * up in statsLayout. The four TextViews (labelText, nameText, statusText, bioText) also share a
   * type. Both groups depend only on argument order, so a swap compiles silently.
   */
  public ProfileBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout avatarContainer,
      @NonNull ConstraintLayout headContainer,
      @NonNull ConstraintLayout infoContainer,
      @NonNull ConstraintLayout footContainer,
      @NonNull FloatingActionButton editButton,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recyclerView,
      @NonNull TextView labelText,
      @NonNull TextView nameText,
      @NonNull TextView statusText,
      @NonNull TextView bioText) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.editButton = editButton;
    this.statusText = statusText;
    this.bioText = bioText;
    this.contentView = recyclerView;
    this.avatarLayout = avatarContainer;
    this.statsLayout = headContainer;
    this.infoLayout = infoContainer;
    this.actionLayout = footContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
