/*
 * Wraps the four text views of one qualification card so callers reach them as fields instead of
 * looking each one up. inflate builds the card from its layout and may add it to a parent. It then
 * looks up every child by id in a fixed order and either returns a filled binding or throws,
 * naming the first id it could not find. The fields are final, so a binding stays tied to the
 * views of the one card it was made for.
 */
package app.ui.bind.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import cyrivan.itdivision.dissertation.R;

/**
 * Binds one qualification card: academic terms, result chip and the verbal and written results.
 */
public final class ItemQualificationBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView textViewAcademicTerms;

  @NonNull
  public final TextView textViewStatusIndicator;

  @NonNull
  public final TextView textViewVerbalStatus;

  @NonNull
  public final TextView textViewWrittenStatus;

  public ItemQualificationBinding(@NonNull CardView rootView,
      @NonNull TextView textViewAcademicTerms, @NonNull TextView textViewStatusIndicator,
      @NonNull TextView textViewVerbalStatus, @NonNull TextView textViewWrittenStatus) {
    this.rootView = rootView;
    this.textViewAcademicTerms = textViewAcademicTerms;
    this.textViewStatusIndicator = textViewStatusIndicator;
    this.textViewVerbalStatus = textViewVerbalStatus;
    this.textViewWrittenStatus = textViewWrittenStatus;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQualificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the parent supply layout parameters for
    // the card, while adding it stays under the flag below. A null parent gives no such
    // parameters.
    View rootView = inflater.inflate(R.layout.item_qualification, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(rootView);
    }
    // Every view is required; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still holding that view's id, which the
    // throw below reports. Reaching the return means all four were found.
    missingId: {
      id = R.id.textView_academic_terms;
      TextView textViewAcademicTerms = rootView.findViewById(id);
      if (textViewAcademicTerms == null) {
        break missingId;
      }

      id = R.id.textView_status_indicator;
      TextView textViewStatusIndicator = rootView.findViewById(id);
      if (textViewStatusIndicator == null) {
        break missingId;
      }

      id = R.id.textView_verbal_status;
      TextView textViewVerbalStatus = rootView.findViewById(id);
      if (textViewVerbalStatus == null) {
        break missingId;
      }

      id = R.id.textView_written_status;
      TextView textViewWrittenStatus = rootView.findViewById(id);
      if (textViewWrittenStatus == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a CardView; any other root fails here
      // with a ClassCastException.
      return new ItemQualificationBinding((CardView) rootView, textViewAcademicTerms,
          textViewStatusIndicator, textViewVerbalStatus, textViewWrittenStatus);
    }
    // For example, if textView_verbal_status is absent, the first two lookups succeed and id is
    // left at R.id.textView_verbal_status. The message then ends with that id's full resource name
    // in package:type/entry form.
    throw new NullPointerException(
        "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
