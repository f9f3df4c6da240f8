package game.hero.ui.element.traditional.page.manager.verify.report.list

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.mvrx.fragmentViewModel
import com.blankj.utilcode.util.b_2
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.BasePagingFragment
import game.hero.ui.element.traditional.base.fragment.FragmentViewBindingDelegate
import game.hero.ui.element.traditional.databinding.FragmentCommonRefreshRvBinding
import game.hero.ui.element.traditional.ext.buildNormalPagingStatusAuto
import manager.verify.report.QualaNexReportListState
import game.hero.ui.holder.impl.manager.verify.report.list.QualaNexReportListVM
import model.ReportItemModel
import app.nav.VerifyIxreRixNavigator
import app.paging.PagingData
import app.report.verify.VerifyReportItem

@StabilityInferred(parameters = 0)
class QualaNexReportListFrag :
    BasePagingFragment<FragmentCommonRefreshRvBinding, QualaNexReportListVM, QualaNexReportListState, VerifyReportItem>() {

    private val layoutId = R.layout.fragment_common_refresh_rv

    private val viewBinding by FragmentViewBindingDelegate(FragmentCommonRefreshRvBinding::class.java, this)

    override val viewModel: QualaNexReportListVM by fragmentViewModel()

    override fun buildRecycleModels(resultList: MutableList<EpoxyModel<*>>, uiState: QualaNexReportListState, pagingData: PagingData<VerifyReportItem>) {

        // Each paging item becomes one row whose id is its uniqueId, so items sharing a uniqueId
        // would collide as Epoxy models.
        pagingData.list.forEach {
            resultList.add(ReportItemModel()
                .id(it.uniqueId)
                .info(it)
                .click { model: ReportItemModel, view: RvItemQualaNexReport, t: View, position ->
                    val item = model.info()
                    // Opens the apk detail page with the full report context, so the detail view
                    // can show who reported it and why.
                    VerifyIxreRixNavigator.openFromReport(
                        apkId = item.apkInfo.apkId,
                        reportId = item.reportId,
                        reportReason = item.reportReason,
                        reportExt = item.reportExt,
                        reportUser = item.reportUser
                    )
                })
        }
        //通用的分页状态
        resultList.buildNormalPagingStatusAuto(pagingData, viewModel)
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    /**
     * Padding and spacing are applied after super so the base class has set up rvViewBinding
     * first.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rvViewBinding.rvCommon.apply {
            // Converts 20 and 50 with b_2.i before use, so these are not raw pixel values.
            setPadding(0, b_2.i(20f), 0, b_2.i(20f))
        }
        rvViewBinding.rvCommon.apply {
            setItemSpacingPx(b_2.i(50f))
        }
    }
}
