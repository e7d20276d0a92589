package o0.h.a

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.IAdapter
import com.mikepenz.fastadapter.IClickable
import com.mikepenz.fastadapter.IItem

/** Minified FastAdapter IItem (com.mikepenz:fastadapter 4.x): the library's item type. */
interface k<VH : RecyclerView.ViewHolder> : IItem<VH>

/** Minified FastAdapter IAdapter: the adapter an item belongs to, as passed to click listeners. */
typealias c<Item> = IAdapter<Item>

/**
 * Minified FastAdapter IClickable: j = pre-click listener, k = click listener of the item; the
 * library reads them through its onPreItemClickListener/onItemClickListener.
 */
interface g<Item : k<*>> : IClickable<Item> {
    fun j(): ((View, c<Item>, Item, Int) -> Boolean)?
    fun k(): ((View, c<Item>, Item, Int) -> Boolean)?

    override var onPreItemClickListener: ((View?, IAdapter<Item>, Item, Int) -> Boolean)?
        get() = j()?.let { listener -> { v, adapter, item, position -> listener(v!!, adapter, item, position) } }
        set(_) = throw UnsupportedOperationException("the pre-click listener is given by j()")

    override var onItemClickListener: ((View?, IAdapter<Item>, Item, Int) -> Boolean)?
        get() = k()?.let { listener -> { v, adapter, item, position -> listener(v!!, adapter, item, position) } }
        set(_) = throw UnsupportedOperationException("the click listener is given by k()")
}

/** Minified marker interface implemented by the search rows (no members; its library counterpart is not identifiable). */
interface n
