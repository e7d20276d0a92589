/*
 * Forwards a tap on a document row to its adapter's onItemClick callback with the row's filename
 * and request code; a null callback ignores the tap.
 */
package app.detail.adapter

import android.view.View
import cyrivan.itdivision.features.student.detail.model.DocumentsListModel

class DocumentClickListener(private val holder: DocumentsAdapter.DocumentViewHolder, private val document: DocumentsListModel) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.adapter.onItemClick?.invoke(document.filename, document.requestCode)
    }
}
