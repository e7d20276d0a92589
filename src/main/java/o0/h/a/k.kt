package o0.h.a

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Minified FastAdapter IItem (the library is not on the class path): a = layout resource,
 * b = view type, h = bind, i = unbind, n = view holder for an inflated view.
 */
interface k<VH : RecyclerView.ViewHolder> {
    fun a(): Int
    fun b(): Int
    fun h(holder: VH, payloads: List<Any>)
    fun i(holder: VH)
    fun n(v: View): VH
}

/** Minified FastAdapter IAdapter: the adapter an item belongs to, as passed to click listeners. */
interface c<Item : k<*>>

/** Minified FastAdapter IClickable: j = pre-click listener, k = click listener of the item. */
interface g<Item : k<*>> {
    fun j(): ((View, c<Item>, Item, Int) -> Boolean)?
    fun k(): ((View, c<Item>, Item, Int) -> Boolean)?
}

/** Minified FastAdapter marker interface implemented by the search rows. */
interface n
