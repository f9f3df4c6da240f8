/*
 * Shows a paged list of verification reports as Epoxy models. buildRecycleModels turns every item
 * of the paging data into one ReportItemModel bound to that item. A click on a row calls
 * VerifyIxreRixNavigator.openFromReport with the item's apk id, report id, reason, ext and
 * reporting user. After the rows it appends the shared paging status models, and onViewCreated
 * adds vertical padding and row spacing to the common recycler view.
 */
package game.hero.ui.element.traditional.page.manager.verify.report.list

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.mvrx.fragmentViewModel
import com.blankj.utilcode.util.SizeUtils
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.BasePagingFragment
import game.hero.ui.element.traditional.base.fragment.FragmentViewBindingDelegate
import game.hero.ui.element.traditional.databinding.FragmentCommonRefreshRvBinding
import game.hero.ui.element.traditional.ext.buildNormalPagingStatus
import manager.verify.report.QualaNexReportListState
import manager.verify.report.QualaNexReportListViewModel
import model.ReportItemModel
import app.nav.VerifyIxreRixNavigator
import app.paging.PagingData
import app.report.verify.VerifyReportItem

@StabilityInferred(parameters = 0)
class QualaNexReportListFrag :
    BasePagingFragment<FragmentCommonRefreshRvBinding, QualaNexReportListViewModel, QualaNexReportListState, VerifyReportItem>() {

    override val layoutId = R.layout.fragment_common_refresh_rv

    private val viewBinding by FragmentViewBindingDelegate(FragmentCommonRefreshRvBinding::class.java, this)

    override val viewModel: QualaNexReportListViewModel by fragmentViewModel()

    /**
     * Fills resultList in place, with item rows first in paging-list order and then the status
     * models, so the status always sits after the last row.
     */
    override fun buildRecycleModels(resultList: MutableList<EpoxyModel<*>>, uiState: QualaNexReportListState, pagingData: PagingData<VerifyReportItem>) {

        pagingData.list.forEach {
            // The item's uniqueId becomes the Epoxy model id, so it must differ between items for
            // Epoxy to tell rows apart across rebuilds.
            resultList.add(ReportItemModel()
                .id(it.uniqueId)
                .info(it)
                .click { model: ReportItemModel, view: RvItemQualaNexReport, t: View, position ->
                    val item = model.info()
                    VerifyIxreRixNavigator.openFromReport(
                        apkId = item.apkInfo.apkId,
                        reportId = item.id,
                        reportReason = item.reportReason,
                        reportExt = item.reportExt,
                        reportUser = item.reportUser
                    )
                })
        }
        //通用的分页状态
        resultList.buildNormalPagingStatus(pagingData, viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rvViewBinding.rvCommon.apply {
            // Converts 20 and 50 with SizeUtils.dp2px before use, so these are not raw pixel
            // values.
            setPadding(0, SizeUtils.dp2px(20f), 0, SizeUtils.dp2px(20f))
        }
        // dp2px(50f) gives the spacing in pixels, for example 150px on a screen with density 3.
        rvViewBinding.rvCommon.apply {
            setItemSpacingPx(SizeUtils.dp2px(50f))
        }
    }
}
