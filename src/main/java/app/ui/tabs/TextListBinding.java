/*
 * Bundles a RecyclerView and a TextView under a ConstraintLayout root for a list screen. Each view
 * is also exposed under a second field name.
 */
package app.ui.tabs;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class TextListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView text;

  /**
   * This is the same RecyclerView as list, so any adapter set through one is seen through the
   * other.
   */
  @NonNull
  public final RecyclerView recyclerViewExaminerFragment;

  /**
   * This is the same TextView as text, so visibility or content set through one is seen through
   * the other.
   */
  @NonNull
  public final TextView textViewEmptyExaminer;

  public TextListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView list,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.list = list;
    this.text = text;
    this.recyclerViewExaminerFragment = list;
    this.textViewEmptyExaminer = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
