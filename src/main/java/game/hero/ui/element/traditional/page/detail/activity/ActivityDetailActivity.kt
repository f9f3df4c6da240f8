/*
 * Hosts the activity-detail screen. It declares ActivityDetailArgs as its argument class, and
 * createFragment ignores the args it receives and returns a bare ActivityDetailFrag.
 */
package game.hero.ui.element.traditional.page.detail.activity

import androidx.fragment.app.Fragment
import game.hero.ui.element.traditional.base.activity.BaseParcelableFragmentActivity

class ActivityDetailActivity : BaseParcelableFragmentActivity<ActivityDetailArgs>() {
    override val argClass: Class<ActivityDetailArgs> = ActivityDetailArgs::class.java

    override fun createFragment(args: ActivityDetailArgs?): Fragment {
        return ActivityDetailFrag()
    }

    companion object
}
