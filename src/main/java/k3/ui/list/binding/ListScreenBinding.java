/*
 * Exposes a list screen's root, its Toolbar held as headerLayout, a subtitle and a RecyclerView
 * held as list. Fields are set once in the constructor, and getRoot returns the root.
 */
package k3.ui.list.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListScreenBinding implements ViewBinding {
  /** The root view found in the layout file. */
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final Toolbar headerLayout;

  @NonNull public final TextView subtitle;

  @NonNull public final RecyclerView list;

  /**
   * Each parameter before the trailing View has its own type, so misordering those is caught at
   * compile time. The recyclerView argument is stored under the field name list.
   */
  public ListScreenBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView,
      @NonNull TextView subtitle,
      @NonNull Toolbar headerLayout,
      @NonNull View divider) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.subtitle = subtitle;
    this.list = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
