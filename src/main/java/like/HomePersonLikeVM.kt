/*
 * Loads a user's liked records page by page through a user data source, filtered by the current
 * search words, and keeps a second list that pairs each loaded record with an install-button
 * status. The init pipeline watches the paging list in state, observes local and stored package
 * entries for its package names, and writes the combined result back into state. Because
 * flatMapLatest is used, a new page list cancels observation of the previous package set.
 */
package like

import app.apk.ApkApi
import app.apk.LocalApkApi
import app.apkinfo.DataWithApkStatus
import app.download.LocalApkInfo
import id.UserDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import com.airbnb.mvrx.ViewModelContext
import installstate.InstallStateFactory
import org.koin.core.Koin
import app.paging.PagingData
import paging2.PagingResponse
import paging2.PagingRequestParam
import app.paging3.BasePagingVM
import app.pkg.store.PackageDao
import user.UserLikeRecord
import app.viewmodel.ViewModelFactory

/**
 * A null userId, from missing view model args, reaches the data source as an empty string.
 */
class HomePersonLikeVM(
    koin: Koin,
    private val userId: String?,
) :
    BasePagingVM<MineLikeApkUS, UserLikeRecord>(MineLikeApkUS()) {

    private val likeRepo by koin.inject<PackageDao>()
    private val historyRepo by koin.inject<LocalApkApi>()
    private val tagRepo by koin.inject<ApkApi>()
    private val searchRepo by koin.inject<UserDataSource>()

    init {
        // Pair every loaded record with the status of its local and stored package
        viewModelScope.launch(Dispatchers.Default) {
            // States whose paging list is null are skipped, and distinctUntilChanged stops a
            // rebuild of the package observers when only other state fields change.
            stateFlow.mapNotNull {
                it.pagingData.list
            }.distinctUntilChanged().flatMapLatest { list ->
                    list.map { it.apkInfo.pkgName }.let { pkgList ->
                        combine(
                            historyRepo.getApkByPackages(pkgList).distinctUntilChanged(),
                            likeRepo.observePackages(pkgList).distinctUntilChanged()
                        ) { localList, likeList ->
                            list.map { apk ->
                                val localApk: LocalApkInfo? =
                                    localList.find { apk.apkInfo.pkgName == it.pkgName }
                                // Matching is by package name only; if several entries share a
                                // name, find takes the first, and a missing match passes null to
                                // the state factory.
                                val likeApk =
                                    likeList.find { apk.apkInfo.pkgName == it.pkgName }
                                DataWithApkStatus(
                                    data = apk,
                                    btnStatus = InstallStateFactory.create(
                                        apkId = apk.apkInfo.apkId,
                                        pkgName = apk.apkInfo.pkgName,
                                        versionCode = apk.apkInfo.versionCode,
                                        packages = likeApk,
                                        localApk = localApk
                                    )
                                )
                            }
                        }
                    }
                }.distinctUntilChanged().onEach {
                    // Only list is written here, so the paging list seen upstream stays equal and
                    // the earlier distinctUntilChanged keeps this update from re-triggering the
                    // pipeline.
                    setState {
                        copy(
                            list = it
                        )
                    }
                }.launchIn(this)
        }
    }

    override suspend fun fetchPage(
        state: MineLikeApkUS,
        param: PagingRequestParam<UserLikeRecord>
    ): Flow<PagingResponse<UserLikeRecord>> {
        // Each page request carries the current search words from state, so a change of words only
        // takes effect on the next fetch.
        return searchRepo.searchLikedApksPage(param, state.searchWords, userId.orEmpty())
    }

    /**
     * BasePagingVM reads and replaces paging data through this pair, keeping searchWords and list
     * untouched on each copy.
     */
    override fun MineLikeApkUS.getPagingData(): PagingData<UserLikeRecord> {
        return pagingData
    }

    override fun MineLikeApkUS.withPagingData(
        pagingData: PagingData<UserLikeRecord>
    ): MineLikeApkUS {
        return copy(
            pagingData = pagingData
        )
    }


    companion object :
        ViewModelFactory<HomePersonLikeVM, MineLikeApkUS>() {
        override fun create(
            context: ViewModelContext,
            koin: Koin
        ): HomePersonLikeVM {
            // Any args object is turned into its string form as the user id; absent args give
            // null.
            val userId = context.args?.toString()

            return HomePersonLikeVM(
                koin = koin,
                userId = userId
            )
        }

    }


    fun search(input: String) {
        // Search words are set and paging cleared in one state update before refresh, so the reload
        // uses the new words.
        setState {
            copy(
                searchWords = input,
                pagingData = pagingData.clearedState(),
            )
        }
        refresh()
    }


}
