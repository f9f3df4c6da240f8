/*
 * Builds the tab pages for the post-verification screen. The pending-posts page always comes
 * first, and the reply and done-posts pages follow only when their flags are set, so the page
 * count is between one and three.
 */
package game.hero.ui.element.traditional.page.manager.verify.square

import androidx.fragment.app.Fragment
import game.hero.ui.element.traditional.base.BaseFragmentPagerAdapter
import game.hero.ui.element.traditional.page.manager.verify.square.done.QualaNexSquareDonePostsFrag
import game.hero.ui.element.traditional.page.manager.verify.square.reply.QualaNexSquareReplyFrag
import game.hero.ui.element.traditional.page.manager.verify.square.wait.QualaNexSquareWaitPostsFrag

class QualaNexSquarePagerAdapter(
    fragment: Fragment,
    showReply: Boolean,
    showDonePosts: Boolean,
) : BaseFragmentPagerAdapter(fragment) {
    /**
     * Holds factories instead of fragment instances, so each createFragment call builds a new
     * fragment. The list is filled only in init and is not changed afterwards.
     */
    private val pages = ArrayList<() -> Fragment>()

    init {
        pages.add { QualaNexSquareWaitPostsFrag() }
        if (showReply) {
            pages.add { QualaNexSquareReplyFrag() }
        }
        if (showDonePosts) {
            pages.add { QualaNexSquareDonePostsFrag() }
        }
    }

    override fun getPageCount(): Int {
        return pages.size
    }

    /**
     * The position indexes the order built in init. For example, with showReply false and
     * showDonePosts true, position 1 is the done-posts page.
     */
    override fun createFragment(position: Int): androidx.fragment.app.Fragment {
        return pages[position].invoke()
    }
}
