/*
 * Supplies the two pages of the category pager. Each page is a new ApkTypeListFrag whose Mavericks
 * arguments wrap the shared ApkTypeArgs together with a flag for its tab.
 */
package game.hero.ui.element.traditional.page.type

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import game.hero.ui.element.traditional.base.BaseFragmentPagerAdapter
import game.hero.ui.element.traditional.page.type.list.ApkTypeListFrag
import game.hero.ui.holder.impl.type.ApkTypeArgs
import game.hero.ui.holder.impl.type.list.ApkTypeListArgs

class ApkTypePagerAdapter(
    fragment: Fragment,
    private val args: ApkTypeArgs
) : BaseFragmentPagerAdapter(fragment) {

    /**
     * Position 0 is the game list, position 1 the app list.
     */
    override fun getPageCount(): Int = 2

    /**
     * The flag is true only for position 0, so position 1 gets false and lists apps.
     */
    override fun createFragment(position: Int): Fragment = ApkTypeListFrag().apply {
        arguments = bundleOf(
            "mavericks:arg" to ApkTypeListArgs(
                args,
                position == 0
            )
        )
    }
}
