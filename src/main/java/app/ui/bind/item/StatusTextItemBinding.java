/*
 * Holds a ConstraintLayout root with an inner layout and four text views for status, submitted
 * date, submitted and title. All are set in the constructor, and this type has no inflate method.
 */
package app.ui.bind.item;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding type that holds a {@link ConstraintLayout} root view and the inflated
 * {@link StatusTextItemBinding} widgets.
 */
public final class StatusTextItemBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;

    @NonNull public final ConstraintLayout constraintLayout;
    @NonNull public final TextView statusTextView;
    @NonNull public final TextView submittedDateTextView;
    @NonNull public final TextView submittedTextView;
    @NonNull public final TextView titleTextView;

    /**
     * The arguments are positional and the TextView parameters sit next to each other. Swapping
     * neighbours still compiles but stores the wrong view; for example, status must be the third
     * argument and title the eighth.
     */
    public StatusTextItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintLayout, @NonNull TextView statusTextView,
            @NonNull TextView textView, @NonNull TextView submittedDateTextView,
            @NonNull TextView textView2, @NonNull TextView submittedTextView,
            @NonNull TextView titleTextView) {
        this.root = rootView;
        this.constraintLayout = constraintLayout;
        this.statusTextView = statusTextView;
        this.submittedDateTextView = submittedDateTextView;
        this.submittedTextView = submittedTextView;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
