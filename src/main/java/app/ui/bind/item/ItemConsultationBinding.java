/*
 * Holds the five views of one consultation card and builds them from an already inflated view.
 * bind looks up each child by ID in a fixed order and either returns a complete binding or throws.
 * The constructor only stores references, and getRoot returns the card as a plain View.
 */
package app.ui.bind.item;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cyrivan.itdivision.dissertation.R;

/**
 * Binds one consultation card: title, promotor, date and status chip.
 */
public final class ItemConsultationBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutItem;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewPromotorName;

  @NonNull
  public final TextView textViewStatus;

  @NonNull
  public final TextView textViewTitle;

  public ItemConsultationBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout constraintLayoutItem, @NonNull TextView textViewDate,
      @NonNull TextView textViewPromotorName, @NonNull TextView textViewStatus,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.constraintLayoutItem = constraintLayoutItem;
    this.textViewDate = textViewDate;
    this.textViewPromotorName = textViewPromotorName;
    this.textViewStatus = textViewStatus;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Binds a view inflated from R.layout.item_consultation.
   */
  @NonNull
  public static ItemConsultationBinding bind(@NonNull View rootView) {
    // Every view is required; the first one missing is reported by its resource name.
    int id;
    // A labelled block stands in for early exits: any failed lookup breaks out past the return and
    // lands on the throw, with id still set to the ID just tried.
    missingId: {
      id = R.id.constraintLayout_item;
      ConstraintLayout constraintLayoutItem = rootView.findViewById(id);
      if (constraintLayoutItem == null) {
        break missingId;
      }

      id = R.id.textView_date;
      TextView textViewDate = rootView.findViewById(id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.textView_promotor_name;
      TextView textViewPromotorName = rootView.findViewById(id);
      if (textViewPromotorName == null) {
        break missingId;
      }

      id = R.id.textView_status;
      TextView textViewStatus = rootView.findViewById(id);
      if (textViewStatus == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast requires the layout root to be a
      // CardView; otherwise a ClassCastException is thrown instead of the exception below.
      return new ItemConsultationBinding((CardView) rootView, constraintLayoutItem, textViewDate,
          textViewPromotorName, textViewStatus, textViewTitle);
    }
    // For example, if textView_promotor_name is absent, id was last set at that lookup, so the
    // message names that entry as package:id/textView_promotor_name, and the later lookups are
    // never tried.
    throw new NullPointerException(
        "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
