/*
 * Handles a tap on an advisory item in the waiting-advisory list. It first records the student's
 * full name and NIM with Logger. It then casts the activity's navigator value to FragmentNavigator
 * and opens a deep link from the item's name and id.
 */
package app.lecturer.advisory.listeners

import app.fragments.FragmentNavigator
import app.util.Logger
import cyrivan.itdivision.features.home.lecturer.model.waitingadvisory.DataAdvisoryModel
import cyrivan.itdivision.features.home.lecturer.view.waitingadvisory.WaitingAdvisoryListActivity

class AdvisoryItemClickListener(private val activity: WaitingAdvisoryListActivity): (DataAdvisoryModel) -> Unit {
    override fun invoke(advisoryModel: DataAdvisoryModel) {
        Logger.put("Current Student", advisoryModel.student.fullname)
        Logger.put("Student NIM", advisoryModel.student.nim)
        (activity.navigator.value as FragmentNavigator).openDeepLink(activity, advisoryModel.name, advisoryModel.id)
    }
}
