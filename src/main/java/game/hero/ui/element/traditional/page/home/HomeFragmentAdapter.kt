/*
 * Supplies the four pages of the home pager, building each page's fragment from its position.
 */
package game.hero.ui.element.traditional.page.home

import androidx.fragment.app.Fragment
import game.hero.ui.element.compose.page.home.index.HomeIndexFragment
import game.hero.ui.element.compose.page.home.personal.HomePersonalFrag
import game.hero.ui.element.compose.page.home.rank.HomeRankFrag
import game.hero.ui.element.compose.page.home.type.HomeTypeFrag
import game.hero.ui.element.traditional.base.BaseFragmentPagerAdapter

class HomeFragmentAdapter(fragment: Fragment) : BaseFragmentPagerAdapter(fragment) {
    override fun getPageCount(): Int {
        return 4
    }

    override fun createFragment(position: Int): Fragment {
        // Position 0, and any position outside 1 to 3, falls through to HomeIndexFragment.
        return when (position) {
            1 -> HomeTypeFrag()
            2 -> HomeRankFrag()
            3 -> HomePersonalFrag()
            else -> HomeIndexFragment()
        }
    }

}
