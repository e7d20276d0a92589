/*
 * Opens one of three lecturer list screens from the lecturer dashboard fragment when clicked. The
 * id fixed at construction picks upcoming activities, waiting advisory or waiting consultation.
 * Each branch builds an explicit Intent from the fragment's activity to that screen and starts it
 * through the fragment.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cyrivan.itdivision.features.home.lecturer.view.DashboardLecturerFragment;
import cyrivan.itdivision.features.home.lecturer.view.upcomingactivity.UpComingListActivity;
import cyrivan.itdivision.features.home.lecturer.view.waitingadvisory.WaitingAdvisoryListActivity;
import cyrivan.itdivision.features.home.lecturer.view.waitingconsultation.WaitingConsultationListActivity;

public final class DashboardLecturerClickListener implements View.OnClickListener {
    // 0: upcoming activities, 1: waiting advisory, 2: waiting consultation
    public final int id;
    /**
     * Cast to DashboardLecturerFragment on every click, so it must be that type or the click
     * throws ClassCastException.
     */
    public final Object fragment;

    public DashboardLecturerClickListener(int i, Object obj) {
        this.id = i;
        this.fragment = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.id;
        if (i != 0) {
            if (i == 1) {
                DashboardLecturerFragment dashboardLecturerFragment = (DashboardLecturerFragment) this.fragment;
                dashboardLecturerFragment.startActivity(new Intent(dashboardLecturerFragment.getActivity(), WaitingAdvisoryListActivity.class));
            } else if (i == 2) {
                DashboardLecturerFragment dashboardLecturerFragment = (DashboardLecturerFragment) this.fragment;
                dashboardLecturerFragment.startActivity(new Intent(dashboardLecturerFragment.getActivity(), WaitingConsultationListActivity.class));
            } else {
                // Ids outside 0 to 2 throw NullPointerException instead of navigating.
                throw null;
            }
        } else {
            DashboardLecturerFragment dashboardLecturerFragment = (DashboardLecturerFragment) this.fragment;
            // Every branch passes the fragment's activity as the Intent context plus the target
            // class, with no extras.
            dashboardLecturerFragment.startActivity(new Intent(dashboardLecturerFragment.getActivity(), UpComingListActivity.class));
        }
    }
}
