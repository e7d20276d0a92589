/*
 * Forwards a tap on a requirement's file name to the owning adapter's onUploadClick, passing the
 * attachment's request code and file name. It substitutes "00" and "Unknown" for either value when
 * it is missing.
 */
package app.milestone.requirement

import android.view.View
import cyrivan.itdivision.features.student.milestone.model.cyrira1.solmedex.Requirement

/**
 * Listener for the file name container of a requirement item.
 */
class RequirementClickListener(
  private val holder: RequirementAdapter.RequirementViewHolder,
  private val requirement: Requirement
) : View.OnClickListener {
  override fun onClick(v: View?) {
    holder.adapter.onUploadClick?.invoke(
        requirement.attachment?.requestCode ?: "00",
        requirement.attachment?.filename ?: "Unknown"
    )
  }

}
