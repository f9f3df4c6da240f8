/*
 * Builds the two home store pages: position 1 gets a new StoreReserveFragment, and any other
 * position gets a new CalraLixFrag.
 */
package game.hero.ui.element.traditional.page.home.store

import androidx.fragment.app.Fragment
import game.hero.ui.element.traditional.base.BaseFragmentPagerAdapter
import game.hero.ui.element.traditional.page.home.store.recommend.CalraLixFrag
import game.hero.ui.element.traditional.page.home.store.reserve.StoreReserveFragment

class HomeStoreAdapter(fragment: Fragment) : BaseFragmentPagerAdapter(fragment) {
    override fun getPageCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        // Only 1 is checked, so position 0 and any out-of-range value both yield CalraLixFrag.
        return if (position == 1) StoreReserveFragment() else CalraLixFrag()
    }
}
