/*
 * Supplies the pages of the create-album pager: a local page, a like page and a search page, all
 * of them BaseCreateAlbumFragment subclasses.
 */
package game.hero.ui.element.traditional.page.create.album

import androidx.fragment.app.Fragment

import game.hero.ui.element.traditional.base.BaseFragmentPagerAdapter2
import game.hero.ui.element.traditional.page.create.album.child.BaseCreateAlbumFragment
import game.hero.ui.element.traditional.page.create.album.child.like.CreateAlbumLikeFragment
import game.hero.ui.element.traditional.page.create.album.child.local.CreateAlbumLocalFragment
import game.hero.ui.element.traditional.page.create.album.child.search.CreateAlbumSearchFragment

class CreateAlbumPagerAdapter(fragment: Fragment) : BaseFragmentPagerAdapter2(fragment) {
    /**
     * Must stay in step with the cases handled in createFragment.
     */
    override fun getItemCount(): Int {
        return 3
    }

    /**
     * The pager asks for positions 0 until getItemCount, so 0 builds the local page, 1 the like
     * page and 2 the search page.
     */
    override fun createFragment(position: Int): BaseCreateAlbumFragment =
        when (position) {
            0 -> {
                CreateAlbumLocalFragment()
            }
            1 -> {
                CreateAlbumLikeFragment()
            }
            2 -> {
                CreateAlbumSearchFragment()
            }
            else -> {
                // Any position outside 0..2 falls back to the local page instead of failing.
                CreateAlbumLocalFragment()
            }
        }
}
