package game.hero.ui.element.traditional.page.web.apk_home

import android.content.Intent
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.a_2
import com.blankj.utilcode.util.o0_2
import game.hero.data.entity.dload.ApkDloadInfo.Home
import game.hero.ui.element.traditional.base.activity.BaseParcelableFragmentActivity

@StabilityInferred(parameters = 0)
class BeltaLixWebActivity : BaseParcelableFragmentActivity<Home>() {

    override val argClass: Class<Home> = Home::class.java

    /**
     * The args are not passed here; the fragment reads them itself from the "mavericks:arg" extra.
     */
    override fun createFragment(args: Home): Fragment {
        return BeltaLixWebFrag()
    }

    companion object {
        /**
         * Builds the intent with the args under "mavericks:arg", which the hosted fragment reads
         * as its argument.
         */
        fun launch(args: Home) {
            Intent(o0_2.a(), BeltaLixWebActivity::class.java).run {
                putExtra("mavericks:arg", args)
                a_2.i(this)
            }
        }
    }
}
