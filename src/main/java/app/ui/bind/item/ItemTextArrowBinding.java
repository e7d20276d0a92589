/*
 * Builds a reviewer list card from its layout and wraps its container, badge image and title.
 * inflate always inflates detached, adds the card to parent only on request, and then checks the
 * three children in order. It returns a binding only when all three are found; otherwise it throws
 * naming the first missing one.
 */
package app.ui.bind.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cyrivan.itdivision.dissertation.R;

/**
 * Binds one reviewer list card: title, unread badge and an arrow.
 */
public final class ItemTextArrowBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutItem;

  @NonNull
  public final ImageView imageViewBadge;

  @NonNull
  public final TextView textViewTitle;

  public ItemTextArrowBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout constraintLayoutItem, @NonNull ImageView imageViewBadge,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.constraintLayoutItem = constraintLayoutItem;
    this.imageViewBadge = imageViewBadge;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; attaching is left to the flag
    // below.
    View rootView = inflater.inflate(R.layout.item_text_arrow, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException at this call.
      parent.addView(rootView);
    }
    // Every view is required; the first one missing is reported by its resource name.
    int id;
    // On a failed lookup, break jumps past the return to the throw, with id naming the view that
    // was not found.
    missingId: {
      id = R.id.constraintLayout_item;
      ConstraintLayout constraintLayoutItem = rootView.findViewById(id);
      if (constraintLayoutItem == null) {
        break missingId;
      }

      id = R.id.imageView_badge;
      ImageView imageViewBadge = rootView.findViewById(id);
      if (imageViewBadge == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The layout's root must be a CardView for this cast to succeed.
      return new ItemTextArrowBinding((CardView) rootView, constraintLayoutItem, imageViewBadge,
          textViewTitle);
    }
    // For example, a card without imageView_badge gets past constraintLayout_item and then fails
    // with id at R.id.imageView_badge, which appears in the message.
    throw new NullPointerException(
        "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
