/*
 * Closes the QC list activity when the view it is attached to is tapped.
 */
package app.dissertation.defense2.listeners

import android.view.View

import cyrivan.itdivision.features.student.milestone.view.cyrira2.stb_qc.STBQCListActivity

class FinishQcListClickListener(private val activity: STBQCListActivity) : View.OnClickListener{
    override fun onClick(v: View) {
        activity.finish()
    }
}
