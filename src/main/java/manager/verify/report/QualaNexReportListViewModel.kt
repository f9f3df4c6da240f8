/*
 * Loads pages of reported APKs into QualaNexReportListState through BasePagingVM. fetchPage asks
 * ApkApi for one page, filtered by the isWait flag in the args. The two state extensions let the
 * base class read and replace the paging data. The companion factory builds the view model from
 * the Mavericks context args and Koin.
 */
package manager.verify.report

import app.apk.api.ApkApi
import app.paging.PagingData
import app.paging3.BasePagingVM
import app.report.verify.VerifyReportItem
import app.viewmodel.ViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import game.hero.ui.holder.impl.manager.verify.report.list.QualaNexReportListArgs
import org.koin.core.Koin
import paging2.PagingRequestParam

class QualaNexReportListViewModel(
    koin: Koin,
    private val args: QualaNexReportListArgs,
) : BasePagingVM<QualaNexReportListState, VerifyReportItem>(QualaNexReportListState()) {
    private val api: ApkApi by koin.inject()

    override suspend fun fetchPage(
        state: QualaNexReportListState,
        param: PagingRequestParam<VerifyReportItem>,
    ) = api.pageReportedApks(param, args.isWait)


    override fun QualaNexReportListState.getPagingData() = pagingData

    override fun QualaNexReportListState.withPagingData(
        pagingData: PagingData<VerifyReportItem>,
    ) = copy(pagingData = pagingData)

    companion object : ViewModelFactory<QualaNexReportListViewModel, QualaNexReportListState>() {
        override fun create(
            context: ViewModelContext,
            koin: Koin,
        ): QualaNexReportListViewModel {
            // The cast throws ClassCastException if the screen was opened with args of another
            // type.
            return QualaNexReportListViewModel(koin, context.args as QualaNexReportListArgs)
        }
    }
}
