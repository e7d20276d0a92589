/*
 * Records the chosen status from the bottom sheet radio group: the checked button is looked up by
 * id, and its trimmed label becomes selectedStatus.
 */
package qualitycontrol.ui.listeners

import android.widget.RadioGroup
import cyrivan.itdivision.features.lecturer.reviewer.view.qualitycontrol.QualityControlActivity

class StatusRadioListener(private val activity: QualityControlActivity) : RadioGroup.OnCheckedChangeListener {
  override fun onCheckedChanged(radioGroup: RadioGroup, checkedId: Int) {
    with(activity) {
      radioButtonSelectedStatus =
        viewBottomSheet.findViewById(checkedId)
      selectedStatus = radioButtonSelectedStatus.text.toString().trim()
    }
  }
}
