/*
 * Handles a tap on an upcoming-activity item. It logs the student's access ID, then dispatches on
 * the item's milestoneID to one navigator method. Each method receives the activity and the item's
 * id. A code not listed in the when, including an empty one, triggers no navigation.
 */
package app.lecturer.upcomingactivity.listeners

import app.util.Logger
import cyrivan.itdivision.features.home.lecturer.model.upcomingactivity.DataUpComingActivityModel
import cyrivan.itdivision.features.home.lecturer.view.upcomingactivity.UpComingListActivity

class UpComingItemClickListener(private val activity: UpComingListActivity): (DataUpComingActivityModel) -> Unit {
    override fun invoke(activityModel: DataUpComingActivityModel) {
        Logger.put("Student Access ID", activityModel.student.accessID)
        // The codes are matched exactly and case-sensitively, so "shp" does not match "SHP" and
        // nothing opens.
        when(activityModel.milestoneID){
            "SHP" -> activity.navigator.openDetails(activity, activityModel.id)
            "SPSM" -> activity.navigator.showDialog(activity, activityModel.id)
            "DS" -> activity.navigator.trackAction(activity, activityModel.id)
            "SPF" -> activity.navigator.replaceSidebar(activity, activityModel.id)
            "STB" -> activity.navigator.saveState(activity, activityModel.id)
            "STT" -> activity.navigator.showError(activity, activityModel.id)
            "SP" -> activity.navigator.openCategory(activity, activityModel.id)
            "KLQM" -> {
                // Only this branch inspects the student. An acadOrg of "DRM" in any case, such as
                // "drm", calls openRegister. Any other value calls openShare.
                if (activityModel.student.acadOrg.equals("DRM", ignoreCase = true)) {
                    activity.navigator.openRegister(activity, activityModel.id)
                } else {
                    activity.navigator.openShare(activity, activityModel.id)
                }
            }
        }
    }
}
