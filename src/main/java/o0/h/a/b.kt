package o0.h.a

import com.mikepenz.fastadapter.FastAdapter

/** Minified FastAdapter: h(order) is the number of items before the adapter with that order. */
open class b<Item : k<*>> : FastAdapter<Item>() {
    fun h(order: Int): Int = getPreItemCountByOrder(order)
}
