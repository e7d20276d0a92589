/*
 * Binds item_counselling, whose ConstraintLayout root also serves as the outer item layout, with
 * title, submitted and status text views. inflate checks five ids in order and throws on the first
 * one absent. Each kept view also appears under a second field name that refers to the same
 * object.
 */
package app.ui.bind.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cyrivan.itdivision.dissertation.R;

/**
 * A view binding type that holds a {@link ConstraintLayout} root view and the inflated
 * {@link CounsellingItemBinding} widgets.
 */
public final class CounsellingItemBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;

    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final TextView statusTextView;
    @NonNull public final TextView submittedTextView;
    @NonNull public final TextView titleTextView;
    // The same views under the names the adapters read.
    @NonNull public final ConstraintLayout constraintLayoutItemConsultation;
    @NonNull public final TextView textViewTitleItemConsultation;
    @NonNull public final TextView textViewSubmittedItemConsultation;
    @NonNull public final TextView textViewStatusItemConsultation;

    /**
     * rootView2 is stored twice, as rootLayout and as constraintLayoutItemConsultation; inflate
     * passes the root view itself here.
     */
    public CounsellingItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout rootView2, @NonNull ConstraintLayout rootView3,
            @NonNull TextView textView, @NonNull TextView statusTextView,
            @NonNull TextView submittedTextView, @NonNull TextView titleTextView) {
        this.root = rootView;
        this.rootLayout = rootView2;
        this.statusTextView = statusTextView;
        this.submittedTextView = submittedTextView;
        this.titleTextView = titleTextView;
        this.constraintLayoutItemConsultation = rootView2;
        this.textViewTitleItemConsultation = titleTextView;
        this.textViewSubmittedItemConsultation = submittedTextView;
        this.textViewStatusItemConsultation = statusTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static CounsellingItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. When attachToParent is true, parent must be
        // non-null for the addView below.
        View root = inflater.inflate(R.layout.item_counselling, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
      // id holds the view that was not found when the block is left early
      int id;
      missingId: {
        // The root doubles as the outer layout, so the layout file's root element must be a
        // ConstraintLayout.
        ConstraintLayout rootView2 = (ConstraintLayout) root;

        // id always holds the id being searched, so a break leaves it on the first missing view.
        id = R.id.constraintLayout_text_item_consultation;
        ConstraintLayout constraintLayout = root.findViewById(id);
        if (constraintLayout == null) {
          break missingId;
        }

        id = R.id.textView3;
        TextView textView = root.findViewById(id);
        if (textView == null) {
          break missingId;
        }

        id = R.id.textView_status_item_consultation;
        TextView textView2 = root.findViewById(id);
        if (textView2 == null) {
          break missingId;
        }

        id = R.id.textView_submitted_item_consultation;
        TextView textView3 = root.findViewById(id);
        if (textView3 == null) {
          break missingId;
        }

        id = R.id.textView_title_item_consultation;
        TextView textView4 = root.findViewById(id);
        if (textView4 == null) {
          break missingId;
        }

        // The found views map by position: textView2 to status, textView3 to submitted and
        // textView4 to title. The fields depend on this order.
        return new CounsellingItemBinding((ConstraintLayout) root, rootView2, constraintLayout,
            textView, textView2, textView3, textView4);
      }
      // The resource name in the message identifies which of the five lookups failed.
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
