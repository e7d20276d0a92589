package o0.h.a

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Minified FastAdapter: shows the items of its model adapters in order; h(order) is the number of
 * items before the model adapter with that order.
 */
open class b<Item : k<*>> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val adapters = ArrayList<o0.h.a.q.b<*, Item>>()
    private val types = HashMap<Int, Item>()
    private val bound = HashMap<RecyclerView.ViewHolder, Item>()

    fun h(order: Int): Int = adapters.filter { it.e < order }.sumOf { it.i_2.items.size }

    internal fun register(adapter: o0.h.a.q.b<*, Item>) {
        adapter.d = this
        adapter.e = adapters.size
        adapters.add(adapter)
    }

    internal fun registerType(item: Item) {
        types.getOrPut(item.b()) { item }
    }

    private fun adapterAt(position: Int): Pair<o0.h.a.q.b<*, Item>, Item> {
        var index = position
        for (adapter in adapters) {
            if (index < adapter.i_2.items.size) return adapter to adapter.i_2.items[index]
            index -= adapter.i_2.items.size
        }
        throw IndexOutOfBoundsException("position $position")
    }

    override fun getItemCount(): Int = adapters.sumOf { it.i_2.items.size }

    override fun getItemViewType(position: Int): Int = adapterAt(position).second.b()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val prototype = types.getValue(viewType)
        return prototype.n(LayoutInflater.from(parent.context).inflate(prototype.a(), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        onBindViewHolder(holder, position, mutableListOf())

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        val (adapter, item) = adapterAt(position)
        bound[holder] = item
        (item as k<RecyclerView.ViewHolder>).h(holder, payloads)
        val listener = (item as? g<Item>)?.k()
        if (listener != null) holder.itemView.setOnClickListener { listener(it, adapter, item, holder.bindingAdapterPosition) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (bound.remove(holder) as k<RecyclerView.ViewHolder>?)?.i(holder)
    }
}
