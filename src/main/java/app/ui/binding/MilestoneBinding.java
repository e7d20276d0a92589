/*
 * Inflates the milestone fragment layout and collects its lecturer section, header tag, student
 * name and milestone list into final fields, failing fast if any expected view is absent. inflate
 * is the entry point: it inflates without attaching, optionally adds the result to the parent,
 * looks ids up in a fixed order and passes what it found to the constructor, whose root getRoot
 * then returns. The constraintLayout field and rootView are one object, since inflate passes the
 * cast root for both.
 */
package app.ui.binding;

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

public final class MilestoneBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout constraintLayoutLecturer;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final RecyclerView recyclerViewStudentMilestone;

    @NonNull
    public final TextView textViewHeaderTagStudentMilestone;

    @NonNull
    public final TextView textViewStudentName;

    public MilestoneBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintLayoutHeader,
            @NonNull ConstraintLayout constraintLayoutLecturer,
            @NonNull ConstraintLayout constraintLayout,
            @NonNull RecyclerView recyclerViewStudentMilestone,
            @NonNull TextView textViewHeaderTagStudentMilestone, @NonNull TextView textViewLabel,
            @NonNull TextView textViewStudentName) {
        this.rootView = rootView;
        this.constraintLayoutLecturer = constraintLayoutLecturer;
        this.constraintLayout = constraintLayout;
        this.recyclerViewStudentMilestone = recyclerViewStudentMilestone;
        this.textViewHeaderTagStudentMilestone = textViewHeaderTagStudentMilestone;
        this.textViewStudentName = textViewStudentName;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MilestoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps the layout's own root as the result while still
        // letting a non-null parent supply its layout params; attaching is then done by hand.
        View rootView = inflater.inflate(R.layout.fragment_milestone, parent, false);
        // When attachToParent is true the parent must be non-null, or addView throws.
        if (attachToParent) {
            parent.addView(rootView);
        }
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        // The block ends in a return, so the code after it runs only after a break, with id naming
        // the view that was absent.
        missingId: {
            id = R.id.constraintLayout_header;
            ConstraintLayout constraintLayoutHeader = rootView.findViewById(id);
            if (constraintLayoutHeader == null) {
                break missingId;
            }

            id = R.id.constraintLayout_lecturer;
            ConstraintLayout constraintLayoutLecturer = rootView.findViewById(id);
            if (constraintLayoutLecturer == null) {
                break missingId;
            }

            // The root element doubles as the constraintLayout field, so it must be a
            // ConstraintLayout or this cast throws ClassCastException before the remaining lookups
            // run.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

            id = R.id.recyclerView_studentMilestone;
            RecyclerView recyclerViewStudentMilestone = rootView.findViewById(id);
            if (recyclerViewStudentMilestone == null) {
                break missingId;
            }

            id = R.id.textView_header_tag_studentMilestone;
            TextView textViewHeaderTagStudentMilestone = rootView.findViewById(id);
            if (textViewHeaderTagStudentMilestone == null) {
                break missingId;
            }

            id = R.id.text_view_label;
            TextView textViewLabel = rootView.findViewById(id);
            if (textViewLabel == null) {
                break missingId;
            }

            id = R.id.textView_studentName;
            TextView textViewStudentName = rootView.findViewById(id);
            if (textViewStudentName == null) {
                break missingId;
            }

            return new MilestoneBinding(constraintLayout, constraintLayoutHeader,
                    constraintLayoutLecturer, constraintLayout, recyclerViewStudentMilestone,
                    textViewHeaderTagStudentMilestone, textViewLabel, textViewStudentName);
        }
        // Example: if the header is found but constraintLayout_lecturer is missing, id still holds
        // R.id.constraintLayout_lecturer, and getResourceName expands it to its full
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
