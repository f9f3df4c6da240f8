/*
 * Hosts the user search screen by returning a new SearchUserFrag from the base activity's
 * createFragment hook.
 */
package game.hero.ui.element.traditional.page.find.user

import androidx.fragment.app.Fragment
import game.hero.ui.element.traditional.base.activity.BaseUnitFragmentActivity

class SearchUserActivity : BaseUnitFragmentActivity() {

    override fun createFragment(): Fragment {
        return SearchUserFrag()
    }

    companion object
}
