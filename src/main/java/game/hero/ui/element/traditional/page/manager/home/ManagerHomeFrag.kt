/*
 * Shows the manager home page as a title, a tab strip and a ViewPager whose pages come from
 * ManagerHomePagerAdapter. The same ManagerHomeArgs flags decide which tabs are visible and which
 * pages the adapter builds. ViewPager1Delegate then ties the tab strip to the pager position.
 * There is no view model, so invalidate has nothing to render.
 */
package game.hero.ui.element.traditional.page.manager.home

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.isVisible
import com.airbnb.mvrx.args
import com.angcyo.tablayout.delegate.ViewPager1Delegate
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.fragment.BaseBindingFrag
import game.hero.ui.element.traditional.base.fragment.FragmentViewBindingDelegate
import game.hero.ui.element.traditional.databinding.FragManagerHomeBinding
import game.hero.ui.holder.impl.manager.home.ManagerHomeArgs

/**
 * - 接收 [ManagerHomeArgs] 中的页面开关位
 * - 根据开关动态决定 Tab 可见性（APK 审核、举报审核、广场审核）
 */
@StabilityInferred(parameters = 0)
class ManagerHomeFrag : BaseBindingFrag<FragManagerHomeBinding>() {

    override val layoutId: Int = R.layout.frag_manager_home

    private val viewBinding: FragManagerHomeBinding by FragmentViewBindingDelegate(FragManagerHomeBinding::class.java, this)

    private val args: ManagerHomeArgs by args()

    override fun invalidate() {
        // 当前无 ViewModel 状态订阅
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        topBarViewBinding.tvCommonTopBarTitle.setText(R.string.string_manager_home_title)

        // The adapter gets the same args, so its page list holds only the pages whose flags are
        // true, in apk, report, square order, matching the tabs left visible below.
        viewBinding.vpManagerHome.adapter = ManagerHomePagerAdapter(this, args)

        viewBinding.tabManagerHomeVerifyApk.isVisible = args.showVerifyApk
        viewBinding.tabManagerHomeVerifyReport.isVisible = args.showVerifyReport
        viewBinding.tabManagerHomeVerifySquare.isVisible = args.showVerifySquare

        // Couples the pager and the tab layout, so picking a tab and swiping a page follow each
        // other.
        ViewPager1Delegate.install(viewBinding.vpManagerHome, viewBinding.tlManagerHome)
    }

}
