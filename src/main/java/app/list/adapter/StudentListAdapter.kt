/*
 * Lists student participants, showing each one's full name and nim. Rows are set to not clickable.
 * Row views are inflated through the generated binding's inflate call, not looked up by hand. As
 * in the event adapter, assigning participants does not notify the RecyclerView.
 */
package app.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.bind.item.StudentListItemBinding as ItemListStudentBinding
import cyrivan.itdivision.features.student.detail.model.StudentParticipant
import java.util.ArrayList

class StudentListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var participants: List<StudentParticipant> = ArrayList()

    class StudentViewHolder(itemViewBinding: ItemListStudentBinding) :
        RecyclerView.ViewHolder(itemViewBinding.root) {
        val layout: ConstraintLayout = itemViewBinding.constraintLayoutItem
        val nameView: TextView = itemViewBinding.textViewStudentName
        val nimView: TextView = itemViewBinding.textViewStudentNim
    }

    override fun getItemCount(): Int {
        return participants.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only returns StudentViewHolder.
        val holderObj = holder as StudentViewHolder
        val student = participants[position]
        // This is set again on every bind, so a recycled row can never stay clickable.
        holderObj.layout.setClickable(false)
        holderObj.nameView.text = student.fullname
        holderObj.nimView.text = student.nim
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding = ItemListStudentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StudentViewHolder(itemBinding)
    }
}
