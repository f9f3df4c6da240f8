/*
 * Supplies the two pages of the record screen: position 1 gets a SoltaBexFrag, and any other
 * position, including 0, gets a ManageDloadRecordFragment.
 */
package game.hero.ui.element.traditional.page.manage.record

import androidx.fragment.app.Fragment
import game.hero.ui.element.traditional.base.BaseFragmentPagerAdapter
import game.hero.ui.element.traditional.page.manage.record.download.ManageDloadRecordFragment
import game.hero.ui.element.traditional.page.manage.record.update.SoltaBexFrag

class ManageRecordAdapter(fragment: Fragment): BaseFragmentPagerAdapter(fragment = fragment) {

    override fun getPageCount() = 2

    override fun createFragment(position: Int): Fragment {
        return if (position == 1){
            SoltaBexFrag()
        }else{
            ManageDloadRecordFragment()
        }
    }
}
