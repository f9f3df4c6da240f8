/*
 * Entry point for the search home screen. start() launches it from the application context, and
 * createFragment returns a new SearchHomeFragment as its content.
 */
package game.hero.ui.element.traditional.page.search.home

import android.content.Intent
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import game.hero.ui.element.traditional.base.activity.BaseUnitFragmentActivity

class SearchHomeActivity : BaseUnitFragmentActivity() {
  companion object {
    fun start() {
      // Uses the application context from Utils.getApp(), so callers need no Activity of their
      // own.
      ActivityUtils.startActivity(Intent(Utils.getApp(), SearchHomeActivity::class.java))
    }
  }

  override fun createFragment(): Fragment {
    return SearchHomeFragment()
  }
}
