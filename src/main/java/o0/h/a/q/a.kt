package o0.h.a.q

import o0.h.a.k

/** Minified FastItemAdapter: a FastAdapter with one model adapter [q] whose models are the items. */
class a<Item : k<*>> : o0.h.a.b<Item>() {
    @JvmField
    val q = b<Item, Item> { it }

    init {
        register(q)
    }
}
