/*
 * Lists SPQCListModel items as rows with a title, the first reviewer's name and code, and a
 * colored status chip. onBindViewHolder maps the status to a chip background, a text color and a
 * label. It stores the background and color on the holder, then applies all three to the status
 * view. Each row's tap goes to SpqcClickListener, which opens the detail screen for that item.
 */
package app.milestone.review2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.bind.item.SpQcItemBinding as ItemListSpQcBinding
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.milestone.model.researchproposalexam.sp_qc.SPQCListModel
import app.util.text.toDisplayText

class SpqcAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    var spqcs: MutableList<SPQCListModel> = mutableListOf()

    override fun getItemCount(): Int = spqcs.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val spqcHolder = holder as SpqcViewHolder
        val spqc = spqcs[position]
        // Status matches case-insensitively. "passed" shows a green "Passed", "rejected" a red
        // "Need Revised", and "rescheduled" a grey "Rescheduled". Any other value shows a yellow
        // "Waiting".
        val status: String = if(spqc.status.equals("Passed", true)){
            spqcHolder.statusChipRes = R.drawable.chip_green
            spqcHolder.statusColor = ContextCompat.getColor(spqcHolder.itemView.context, R.color.colorGreen)
            "Passed"
        }
        else if(spqc.status.equals("Rejected", true)){
            spqcHolder.statusChipRes = R.drawable.chip_red
            spqcHolder.statusColor = ContextCompat.getColor(spqcHolder.itemView.context, R.color.colorRed)
            "Need Revised"
        }
        else if(spqc.status.equals("Rescheduled", true)){
            spqcHolder.statusChipRes = R.drawable.chip_gray
            spqcHolder.statusColor = ContextCompat.getColor(spqcHolder.itemView.context, R.color.colorGrey)
            "Rescheduled"
        }
        else{
            spqcHolder.statusChipRes = R.drawable.chip_yellow
            spqcHolder.statusColor = ContextCompat.getColor(spqcHolder.itemView.context, R.color.colorYellow)
            "Waiting"
        }

        // The background and text color are set on every bind, so a recycled row does not keep an
        // earlier item's chip.
        spqcHolder.statusView.setBackgroundResource(spqcHolder.statusChipRes)
        spqcHolder.statusView.setTextColor(spqcHolder.statusColor)
        spqcHolder.statusView.text = status

        // Only the first reviewer is shown. A null or empty list yields null.
        val lecturerFullname = spqc.reviewers?.firstOrNull()?.lecturer?.fullname.toDisplayText()
        val lecturerCode = spqc.reviewers?.firstOrNull()?.lecturer?.lecturerCode.toDisplayText()

        spqcHolder.titleView.text = spqc.title
        // Name and code are always joined with " - ", whatever toDisplayText returns for missing
        // values.
        spqcHolder.lecturerView.text = "$lecturerFullname - $lecturerCode"

        spqcHolder.container.setOnClickListener(SpqcClickListener(spqcHolder, spqc))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemListSpQcBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SpqcViewHolder(binding)
    }

    inner class SpqcViewHolder(itemViewBinding: ItemListSpQcBinding): RecyclerView.ViewHolder(itemViewBinding.root){
        val container = itemViewBinding.constraintLayoutItem
        val titleView = itemViewBinding.textViewTitle
        val lecturerView = itemViewBinding.textViewLecturerName
        val statusView = itemViewBinding.textViewStatus

        /**
         * SpqcClickListener uses this context to start the detail activity.
         */
        val context = itemViewBinding.root.context

        /**
         * Both fields are overwritten on each bind before use; 0 only holds until the first bind.
         */
        var statusChipRes: Int = 0
        var statusColor: Int = 0
    }
}
