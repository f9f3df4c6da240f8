/*
 * Hosts the profile edit home screen. launch() puts a UserEditArgs into the intent under
 * Mavericks.KEY_ARG, and createFragment supplies the PersonalEditHomeFrag shown inside it.
 */
package game.hero.ui.element.traditional.page.personal.edit.home

import android.content.Intent
import androidx.fragment.app.Fragment
import com.airbnb.mvrx.Mavericks
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import game.hero.ui.element.traditional.base.activity.BaseParcelableFragmentActivity
import game.hero.ui.holder.impl.personal.edit.UserEditArgs

class PersonalEditHomeActivity : BaseParcelableFragmentActivity<UserEditArgs>() {


    companion object {

        /**
         * 启动器
         *
         * @param args
         */
        fun launch(args: UserEditArgs) {
            val intent = Intent(Utils.getApp(), PersonalEditHomeActivity::class.java)
            intent.putExtra(Mavericks.KEY_ARG, args)
            ActivityUtils.startActivity(intent)
        }
    }

    override val argClass: Class<UserEditArgs> = UserEditArgs::class.java

    /**
     * Unlike PersonalEditActivity, the fragment does not depend on args, and even null args yields
     * a new PersonalEditHomeFrag, so the return type can be non-null.
     */
    override fun createFragment(args: UserEditArgs?): Fragment {
        val fragment = PersonalEditHomeFrag()
        return fragment
    }
}
