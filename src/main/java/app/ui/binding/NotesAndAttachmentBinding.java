/*
 * Inflates the notes-and-attachment activity layout and exposes its grading group, text fields and
 * toolbar as final fields. inflate checks a fixed sequence of fourteen ids, stops at the first one
 * absent and reports it by resource name; otherwise it hands every found view to the constructor.
 * The constructor fills the long-named fields and the short aliases from the same arguments, so
 * each alias and its long-named partner are one view object, and getRoot returns the root
 * constraint layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import cyrivan.itdivision.dissertation.R;

public final class NotesAndAttachmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Setting visibility on this ConstraintLayout Group applies it to every view the Group
     * references in the layout, so those views can be shown or hidden together.
     */
    @NonNull
    public final Group groupFileGradingResult;

    @NonNull
    public final TextView textViewFileName;

    @NonNull
    public final TextView textViewGradingResultOf;

    @NonNull
    public final TextView textViewGradingResultOfPlaceHolder;

    @NonNull
    public final TextView textViewLecturerName;

    @NonNull
    public final TextView textViewNotes;

    @NonNull
    public final TextView textViewPlaceHolderLecturer;

    @NonNull
    public final TextView textViewPlaceHolderScore;

    @NonNull
    public final TextView textViewReviewAndCommentPlaceHolder;

    @NonNull
    public final TextView textViewScore;

    @NonNull
    public final Toolbar toolbar;

    // The same views under the shorter names SymposiumDissertationNotesAndAttachmentActivity reads.
    @NonNull
    public final TextView lecturerPlaceholder, lecturerName, reviewPlaceholder, score, fileName, notes;

    public NotesAndAttachmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull Group groupFileGradingResult, @NonNull NestedScrollView nestedScrollView,
            @NonNull TextView textView3, @NonNull TextView textViewFileName,
            @NonNull TextView textViewGradingResultOf,
            @NonNull TextView textViewGradingResultOfPlaceHolder,
            @NonNull TextView textViewLecturerName, @NonNull TextView textViewNotes,
            @NonNull TextView textViewPlaceHolderLecturer,
            @NonNull TextView textViewPlaceHolderScore,
            @NonNull TextView textViewReviewAndCommentPlaceHolder, @NonNull TextView textViewScore,
            @NonNull Toolbar toolbar, @NonNull View view) {
        this.rootView = rootView;
        this.groupFileGradingResult = groupFileGradingResult;
        this.textViewFileName = textViewFileName;
        this.textViewGradingResultOf = textViewGradingResultOf;
        this.textViewGradingResultOfPlaceHolder = textViewGradingResultOfPlaceHolder;
        this.textViewLecturerName = textViewLecturerName;
        this.textViewNotes = textViewNotes;
        this.textViewPlaceHolderLecturer = textViewPlaceHolderLecturer;
        this.textViewPlaceHolderScore = textViewPlaceHolderScore;
        this.textViewReviewAndCommentPlaceHolder = textViewReviewAndCommentPlaceHolder;
        this.textViewScore = textViewScore;
        this.toolbar = toolbar;
        // Each alias takes the same argument as its long-named field, so text set through score
        // appears on textViewScore. Pointing one of a pair at a different argument would make code
        // that uses the two names update different views.
        this.lecturerPlaceholder = textViewPlaceHolderLecturer;
        this.lecturerName = textViewLecturerName;
        this.reviewPlaceholder = textViewReviewAndCommentPlaceHolder;
        this.score = textViewScore;
        this.fileName = textViewFileName;
        this.notes = textViewNotes;
    }

    /**
     * Returns the root that inflate cast and passed in, the view the caller places on screen.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static NotesAndAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not applied during inflation and the
        // returned view is not attached anywhere, so the caller must place it, for example with
        // setContentView.
        View rootView = inflater.inflate(R.layout.activity_notes_and_attachment, null, false);
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        // Lookups run in this order, so when several views are missing only the earliest is
        // reported: if textView_notes and textView_score are both absent, the message names
        // textView_notes.
        missingId: {
            id = R.id.group_file_grading_result;
            Group groupFileGradingResult = rootView.findViewById(id);
            if (groupFileGradingResult == null) {
                break missingId;
            }

            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = rootView.findViewById(id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.textView3;
            TextView textView3 = rootView.findViewById(id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.textView_file_name;
            TextView textViewFileName = rootView.findViewById(id);
            if (textViewFileName == null) {
                break missingId;
            }

            id = R.id.textView_grading_result_of;
            TextView textViewGradingResultOf = rootView.findViewById(id);
            if (textViewGradingResultOf == null) {
                break missingId;
            }

            id = R.id.textView_grading_result_of_place_holder;
            TextView textViewGradingResultOfPlaceHolder = rootView.findViewById(id);
            if (textViewGradingResultOfPlaceHolder == null) {
                break missingId;
            }

            id = R.id.textView_lecturer_name;
            TextView textViewLecturerName = rootView.findViewById(id);
            if (textViewLecturerName == null) {
                break missingId;
            }

            id = R.id.textView_notes;
            TextView textViewNotes = rootView.findViewById(id);
            if (textViewNotes == null) {
                break missingId;
            }

            id = R.id.textView_place_holder_lecturer;
            TextView textViewPlaceHolderLecturer = rootView.findViewById(id);
            if (textViewPlaceHolderLecturer == null) {
                break missingId;
            }

            id = R.id.textView_place_holder_score;
            TextView textViewPlaceHolderScore = rootView.findViewById(id);
            if (textViewPlaceHolderScore == null) {
                break missingId;
            }

            id = R.id.textView_review_and_comment_place_holder;
            TextView textViewReviewAndCommentPlaceHolder = rootView.findViewById(id);
            if (textViewReviewAndCommentPlaceHolder == null) {
                break missingId;
            }

            id = R.id.textView_score;
            TextView textViewScore = rootView.findViewById(id);
            if (textViewScore == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.view;
            View view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all fourteen lookups succeed, so a
            // layout whose root has another type fails with ClassCastException rather than with
            // the missing-view message.
            return new NotesAndAttachmentBinding((ConstraintLayout) rootView,
                    groupFileGradingResult, nestedScrollView, textView3, textViewFileName,
                    textViewGradingResultOf, textViewGradingResultOfPlaceHolder, textViewLecturerName,
                    textViewNotes, textViewPlaceHolderLecturer, textViewPlaceHolderScore,
                    textViewReviewAndCommentPlaceHolder, textViewScore, toolbar, view);
        }
        // This line is reached only through a break, with id holding the first missing view's id,
        // which getResourceName turns into a full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here means no binding is built while a view is missing, so a caller of inflate
        // gets either a complete binding or this exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
