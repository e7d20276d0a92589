/*
 * Shows a list of documents as rows with underlined filenames in a RecyclerView. Each bound row
 * gets a DocumentClickListener that reaches back through the holder's adapter property to
 * onItemClick. Because of that, the callback is read when the row is tapped, not when it is bound.
 */
package app.detail.adapter

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.bind.item.DocumentItemBinding as ItemDocumentsBinding
import cyrivan.itdivision.features.student.detail.model.DocumentsListModel

class DocumentsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Assigning a new list does not notify the RecyclerView by itself; the item count and binding
     * read this field directly.
     */
    var documents: List<DocumentsListModel> = ArrayList()
    var onItemClick : ((filename: String, requestCode: String) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DocumentViewHolder(ItemDocumentsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return documents.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as DocumentViewHolder
        val item = documents[position]
        val spannableString = SpannableString(item.filename)
        // The span covers the whole filename; an empty filename gives a span from 0 to 0 that
        // underlines nothing.
        spannableString.setSpan(UnderlineSpan(), 0, spannableString.length, 0)
        holder.titleView.text = spannableString
        holder.layout.setOnClickListener(DocumentClickListener(holder, item))
    }

    inner class DocumentViewHolder(itemViewBinding: ItemDocumentsBinding): RecyclerView.ViewHolder(itemViewBinding.root) {
        val layout: ConstraintLayout = itemViewBinding.constraintLayoutItem
        val titleView: TextView = itemViewBinding.textViewDocumentsName

        // The adapter that owns this holder
        val adapter: DocumentsAdapter
            get() = this@DocumentsAdapter
    }
}
