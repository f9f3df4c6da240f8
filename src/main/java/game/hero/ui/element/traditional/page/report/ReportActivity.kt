package game.hero.ui.element.traditional.page.report

import android.content.Intent
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.o0_2
import game.hero.data.entity.report.ReportArgs
import game.hero.ui.element.traditional.base.activity.BaseParcelableFragmentActivity

class ReportActivity : BaseParcelableFragmentActivity<ReportArgs>(){
    companion object{
        fun start(args: ReportArgs){
            val intent = Intent(o0_2.a(),ReportActivity::class.java)
            // The args go under the "mavericks:arg" key; the base activity is expected to read
            // them from that key via argsClass.
            intent.putExtra("mavericks:arg", args)
            com.blankj.utilcode.util.a_2.i(intent)
        }
    }
    override val argsClass: Class<ReportArgs> = ReportArgs::class.java

    override fun createFragment(args: ReportArgs?): Fragment {
        // The args are not passed here, so the fragment must read them from the intent.
        return ReportFragment()
    }
}
