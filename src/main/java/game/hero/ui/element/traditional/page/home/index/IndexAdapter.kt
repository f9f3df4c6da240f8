/*
 * Supplies the sub-pages of the home index pager from a list of fragment factories.
 */
package game.hero.ui.element.traditional.page.home.index

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import game.hero.ui.element.traditional.base.BaseFragmentPagerAdapter
import game.hero.ui.element.traditional.base.fragment.BaseBindingFrag
import game.hero.ui.element.traditional.page.home.index.album.IndexAlbumFrag
import game.hero.ui.element.traditional.page.home.index.newest.IndexNewestFrag
import game.hero.ui.element.traditional.page.home.index.rank.GarviVexFragment
import game.hero.ui.element.traditional.page.home.index.recommend.IndexRecommendFrag
import game.hero.ui.element.traditional.page.home.index.type.IndexTypeFrag

class IndexAdapter(fragment: Fragment) : BaseFragmentPagerAdapter(fragment) {

    /**
     * Each lambda builds a new fragment whenever it is called. The list order sets the page order:
     * recommend at 0 and album at 4.
     */
    private val pageFactories = listOf<() -> BaseBindingFrag<out ViewBinding>>(
        { IndexRecommendFrag() },
        { IndexNewestFrag() },
        { GarviVexFragment() },
        { IndexTypeFrag() },
        { IndexAlbumFrag() }
    )

    override fun getPageCount(): Int {
        // The page count is taken from the list size, so adding a factory adds a page without
        // changing this method.
        return pageFactories.size
    }

    override fun createFragment(position: Int): Fragment {
        // A position at or beyond pageFactories.size throws IndexOutOfBoundsException, because no
        // fallback page exists.
        return pageFactories[position].invoke()
    }

}
