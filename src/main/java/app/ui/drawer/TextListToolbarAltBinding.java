/*
 * Pairs a RecyclerView with a TextView and a Toolbar under one ConstraintLayout root, so a list
 * screen gets all its views through one object.
 */
package app.ui.drawer;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class TextListToolbarAltBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView text;

  @NonNull
  public final Toolbar toolbar;

  /**
   * These fields match those of the other TextList toolbar bindings in this package, but the
   * classes are distinct types, so one cannot be passed where another is expected.
   */
  public TextListToolbarAltBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView list,
      @NonNull TextView text, @NonNull Toolbar toolbar, @NonNull View view) {
    this.rootView = rootView;
    this.list = list;
    this.text = text;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
