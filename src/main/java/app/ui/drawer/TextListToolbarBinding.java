/*
 * Binds a list screen with a toolbar: a RecyclerView, a TextView and a Toolbar sit under a
 * ConstraintLayout root. Each field is final and non-null.
 */
package app.ui.drawer;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class TextListToolbarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView text;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Arguments are positional, so list, text and toolbar must arrive in that order, matching the
   * types in the signature.
   */
  public TextListToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView list,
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
