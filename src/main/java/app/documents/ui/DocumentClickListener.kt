/*
 * Forwards a tap on a document row to the adapter's callback, passing the row's filename and
 * request code.
 */
package app.documents.ui

import android.view.View
import cyrivan.itdivision.features.student.detail.model.DocumentsListModel

internal class DocumentClickListener(private val viewHolder: DocumentsAdapter.DocumentViewHolder, private val document: DocumentsListModel) : View.OnClickListener {
    override fun onClick(view: View) {
        // If no callback is set, the tap does nothing.
        viewHolder.onItemClickListener?.invoke(document.filename, document.requestCode);
    }
}
