/*
 * Supplies the report pager's pages, each a report list fragment. There are two pages when records
 * may be shown and one otherwise.
 */
package game.hero.ui.element.traditional.page.manager.verify.report

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import game.hero.ui.element.traditional.base.BaseFragmentPagerAdapter
import game.hero.ui.element.traditional.page.manager.verify.report.list.QualaNexReportListFrag
import game.hero.ui.holder.impl.manager.verify.report.list.QualaNexReportListArgs

class QualaNexReportPagerAdapter(
    fragment: Fragment,
    private val showRecord:Boolean) : BaseFragmentPagerAdapter(fragment) {

    override fun getPageCount(): Int {
        return if(showRecord) 2 else 1
    }

    override fun createFragment(position: Int): Fragment {
        return QualaNexReportListFrag().apply {
            // Uses the Mavericks argument key that `by args()` reads. Page 0 gets true and page 1
            // gets false.
            arguments = bundleOf(
                "mavericks:arg" to QualaNexReportListArgs(position == 0)
            )
        }
    }
}
