/*
 * Opens the student DRM detail screen for one bound row, passing the row model's id as the
 * "dataID" extra and starting the screen from the holder's context.
 */
package reviewer.evmevo

import android.content.Intent
import android.view.View
import cyrivan.itdivision.features.lecturer.reviewer.model.evmevo.EvmevoListStudentDRMModel
import cyrivan.itdivision.features.lecturer.reviewer.view.evmevo.ReviewerEvmevoStudentDRMDetailActivity

class EvmevoStudentClickListener(
    private val holder: EvmevoListAdapter.EvmevoViewHolder,
    private val model: EvmevoListStudentDRMModel
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Uses the context captured when the holder was created, not the context of the clicked
        // view.
        val context = holder.context
        val intent = Intent(context, ReviewerEvmevoStudentDRMDetailActivity::class.java)

        // The detail screen has to read this same key string to find the id.
        intent.putExtra("dataID", model.id)
        context.startActivity(intent)
    }

}
