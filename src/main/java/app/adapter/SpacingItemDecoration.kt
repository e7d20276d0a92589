/*
 * Gives every RecyclerView item `spacing` on the right and `verticalSpacing` above and below; the
 * left inset is also `spacing`, except that it is zero for adapter position 0 when includeEdge is
 * true.
 */
package app.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(
        private val spacing: Int,
        private val verticalSpacing: Int,
        private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (includeEdge) {
            // With spacing 8, neighbouring items end up 16 apart.
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.left = 0
            } else {
                outRect.left = spacing
            }
        } else {
            outRect.left = spacing
        }

        outRect.right = spacing
        outRect.bottom = verticalSpacing
        outRect.top = verticalSpacing
    }
}
