/*
 * Passes a tapped requirement's attachment request code and filename to the adapter's
 * uploadClickListener, using "00" and "Unknown" when they are absent.
 */
package app.student.milestone.pelsato.adapter

import android.view.View
import cyrivan.itdivision.features.student.milestone.model.cyrira2.stb_req.Requirement

class RequirementAttachmentClickListener(private val holder: RequirementAdapter.RequirementViewHolder, private val requirement: Requirement) : View.OnClickListener {
    override fun onClick(v: View) {
        holder.adapter.uploadClickListener?.invoke(requirement.attachment?.requestCode ?: "00", requirement.attachment?.filename ?: "Unknown")
    }
}
