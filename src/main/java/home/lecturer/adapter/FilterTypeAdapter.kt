/*
 * Shows filter types as rows of radio buttons, with the checked flag kept on each model item
 * rather than in the views. Binding copies that flag onto the row's button. A row tap clears every
 * flag, sets the tapped one and redraws all rows, so after any tap exactly one type is checked.
 */
package home.lecturer.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import cyrivan.itdivision.dissertation.R
import app.ui.bind.item.RadioChoiceBinding as ItemRadioButtonBinding
import cyrivan.itdivision.features.home.lecturer.model.upcomingactivity.UpComingActivityFilterTypeModel

class FilterTypeAdapter() : RecyclerView.Adapter<ViewHolder>() {
    /**
     * No setter notifies the adapter, so changes made to this list need a separate notify call
     * before they show.
     */
    @JvmField var items = arrayListOf<UpComingActivityFilterTypeModel>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val holderX = (holder as FilterTypeAdapter.FilterViewHolder)
        val item = items[position]

        (holderX.group.getChildAt(0) as RadioButton).isChecked = item.isChecked
        holderX.button.text = item.name
        // Only one filter type can be checked at a time.
        holderX.root.setOnClickListener {
            items.forEach { it.isChecked = false }
            items[position].isChecked = true
            notifyDataSetChanged()
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflates by layout resource and binds afterwards, unlike the upcoming adapters, which
        // inflate through the binding class.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_radio_button, parent, false)
        val binding = ItemRadioButtonBinding.bind(view)
        return FilterViewHolder(binding)
    }

    inner class FilterViewHolder(itemView : ItemRadioButtonBinding) : ViewHolder(itemView.root) {
        val root : ConstraintLayout = itemView.constraintLayoutItem
        val group : RadioGroup = itemView.radioGroup
        val button : RadioButton = itemView.radioButtonType
    }
}
