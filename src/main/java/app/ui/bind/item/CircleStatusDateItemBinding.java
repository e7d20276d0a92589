/*
 * Inflates item_circle_status_with_date and keeps its card root, inner layout, due-date group,
 * indicator image and text views. inflate looks up each required id in turn and either builds the
 * binding or throws, naming the first missing id. Several fields are second names for the same
 * view objects, so a change made through either name affects the same widget.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import cyrivan.itdivision.dissertation.R;

/**
 * A view binding type that holds a {@link CardView} root view and the inflated
 * {@link CircleStatusDateItemBinding} widgets.
 */
public final class CircleStatusDateItemBinding implements ViewBinding {
    @NonNull public final CardView root;

    @NonNull public final ConstraintLayout constraintLayout;
    @NonNull public final Group group;
    @NonNull public final ImageView imageView;
    @NonNull public final TextView textView2;
    @NonNull public final TextView textView3;
    // The same views under the names the adapters read.
    @NonNull public final ConstraintLayout constraintLayoutCircleStatusWithDate;
    @NonNull public final Group groupDueDateCircleStatusWithDate;
    @NonNull public final ImageView imageViewIndicatorCircleStatusWithDate;
    @NonNull public final TextView textViewTitleCircleStatusWithDate;
    /**
     * titleTextView and textViewTitleCircleStatusWithDate both refer to textView3, the title view.
     * dueDateTextView is textView2, the due-date view.
     */
    @NonNull public final TextView titleTextView;
    @NonNull public final TextView dueDateTextView;

    /**
     * The TextView arguments are positional. textView2 becomes the due date and textView3 the
     * title, matching the lookup order in inflate.
     */
    public CircleStatusDateItemBinding(@NonNull CardView rootView,
            @NonNull ConstraintLayout constraintLayout, @NonNull Group group,
            @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2,
            @NonNull TextView textView3) {
        this.root = rootView;
        this.constraintLayout = constraintLayout;
        this.group = group;
        this.imageView = imageView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.constraintLayoutCircleStatusWithDate = constraintLayout;
        this.groupDueDateCircleStatusWithDate = group;
        this.imageViewIndicatorCircleStatusWithDate = imageView;
        this.textViewTitleCircleStatusWithDate = textView3;
        this.titleTextView = textView3;
        this.dueDateTextView = textView2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static CircleStatusDateItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false still lets a non-null parent supply layout params.
        // The view is added by hand below, and parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.item_circle_status_with_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
      // id holds the view that was not found when the block is left early
      int id;
      // Each lookup stores its id before searching, so a break leaves id on exactly the first view
      // not found, and later ids are not checked.
      missingId: {
        id = R.id.constraintLayout_circle_status_with_date;
        ConstraintLayout constraintLayout = root.findViewById(id);
        if (constraintLayout == null) {
          break missingId;
        }

        id = R.id.group_due_date_circle_status_with_date;
        Group group = root.findViewById(id);
        if (group == null) {
          break missingId;
        }

        id = R.id.imageView_indicator_circle_status_with_date;
        ImageView imageView = root.findViewById(id);
        if (imageView == null) {
          break missingId;
        }

        id = R.id.textView;
        TextView textView = root.findViewById(id);
        if (textView == null) {
          break missingId;
        }

        id = R.id.textView_due_date_circle_status_with_date;
        TextView textView2 = root.findViewById(id);
        if (textView2 == null) {
          break missingId;
        }

        id = R.id.textView_title_circle_status_with_date;
        TextView textView3 = root.findViewById(id);
        if (textView3 == null) {
          break missingId;
        }

        // The root is cast to CardView, so the layout's root element must be a CardView, or this
        // throws ClassCastException.
        return new CircleStatusDateItemBinding((CardView) root, constraintLayout, group,
            imageView, textView, textView2, textView3);
      }
      // Turns the numeric id into its resource name so the exception message names the missing
      // view.
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
