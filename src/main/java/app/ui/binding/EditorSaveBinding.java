/*
 * Wraps a layout's root, toolbar, button and list in final fields assigned once by the
 * constructor. Callers read the fields directly, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class EditorSaveBinding implements ViewBinding {
  /** The root view found in the layout file. */
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final Toolbar header;

  @NonNull public final Button saveButton;

  @NonNull public final RecyclerView itemList;

  /**
   * The signature has the same shape as EditorActionsBinding and EditorButtonBinding: a root, then
   * a button, list, toolbar and a plain View. The RecyclerView is stored as itemList.
   */
  public EditorSaveBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull Button saveButton,
      @NonNull RecyclerView recyclerView,
      @NonNull Toolbar header,
      @NonNull View divider) {
    this.rootView = rootView;
    this.header = header;
    this.saveButton = saveButton;
    this.itemList = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
