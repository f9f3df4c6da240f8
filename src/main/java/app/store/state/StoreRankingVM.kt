/*
 * Pages through ranked store apps. The factory passes the whole StoreRankingArgs to the view
 * model, and fetchPage asks StoreDataSource for each page using that area and ranking type. The
 * state extensions read and replace the PagingData held in StoreRankingUS.
 */
package app.store.state

import game.hero.ui.holder.impl.store.StoreRankingArgs
import kotlinx.coroutines.flow.Flow
import app.paging.PagingData
import paging2.PagingRequestParam
import paging2.PagingResponse
import app.paging3.BasePagingVM
import org.koin.core.Koin
import app.store.StoreApk
import app.store.StoreDataSource
import app.viewmodel.ViewModelFactory
import com.airbnb.mvrx.ViewModelContext

class StoreRankingVM(
    koin: Koin,
    private val args: StoreRankingArgs,
) : BasePagingVM<StoreRankingUS, StoreApk>(StoreRankingUS()) {

    /**
     * Resolved from Koin only on the first read of repo.
     */
    private val repoLazy: Lazy<StoreDataSource> = koin.inject()

    private val repo: StoreDataSource
        get() = repoLazy.value

    /**
     * 给定 PagingRequestParam，返回对应页的数据流。
     */
    override suspend fun fetchPage(
        state: StoreRankingUS,
        param: PagingRequestParam<StoreApk>
    ): Flow<PagingResponse<StoreApk>> {
        // The incoming state is ignored, so a page varies only with the paging param and the args
        // fixed when the factory ran.
        return repo.fetchRankedApks(
            pagingParam = param,
            areaParam = args.areaParam,
            rankingParam = args.rankingType,
        )
    }

    /**
     * 把新的 PagingData 设置到状态里。
     */
    override fun StoreRankingUS.withPagingData(
        pagingData: PagingData<StoreApk>
    ): StoreRankingUS = copy(
        pagingData = pagingData
    )

    override fun StoreRankingUS.getPagingData(): PagingData<StoreApk> {
        return pagingData
    }

    companion object Factory : ViewModelFactory<StoreRankingVM, StoreRankingUS>() {
        override fun create(context: ViewModelContext, koin: Koin): StoreRankingVM {
            // Throws unless the screen was opened with StoreRankingArgs.
            val args = context.args as StoreRankingArgs
            return StoreRankingVM(koin, args)
        }
    }
}
