package o0.h.a.q

import o0.h.a.k

/** Minified FastItemAdapter: a FastAdapter with one item adapter [q] (models are the items) at order 0. */
class a<Item : k<*>> : o0.h.a.b<Item>() {
    @JvmField
    val q = b<Item, Item> { it }

    init {
        addAdapter(0, q)
    }
}
