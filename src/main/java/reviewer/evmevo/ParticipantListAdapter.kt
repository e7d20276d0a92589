/*
 * Each bind casts the holder to ParticipantViewHolder and takes the participant at that position
 * from `items`. It writes name and nim through orDash and attaches a new ParticipantClickListener
 * that holds both the holder and the participant. Holders are built only in onCreateViewHolder
 * from the shared student list item binding.
 */
package reviewer.evmevo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util.text.orDash
import app.ui.bind.item.StudentListItemBinding as ItemListStudentBinding
import cyrivan.itdivision.features.lecturer.reviewer.model.evmevo.Participant

/**
 * Lists evmevo participants by name and nim. Tapping a row shows the name in a toast.
 */
class ParticipantListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // items
    var items: MutableList<Participant> = arrayListOf()

    /**
     * The count follows the public `items` list, so any code that replaces or changes it must
     * notify the adapter.
     */
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder builds only ParticipantViewHolder.
        with(holder as ParticipantViewHolder) {
            val participant = items[position]
            nameView.text = participant.fullname.orDash()
            nimView.text = participant.nim.orDash()
            // Replaces the listener left on this recycled row by its previous bind.
            layout.setOnClickListener(ParticipantClickListener(this, participant))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return run {
            // The row is inflated detached from the parent, because RecyclerView attaches it
            // itself.
            val binding = ItemListStudentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ParticipantViewHolder(binding)
        }
    }

    /**
     * Class view holder
     */
    class ParticipantViewHolder(itemViewBinding: ItemListStudentBinding) : RecyclerView.ViewHolder(itemViewBinding.root) {
        /**
         * These views are looked up once per holder, so binding does no view lookups.
         */
        val layout = itemViewBinding.constraintLayoutItem
        val nameView = itemViewBinding.textViewStudentName
        val nimView = itemViewBinding.textViewStudentNim
    }

}
