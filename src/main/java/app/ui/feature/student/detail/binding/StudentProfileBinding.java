/*
 * Collects the twelve child views of the student profile screen under a ConstraintLayout root.
 * bind looks up an id array in order, fails on the first id not found, and then casts each found
 * view by its index into the constructor. inflate always inflates without a parent and passes the
 * result straight to bind. Because only positions connect ids to fields, adding or moving a view
 * means editing the array, the casts and the constructor together.
 */
package app.ui.feature.student.detail.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cyrivan.itdivision.dissertation.R;

/**
 * Holds the views of activity_student_profile: the profile block of one student as a lecturer
 * sees it.
 */
public final class StudentProfileBinding implements ViewBinding {
    /**
     * rootView is the view handed to bind, while constraintLayoutProfile is a separate view found
     * by id beneath it; both share the same type.
     */
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final Toolbar toolbar;
    @NonNull public final ConstraintLayout constraintLayoutProfile;
    @NonNull public final TextView textViewNameStudentMyProfile;
    @NonNull public final TextView textViewNimStudentMyProfile;
    @NonNull public final TextView textViewProgramStudent;
    @NonNull public final TextView textViewExpertiseStudent;
    @NonNull public final TextView textViewTermsStudent;
    @NonNull public final TextView textViewSemesterStudent;
    @NonNull public final TextView textViewMentorStudent;
    @NonNull public final TextView textViewPromotorStudent;
    @NonNull public final TextView textViewCoPromotor1Student;
    @NonNull public final TextView textViewCoPromotor2Student;

    /**
     * No checks run here, so a binding built directly may hold views from different screens.
     */
    public StudentProfileBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar toolbar,
            @NonNull ConstraintLayout constraintLayoutProfile,
            @NonNull TextView textViewNameStudentMyProfile,
            @NonNull TextView textViewNimStudentMyProfile, @NonNull TextView textViewProgramStudent,
            @NonNull TextView textViewExpertiseStudent, @NonNull TextView textViewTermsStudent,
            @NonNull TextView textViewSemesterStudent, @NonNull TextView textViewMentorStudent,
            @NonNull TextView textViewPromotorStudent, @NonNull TextView textViewCoPromotor1Student,
            @NonNull TextView textViewCoPromotor2Student) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.constraintLayoutProfile = constraintLayoutProfile;
        this.textViewNameStudentMyProfile = textViewNameStudentMyProfile;
        this.textViewNimStudentMyProfile = textViewNimStudentMyProfile;
        this.textViewProgramStudent = textViewProgramStudent;
        this.textViewExpertiseStudent = textViewExpertiseStudent;
        this.textViewTermsStudent = textViewTermsStudent;
        this.textViewSemesterStudent = textViewSemesterStudent;
        this.textViewMentorStudent = textViewMentorStudent;
        this.textViewPromotorStudent = textViewPromotorStudent;
        this.textViewCoPromotor1Student = textViewCoPromotor1Student;
        this.textViewCoPromotor2Student = textViewCoPromotor2Student;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static StudentProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no layout parameters are made for the root until it is added
        // somewhere.
        return bind(inflater.inflate(R.layout.activity_student_profile, null, false));
    }

    @NonNull
    public static StudentProfileBinding bind(@NonNull View rootView) {
        // Index 0 is the Toolbar, index 1 the inner ConstraintLayout, and indices 2 to 11 are
        // TextViews. Any reordering must match the casts below.
        int[] ids = {R.id.toolbar, R.id.constraintLayout_profile,
                R.id.textView_name_student_my_profile, R.id.textView_nim_student_my_profile,
                R.id.textView_program_student, R.id.textView_expertise_student,
                R.id.textView_terms_student, R.id.textView_semester_student,
                R.id.textView_mentor_student, R.id.textView_promotor_student,
                R.id.textView_co_promotor1_student, R.id.textView_co_promotor2_student};
        // One slot per id; views[i] always corresponds to ids[i].
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // The lookup covers the root and all descendants. A null here ends bind before any
            // later id is tried.
            views[i] = rootView.findViewById(ids[i]);
            if (views[i] == null) {
                // For example, with textView_co_promotor1_student absent, indices 0 to 9 fill,
                // index 10 fails, and that id's resource name is reported.
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        // A root that is not a ConstraintLayout, or a view whose type differs from its cast,
        // throws a ClassCastException at this call.
        return new StudentProfileBinding((ConstraintLayout) rootView, (Toolbar) views[0],
                (ConstraintLayout) views[1], (TextView) views[2], (TextView) views[3],
                (TextView) views[4], (TextView) views[5], (TextView) views[6], (TextView) views[7],
                (TextView) views[8], (TextView) views[9], (TextView) views[10],
                (TextView) views[11]);
    }
}
