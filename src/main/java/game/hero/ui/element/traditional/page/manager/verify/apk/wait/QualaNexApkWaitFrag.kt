package game.hero.ui.element.traditional.page.manager.verify.apk.wait

import android.os.Bundle
import android.view.View
import apkmodel.RvItemQualaNexApkModel
import apk.verify.ApkPagingState
import apk.verify.ApkPagingViewModel
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.mvrx.fragmentViewModel
import com.blankj.utilcode.util.b_2
import com.blankj.utilcode.util.l0_2
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.BasePagingFragment
import game.hero.ui.element.traditional.base.fragment.FragmentViewBindingDelegate
import game.hero.ui.element.traditional.databinding.FragmentCommonRefreshRvBinding
import game.hero.ui.element.traditional.ext.buildNormalPagingStatusAuto
import game.hero.ui.element.traditional.page.manager.verify.apk.RvItemQualaNexApk
import app.nav.VerifyIxreRixNavigator
import app.paging.PagingData
import app.common2.TimeFormatter
import app.verify.ApkVerifyWaitItem
import app.verify.VerifyApkStatus

//待校验列表
class QualaNexApkWaitFrag : BasePagingFragment<FragmentCommonRefreshRvBinding, ApkPagingViewModel, ApkPagingState, ApkVerifyWaitItem>() {

    private fun onItemClick(
        model: RvItemQualaNexApkModel,
        holder: RvItemQualaNexApk,
        view: View,
        i: Int
    ) {
        // Only the APK's unique id is passed on, so the detail page loads its own data rather than
        // reusing this row's model.
        VerifyIxreRixNavigator.openFromApk(model.apkInfo.apkUniqueId)
    }

    /**
     * Every row built here is shown as Waiting, because this list only holds items still pending
     * verification.
     */
    override fun buildPagingModels(
        resultList: MutableList<EpoxyModel<*>>,
        uiState: ApkPagingState,
        pagingData: PagingData<ApkVerifyWaitItem>
    ) {
        for (item in pagingData.list) {
            // The tip places the item's time, formatted as relative text, into the wait-tip string
            // resource.
            val tip = l0_2.c(
                R.string.string_manager_verify_apk_wait_tip_format,
                TimeFormatter.formatRelativeDefault(item.time)
            )
            resultList.add(
                RvItemQualaNexApkModel()
                    .uniqueId(item.uniqueId)
                    .apkInfo(item.apkInfo)
                    .status(VerifyApkStatus.Waiting)
                    .tip(tip)
                    .clickListener { model, holder, view, i ->
                        onItemClick(model, holder, view, i)
                    }
            )
        }

        // Paging status rows are appended after the item rows, so they always sit at the end of
        // the list.
        resultList.buildNormalPagingStatusAuto(pagingData, viewModel)
    }

    override fun getLayoutId() = R.layout.fragment_common_refresh_rv
    override fun getTopBarBackView() = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.rvCommon.apply {
            // The vertical padding and item spacing are given in dp and converted to pixels, so
            // they scale with screen density.
            setPadding(0, b_2.i(20f), 0, b_2.i(20f))
            setItemSpacingPx(b_2.i(50f))
        }
    }

    override val viewModel: ApkPagingViewModel by fragmentViewModel()

    override val viewBinding by FragmentViewBindingDelegate(FragmentCommonRefreshRvBinding::class.java, this)
}
