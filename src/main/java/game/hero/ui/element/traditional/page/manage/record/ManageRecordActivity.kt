/*
 * Opens the record management screen: launch puts the args into the intent extra "mavericks:arg",
 * argClass gives the base activity their type, and every launch hosts a new ManageRecordFragment.
 */
package game.hero.ui.element.traditional.page.manage.record

import android.content.Intent
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import game.hero.ui.element.traditional.base.activity.BaseParcelableFragmentActivity
import game.hero.ui.holder.impl.manage.record.ManageRecordArgs

class ManageRecordActivity: BaseParcelableFragmentActivity<ManageRecordArgs>(){

    companion object{

        fun launch(args: ManageRecordArgs) {
            ActivityUtils.startActivity(Intent(Utils.getApp(), ManageRecordActivity::class.java).putExtra("mavericks:arg", args))
        }
    }

    override val argClass = ManageRecordArgs::class.java

    /**
     * The args are not passed to the fragment here.
     */
    override fun createFragment(args: ManageRecordArgs?): Fragment = ManageRecordFragment()
}
