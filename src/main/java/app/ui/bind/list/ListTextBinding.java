/*
 * Binds fragment_search_student: a ConstraintLayout root with a RecyclerView and an empty-state
 * TextView. inflate only inflates and optionally attaches, then hands the root to bind. bind finds
 * the two views or throws for the first missing id. recyclerview and textViewEmpty are second
 * names for recyclerView and textView.
 */
package app.ui.bind.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cyrivan.itdivision.dissertation.R;

/**
 * A view binding type that holds a {@link ConstraintLayout} root view and the inflated
 * {@link ListTextBinding} widgets.
 */
public final class ListTextBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;

    @NonNull public final RecyclerView recyclerView;
    @NonNull public final TextView textView;
    @NonNull public final RecyclerView recyclerview;
    @NonNull public final TextView textViewEmpty;

    public ListTextBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull TextView textView) {
        this.root = rootView;
        this.recyclerView = recyclerView;
        this.textView = textView;
        this.recyclerview = recyclerView;
        this.textViewEmpty = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /** Inflates fragment_search_student: the results list and its empty-state text. */
    @NonNull
    public static ListTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent supplies layout params. When attachToParent is true, the parent must
        // be non-null for addView.
        View rootView = inflater.inflate(R.layout.fragment_search_student, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Works on an already inflated view and does no inflating itself. The root must be a
     * ConstraintLayout for the cast on return.
     */
    @NonNull
    public static ListTextBinding bind(@NonNull View rootView) {
        // id tracks the current lookup, so a failed search reports the matching resource name.
        int id;
        missingId: {
            id = R.id.recyclerview;
            RecyclerView recyclerview = rootView.findViewById(id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.textView_empty;
            TextView textViewEmpty = rootView.findViewById(id);
            if (textViewEmpty == null) {
                break missingId;
            }

            // The same RecyclerView and TextView end up in two fields each through the
            // constructor.
            return new ListTextBinding((ConstraintLayout) rootView, recyclerview, textViewEmpty);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
