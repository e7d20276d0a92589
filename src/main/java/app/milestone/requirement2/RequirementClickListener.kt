/*
 * Forwards a tap on a requirement's file name to the adapter's onAttachmentClick with the
 * attachment's request code and file name. It uses "00" and "Unknown" when either is missing.
 */
package app.milestone.requirement2

import android.view.View
import cyrivan.itdivision.features.student.milestone.model.researchproposalexam.sp_req.Requirement

class RequirementClickListener(private val holder: RequirementAdapter.RequirementViewHolder, private val requirement: Requirement): View.OnClickListener{
    override fun onClick(view: View) {
        val processAttachmentClick = holder.adapter.onAttachmentClick
        processAttachmentClick?.invoke(requirement.attachment?.requestCode ?: "00", requirement.attachment?.filename ?: "Unknown")
    }
}
