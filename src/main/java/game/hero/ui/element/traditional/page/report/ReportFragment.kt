/*
 * Shows a report form with a list of selectable reasons, a text input and a submit button, all
 * driven by ReportViewModel state. Each time invalidate runs, it redraws the button's enabled flag
 * and the reason list from the current state. Clicks on rows and on the button call back into the
 * view model. The submit state is watched from onCreate to show and dismiss a loading dialog and
 * to toast the result. A soft-keyboard listener is added in onViewCreated and removed in
 * onDestroyView, and it moves the layout between its two motion states.
 */
package game.hero.ui.element.traditional.page.report

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import filter.InputFilterFactory
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.fragment.BaseBindingFrag
import game.hero.ui.element.traditional.base.fragment.FragmentViewBindingDelegate
import game.hero.ui.element.traditional.databinding.FragmentReportBinding
import game.hero.ui.element.traditional.ext.loadingDialog
import game.hero.ui.element.traditional.ext.setClickAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import report.ReportUS
import report.ReportViewModel
import common.EditTextBinder

class ReportFragment
    : BaseBindingFrag<FragmentReportBinding>() {

    override val layoutId = R.layout.fragment_report

    val viewBinding: FragmentReportBinding by FragmentViewBindingDelegate(FragmentReportBinding::class.java, this)

    private val viewModel: ReportViewModel by fragmentViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        // uniqueOnly delivers each submitState value once, so a finished submit is not toasted
        // again when the fragment comes back to the foreground.
        super.onCreate(savedInstanceState)

        /// 使用 Mavericks onEach 监听数据状态并进行处理
        viewModel.onEach(
            prop1 = ReportUS::submitState,
            deliveryMode = uniqueOnly()
        ) { submitState ->
            when (submitState) {
                is Loading -> {
                    loadingDialog().setTipText(R.string.string_common_submit_busy).showPopupWindow()
                }

                is Success -> {
                    // The toast and leaving the page are passed to dismissWithAsync as a callback
                    // along with the state, rather than run at once.
                    loadingDialog().dismissWithAsync(submitState)
                    {
                        ToastUtils.showShort(R.string.string_report_submit_success)
                        dismissKeyboardOrBack()
                    }
                }

                is Fail -> {
                    // On failure nothing closes the page, so the user can submit again.
                    loadingDialog().dismissWithAsync(submitState)
                    {
                        ToastUtils.showShort(R.string.string_common_submit_fail)
                    }
                }

                else -> Unit
            }
        }
    }

    override fun invalidate() {
        withState(viewModel) { uiState ->
            viewBinding.btnReportApkSubmit.isEnabled = uiState.isSubmittable
            // Every row is rebuilt from state on each invalidate, with list positions as ids; a
            // row is checked when its reason is in selectedList.
            viewBinding.rvReportReason.withModels {
                uiState.reasonList.forEachIndexed { index, reason ->
                    rvItemReportReason {
                        id(index)
                        reason(reason)
                        checked(uiState.selectedList.contains(reason))
                        // Passes the row's own reason string to toggleReason; the checked look
                        // only changes when a new state reaches invalidate.
                        click { model, _, _, _ ->
                            viewModel.toggleReason(model.reason())
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in onViewCreated; if the fragment has no activity, nothing
        // is unregistered.
        KeyboardUtils.unregisterSoftInputChangedListener((activity ?: return).window)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /// 设置标题
        topBarViewBinding.tvCommonTopBarTitle.setText(R.string.string_report_title)

        /// 设置 onClickListener
        viewBinding.btnReportApkSubmit.setClickAction {
            // submit runs on the IO dispatcher inside lifecycleScope, so the coroutine is
            // cancelled if the fragment is destroyed first.
            lifecycleScope.launch(Dispatchers.IO) {
                viewModel.submit()
            }
        }

        /// 设置 editText 的过滤器
        viewBinding.etReportInput.filters = viewBinding.etReportInput.filters
            .plus(InputFilterFactory.create())

        /// 设置 EditTextBinder
        EditTextBinder.bind(viewBinding.etReportInput, null, false, null, viewModel)

        // This is registered last, so when activity is null the early return skips only this
        // listener. A positive keyboard height moves mlReport to its end state, and zero moves it
        // back to start.
        KeyboardUtils.registerSoftInputChangedListener(activity ?: return)
        { keyboardHeight: Int ->
            if (keyboardHeight > 0)
                viewBinding.mlReport.transitionToEnd()
            else
                viewBinding.mlReport.transitionToStart()
        }
    }
}
