package o0.h.a

/** Minified FastAdapter IItemList: a = addAll at the adapter offset, d = clear. */
class l<Item : k<*>>(private val owner: o0.h.a.q.b<*, Item>) {
    @JvmField
    val items = ArrayList<Item>()

    fun a(newItems: List<Item>, offset: Int) {
        val start = items.size
        items.addAll(newItems)
        owner.d?.notifyItemRangeInserted(offset + start, newItems.size)
    }

    fun d(offset: Int) {
        val count = items.size
        items.clear()
        owner.d?.notifyItemRangeRemoved(offset, count)
    }
}
