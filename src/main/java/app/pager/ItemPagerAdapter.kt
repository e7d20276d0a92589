/*
 * A pager adapter with a fixed page count whose pages and titles come from itemFactory. That
 * factory must be assigned before the pager first asks for a page or title, or the lateinit access
 * throws.
 */
package app.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class ItemPagerAdapter(
    private val count: Int,
    fragmentManager: FragmentManager,
    behavior: Int
) : FragmentStatePagerAdapter(fragmentManager, behavior) {

    lateinit var itemFactory: (Int) -> Pair<Fragment, CharSequence>
    override fun getCount(): Int = count

    override fun getItem(position: Int): Fragment {
        return itemFactory.invoke(position).first
    }

    /**
     * This invokes the factory again and discards its Fragment, so getPageTitle(2) builds the
     * page-2 fragment only to read its title.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return itemFactory.invoke(position).second
    }
}
