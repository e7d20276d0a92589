/*
 * Wraps the seven child views of one student status card from an already inflated view. bind
 * checks the children one at a time in a fixed order and stops at the first id it cannot find,
 * reporting that id in a NullPointerException. Otherwise it returns a binding whose root is the
 * card passed in. Nothing here inflates, attaches or changes a view, and the binding only holds
 * references.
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
 * Binds one student status card of the mentor and examiner lists.
 */
public final class ItemStudentStatusBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutItem;

  @NonNull
  public final TextView textViewLabelOutline;

  @NonNull
  public final TextView textViewLastActivity;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewNip;

  @NonNull
  public final TextView textViewStatus;

  @NonNull
  public final TextView textViewUserType;

  /**
   * Public and unchecked: a binding built here directly skips the lookups in bind, so its views
   * need not come from the same card.
   */
  public ItemStudentStatusBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout constraintLayoutItem, @NonNull TextView textViewLabelOutline,
      @NonNull TextView textViewLastActivity, @NonNull TextView textViewName,
      @NonNull TextView textViewNip, @NonNull TextView textViewStatus,
      @NonNull TextView textViewUserType) {
    this.rootView = rootView;
    this.constraintLayoutItem = constraintLayoutItem;
    this.textViewLabelOutline = textViewLabelOutline;
    this.textViewLastActivity = textViewLastActivity;
    this.textViewName = textViewName;
    this.textViewNip = textViewNip;
    this.textViewStatus = textViewStatus;
    this.textViewUserType = textViewUserType;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Binds a view inflated from R.layout.item_student_status.
   */
  @NonNull
  public static ItemStudentStatusBinding bind(@NonNull View rootView) {
    // Every view is required; the first one missing is reported by its resource name.
    int id;
    // The labelled block turns each null into a jump to the throw below. id always holds the last
    // id tried, which is the one that failed.
    missingId: {
      // Checks run from constraintLayout_item down to textView_user_type. When several views are
      // absent, only the earliest in this order is reported.
      id = R.id.constraintLayout_item;
      ConstraintLayout constraintLayoutItem = rootView.findViewById(id);
      if (constraintLayoutItem == null) {
        break missingId;
      }

      id = R.id.textView_label_outline;
      TextView textViewLabelOutline = rootView.findViewById(id);
      if (textViewLabelOutline == null) {
        break missingId;
      }

      id = R.id.textView_last_activity;
      TextView textViewLastActivity = rootView.findViewById(id);
      if (textViewLastActivity == null) {
        break missingId;
      }

      id = R.id.textView_name;
      TextView textViewName = rootView.findViewById(id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textView_nip;
      TextView textViewNip = rootView.findViewById(id);
      if (textViewNip == null) {
        break missingId;
      }

      id = R.id.textView_status;
      TextView textViewStatus = rootView.findViewById(id);
      if (textViewStatus == null) {
        break missingId;
      }

      id = R.id.textView_user_type;
      TextView textViewUserType = rootView.findViewById(id);
      if (textViewUserType == null) {
        break missingId;
      }

      // The cast assumes the view handed to bind is the CardView root of the card; a different
      // view type throws a ClassCastException here.
      return new ItemStudentStatusBinding((CardView) rootView, constraintLayoutItem,
          textViewLabelOutline, textViewLastActivity, textViewName, textViewNip, textViewStatus,
          textViewUserType);
    }
    // For example, a card lacking textView_nip clears the first four checks, breaks with id at
    // R.id.textView_nip, and the message names that resource.
    throw new NullPointerException(
        "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
