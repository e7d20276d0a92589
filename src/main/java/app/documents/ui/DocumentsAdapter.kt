/*
 * Shows documents as rows whose filename is underlined and reports a row tap through
 * onItemClickListener. Each bind attaches a new DocumentClickListener that holds that row's
 * document, and the holder reads the callback from the adapter when tapped.
 */
package app.documents.ui

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.bind.item.DocumentItemBinding
import cyrivan.itdivision.features.student.detail.model.DocumentsListModel

class DocumentsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives the filename first, then the request code.
     */
    var onItemClickListener: ((String, String) -> Unit)? = null
    /**
     * Edits appear on screen only after the adapter is notified.
     */
    @JvmField var documents = mutableListOf<DocumentsListModel>()

    override fun getItemCount(): Int {
        return documents.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only DocumentViewHolder.
        holder as DocumentViewHolder
        val document = documents[position]

        SpannableString(document.filename).run {
            // The underline spans the whole name, so an 8-character filename is underlined from 0
            // to 8.
            setSpan(UnderlineSpan(), 0, length, 0)
            holder.nameText.text = this
        }

        // A recycled holder gets a new listener here, so a tap reports the document bound to the
        // row at that moment.
        holder.container.setOnClickListener(
            DocumentClickListener(
                holder,
                document
            )
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // False because RecyclerView attaches the row view itself.
        val binding = DocumentItemBinding.inflate(inflater, parent, false)
        return DocumentViewHolder(binding)
    }

    inner class DocumentViewHolder(itemViewBinding: DocumentItemBinding) :
        RecyclerView.ViewHolder(itemViewBinding.root) {

        val container: ConstraintLayout = itemViewBinding.constraintLayout
        val nameText: TextView = itemViewBinding.nameTextView

        // Read from the adapter on each access, so a listener set later is still used.
        val onItemClickListener get() = this@DocumentsAdapter.onItemClickListener
    }
}
