/*
 * Holds the views of one milestone row, an indicator image, four text views and a detail button,
 * for an adapter to fill. The constructor only stores references, and getRoot returns the root
 * layout.
 */
package app.ui.bind.item;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Has no inflate method. MilestoneAdapter inflates item_milestone_tracking and looks the views up
 * itself. viewLine is accepted but not kept in a field.
 */
public final class ItemMilestoneTrackingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonSeeDetail;

  @NonNull
  public final ImageView imageViewIndicator;

  @NonNull
  public final TextView textViewAcademicTerms;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewStatus;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Four TextView parameters sit side by side: academic terms, date, status, title. Callers must
   * pass them in this order, since swapping two still compiles but shows text in the wrong place.
   */
  public ItemMilestoneTrackingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonSeeDetail, @NonNull ImageView imageViewIndicator,
      @NonNull TextView textViewAcademicTerms, @NonNull TextView textViewDate,
      @NonNull TextView textViewStatus, @NonNull TextView textViewTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.buttonSeeDetail = buttonSeeDetail;
    this.imageViewIndicator = imageViewIndicator;
    this.textViewAcademicTerms = textViewAcademicTerms;
    this.textViewDate = textViewDate;
    this.textViewStatus = textViewStatus;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
