/*
 * Feeds the search home pager a fixed set of two pages and creates a new fragment for each
 * position it is asked for.
 */
package game.hero.ui.element.traditional.page.search.home

import androidx.fragment.app.Fragment
import game.hero.ui.element.traditional.base.BaseFragmentPagerAdapter
import game.hero.ui.element.traditional.page.search.home.album.SearchHomeAlbumFrag
import game.hero.ui.element.traditional.page.search.home.apk.SearchHomeApkFrag

/**
 * Position 0 is the apk results, position 1 the album results.
 */
class SearchHomePagerAdapter(fragment: Fragment) : BaseFragmentPagerAdapter(fragment) {
  override fun getPageCount(): Int = 2

  override fun createFragment(position: Int): Fragment {
    // Any position other than 0 returns the album page.
    return if (position == 0) SearchHomeApkFrag() else SearchHomeAlbumFrag()
  }
}
