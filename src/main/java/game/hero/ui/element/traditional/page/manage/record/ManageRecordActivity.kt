package game.hero.ui.element.traditional.page.manage.record

import android.content.Intent
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.a_2
import com.blankj.utilcode.util.o0_2
import game.hero.ui.element.traditional.base.activity.BaseParcelableFragmentActivity
import game.hero.ui.holder.impl.manage.record.ManageRecordArgs

class ManageRecordActivity: BaseParcelableFragmentActivity<ManageRecordArgs>(){

    companion object{

        fun launch(args: ManageRecordArgs) {
            // The extra key "mavericks:arg" is the one Mavericks reads fragment args from, so
            // renaming it leaves the fragment without its ManageRecordArgs.
            a_2.i(Intent(o0_2.a(), ManageRecordActivity::class.java).putExtra("mavericks:arg", args))
        }
    }

    override val argsClass = ManageRecordArgs::class.java

    /**
     * The args are not passed here; the fragment is expected to read them through the intent extra
     * set in launch.
     */
    override fun createFragment(args: ManageRecordArgs): Fragment = ManageRecordFragment()
}
