/*
 * Hosts the store search screen in a single fragment, with StoreSearchArgs passed in as a
 * parcelable intent extra.
 */
package game.hero.ui.element.traditional.page.home.store.search

import android.content.Intent
import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils

import game.hero.ui.element.traditional.base.activity.BaseParcelableFragmentActivity
import game.hero.ui.holder.impl.store.search.StoreSearchArgs

class StoreSearchActivity : BaseParcelableFragmentActivity<StoreSearchArgs>() {
    companion object Launcher {
        fun start(args: StoreSearchArgs) {
            // Built from the application context, so it can launch without a caller Activity; the
            // extra key must match the one the args are read back from.
            Intent(Utils.getApp(), StoreSearchActivity::class.java)
                .putExtra("mavericks:arg", args)
                .let { ActivityUtils.startActivity(it) }
        }
    }

    private val argsClass = StoreSearchArgs::class.java
    override val argClass: Class<StoreSearchArgs> get() = argsClass

    /**
     * The args are ignored here, so the fragment is built without them.
     */
    override fun createFragment(args: StoreSearchArgs?): Fragment = StoreSearchFragment()
}
