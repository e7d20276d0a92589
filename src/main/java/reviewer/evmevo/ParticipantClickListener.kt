/*
 * Shows the tapped participant's full name in a short toast, using the context of the holder's
 * item view.
 */
package reviewer.evmevo

import android.view.View
import android.widget.Toast
import app.util.text.makeToast
import cyrivan.itdivision.features.lecturer.reviewer.model.evmevo.Participant

class ParticipantClickListener(
        private val holder: ParticipantListAdapter.ParticipantViewHolder, private val participant: Participant
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Passes fullname as it is, without the orDash step used when the row is bound.
        holder.itemView.context.makeToast(participant.fullname, Toast.LENGTH_SHORT).show()
    }

}
