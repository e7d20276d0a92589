package o0.h.a.q

import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ModelAdapter
import o0.h.a.k
import o0.h.a.l

/**
 * Minified FastAdapter ModelAdapter, under the field names the callers read: j = interceptor
 * (model to item), i_2 = item list, d = the FastAdapter showing it and e = its order there (both
 * kept in step by the setters), f = id distributor (a = checkIds), g = isUseIdDistributor as at
 * creation; d(items) = mapPossibleTypes (registers the items' view types).
 */
open class b<Model, Item : k<*>>(@JvmField val j: (Model) -> Item?) : ModelAdapter<Model, Item>(l(), j) {
    /** Minified IIdDistributor. */
    fun interface IdDistributor<I> {
        fun a(items: List<I>)
    }

    @Suppress("UNCHECKED_CAST")
    @JvmField val i_2 = itemList as l<Item>
    @JvmField var d: o0.h.a.b<Item>? = fastAdapter as? o0.h.a.b<Item>
    @JvmField var e = order
    @JvmField val f = IdDistributor<Item> { idDistributor.checkIds(it) }
    @JvmField val g = isUseIdDistributor

    @Suppress("UNCHECKED_CAST")
    override var fastAdapter: FastAdapter<Item>?
        get() = super.fastAdapter
        set(value) {
            super.fastAdapter = value
            d = value as? o0.h.a.b<Item>
        }

    override var order: Int
        get() = super.order
        set(value) {
            super.order = value
            e = value
        }

    fun d(items: List<Item>) = mapPossibleTypes(items)
}
