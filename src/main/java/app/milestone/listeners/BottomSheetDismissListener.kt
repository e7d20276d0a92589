/*
 * Click listener that dismisses the given SearchLecturerFragment's bottom sheet dialog, whichever
 * view was clicked.
 */
package app.milestone.listeners

import android.view.View
import cyrivan.itdivision.features.student.milestone.view.SearchLecturerFragment

class BottomSheetDismissListener(val fragment: SearchLecturerFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.bottomSheetDialog.dismiss()
    }
}
