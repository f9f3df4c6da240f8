package game.hero.ui.element.traditional.page.apk.related

import androidx.fragment.app.Fragment
import game.hero.ui.element.traditional.base.activity.BaseParcelableFragmentActivity
import game.hero.ui.holder.impl.apk.related.QuadeRixArgs

/**
 * Apk related content list.
 * Apk相关内容列表。
 *
 * @see QuadeRixListFragment
 */
class QuadeRixListActivity : BaseParcelableFragmentActivity<QuadeRixArgs>() {

    companion object {}

    /**
     * Parcelable class the base activity uses to read this page's arguments.
     */
    override val argClass: Class<QuadeRixArgs> = QuadeRixArgs::class.java

    override fun createFragment(args: QuadeRixArgs?): Fragment {
        // The fragment is created without arguments here; it reads QuadeRixArgs through the
        // args() delegate, so the base activity must attach them.
        return QuadeRixListFragment()
    }
}
