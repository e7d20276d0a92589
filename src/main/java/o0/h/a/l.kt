package o0.h.a

import com.mikepenz.fastadapter.utils.DefaultItemListImpl

/** Minified FastAdapter IItemList (the library's DefaultItemListImpl): a = addAll at the adapter offset, d = clear. */
class l<Item : k<*>> : DefaultItemListImpl<Item>() {
    fun a(items: List<Item>, preItemCount: Int) = addAll(items, preItemCount)

    fun d(preItemCount: Int) = clear(preItemCount)
}
