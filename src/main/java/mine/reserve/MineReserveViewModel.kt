/*
 * Drives a paged, searchable list of a user's reserve records. fetchPage supplies pages that the
 * paging base stores in pagingData through withPagingData and getPagingData. A flow started in
 * init watches that page list and joins local APK and installed-package observations to it by
 * package name. The joined result is written to list with a button status for each record. search
 * swaps the query, clears the paging data and refreshes.
 */
package mine.reserve

import app.apk.LocalApkApi
import app.apkinfo.DataWithApkStatus
import app.paging.PagingData
import app.paging3.BasePagingVM
import app.pkg.store.PackageDao
import app.viewmodel.ViewModelFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.core.Koin
import installstate.InstallStateFactory
import paging2.PagingRequestParam
import paging2.PagingResponse
import com.airbnb.mvrx.ViewModelContext
import user.UserReserveRecord
import id.UserDataSource

internal class MineReserveViewModel(koin: Koin, private val userId: String?) : BasePagingVM<MineReserveApkUS, UserReserveRecord>(MineReserveApkUS()) {
    private val apkUseCase by koin.inject<PackageDao>()
    private val reserveRepo by koin.inject<LocalApkApi>()
    private val listUseCase by koin.inject<UserDataSource>()

    init {
        // Dispatchers.Default keeps the per-record find scans over apks and pkgs off the main
        // thread.
        viewModelScope.launch(Dispatchers.Default) {
            // A null page list is skipped and the previous list value stays. distinctUntilChanged
            // avoids resubscribing when only searchWords changes. flatMapLatest cancels the old
            // combined observation, so status from a previous page list cannot overwrite the new
            // one.
            stateFlow.mapNotNull { it.pagingData.list }.distinctUntilChanged().flatMapLatest {
                val pkgNames = it.map { it.pkgName }
                // find returns the first entry whose pkgName matches, or null when none matches,
                // and that null is passed on to InstallStateFactory.create.
                reserveRepo.getApkByPackages(pkgNames).distinctUntilChanged()
                    .combine(apkUseCase.observePackages(pkgNames).distinctUntilChanged()) { apks, pkgs ->
                        it.map { item: UserReserveRecord ->
                            DataWithApkStatus(
                                data = item,
                                btnStatus = InstallStateFactory.create(item.apkId, item.pkgName, item.versionCode, pkgs.find { pkg -> pkg.pkgName == item.pkgName }, apks.find { apk -> apk.pkgName == item.pkgName })
                            )
                        }
                    }
            }.distinctUntilChanged().onEach {
                // The preceding distinctUntilChanged skips setState when a new emission builds a
                // list equal to the last one.
                setState { copy(list = it) }
            }.launchIn(this)
        }
    }

    /**
     * The query comes from the state handed in, so it is whatever searchWords holds when the page
     * is requested.
     */
    override suspend fun fetchPage(
        state: MineReserveApkUS,
        param: PagingRequestParam<UserReserveRecord>
    ): Flow<PagingResponse<UserReserveRecord>> {
        // A null userId goes as an empty id, which the server reads as the signed-in user.
        return listUseCase.searchStockPage(
            pagingParam = param,
            searchWords = state.searchWords,
            uid = userId.orEmpty()
        )
    }

    override fun MineReserveApkUS.withPagingData(
        pagingData: PagingData<UserReserveRecord>
    ): MineReserveApkUS {
        return copy(pagingData = pagingData)
    }

    override fun MineReserveApkUS.getPagingData(): PagingData<UserReserveRecord> {
        return pagingData
    }

    fun search(input: String) {
        // Paging data is cleared together with the new query so old results are not shown under
        // it, then refresh starts paging again.
        setState { copy(searchWords = input, pagingData = pagingData.clearedState()) }
        refresh()
    }
    companion object Factory : ViewModelFactory<MineReserveViewModel, MineReserveApkUS>() {
        override fun create(context: ViewModelContext, koin: Koin): MineReserveViewModel {
            // Null args give a null userId.
            return MineReserveViewModel(koin, context.args?.toString())
        }
    }
}
