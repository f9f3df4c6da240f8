/*
 * Creates the two list pages for IndexNewestFrag's pager, passing each one the IndexNewestArgs
 * value that selects Newest or Reserve content.
 */
package game.hero.ui.element.traditional.page.home.index.newest

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import game.hero.ui.element.traditional.base.BaseFragmentPagerAdapter
import game.hero.ui.holder.impl.index.newest.IndexNewestArgs

class IndexNewestPagerAdapter(fragment: Fragment) :
    BaseFragmentPagerAdapter(fragment) {
    override fun createFragment(position: Int): Fragment {
        // Position 1 gives Reserve, and any other position, in practice 0, gives Newest.
        val pageArg: IndexNewestArgs = when (position) {
            1 -> IndexNewestArgs.Reserve
            else -> IndexNewestArgs.Newest
        }
        return IndexNewestListFrag().apply {
            // Key under which Mavericks reads the fragment's args
            arguments = bundleOf("mavericks:arg" to pageArg)
        }
    }

    /**
     * Two pages, matching the two tab buttons in IndexNewestFrag.
     */
    override fun getPageCount(): Int = 2
}
