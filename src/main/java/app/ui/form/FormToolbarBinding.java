/*
 * Binds a toolbar form made of a RelativeLayout root, a Button, an EditText and a Toolbar. The
 * constructor stores each of its four arguments in the field of the same name.
 */
package app.ui.form;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

public final class FormToolbarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final EditText input;

  @NonNull
  public final Toolbar toolbar;

  public FormToolbarBinding(@NonNull RelativeLayout rootView, @NonNull Button button,
      @NonNull EditText input, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.button = button;
    this.input = input;
    this.toolbar = toolbar;
  }

  /**
   * Returns the RelativeLayout, the outer view that contains the other three.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
