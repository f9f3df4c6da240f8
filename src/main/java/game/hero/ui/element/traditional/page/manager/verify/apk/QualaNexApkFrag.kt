/*
 * Shows the APK review tab as two sub-pages, waiting and record, in a ViewPager.
 * ManagerVerifyApkVM state holds selectedTab. Swipes and button clicks both write it through
 * selectTab. invalidate shows it by disabling the button of the current sub-tab. On view creation
 * the pager moves to the stored tab without animation, and the tab buttons are hidden when no
 * record page is offered.
 */
package game.hero.ui.element.traditional.page.manager.verify.apk

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.airbnb.mvrx.args
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.fragment.BaseBindingFrag
import game.hero.ui.element.traditional.base.fragment.FragmentViewBindingDelegate
import game.hero.ui.element.traditional.databinding.FragQualaNexApkBinding
import game.hero.ui.element.traditional.ext.setClickAction
import game.hero.ui.holder.impl.manager.home.ManagerHomeArgs
import game.hero.ui.holder.impl.manager.verify.apk.ManagerVerifyApkVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 二级 Tab：待审核 / 审核记录。通过 ViewPager 切换 fragment。
 */
@StabilityInferred(parameters = 0)
class QualaNexApkFrag : BaseBindingFrag<FragQualaNexApkBinding>() {

    override val layoutId: Int = R.layout.frag_manager_verify_apk

    override fun getTopBarBackView(): View? = null

    private val viewBinding: FragQualaNexApkBinding by FragmentViewBindingDelegate(FragQualaNexApkBinding::class.java, this)

    private val viewModel: ManagerVerifyApkVM by fragmentViewModel()

    private val args: ManagerHomeArgs by args()

    override fun invalidate() {
        // Only the button of the unselected tab stays enabled. For example, selectedTab 1 leaves
        // wait enabled and record disabled.
        withState(viewModel) { state ->
            viewBinding.btnQualaNexApkWait.isEnabled = state.selectedTab != 0
            viewBinding.btnQualaNexApkRecord.isEnabled = state.selectedTab != 1
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // awaitState yields the view model's current state, so the pager starts on the stored tab
        // with no animated scroll.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main.immediate) {
            val initial = viewModel.awaitState()
            viewBinding.vpQualaNexApk.setCurrentItem(initial.selectedTab, false)
        }

        viewBinding.vpQualaNexApk.adapter = QualaNexApkPagerAdapter(
            this, args.showVerifyRecord
        )
        // With showVerifyRecord false the adapter has a single page, so the wait and record
        // buttons are hidden.
        viewBinding.flowQualaNexApkTab.isVisible = args.showVerifyRecord
        viewBinding.vpQualaNexApk.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                viewModel.selectTab(position)
            }
        })
        bindTabClick(viewBinding.btnQualaNexApkWait, 0)
        bindTabClick(viewBinding.btnQualaNexApkRecord, 1)
    }

    private fun bindTabClick(view: View, index: Int) {
        // The view model is updated first, then the pager animates. The page listener may then
        // pass the same index to selectTab again.
        view.setClickAction {
            viewModel.selectTab(index)
            viewBinding.vpQualaNexApk.setCurrentItem(index, true)
        }
    }

}
