/*
 * Collects the fourteen child views of the student detail screen under a ConstraintLayout root.
 * bind walks an id array in order, stores each found view at the same index, and then casts by
 * index into the constructor. inflate always inflates without a parent and passes the result to
 * bind. The array order and the casts are the only link between an id and its field, so the two
 * must change together.
 */
package app.ui.feature.student.detail.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cyrivan.itdivision.dissertation.R;

/**
 * Holds the views of activity_student_detail: the student header, the action buttons and the
 * milestone list.
 */
public final class StudentDetailBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final Toolbar toolbar;
    @NonNull public final TextView textViewLecturerStatus;
    @NonNull public final TextView textViewStudentName;
    @NonNull public final TextView textViewStudentId;
    @NonNull public final TextView textViewAcadOrg;
    @NonNull public final TextView textViewTimeStatus;
    @NonNull public final TextView textViewExpertise;
    @NonNull public final TextView textViewMilestone;
    @NonNull public final Button btnStudentProfile;
    @NonNull public final Button buttonDocuments;
    @NonNull public final Button buttonMilestoneTracking;
    @NonNull public final Button buttonCounseling;
    @NonNull public final Button buttonPublication;
    @NonNull public final RecyclerView recyclerViewMilestone;

    /**
     * The constructor copies references without checks; only bind guarantees that the views came
     * from one inflated screen.
     */
    public StudentDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar toolbar,
            @NonNull TextView textViewLecturerStatus, @NonNull TextView textViewStudentName,
            @NonNull TextView textViewStudentId, @NonNull TextView textViewAcadOrg,
            @NonNull TextView textViewTimeStatus, @NonNull TextView textViewExpertise,
            @NonNull TextView textViewMilestone, @NonNull Button btnStudentProfile,
            @NonNull Button buttonDocuments, @NonNull Button buttonMilestoneTracking,
            @NonNull Button buttonCounseling, @NonNull Button buttonPublication,
            @NonNull RecyclerView recyclerViewMilestone) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.textViewLecturerStatus = textViewLecturerStatus;
        this.textViewStudentName = textViewStudentName;
        this.textViewStudentId = textViewStudentId;
        this.textViewAcadOrg = textViewAcadOrg;
        this.textViewTimeStatus = textViewTimeStatus;
        this.textViewExpertise = textViewExpertise;
        this.textViewMilestone = textViewMilestone;
        this.btnStudentProfile = btnStudentProfile;
        this.buttonDocuments = buttonDocuments;
        this.buttonMilestoneTracking = buttonMilestoneTracking;
        this.buttonCounseling = buttonCounseling;
        this.buttonPublication = buttonPublication;
        this.recyclerViewMilestone = recyclerViewMilestone;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static StudentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent no layout parameters are created for the root, so whoever adds the
        // root to a window or container supplies them.
        return bind(inflater.inflate(R.layout.activity_student_detail, null, false));
    }

    @NonNull
    public static StudentDetailBinding bind(@NonNull View rootView) {
        // Position in this array is the contract with the casts below. For example, index 8 must
        // stay R.id.btn_student_profile because views[8] is cast to Button, and index 13 must stay
        // the RecyclerView.
        int[] ids = {R.id.toolbar, R.id.textView_lecturer_status, R.id.textView_student_name,
                R.id.textView_student_id, R.id.textView_acad_org, R.id.textView_time_status,
                R.id.textView_expertise, R.id.textView_milestone, R.id.btn_student_profile,
                R.id.button_documents, R.id.button_milestone_tracking, R.id.button_counseling,
                R.id.button_publication, R.id.recyclerView_milestone};
        // The array is sized from ids, so it grows with that list, but the constructor call still
        // names each index by hand.
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // findViewById searches the root and its descendants. The loop stops at the first
            // null, so later ids are not looked up at all.
            views[i] = rootView.findViewById(ids[i]);
            if (views[i] == null) {
                // For example, if button_counseling is absent, indices 0 to 10 fill and index 11
                // fails. Its resource name then goes into the message.
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        // A view whose type does not match its cast, or a root that is not a ConstraintLayout,
        // throws a ClassCastException here rather than the missing-view error.
        return new StudentDetailBinding((ConstraintLayout) rootView, (Toolbar) views[0],
                (TextView) views[1], (TextView) views[2], (TextView) views[3], (TextView) views[4],
                (TextView) views[5], (TextView) views[6], (TextView) views[7], (Button) views[8],
                (Button) views[9], (Button) views[10], (Button) views[11], (Button) views[12],
                (RecyclerView) views[13]);
    }
}
