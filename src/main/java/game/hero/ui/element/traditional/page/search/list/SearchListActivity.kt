/*
 * Opens the search result list screen. start() packs the search arguments into an Intent extra and
 * launches the activity from the application context, and the activity hosts a single
 * SearchListFragment.
 */
package game.hero.ui.element.traditional.page.search.list

import android.content.Intent
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import game.hero.ui.element.traditional.base.activity.BaseParcelableFragmentActivity
import game.hero.ui.holder.impl.search.list.SearchListArgs

class SearchListActivity: BaseParcelableFragmentActivity<SearchListArgs>() {

    companion object {

        fun start(args: SearchListArgs) {
            Intent(Utils.getApp(), SearchListActivity::class.java).apply {
                // The key is the one the Mavericks library uses for view-model arguments, so
                // fragmentViewModel() in the hosted fragment can see these args.
                putExtra("mavericks:arg", args)
            }.let { ActivityUtils.startActivity(it) }
        }

    }

    override val argClass = SearchListArgs::class.java

    override fun createFragment(args: SearchListArgs?) = SearchListFragment()

}
