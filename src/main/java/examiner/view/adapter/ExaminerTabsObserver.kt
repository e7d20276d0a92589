/*
 * Receives the per-list student counts and turns them into two tab titles. It then gives the pager
 * a page factory built from those titles and links the tab layout to the pager. Because each
 * emission replaces the factory, the titles follow the latest counts.
 */
package examiner.view.adapter

import androidx.lifecycle.Observer
import app.pager.ItemPagerAdapter
import cyrivan.itdivision.features.lecturer.examiner.view.ExaminerFragment
import com.google.android.material.tabs.TabLayout

class ExaminerTabsObserver<T>(private val fragment: ExaminerFragment) : Observer<T> {

    override fun onChanged(t: T) {
        // This is an unchecked cast. The value must be a list of at least two integers, as
        // getListNumber posts, or reading counts[1] throws.
        val counts = t as List<Int>
        val pages = listOf(
                "Examiner 1 (${counts[0]})",
                "Examiner 2 (${counts[1]})"
        )

        fragment.binding.viewPager.run {
            val size = pages.size
            val fragmentManager = fragment.childFragmentManager
            // The adapter is built only once; later emissions swap in the new titles and
            // rebind the tabs.
            if (adapter == null) {
                // The size comes from pages, so the adapter always serves two pages.
                ItemPagerAdapter(size, fragmentManager, 1)
                        .also { it.itemFactory = ExaminerPageFactory(pages) }
                        .also { adapter = it }
            } else {
                (adapter as? ItemPagerAdapter)?.let {
                    it.itemFactory = ExaminerPageFactory(pages)
                    it.notifyDataSetChanged()
                }
            }
        }

        fragment.binding.tabs.run {
            setupWithViewPager(fragment.binding.viewPager)
            tabMode = TabLayout.MODE_FIXED
            tabGravity = TabLayout.GRAVITY_FILL
        }
    }
}
