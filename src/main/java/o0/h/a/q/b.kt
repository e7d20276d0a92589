package o0.h.a.q

import o0.h.a.c
import o0.h.a.k
import o0.h.a.l

/**
 * Minified FastAdapter ModelAdapter: j turns a model into its item, i_2 holds the items, d is the
 * FastAdapter showing them and e their order there; d(items) registers the items' view types.
 */
open class b<Model, Item : k<*>>(@JvmField val j: (Model) -> Item?) : c<Item> {
    /** Minified IIdDistributor: these items carry no identifiers, so there is nothing to assign. */
    fun interface IdDistributor<I> {
        fun a(items: List<I>)
    }

    @JvmField val i_2 = l(this)
    @JvmField var d: o0.h.a.b<Item>? = null
    @JvmField var e = 0
    @JvmField val f = IdDistributor<Item> {}
    @JvmField val g = false

    fun d(items: List<Item>) {
        items.forEach { d?.registerType(it) }
    }
}
