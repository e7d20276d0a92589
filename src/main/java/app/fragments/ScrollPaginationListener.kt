package app.fragments

import androidx.recyclerview.widget.RecyclerView

/**
 * [androidx.recyclerview.widget.RecyclerView.OnScrollListener] that invokes [block] when scrolling
 * stops with the last item of the list completely visible, unless that position was already
 * reported.
 *
 * @param block
 *      Receives the adapter position of the last item.
 */
class ScrollPaginationListener(private val block: (lastPosition: Int) -> Unit) :
    RecyclerView.OnScrollListener() {

    /**
     * Position last passed to block. A last row equal to it is not reported again, so stopping
     * repeatedly at the end fires once.
     */
    var lastPosition = -1

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        when (newState) {
            // screen state is idle and user stopped scrolling
            RecyclerView.SCROLL_STATE_IDLE -> {

                // Returns when there is no layout manager. With 20 items the lookup below asks for
                // position 19; findViewByPosition gives null while that row is not laid out, so
                // nothing fires.
                val allItemsCount = recyclerView.layoutManager?.itemCount ?: return
                val lastChildView =
                    recyclerView.layoutManager?.findViewByPosition(allItemsCount - 1)
                        ?: return

                // position of the view bound to the last item
                val lastRow = recyclerView.layoutManager?.getPosition(lastChildView)
                    ?: return

                // checks that the last item is completely visible
                val isLastItemVisible =
                    recyclerView.layoutManager?.isViewPartiallyVisible(
                        lastChildView, true, false)

                // isLastItemVisible is nullable, so it is compared with true rather than used
                // directly.
                if (isLastItemVisible == true && lastRow != lastPosition) {
                    // remember the last position so that the [block] callback only fires
                    // once when the last row becomes visible instead of all the time user stops
                    // scrolling within this item
                    lastPosition = lastRow
                    block(lastRow)
                }
            }
        }
    }
}
