/*
 * Forwards a tap on a requirement's file name row to the adapter's attachmentListener, if one is
 * set. It reads the attachment from the requirement captured at bind time.
 */
package app.student.researchresult.ui

import android.view.View
import cyrivan.itdivision.features.student.milestone.model.researchresultexam.shp_req.Requirement

class RequirementAttachmentClickListener(
    private val viewHolder: RequirementAdapter.RequirementViewHolder,
    private val adapter: RequirementAdapter,
    private val requirement: Requirement
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // When the attachment or its fields are null, the fallbacks "00" and "Unknown" are passed
        // instead.
        adapter.attachmentListener?.invoke(
            requirement.attachment?.requestCode ?: "00",
            requirement.attachment?.filename ?: "Unknown"
        )
    }
}
