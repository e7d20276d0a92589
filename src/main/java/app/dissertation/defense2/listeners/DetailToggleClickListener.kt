/*
 * When reviewer details are shown, a tap hides them and shows the lecturer list again. Otherwise
 * the tap closes the QC detail activity.
 */
package app.dissertation.defense2.listeners

import android.view.View

import cyrivan.itdivision.features.student.milestone.view.cyrira2.stb_qc.STBQCDetailActivity

class DetailToggleClickListener(private val activity: STBQCDetailActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        if (activity.isDetailShown) {
            // This flag is reset so that the next tap closes the activity.
            activity.isDetailShown = false
            activity.constraintLayoutListLecturer.visibility = View.VISIBLE
            activity.constraintLayoutDetailInformation.visibility = View.GONE
        } else {
            activity.finish()
        }
    }
}
