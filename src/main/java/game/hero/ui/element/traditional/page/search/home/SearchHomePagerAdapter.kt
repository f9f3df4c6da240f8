package game.hero.ui.element.traditional.page.search.home

import androidx.fragment.app.Fragment
import game.hero.ui.element.traditional.base.BaseFragmentPagerAdapter
import game.hero.ui.element.traditional.page.search.home.apk.SearchHomeApkFrag

/**
 * Fixed at a single page, so position is ignored.
 */
class SearchHomePagerAdapter(fragment: Fragment) : BaseFragmentPagerAdapter(fragment) {
  override fun getPageCount(): Int = 1

  override fun createFragment(position: Int): Fragment {
    return SearchHomeApkFrag()
  }
}
