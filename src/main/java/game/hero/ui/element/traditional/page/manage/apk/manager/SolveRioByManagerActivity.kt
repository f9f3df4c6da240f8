package game.hero.ui.element.traditional.page.manage.apk.manager

import androidx.fragment.app.Fragment
import game.hero.ui.element.traditional.base.activity.BaseStringFragmentActivity

class SolveRioByManagerActivity : BaseStringFragmentActivity() {

    override fun createFragment(): Fragment = SolveRioByManagerFragment()

    /**
     * Empty companion named launcher, so callers can refer to SolveRioByManagerActivity.launcher
     * like the other pages.
     */
    companion object launcher

}
