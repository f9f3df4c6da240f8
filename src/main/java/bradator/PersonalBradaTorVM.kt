/*
 * Shows a searchable, paged list of one user's records, each paired with an install state. The
 * paging base class calls fetchPage and stores pages through getPagingData and withPagingData. The
 * collector started in init watches those pages, joins them with local apk and installed-package
 * data, and writes the result to the state's list. updateInput changes the search words, clears
 * the pages and starts a new refresh.
 */
package bradator

import app.apk.LocalApkApi
import app.apkinfo.DataWithApkStatus
import com.airbnb.mvrx.ViewModelContext
import id.UserDataSource
import installstate.InstallStateFactory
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
import paging2.PagingRequestParam
import paging2.PagingResponse
import app.paging.PagingData
import app.paging3.BasePagingVM
import app.pkg.store.PackageDao
import user.UserBradaTor
import app.viewmodel.ViewModelFactory

class PersonalBradaTorVM(koin: Koin, private val userId: String?) : BasePagingVM<PersonalBradaTorUS, UserBradaTor>(PersonalBradaTorUS()) {
    companion object : ViewModelFactory<PersonalBradaTorVM, PersonalBradaTorUS>() {
        /**
         * Args that are not a String give a null userId, which goes as an empty id (the signed-in user) to
         * searchRecords.
         */
        override fun create(context: ViewModelContext, koin: Koin) = PersonalBradaTorVM(koin, context.args as? String)
    }

    /**
     * These three are resolved from Koin lazily, on first use.
     */
    private val recordRepo by koin.inject<PackageDao>()
    private val downloadRepo by koin.inject<LocalApkApi>()
    private val recordDataSource by koin.inject<UserDataSource>()

    init {
        // Keeps the install state of every listed record in sync with local apks and installed packages.
        viewModelScope.launch(Dispatchers.IO) {
            // Null lists are skipped. Each setState, including this collector's own list writes,
            // emits a new state, so distinctUntilChanged restarts the chain only when the page
            // list itself changes. flatMapLatest then cancels the join for the old list.
            stateFlow.mapNotNull { it.pagingData.list }
                .distinctUntilChanged()
                .flatMapLatest { records ->
                    val pkgNames = records.map { it.apkInfo.pkgName }
                    // combine waits until both sources have emitted once. After that, a change in
                    // either source rebuilds the whole list.
                    combine(
                        downloadRepo.getApkByPackages(pkgNames).distinctUntilChanged(),
                        recordRepo.observePackages(pkgNames).distinctUntilChanged()
                    ) { apks, packages ->
                        records.map { record ->
                            val info = record.apkInfo
                            // The first match by package name is used, or null if there is none.
                            // Each record scans both lists.
                            val apk = apks.find { it.pkgName == info.pkgName }
                            val pkg = packages.find { it.pkgName == info.pkgName }
                            DataWithApkStatus(record,
                                InstallStateFactory.create(info.apkId, info.pkgName, info.versionCode, pkg, apk))
                        }
                    }
                }.distinctUntilChanged()
                .onEach { list -> setState { copy(list = list) } }.launchIn(this)
        }
    }

    /**
     * searchWords is read from the state passed in here, so a refresh picks up whatever
     * updateInput last stored.
     */
    override suspend fun fetchPage(state: PersonalBradaTorUS, param: PagingRequestParam<UserBradaTor>): Flow<PagingResponse<UserBradaTor>> =
        recordDataSource.searchRecords(userId.orEmpty(), state.searchWords, param)

    /**
     * These two adapters let the base class read and replace the pages inside this state type.
     */
    override fun PersonalBradaTorUS.getPagingData(): PagingData<UserBradaTor> = pagingData
    override fun PersonalBradaTorUS.withPagingData(pagingData: PagingData<UserBradaTor>): PersonalBradaTorUS = copy(pagingData = pagingData)

    fun updateInput(input: String) {
        // The old pages are cleared before refresh so results for the previous search words are not
        // shown or appended under the new ones.
        setState { copy(searchWords = input, pagingData = pagingData.clearedState()) }
        refresh()
    }
}
