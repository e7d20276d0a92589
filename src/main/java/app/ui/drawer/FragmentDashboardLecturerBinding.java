/*
 * Collects the thirteen child views of the lecturer dashboard under its scrolling root: three
 * show-more buttons, three lists, three empty texts and four counters. inflate creates the layout,
 * optionally adds it to a parent, and then hands off to bind. Both entry points therefore share
 * the same lookups and the same failure. bind checks the children group by group and builds the
 * binding through the private constructor only after all of them are found. The binding only holds
 * references; filling the lists, counters and empty texts is left to its callers.
 */
package app.ui.drawer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cyrivan.itdivision.dissertation.R;

/**
 * Binds fragment_dashboard_lecturer: four counters and the upcoming, advisory and consultation
 * lists, each with its "show more" button and empty text.
 */
public final class FragmentDashboardLecturerBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final Button buttonShowMoreUpComingActivity;

  @NonNull
  public final Button buttonShowMoreWaitingAdvisory;

  @NonNull
  public final Button buttonShowMoreWaitingConsultation;

  @NonNull
  public final RecyclerView recyclerViewUpcomingActivityFragmentDashboard;

  @NonNull
  public final RecyclerView recyclerViewWaitingAdvisoryFragmentDashboard;

  @NonNull
  public final RecyclerView recyclerViewWaitingConsultationFragmentDashboard;

  @NonNull
  public final TextView textViewEmptyUpComingActivity;

  @NonNull
  public final TextView textViewEmptyWaitingAdvisoryActivity;

  @NonNull
  public final TextView textViewEmptyWaitingConsultationActivity;

  @NonNull
  public final TextView textViewNumberAcademicCounselorFragmentDashboard;

  @NonNull
  public final TextView textViewNumberPengujiDashboard;

  @NonNull
  public final TextView textViewNumberPromotorDashboard;

  @NonNull
  public final TextView textViewNumberReviewerDashboard;

  /**
   * Private, so instances come only from bind, and every field refers to a view found under one
   * inflated root.
   */
  private FragmentDashboardLecturerBinding(@NonNull NestedScrollView rootView,
      @NonNull Button buttonShowMoreUpComingActivity, @NonNull Button buttonShowMoreWaitingAdvisory,
      @NonNull Button buttonShowMoreWaitingConsultation,
      @NonNull RecyclerView recyclerViewUpcomingActivityFragmentDashboard,
      @NonNull RecyclerView recyclerViewWaitingAdvisoryFragmentDashboard,
      @NonNull RecyclerView recyclerViewWaitingConsultationFragmentDashboard,
      @NonNull TextView textViewEmptyUpComingActivity,
      @NonNull TextView textViewEmptyWaitingAdvisoryActivity,
      @NonNull TextView textViewEmptyWaitingConsultationActivity,
      @NonNull TextView textViewNumberAcademicCounselorFragmentDashboard,
      @NonNull TextView textViewNumberPengujiDashboard,
      @NonNull TextView textViewNumberPromotorDashboard,
      @NonNull TextView textViewNumberReviewerDashboard) {
    this.rootView = rootView;
    this.buttonShowMoreUpComingActivity = buttonShowMoreUpComingActivity;
    this.buttonShowMoreWaitingAdvisory = buttonShowMoreWaitingAdvisory;
    this.buttonShowMoreWaitingConsultation = buttonShowMoreWaitingConsultation;
    this.recyclerViewUpcomingActivityFragmentDashboard = recyclerViewUpcomingActivityFragmentDashboard;
    this.recyclerViewWaitingAdvisoryFragmentDashboard = recyclerViewWaitingAdvisoryFragmentDashboard;
    this.recyclerViewWaitingConsultationFragmentDashboard = recyclerViewWaitingConsultationFragmentDashboard;
    this.textViewEmptyUpComingActivity = textViewEmptyUpComingActivity;
    this.textViewEmptyWaitingAdvisoryActivity = textViewEmptyWaitingAdvisoryActivity;
    this.textViewEmptyWaitingConsultationActivity = textViewEmptyWaitingConsultationActivity;
    this.textViewNumberAcademicCounselorFragmentDashboard = textViewNumberAcademicCounselorFragmentDashboard;
    this.textViewNumberPengujiDashboard = textViewNumberPengujiDashboard;
    this.textViewNumberPromotorDashboard = textViewNumberPromotorDashboard;
    this.textViewNumberReviewerDashboard = textViewNumberReviewerDashboard;
  }

  /**
   * Declared to return NestedScrollView rather than View, so callers get the scroll container
   * without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardLecturerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout parameters here; whether the root is added depends
    // on the flag below.
    View root = inflater.inflate(R.layout.fragment_dashboard_lecturer, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    // Routing through bind means a layout lacking any required view fails the same way whether it
    // came from inflate or from elsewhere.
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardLecturerBinding bind(@NonNull View rootView) {
    // Every view is required; the first one missing is reported by its resource name.
    int id;
    // The locals here use short names and reach the fields only by position in the constructor
    // call. Seven arguments are TextViews, so reordering them there would swap views with no
    // exception.
    missingId: {
      // The order is buttons, then lists, then empty texts, then counters. When several views are
      // absent, the earliest in this order is the one reported.
      id = R.id.button_show_more_up_coming_activity;
      Button showMoreUpComing = rootView.findViewById(id);
      if (showMoreUpComing == null) {
        break missingId;
      }

      id = R.id.button_show_more_waiting_advisory;
      Button showMoreAdvisory = rootView.findViewById(id);
      if (showMoreAdvisory == null) {
        break missingId;
      }

      id = R.id.button_show_more_waiting_consultation;
      Button showMoreConsultation = rootView.findViewById(id);
      if (showMoreConsultation == null) {
        break missingId;
      }

      id = R.id.recyclerView_upcoming_activity_fragment_dashboard;
      RecyclerView upComingList = rootView.findViewById(id);
      if (upComingList == null) {
        break missingId;
      }

      id = R.id.recyclerView_waiting_advisory_fragment_dashboard;
      RecyclerView advisoryList = rootView.findViewById(id);
      if (advisoryList == null) {
        break missingId;
      }

      id = R.id.recyclerView_waiting_consultation_fragment_dashboard;
      RecyclerView consultationList = rootView.findViewById(id);
      if (consultationList == null) {
        break missingId;
      }

      id = R.id.textView_empty_up_coming_activity;
      TextView emptyUpComing = rootView.findViewById(id);
      if (emptyUpComing == null) {
        break missingId;
      }

      id = R.id.textView_empty_waiting_advisory_activity;
      TextView emptyAdvisory = rootView.findViewById(id);
      if (emptyAdvisory == null) {
        break missingId;
      }

      id = R.id.textView_empty_waiting_consultation_activity;
      TextView emptyConsultation = rootView.findViewById(id);
      if (emptyConsultation == null) {
        break missingId;
      }

      // The four counter views are checked last. A layout missing only a counter still gets past
      // all nine list-related checks first.
      id = R.id.textView_number_academic_counselor_fragment_dashboard;
      TextView numberAcademicCounselor = rootView.findViewById(id);
      if (numberAcademicCounselor == null) {
        break missingId;
      }

      id = R.id.textView_number_penguji_dashboard;
      TextView numberPenguji = rootView.findViewById(id);
      if (numberPenguji == null) {
        break missingId;
      }

      id = R.id.textView_number_promotor_dashboard;
      TextView numberPromotor = rootView.findViewById(id);
      if (numberPromotor == null) {
        break missingId;
      }

      id = R.id.textView_number_reviewer_dashboard;
      TextView numberReviewer = rootView.findViewById(id);
      if (numberReviewer == null) {
        break missingId;
      }

      // rootView must be a NestedScrollView for this cast, which ties bind to the root element of
      // fragment_dashboard_lecturer.
      return new FragmentDashboardLecturerBinding((NestedScrollView) rootView, showMoreUpComing,
          showMoreAdvisory, showMoreConsultation, upComingList, advisoryList, consultationList,
          emptyUpComing, emptyAdvisory, emptyConsultation, numberAcademicCounselor, numberPenguji,
          numberPromotor, numberReviewer);
    }
    // For example, without textView_number_promotor_dashboard the first eleven checks pass, the
    // twelfth breaks with id at that view, and the message gives its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
