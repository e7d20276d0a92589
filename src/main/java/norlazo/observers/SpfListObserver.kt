/*
 * Replaces the adapter's items with each emitted list of Subs and redraws the whole list, then
 * calls c() on the fragment's skeleton recycler view.
 */
package norlazo.observers

import androidx.lifecycle.Observer
import cyrivan.itdivision.features.student.milestone.model.Subs
import cyrivan.itdivision.features.student.milestone.view.spfandcolloquium.SPFandEvmevoListFragment

class SpfListObserver<T>(private val fragment: SPFandEvmevoListFragment) : Observer<T> {
    override fun onChanged(list: T) {
        val data = list as MutableList<Subs>
        fragment.adapter.apply {
            // Clearing first keeps only the latest list in the adapter, so repeated emissions
            // never pile up.
            items.clear()
            items.addAll(data)

            notifyDataSetChanged()
        }

        fragment.skeletonRecyclerView.c()
    }
}
