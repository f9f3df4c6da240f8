/*
 * A Mavericks view model pages a user's stock records through BasePagingVM and pairs each loaded
 * record with an install state. The base class fetches pages through fetchPage and stores the
 * results through withPagingData. A collector started in init watches the loaded records and looks
 * up local APKs and installed packages by package name. It then writes the combined items into
 * list, while onSearchInput resets paging before refreshing.
 */
package personal.stock.other

import app.apk.LocalApkApi
import app.apkinfo.DataWithApkStatus
import id.UserDataSource
import installstate.InstallStateFactory
import app.viewmodel.ViewModelFactory
import game.hero.ui.holder.impl.personal.stock.other.WelteTecStockArgs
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
import app.paging.PagingData
import paging2.PagingRequestParam
import paging2.PagingResponse
import app.paging3.BasePagingVM
import app.pkg.store.PackageDao
import user.UserStockRecord
import com.airbnb.mvrx.ViewModelContext

class WelteTecStockListVM(
    private val args: WelteTecStockArgs,
    koin: Koin,
) :
    BasePagingVM<PersonalOtherStockUS, UserStockRecord>(
        PersonalOtherStockUS()
    ) {
    private val useCase by koin.inject<PackageDao>()
    private val repo by koin.inject<LocalApkApi>()
    private val search by koin.inject<UserDataSource>()

    /**
     * Together with withPagingData, this lets the generic base class read and replace the paging
     * slice of this state type.
     */
    override fun PersonalOtherStockUS.getPagingData(): PagingData<UserStockRecord> {
        return pagingData
    }

    override fun PersonalOtherStockUS.withPagingData(
        pagingData: PagingData<UserStockRecord>,
    ): PersonalOtherStockUS {
        return copy(pagingData = pagingData)
    }

    override suspend fun fetchPage(
        state: PersonalOtherStockUS,
        param: PagingRequestParam<UserStockRecord>,
    ): Flow<PagingResponse<UserStockRecord>> {
        // The query uses the args' userId and filter and the searchWords held in the state passed
        // in.
        return search.filterStockPage(param, args.userId, args.filter, state.searchWords)
    }

    init {
        // Every state change emits on stateFlow, including the setState below that writes list.
        viewModelScope.launch(Dispatchers.Main) {
            stateFlow
                .mapNotNull {
                    // distinctUntilChanged after this map keeps the lookups from restarting when
                    // only searchWords or list change, so writing list does not resubscribe.
                    it.pagingData.list
                }.distinctUntilChanged()
                .flatMapLatest { entities ->
                    val pkgNames = entities.map { it.apkInfo.pkgName }
                    // flatMapLatest cancels the previous combine whenever a new page list arrives.
                    // combine emits once both lookups have emitted and again when either changes.
                    // For each entity, find takes the first match by pkgName, or null if none
                    // exists.
                    combine(
                        repo.getApkByPackages(pkgNames).distinctUntilChanged(),
                        useCase.observePackages(pkgNames).distinctUntilChanged()
                    ) { localApkList, packageList ->
                        entities.map { entity ->
                            val apkInfo = entity.apkInfo
                            DataWithApkStatus(
                                entity,
                                InstallStateFactory.create(
                                    apkInfo.apkId,
                                    apkInfo.pkgName,
                                    apkInfo.versionCode,
                                    packages = packageList.find { it.pkgName == apkInfo.pkgName },
                                    localApk = localApkList.find { it.pkgName == apkInfo.pkgName }
                                )
                            )
                        }
                    }
                }.distinctUntilChanged()
                .onEach { newList ->
                    setState {
                        // Only list is replaced here, and pagingData stays as the base class left
                        // it.
                        copy(list = newList)
                    }
                }.launchIn(this)
        }
    }

    /**
     * A new search clears the loaded pages first and then calls refresh(), so the next fetch uses
     * the new searchWords instead of appending to results from the old query.
     */
    fun onSearchInput(
        searchWords: String,
    ) {
        setState {
            copy(
                searchWords = searchWords,
                pagingData = pagingData.clearedState()
            )
        }
        refresh()
    }

    companion object Factory :
        ViewModelFactory<WelteTecStockListVM, PersonalOtherStockUS>() {
        override fun create(
            context: ViewModelContext,
            koin: Koin,
        ): WelteTecStockListVM {
            // The cast throws ClassCastException if the context args are not
            // WelteTecStockArgs.
            return WelteTecStockListVM(context.args as WelteTecStockArgs, koin)
        }
    }
}
