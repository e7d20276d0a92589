/*
 * Renders three streams of the student DRM detail screen into the views of
 * EvmevoStudentDRMDetailActivity, with one instance per stream and the branch passed at
 * construction. The role stream shows or hides the academic-term label and value. The loading
 * stream only shows the skeleton. The detail stream fills the status chip, title, term, location,
 * date, time and reviewer, refills three adapters, then hides the skeleton, so the skeleton stays
 * up until a detail model arrives. Each view field is read from the activity at the moment it is
 * needed, and a null one throws UninitializedPropertyAccessException at that point.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import app.evmevo.adapter.ArrowPresenterAdapter;
import app.evmevo.adapter.ParticipantAdapter;
import app.evmevo.adapter.PresenterAdapter;
import cyrivan.itdivision.dissertation.R;
import cyrivan.itdivision.features.student.detail.model.AcademicTerm;
import cyrivan.itdivision.features.student.milestone.model.Participant;
import cyrivan.itdivision.features.student.milestone.model.Presenter;
import cyrivan.itdivision.features.student.milestone.model.evmevo.EvmevoDetailStudentDRMModel;
import cyrivan.itdivision.features.student.milestone.view.evmevo.drm.EvmevoStudentDRMDetailActivity;
import app.state.Role;
import core.skeleton.loader.SkeletonLoader;
import app.util.view.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.List;

/**
 * Observer shared by several streams of EvmevoStudentDRMDetailActivity. The branch fixes the
 * cast of each value, so a mismatched branch throws ClassCastException. Numbering differs from
 * SpfDetailObserver: here 0 is the role, 1 is loading and 2 is the details.
 */
public final class EvmevoDetailObserver2<T> implements Observer<T> {
    /**
     * Stream selector fixed at construction; any value outside 0 to 2 falls to the default case on
     * the first delivered value.
     */
    public final int branch;
    /**
     * Owner of the views, held as Object and cast inside each branch, so it must be an
     * EvmevoStudentDRMDetailActivity whichever branch is chosen.
     */
    public final Object target;

    public EvmevoDetailObserver2(int branch, Object target) {
        this.branch = branch;
        this.target = target;
    }

    @Override
    public final void onChanged(T t) {
        // branch selects which of the activity's LiveData streams this observer renders
        switch (this.branch) {
            case 0:
                // DsnRole shows both term views and MhsRole hides them; any other role leaves
                // their visibility as it already was.
                Role role = (Role) t;
                View textViewAcademicTermPlaceHolder;
                View textViewAcadeicTerms;
                if (Intrinsics.areEqual(role, Role.DsnRole.INSTANCE)) {
                    textViewAcademicTermPlaceHolder = ((EvmevoStudentDRMDetailActivity) this.target).textViewAcademicTermPlaceHolder;
                    if (textViewAcademicTermPlaceHolder == null) {
                        // The Kotlin helper always throws, so setVisibility below is never reached
                        // with a null view.
                        Intrinsics.throwUninitializedPropertyAccessException("textViewAcademicTermPlaceHolder");
                    }

                    textViewAcademicTermPlaceHolder.setVisibility(View.VISIBLE);
                    textViewAcadeicTerms = ((EvmevoStudentDRMDetailActivity) this.target).textViewAcadeicTerms;
                    if (textViewAcadeicTerms == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("textViewAcadeicTerms");
                    }

                    textViewAcadeicTerms.setVisibility(View.VISIBLE);
                } else if (Intrinsics.areEqual(role, Role.MhsRole.INSTANCE)) {
                    textViewAcademicTermPlaceHolder = ((EvmevoStudentDRMDetailActivity) this.target).textViewAcademicTermPlaceHolder;
                    if (textViewAcademicTermPlaceHolder == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("textViewAcademicTermPlaceHolder");
                    }

                    textViewAcademicTermPlaceHolder.setVisibility(View.GONE);
                    textViewAcadeicTerms = ((EvmevoStudentDRMDetailActivity) this.target).textViewAcadeicTerms;
                    if (textViewAcadeicTerms == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("textViewAcadeicTerms");
                    }

                    textViewAcadeicTerms.setVisibility(View.GONE);
                }
                break;
            case 1:
                // Only true shows the skeleton; false does nothing here, because hiding is done at
                // the end of the detail branch.
                if (((Boolean) t).booleanValue()) {
                    SkeletonLoader skeleton = ((EvmevoStudentDRMDetailActivity) this.target).skeleton;
                    if (skeleton == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("skeleton");
                    }

                    skeleton.showSkeleton();
                }
                break;
            case 2:
                EvmevoDetailStudentDRMModel model = (EvmevoDetailStudentDRMModel) t;
                EvmevoStudentDRMDetailActivity activity = (EvmevoStudentDRMDetailActivity) this.target;
                String status = model.getStatus();
                TextView textViewStatus;
                // Status is compared ignoring case, so "VERIFIED" takes this branch; a null or
                // unlisted status matches none, calls neither apply method and leaves the chip
                // text, color and background unchanged.
                if (StringsKt.equals(status, "Verified", true)) {
                    // Verified and Failed both call applyFinishedStatus, while Scheduled and
                    // Rescheduled call applyScheduledStatus; within each pair only the chip text,
                    // color and drawable differ.
                    activity.applyFinishedStatus();
                    textViewStatus = activity.textViewStatus;
                    if (textViewStatus == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("textViewStatus");
                    }

                    textViewStatus.setText("Verified");
                    textViewStatus.setTextColor(ContextCompat.getColor(activity, R.color.colorGreen));
                    textViewStatus.setBackgroundResource(R.drawable.chip_green);
                } else if (StringsKt.equals(status, "Scheduled", true)) {
                    activity.applyScheduledStatus();
                    textViewStatus = activity.textViewStatus;
                    if (textViewStatus == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("textViewStatus");
                    }

                    textViewStatus.setText("Scheduled");
                    textViewStatus.setTextColor(ContextCompat.getColor(activity, R.color.colorYellow));
                    textViewStatus.setBackgroundResource(R.drawable.chip_yellow);
                } else if (StringsKt.equals(status, "Failed", true)) {
                    activity.applyFinishedStatus();
                    textViewStatus = activity.textViewStatus;
                    if (textViewStatus == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("textViewStatus");
                    }

                    textViewStatus.setText("Failed");
                    textViewStatus.setTextColor(ContextCompat.getColor(activity, R.color.colorRed));
                    textViewStatus.setBackgroundResource(R.drawable.chip_red);
                } else if (StringsKt.equals(status, "Rescheduled", true)) {
                    activity.applyScheduledStatus();
                    textViewStatus = activity.textViewStatus;
                    if (textViewStatus == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("textViewStatus");
                    }

                    textViewStatus.setText("Rescheduled");
                    textViewStatus.setTextColor(ContextCompat.getColor(activity, R.color.colorGrey));
                    textViewStatus.setBackgroundResource(R.drawable.chip_gray);
                }

                // Reassigns the same target, so the field writes below go to the same activity the
                // status block used.
                activity = (EvmevoStudentDRMDetailActivity) this.target;
                TextView textView = activity.textViewTitle;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("textViewTitle");
                }

                textView.setText(ViewUtils.displayText(model.getTitle()));
                textView = activity.textViewAcadeicTerms;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("textViewAcadeicTerms");
                }

                AcademicTerm academicTerm = model.getAcademicTerm();
                // A missing academic term hands null to displayText instead of dereferencing it.
                String txtAcadTerms = academicTerm != null ? academicTerm.getName() : null;
                textView.setText(ViewUtils.displayText(txtAcadTerms));
                textView = activity.textViewLocation;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("textViewLocation");
                }

                textView.setText(ViewUtils.displayText(model.getLocation()));
                textView = activity.textViewDate;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("textViewDate");
                }

                textView.setText(ViewUtils.formatLongDate(model.getDate()));
                textView = activity.textViewTime;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("textViewTime");
                }

                // Start and end are joined by " - "; for example, if formatTime returns 08:00 and
                // 10:00, the label reads 08:00 - 10:00.
                StringBuilder timeText = new StringBuilder();
                String startTime = ViewUtils.formatTime(model.getStartTime());
                String endTime = ViewUtils.formatTime(model.getEndTime());
                timeText.append(startTime);
                timeText.append(" - ");
                timeText.append(endTime);
                textView.setText(timeText.toString());
                TextView textViewReviewerName;
                // getReviewer() is called on directly, so a model with a null reviewer throws here
                // after the fields above have already been set.
                if (model.getReviewer().isCurrentLecturer()) {
                    textViewReviewerName = activity.textViewReviewerName;
                    if (textViewReviewerName == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("textViewReviewerName");
                    }

                    textViewReviewerName.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
                    textViewReviewerName.setTypeface(Typeface.DEFAULT_BOLD);
                    // The current lecturer gets the primary color, bold type and a " (You)"
                    // suffix: fullname F and code C give "F - C (You)".
                    StringBuilder reviewerText = new StringBuilder();
                    reviewerText.append(ViewUtils.displayText(model.getReviewer().getFullname()));
                    reviewerText.append(" - ");
                    reviewerText.append(ViewUtils.displayText(model.getReviewer().getLecturerCode()));
                    reviewerText.append(" (You)");
                    textViewReviewerName.setText(reviewerText.toString());
                } else {
                    textViewReviewerName = activity.textViewReviewerName;
                    if (textViewReviewerName == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("textViewReviewerName");
                    }

                    // The else branch sets color and typeface back explicitly, so a view that
                    // showed the current lecturer earlier does not keep the bold style.
                    textViewReviewerName.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimaryText));
                    textViewReviewerName.setTypeface(Typeface.DEFAULT);
                    StringBuilder reviewerText = new StringBuilder();
                    reviewerText.append(ViewUtils.displayText(model.getReviewer().getFullname()));
                    reviewerText.append(" - ");
                    reviewerText.append(ViewUtils.displayText(model.getReviewer().getLecturerCode()));
                    textViewReviewerName.setText(reviewerText.toString());
                }

                // Each adapter's own list is cleared and refilled, then the whole adapter is
                // notified; the presenter list feeds both presenterAdapter and
                // arrowPresenterAdapter.
                PresenterAdapter presenterAdapter = ((EvmevoStudentDRMDetailActivity) this.target).presenterAdapter;
                List<Presenter> presenters = model.getPresenters();
                presenterAdapter.getPresenters().clear();
                presenterAdapter.getPresenters().addAll(presenters);
                presenterAdapter.notifyDataSetChanged();
                ParticipantAdapter participantAdapter = ((EvmevoStudentDRMDetailActivity) this.target).participantAdapter;
                List<Participant> participants = model.getParticipants();
                participantAdapter.getParticipants().clear();
                participantAdapter.getParticipants().addAll(participants);
                participantAdapter.notifyDataSetChanged();
                ArrowPresenterAdapter arrowPresenterAdapter = ((EvmevoStudentDRMDetailActivity) this.target).arrowPresenterAdapter;
                List<Presenter> arrowPresenters = model.getPresenters();
                arrowPresenterAdapter.getPresenters().clear();
                arrowPresenterAdapter.getPresenters().addAll(arrowPresenters);
                arrowPresenterAdapter.notifyDataSetChanged();
                // Hidden last, so the skeleton covers the screen until every text field and
                // adapter above has been updated.
                SkeletonLoader skeleton = ((EvmevoStudentDRMDetailActivity) this.target).skeleton;
                if (skeleton == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("skeleton");
                }

                skeleton.hideSkeleton();
                break;
            default:
                // throw null raises NullPointerException, so an observer built with an unknown
                // branch fails as soon as a value arrives.
                throw null;
        }

    }
}
