/*
 * Binds item_circle_status: a card root holding a layout, an indicator image and a title text
 * view. inflate finds the three views in order and fails on the first one missing. The second set
 * of fields aliases the first, so both names reach the same widgets.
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
 * A view binding type that holds a {@link CardView} root view and the inflated
 * {@link CircleStatusItemBinding} widgets.
 */
public final class CircleStatusItemBinding implements ViewBinding {
    @NonNull public final CardView root;

    @NonNull public final ConstraintLayout constraintLayout;
    @NonNull public final ImageView imageView;
    @NonNull public final TextView textView;
    // The same views under the names the adapters read.
    @NonNull public final ConstraintLayout constraintLayoutCircleStatus;
    @NonNull public final ImageView imageViewIndicatorCircleStatus;
    @NonNull public final TextView textViewTitleCircleStatus;

    /**
     * Each view is stored in two fields; for example, the textView argument is both textView and
     * textViewTitleCircleStatus.
     */
    public CircleStatusItemBinding(@NonNull CardView rootView,
            @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView,
            @NonNull TextView textView) {
        this.root = rootView;
        this.constraintLayout = constraintLayout;
        this.imageView = imageView;
        this.textView = textView;
        this.constraintLayoutCircleStatus = constraintLayout;
        this.imageViewIndicatorCircleStatus = imageView;
        this.textViewTitleCircleStatus = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static CircleStatusItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching happens below and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_circle_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
      // id holds the view that was not found when the block is left early
      int id;
      // id is reassigned before each lookup, so an early exit identifies the missing view. For
      // example, an absent image gives a message naming imageView_indicator_circle_status.
      missingId: {
        id = R.id.constraintLayout_circle_status;
        ConstraintLayout constraintLayout = root.findViewById(id);
        if (constraintLayout == null) {
          break missingId;
        }

        id = R.id.imageView_indicator_circle_status;
        ImageView imageView = root.findViewById(id);
        if (imageView == null) {
          break missingId;
        }

        id = R.id.textView_title_circle_status;
        TextView textView = root.findViewById(id);
        if (textView == null) {
          break missingId;
        }

        // Requires the layout's root element to be a CardView for this cast.
        return new CircleStatusItemBinding((CardView) root, constraintLayout, imageView,
            textView);
      }
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
