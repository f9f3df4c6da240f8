/*
 * Hosts the profile-field edit screens. launch() packs a PersonalEditArgs into the intent under
 * Mavericks.KEY_ARG, and createFragment picks which fragment to show from that argument's subtype.
 */
package game.hero.ui.element.traditional.page.personal.edit

import android.content.Intent
import androidx.fragment.app.Fragment
import com.airbnb.mvrx.Mavericks
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import game.hero.ui.element.traditional.base.activity.BaseParcelableFragmentActivity
import game.hero.ui.element.traditional.page.personal.edit.nick.PersonalEditNickFragment
import game.hero.ui.element.traditional.page.personal.edit.signature.PersonalEditSignatureFragment

class PersonalEditActivity : BaseParcelableFragmentActivity<PersonalEditArgs>() {


    companion object {

        /**
         * 启动器
         *
         * @param args
         */
        fun launch(args: PersonalEditArgs) {
            val intent = Intent(Utils.getApp(), PersonalEditActivity::class.java)
            intent.putExtra(Mavericks.KEY_ARG, args)
            ActivityUtils.startActivity(intent)
        }
    }

    override val argClass: Class<PersonalEditArgs> = PersonalEditArgs::class.java

    /**
     * Nick maps to the nickname fragment and Signature to the signature fragment; a null argument
     * returns no fragment at all.
     */
    override fun createFragment(args: PersonalEditArgs?): Fragment? {
        // PersonalEditArgs is sealed, so this when is exhaustive and a new subtype fails to
        // compile until it gets a branch.
        val fragment = when (args) {
            is PersonalEditArgs.Nick -> PersonalEditNickFragment()
            is PersonalEditArgs.Signature -> PersonalEditSignatureFragment()
            null -> null
        }
        return fragment
    }
}
