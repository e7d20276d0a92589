/*
 * Wraps the seven child views of one student search-result card. bind takes a card that was
 * already inflated elsewhere, looks up each child by id in a fixed order, and returns a binding
 * with the card as root. It creates no views and attaches nothing. The first lookup that returns
 * null stops the search and ends in an exception naming that id, so a returned binding always has
 * every field filled.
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
 * Binds one student card of the search results.
 */
public final class ItemSearchStudentBodyBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutItem;

  @NonNull
  public final TextView textViewAcadOrg;

  @NonNull
  public final TextView textViewCurrentActivity;

  @NonNull
  public final TextView textViewLastActivityDate;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewNim;

  @NonNull
  public final TextView textViewStatus;

  /**
   * The constructor runs no checks, and the NonNull marks are not enforced at run time. Callers
   * building a binding directly must pass the matching views themselves.
   */
  public ItemSearchStudentBodyBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout constraintLayoutItem, @NonNull TextView textViewAcadOrg,
      @NonNull TextView textViewCurrentActivity, @NonNull TextView textViewLastActivityDate,
      @NonNull TextView textViewName, @NonNull TextView textViewNim,
      @NonNull TextView textViewStatus) {
    this.rootView = rootView;
    this.constraintLayoutItem = constraintLayoutItem;
    this.textViewAcadOrg = textViewAcadOrg;
    this.textViewCurrentActivity = textViewCurrentActivity;
    this.textViewLastActivityDate = textViewLastActivityDate;
    this.textViewName = textViewName;
    this.textViewNim = textViewNim;
    this.textViewStatus = textViewStatus;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Binds a view inflated from R.layout.item_search_student_body.
   */
  @NonNull
  public static ItemSearchStudentBodyBinding bind(@NonNull View rootView) {
    // Every view is required; the first one missing is reported by its resource name.
    int id;
    // findViewById searches the root and all of its descendants. A break leaves id set to the view
    // that was not found.
    missingId: {
      // The lookup order decides which id is named when several are absent: constraintLayout_item
      // is checked first and textView_status last.
      id = R.id.constraintLayout_item;
      ConstraintLayout constraintLayoutItem = rootView.findViewById(id);
      if (constraintLayoutItem == null) {
        break missingId;
      }

      id = R.id.textView_acad_org;
      TextView textViewAcadOrg = rootView.findViewById(id);
      if (textViewAcadOrg == null) {
        break missingId;
      }

      id = R.id.textView_current_activity;
      TextView textViewCurrentActivity = rootView.findViewById(id);
      if (textViewCurrentActivity == null) {
        break missingId;
      }

      id = R.id.textView_last_activity_date;
      TextView textViewLastActivityDate = rootView.findViewById(id);
      if (textViewLastActivityDate == null) {
        break missingId;
      }

      id = R.id.textView_name;
      TextView textViewName = rootView.findViewById(id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textView_nim;
      TextView textViewNim = rootView.findViewById(id);
      if (textViewNim == null) {
        break missingId;
      }

      id = R.id.textView_status;
      TextView textViewStatus = rootView.findViewById(id);
      if (textViewStatus == null) {
        break missingId;
      }

      // rootView must be the card itself, not one of its children or a container holding it, or
      // this cast throws a ClassCastException.
      return new ItemSearchStudentBodyBinding((CardView) rootView, constraintLayoutItem,
          textViewAcadOrg, textViewCurrentActivity, textViewLastActivityDate, textViewName,
          textViewNim, textViewStatus);
    }
    // For example, a card without textView_nim passes the first five checks and leaves id at
    // R.id.textView_nim. It then throws a NullPointerException whose message carries that id's
    // resource name.
    throw new NullPointerException(
        "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
