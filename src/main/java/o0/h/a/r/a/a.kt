package o0.h.a.r.a

import androidx.recyclerview.widget.RecyclerView
import o0.h.a.k

/** Minified FastAdapter AbstractItem: binding and unbinding do nothing unless overridden. */
abstract class a<VH : RecyclerView.ViewHolder> : k<VH> {
    override fun h(holder: VH, payloads: List<Any>) {}
    override fun i(holder: VH) {}
}
