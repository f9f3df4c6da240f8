/*
 * Shows a two-page pager of records, with tab 0 for download and tab 1 for update, plus an edit
 * toggle. ManageRecordViewModel state is the single source for the current tab and edit mode: tab
 * buttons, page swipes and back presses all call into it, and invalidate renders the result.
 * SoltaBexVM loads a list whose size becomes the update badge. The back callback is enabled only
 * while the state reports edit mode.
 */
package game.hero.ui.element.traditional.page.manage.record

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.fragment.BaseBindingFrag
import game.hero.ui.element.traditional.base.fragment.FragmentViewBindingDelegate
import game.hero.ui.element.traditional.databinding.FragmentManageRecordBinding
import game.hero.ui.element.traditional.ext.collectIn
import game.hero.ui.element.traditional.ext.setClickAction
import hj.RecordContainerUS
import hj.ManageRecordViewModel
import app.soltabex.SoltaBexVM
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ManageRecordFragment : BaseBindingFrag<FragmentManageRecordBinding>() {
    override val layoutId = R.layout.fragment_manage_record

    private val viewModel: ManageRecordViewModel by fragmentViewModel()
    private val updateVM: SoltaBexVM by fragmentViewModel()

    val viewBinding by FragmentViewBindingDelegate(FragmentManageRecordBinding::class.java, this)

    /**
     * Disabling both tab buttons in edit mode keeps the user on the current tab until editing
     * ends.
     */
    override fun invalidate() = withState(viewModel) {
        viewBinding.btnManageRecordTabDownload.isEnabled = !it.isEditMode
        viewBinding.btnManageRecordTabUpdate.isEnabled = !it.isEditMode
        showTab(it.curTab)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is the lifecycle owner, so the callback is removed with it. It starts
        // disabled and is only turned on by the isEditMode subscription below.
        activity?.onBackPressedDispatcher?.addCallback(this, backCallback)
        viewModel.onEach(RecordContainerUS::isEditMode) {
            backCallback.isEnabled = it
        }
        // This runs in onCreate, so recreating only the view does not reload the data.
        updateVM.loadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.btnManageRecordEdit.setClickAction(viewModel::toggleEditMode)
        viewBinding.btnManageRecordTabDownload.setClickAction { viewModel.selectTab(0) }
        viewBinding.btnManageRecordTabUpdate.setClickAction { viewModel.selectTab(1) }
        viewBinding.vpManageRecord.adapter = ManageRecordAdapter(this)
        // Swipes go through selectTab instead of showing the page directly, so state stays
        // authoritative. The next invalidate then calls showTab with the same position.
        viewBinding.vpManageRecord.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                viewModel.selectTab(position)
            }
        })
        // The debounce means quick repeated toggles update the button label only after 200 ms
        // without change.
        viewModel.stateFlow
            .map { it.isEditMode }
            .distinctUntilChanged()
            .debounce(200)
            .onEach {
                viewBinding.btnManageRecordEdit.setText(
                    if (it) R.string.string_common_cancel else R.string.string_common_edit
                )
            }.collectIn(viewLifecycleOwner)
        // The badge is hidden at count 0 and gets text only for positive counts. For example, a
        // size of 3 shows "3", and a size of 0 hides the badge and leaves its text as it was.
        updateVM.stateFlow
            .map { it.list.size }
            .distinctUntilChanged()
            .onEach { viewBinding.tvManageRecordUpdateCount.isVisible = it > 0 }
            .filter { it > 0 }
            .onEach { viewBinding.tvManageRecordUpdateCount.text = "$it" }
            .collectIn(viewLifecycleOwner)
        // This renders the current tab once the view exists, so the pager, title and buttons match
        // the state right away.
        viewLifecycleOwner.lifecycleScope.launch {
            val curTab = viewModel.awaitState().curTab
            showTab(curTab)
        }
    }

    /**
     * A tab other than 1 gets the download title, and the edit button is hidden on the update tab.
     * Passing false to setCurrentItem jumps to the page without scrolling.
     */
    private fun showTab(tab: Int) {
        viewBinding.btnManageRecordTabDownload.isSelected = tab == 0
        viewBinding.btnManageRecordTabUpdate.isSelected = tab == 1
        viewBinding.vpManageRecord.setCurrentItem(tab, false)
        topBarViewBinding.tvCommonTopBarTitle.setText(
            if (tab == 1) R.string.string_manage_record_title_update else R.string.string_manage_record_title_download
        )
        viewBinding.btnManageRecordEdit.isGone = tab == 1
    }

    // Enabled only while in edit mode; back press leaves edit mode instead of closing the page
    private val backCallback =
        object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {
                // When isEditMode turns false, the subscription in onCreate disables this
                // callback, so later back presses reach the activity.
                viewModel.reset()
            }
        }

}
