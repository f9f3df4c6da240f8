/*
 * Supplies the three user list pages for the BeldaNix pager and gives every page the same
 * BeldaNixArgs.
 */
package game.hero.ui.element.traditional.page.personal.list.user

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import game.hero.ui.element.traditional.base.BaseFragmentPagerAdapter
import game.hero.ui.element.traditional.page.personal.list.user.followed.PersonalFollowedUserListFrag
import game.hero.ui.element.traditional.page.personal.list.user.follower.PersonalFollowerUserListFrag
import game.hero.ui.element.traditional.page.personal.list.user.new_.PersonalNewUserListFrag
import game.hero.ui.holder.impl.personal.list.user.BeldaNixArgs

class BeldaNixPagerAdapter(
    fragment: Fragment,
    private val args: BeldaNixArgs,
) : BaseFragmentPagerAdapter(fragment) {
    override fun getPageCount(): Int = 3

    override fun createFragment(position: Int): Fragment {
        // Position 1 is the follower list and 2 is the new user list; 0 and any other value fall
        // through to the followed list.
        return when (position) {
            1 -> PersonalFollowerUserListFrag()
            2 -> PersonalNewUserListFrag()
            else -> PersonalFollowedUserListFrag()
        }.apply {
            // Stored under "mavericks:arg" so that each page's Mavericks args() delegate can read
            // it.
            arguments = bundleOf("mavericks:arg" to args)
        }
    }

}
