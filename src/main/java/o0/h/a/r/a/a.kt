package o0.h.a.r.a

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.items.AbstractItem
import o0.h.a.k

/**
 * Minified FastAdapter AbstractItem: a = layoutRes, b = type, h = bindView, i = unbindView,
 * n = getViewHolder(View); h and i do the library's own work unless overridden.
 */
abstract class a<VH : RecyclerView.ViewHolder> : AbstractItem<VH>(), k<VH> {
    abstract fun a(): Int
    abstract fun b(): Int
    abstract fun n(v: View): VH

    open fun h(holder: VH, payloads: List<Any>) = super.bindView(holder, payloads as MutableList<Any>)
    open fun i(holder: VH) = super.unbindView(holder)

    override val layoutRes: Int get() = a()
    override val type: Int get() = b()
    override fun getViewHolder(v: View): VH = n(v)
    override fun bindView(holder: VH, payloads: MutableList<Any>) = h(holder, payloads)
    override fun unbindView(holder: VH) = i(holder)
}
