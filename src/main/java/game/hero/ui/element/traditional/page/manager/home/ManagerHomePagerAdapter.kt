/*
 * Supplies the manager home pager with its review pages. At construction it keeps one factory for
 * each true flag in ManagerHomeArgs. createFragment calls the factory at the requested position
 * and gives the new fragment the same args. The page count is the number of factories kept.
 */
package game.hero.ui.element.traditional.page.manager.home

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.airbnb.mvrx.Mavericks
import game.hero.ui.element.traditional.base.BaseFragmentPagerAdapter
import game.hero.ui.element.traditional.page.manager.verify.apk.QualaNexApkFrag
import game.hero.ui.element.traditional.page.manager.verify.report.QualaNexReportFrag
import game.hero.ui.element.traditional.page.manager.verify.square.QualaNexSquareFrag
import game.hero.ui.holder.impl.manager.home.ManagerHomeArgs

@StabilityInferred(parameters = 0)
class ManagerHomePagerAdapter(
    fragment: Fragment,
    private val args: ManagerHomeArgs,
) : BaseFragmentPagerAdapter(fragment) {

    /**
     * The order is fixed as apk, report, square, and disabled pages are skipped. For example, with
     * showVerifyApk false and the other two true, position 0 is report and position 1 is square.
     */
    private val pages: MutableList<() -> Fragment> = mutableListOf<() -> Fragment>().apply {
        if (args.showVerifyApk) add(ApkPageFactory)
        if (args.showVerifyReport) add(ReportPageFactory)
        if (args.showVerifySquare) add(SquarePageFactory)
    }

    override fun createFragment(position: Int): Fragment {
        return pages[position]().apply {
            // Child fragments read these args back through Mavericks args(). This is how
            // QualaNexApkFrag gets showVerifyRecord.
            arguments = bundleOf(Mavericks.KEY_ARG to args)
        }
    }

    override fun getPageCount(): Int = pages.size

    private object ApkPageFactory : () -> Fragment {
        override fun invoke(): Fragment = QualaNexApkFrag()
    }

    private object ReportPageFactory : () -> Fragment {
        override fun invoke(): Fragment = QualaNexReportFrag()
    }

    private object SquarePageFactory : () -> Fragment {
        override fun invoke(): Fragment = QualaNexSquareFrag()
    }

}
