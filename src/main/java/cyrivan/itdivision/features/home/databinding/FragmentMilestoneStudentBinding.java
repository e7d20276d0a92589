/*
 * Looks up the nine views of the student milestone layout once and keeps them as final fields.
 * inflate builds the layout, adds it to parent only when asked, and then calls bind. bind checks
 * each child id in turn and either builds the object or throws, naming the first id it could not
 * find. The layout root must be a LinearLayout, because bind casts it.
 */
package cyrivan.itdivision.features.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cyrivan.itdivision.dissertation.R;

/**
 * Binds fragment_milestone_student: the current milestone card, the milestone list and the footer
 * note of the student home.
 */
public final class FragmentMilestoneStudentBinding implements ViewBinding {
  /**
   * The inflated layout root itself, which getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout containerView;

  @NonNull
  public final RecyclerView recyclerViewMilestoneFragmentMilestone;

  @NonNull
  public final TextView textViewCurrentMilestoneFragmentMilestone;

  @NonNull
  public final TextView textViewCurrentStepFragmentMilestone;

  @NonNull
  public final TextView textViewDateFragmentMilestone;

  @NonNull
  public final TextView textViewFooterInformation;

  @NonNull
  public final TextView textViewLabelFragmentMilestone;

  @NonNull
  public final TextView textViewStatus;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found
   * non-null.
   */
  private FragmentMilestoneStudentBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout containerView,
      @NonNull RecyclerView recyclerViewMilestoneFragmentMilestone,
      @NonNull TextView textViewCurrentMilestoneFragmentMilestone,
      @NonNull TextView textViewCurrentStepFragmentMilestone,
      @NonNull TextView textViewDateFragmentMilestone, @NonNull TextView textViewFooterInformation,
      @NonNull TextView textViewLabelFragmentMilestone, @NonNull TextView textViewStatus) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.recyclerViewMilestoneFragmentMilestone = recyclerViewMilestoneFragmentMilestone;
    this.textViewCurrentMilestoneFragmentMilestone = textViewCurrentMilestoneFragmentMilestone;
    this.textViewCurrentStepFragmentMilestone = textViewCurrentStepFragmentMilestone;
    this.textViewDateFragmentMilestone = textViewDateFragmentMilestone;
    this.textViewFooterInformation = textViewFooterInformation;
    this.textViewLabelFragmentMilestone = textViewLabelFragmentMilestone;
    this.textViewStatus = textViewStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMilestoneStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed because inflate with true would return parent instead of the new root, and
    // bind would then search the wrong view. parent still supplies the layout parameters, and
    // addView below attaches the layout when asked.
    View root = inflater.inflate(R.layout.fragment_milestone_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMilestoneStudentBinding bind(@NonNull View rootView) {
    // Every view is required; the first one missing is reported by its resource name.
    int id;
    // A labelled block: each failed lookup breaks out with id still holding the missing view's id,
    // which skips the return and reaches the throw.
    missingId: {
      id = R.id.containerView;
      ConstraintLayout containerView = rootView.findViewById(id);
      if (containerView == null) {
        break missingId;
      }

      // For example, if containerView is found but this list is not, id stays
      // R.id.recyclerView_milestone_fragment_milestone and the exception names that resource.
      id = R.id.recyclerView_milestone_fragment_milestone;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView_current_milestone_fragment_milestone;
      TextView currentMilestone = rootView.findViewById(id);
      if (currentMilestone == null) {
        break missingId;
      }

      id = R.id.textView_current_step_fragment_milestone;
      TextView currentStep = rootView.findViewById(id);
      if (currentStep == null) {
        break missingId;
      }

      id = R.id.textView_date_fragment_milestone;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.textView_footer_information;
      TextView footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.textView_label_fragment_milestone;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.textView_status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; bind on any other root throws
      // ClassCastException.
      return new FragmentMilestoneStudentBinding((LinearLayout) rootView, containerView,
          recyclerView, currentMilestone, currentStep, date, footer, label, status);
    }
    // getResourceName turns the numeric id into its package:type/name text, so the message names
    // the view instead of a bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
