/*
 * Hosts a ViewPager of report lists with two tab buttons above it. The current page index lives in
 * the view model state. Tab clicks and page swipes both write to it, and invalidate disables the
 * button of the current page. When the view is created, the pager jumps once to the stored index,
 * so the selected page is kept across view recreation.
 */
package game.hero.ui.element.traditional.page.manager.verify.report

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.airbnb.mvrx.args
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.fragment.BaseBindingFrag
import game.hero.ui.element.traditional.base.fragment.FragmentViewBindingDelegate
import game.hero.ui.element.traditional.databinding.FragQualaNexReportBinding
import game.hero.ui.element.traditional.ext.setClickAction
import game.hero.ui.holder.impl.manager.home.ManagerHomeArgs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.qualanex.QualaNexReportViewModel

class QualaNexReportFrag : BaseBindingFrag<FragQualaNexReportBinding>(){

    private val args: ManagerHomeArgs by args()

    /**
     * Saves the position to state and scrolls the pager with animation; invalidate only toggles
     * the buttons, so it would not move the pager itself.
     */
    private fun bindTabClick(
        btn: View,
        position: Int
    ) {
        btn.setClickAction {
            viewModel.setPosition(position)
            viewBinding.vpQualaNexReport.setCurrentItem(position, true)
        }
    }

    /**
     * Runs on state changes and disables the current tab's button so it cannot be tapped again.
     * For example, position 1 leaves Wait enabled and Record disabled.
     */
    override fun invalidate() {
        withState(viewModel) { state ->
            viewBinding.btnQualaNexReportWait.isEnabled = state.position != 0
            viewBinding.btnQualaNexReportRecord.isEnabled = state.position != 1
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads the state once and jumps without animation, so the restored page appears directly
        // rather than sliding in.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main.immediate) {
            val state = viewModel.awaitState()
            viewBinding.vpQualaNexReport.setCurrentItem(
                state.position,
                false
            )
        }

        // showVerifyRecord sets the page count, either one page or two.
        viewBinding.vpQualaNexReport.adapter = QualaNexReportPagerAdapter(this, args.showVerifyRecord)
        // 只有能查看记录时才显示标签栏
        viewBinding.flowQualaNexReportTab.isVisible = args.showVerifyRecord
        // Swipes also update the position, keeping the tab buttons in step with the pager.
        viewBinding.vpQualaNexReport.addOnPageChangeListener(object :ViewPager.SimpleOnPageChangeListener(){
            override fun onPageSelected(position: Int) {
                viewModel.setPosition(position)
            }
        })

        // Indices 0 and 1 must match the adapter's page order. Page 1 exists only when
        // showVerifyRecord is true, and the tab bar is hidden otherwise.
        bindTabClick(
            viewBinding.btnQualaNexReportWait,
            0,
        )
        bindTabClick(
            viewBinding.btnQualaNexReportRecord,
            1
        )
    }

    override val layoutId = R.layout.frag_manager_verify_report

    private val viewModel: QualaNexReportViewModel by fragmentViewModel()

    private val viewBinding by FragmentViewBindingDelegate(FragQualaNexReportBinding::class.java, this)
}
