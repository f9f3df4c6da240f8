/*
 * Provides a paged list of PatchInfo for one package name. fetchPage passes each
 * PagingRequestParam, together with packageName, to ApkApi.getPatchPage. getPagingData and
 * withPagingData let BasePagingVM read the paging data in PatchListState and replace it. The
 * Factory reads packageName from PatchListArgs.
 */
package patch.uload

import app.apk.ApkApi
import app.paging3.BasePagingVM
import com.airbnb.mvrx.ViewModelContext
import app.viewmodel.ViewModelFactory
import game.hero.data.entity.patch.PatchInfo
import game.hero.ui.holder.impl.patch.uload.PatchListArgs
import kotlinx.coroutines.flow.Flow
import org.koin.core.Koin
import paging2.PagingRequestParam
import paging2.PagingResponse
import app.paging.PagingData

class PatchListViewModel(
    koin: Koin,
    /** 包名 */
    private val packageName: String,
) : BasePagingVM<PatchListState, PatchInfo>(
    initialState = PatchListState()
) {

    private val repo by koin.inject<ApkApi>()

    override suspend fun fetchPage(
        state: PatchListState,
        param: PagingRequestParam<PatchInfo>
    ): Flow<PagingResponse<PatchInfo>> {
        return repo.getPatchPage(param, packageName)
    }

    override fun PatchListState.getPagingData(): PagingData<PatchInfo> = pagingData

    /**
     * Returns a new state through copy, so the earlier state object is never changed.
     */
    override fun PatchListState.withPagingData(pagingData: PagingData<PatchInfo>): PatchListState {
        return copy(pagingData = pagingData)
    }

    companion object Factory : ViewModelFactory<PatchListViewModel, PatchListState>() {
        override fun create(
            context: ViewModelContext,
            koin: Koin
        ): PatchListViewModel {
            // Args must be PatchListArgs, or the cast throws ClassCastException.
            return PatchListViewModel(koin, (context.args as PatchListArgs).packageName)
        }
    }
}
