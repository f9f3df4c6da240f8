/*
 * Supplies the two grade center tabs: position 1 is the grade growth page and any other position,
 * in practice 0, is the task page.
 */
package game.hero.ui.element.traditional.page.grade.home

import androidx.fragment.app.Fragment
import game.hero.ui.element.traditional.base.BaseFragmentPagerAdapter

class AlroDorPagerAdapter(fragment: Fragment) : BaseFragmentPagerAdapter(fragment) {

    override fun createFragment(position: Int): Fragment {
        return if (position == 1) {
            AlroDorGradeFrag()
        } else {
            AlroDorTaskFrag()
        }
    }

    /**
     * Must match the number of tabs in tlAlroDor.
     */
    override fun getPageCount(): Int = 2
}
