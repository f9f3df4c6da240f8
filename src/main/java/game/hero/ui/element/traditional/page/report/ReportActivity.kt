package game.hero.ui.element.traditional.page.report

import android.content.Intent
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import game.hero.data.entity.report.ReportArgs
import game.hero.ui.element.traditional.base.activity.BaseParcelableFragmentActivity

class ReportActivity : BaseParcelableFragmentActivity<ReportArgs>(){
    companion object{
        fun start(args: ReportArgs){
            val intent = Intent(Utils.getApp(),ReportActivity::class.java)
            // The args go under the "mavericks:arg" key; the base activity is expected to read
            // them from that key via argClass.
            intent.putExtra("mavericks:arg", args)
            ActivityUtils.startActivity(intent)
        }
    }
    override val argClass: Class<ReportArgs> = ReportArgs::class.java

    override fun createFragment(args: ReportArgs?): Fragment {
        // The args are not passed here, so the fragment must read them from the intent.
        return ReportFragment()
    }
}
