/*
 * View model for an apk detail page that keeps a loaded detail, a paged list of posts and the
 * bottom button and count info in one state object. loadInit requests the detail and maps it into
 * the state, then starts paging through fetchPage. Two collectors started in init write the
 * install status and the canSolveRio flag into bottomBtnInfo. Until a detail is loaded, the
 * install state collector emits nothing, and clearProgress and markDownloading keep the current
 * button status. The collect and reserve toggles update the state at once and restore the previous
 * values if their request fails.
 */
package ixrerix

import app.download.LocalApkInfo
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import game.hero.common.entity.value.apk.ApkId
import game.hero.data.entity.apk.ApkUniqueId
import game.hero.ui.holder.impl.detail.apk.official.OfficialIxreRixArgs
import app.apk.ApkApi
import app.apk.LocalApkApi
import installstate.InstallStateFactory
import oi.OfficialIxreRixUS as OfficialIxreRix
import app.download.InstallState
import id.UserDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.pkg.store.PackageDao
import paging2.PagingRequestParam
import paging2.PagingResponse
import app.paging.PagingData
import org.koin.core.Koin
import app.apk.info.IxreRixInfo
import app.apk.info.DloadStatus
import app.apk.info.DynamicsItem
import app.post.PostApi
import app.viewmodel.ViewModelFactory
import app.paging3.BasePagingVM

/**
 * args stay fixed for the view model's lifetime, and its uniqueId decides which calls reach the
 * network: only the ApkUniqueId.Id case loads posts, checks updates, likes or reserves.
 */
class OfficialIxreRixVM(
    koin: Koin,
    private val args: OfficialIxreRixArgs
) : BasePagingVM<OfficialIxreRix, DynamicsItem>(OfficialIxreRix()) {

    /**
     * Each repository is resolved lazily from Koin on first access, not when the view model is
     * built.
     */
    private val repository by koin.inject<ApkApi>()

    private val collectRepository by koin.inject<LocalApkApi>()

    private val statusRepository by koin.inject<PackageDao>()

    private val pageRepository by koin.inject<UserDataSource>()

    private val sessionRepository by koin.inject<PostApi>()

    init {
        // Both collectors are tied to this coroutine through launchIn(this), so they stop when
        // viewModelScope is cancelled.
        viewModelScope.launch(Dispatchers.IO) {
            // Keeps the local install state of the loaded apk in sync with its download and package status
            stateFlow
                .mapNotNull {
                    // States that carry no loaded detail are dropped, so no install state is built
                    // before the request in loadInit yields one.
                    it.loadDetailAsync()
                }
                .flatMapLatest { detail ->
                    combine(
                        collectRepository.getApkByPackage(detail.pkgName).distinctUntilChanged(),
                        statusRepository.observePackage(detail.pkgName).distinctUntilChanged()
                    ) { localApk, groupStatus ->
                        InstallStateFactory.create(
                            detail.apkId,
                            detail.pkgName,
                            detail.versionCode,
                            groupStatus,
                            localApk
                        )
                    }
                }
                .distinctUntilChanged()
                .onEach { progress ->
                    setState {
                        // Only apkBtnStatus is replaced; verifyStatus and apkDloadStatus from
                        // mapDetailInfo and canSolveRio are kept. The distinctUntilChanged above
                        // skips this write when the built InstallState equals the previous one.
                        copy(
                            bottomBtnInfo = bottomBtnInfo.copy(
                                apkBtnStatus = progress
                            )
                        )
                    }
                }
                .launchIn(this)
            // This collector does not depend on the detail, so canSolveRio can be set before
            // loadInit finishes.
            pageRepository.observeStockFilter()
                .map {
                    it.canSolveRio
                }
                .distinctUntilChanged()
                .onEach { granted ->
                    setState {
                        copy(
                            bottomBtnInfo = bottomBtnInfo.copy(
                                canSolveRio = granted
                            )
                        )
                    }
                }
                .launchIn(this)
        }
    }

    /**
     * Sets hasCollected to collect and moves collectCount by one, never below zero; for example,
     * count 5 with collect true gives 6, and count 0 with collect false gives -1, which is clamped
     * to 0.
     */
    private fun OfficialIxreRix.changePageCount(collect: Boolean): OfficialIxreRix {
        val total = if (collect) {
            bottomCountInfo.collectCount + 1
        } else {
            bottomCountInfo.collectCount - 1
        }
        return copy(
            bottomCountInfo = bottomCountInfo.copy(
                collectCount = maxOf(total, 0),
                hasCollected = collect
            )
        )
    }

    /**
     * Used as the successMapper in loadInit. Info1, Info2 and AboutInfo are rebuilt from the
     * response, while bottomBtnInfo and bottomCountInfo are copied so fields set by other paths,
     * such as apkBtnStatus and canSolveRio, survive a reload.
     */
    private fun OfficialIxreRix.mapDetailInfo(info: IxreRixInfo): OfficialIxreRix {
        // A blank description counts as missing and falls back to the short one.
        val aboutStr = if (!info.desc.isBlank()) {
            info.desc
        } else {
            info.shortDesc
        }
        val info1 = OfficialIxreRix.Info1(
            info.iconUrl,
            info.label,
            info.developer,
            info.urlInfo.homeUrl,
            info.apkTypeStr,
            info.apkFromType,
            info.verifyStatus
        )
        val info2 = OfficialIxreRix.Info2(
            info.pubAreaList,
            info.languageList,
            info.pubTime,
            info.updateTime,
            info.versionName,
            info.stockUser,
            info.updateUser
        )
        val aboutInfo = OfficialIxreRix.AboutInfo(
            !info.urlInfo.iosUrl.isNullOrBlank(),
            aboutStr,
            info.tagList
        )
        val btnInfo = bottomBtnInfo.copy(
            verifyStatus = info.verifyStatus,
            apkDloadStatus = info.apkDloadStatus
        )
        // Arguments are positional, so their order must match the first five constructor
        // parameters of the count info type.
        val countInfo = bottomCountInfo.copy(
            info.postsCount,
            info.collectCount,
            info.shareCount,
            info.hasCollected,
            info.verifyStatus
        )
        val apkId = info.apkId
        return copy(
            apkId = if (ApkId(apkId).isValid()) apkId else null,
            canPubPosts = info.canPubPosts,
            info1 = info1,
            info2 = info2,
            bannerList = info.bannerList,
            dynamicsList = info.dynamicsList,
            aboutInfo = aboutInfo,
            thirdSiteList = info.thirdSiteList,
            bottomBtnInfo = btnInfo,
            bottomCountInfo = countInfo
        )
    }

    /**
     * Only a Reserve status gets the new hasReserved value; any other status is written back
     * unchanged, so the call has no visible effect on it.
     */
    private fun OfficialIxreRix.applyReserveState(hasReserved: Boolean): OfficialIxreRix {
        val status = bottomBtnInfo.apkDloadStatus
        val newStatus = if (status is DloadStatus.Reserve) status.copy(hasReserved) else status
        return copy(
            bottomBtnInfo = bottomBtnInfo.copy(
                apkDloadStatus = newStatus
            )
        )
    }

    /**
     * Resets the button to a Downloadable state for the loaded detail with its last flag false.
     * The init collector overwrites this when the local apk or package stream next produces a
     * different install state.
     */
    fun clearProgress() {
        setState {
            val detail = loadDetailAsync()
            val progress = if (detail != null) {
                InstallState.InProgress.Downloadable(
                    detail.apkId,
                    detail.pkgName,
                    detail.versionCode,
                    false
                )
            } else {
                bottomBtnInfo.apkBtnStatus
            }
            copy(
                bottomBtnInfo = bottomBtnInfo.copy(
                    apkBtnStatus = progress
                )
            )
        }
    }

    /**
     * Posts are paged only for an Id; PkgWithArea returns a flow that emits nothing, so that list
     * gets no items.
     */
    override suspend fun fetchPage(
        state: OfficialIxreRix,
        param: PagingRequestParam<DynamicsItem>
    ): Flow<PagingResponse<DynamicsItem>> {
        return when (args.uniqueId) {
            is ApkUniqueId.Id -> sessionRepository.pageApkPosts(
                (args.uniqueId as ApkUniqueId.Id).apkId,
                param
            )

            is ApkUniqueId.PkgWithArea -> {
                emptyFlow()
            }
        }
    }

    /**
     * flowCanUse stops a new detail request once loadDetailAsync is a Success. refresh() follows
     * at once because fetchPage depends only on args, not on the loaded detail.
     */
    fun loadInit() {
        loadData(
            OfficialIxreRix::loadDetailAsync,
            { copy(loadDetailAsync = it) },
            successMapper = { mapDetailInfo(it) },
            flowCanUse = { loadDetailAsync !is Success<*> }
        ) {
            repository.getIxreRix(args.uniqueId)
        }
        refresh()
    }

    /**
     * Together with withPagingData below, this lets BasePagingVM read and replace the paged posts
     * held in this state.
     */
    override fun OfficialIxreRix.getPagingData(): PagingData<DynamicsItem> {
        return pagingData
    }

    override fun OfficialIxreRix.withPagingData(
        pagingData: PagingData<DynamicsItem>
    ): OfficialIxreRix {
        return copy(
            pagingData = pagingData
        )
    }

    /**
     * The result goes to requestUpdateAsync; for a non-Id unique id, flowOf(false) answers with a
     * single false without calling the repository.
     */
    fun requestUpdate(
        version: String
    ) {
        loadData(
            OfficialIxreRix::requestUpdateAsync,
            { copy(requestUpdateAsync = it) }
        ) {
            val uniqueId = args.uniqueId
            if (uniqueId is ApkUniqueId.Id) {
                repository.isApkInAlbum(uniqueId.apkId, version)
            } else {
                flowOf(false)
            }
        }
    }

    /**
     * Shows a download that has just started: progress 0.0 and both byte counts 0, with the same
     * fallback as clearProgress when no detail is loaded.
     */
    fun markDownloading() {
        setState {
            val detail = loadDetailAsync()
            val progress = if (detail != null) {
                InstallState.InProgress.Downloading(
                    detail.apkId,
                    detail.pkgName,
                    detail.versionCode,
                    0.0f,
                    0L,
                    0L
                )
            } else {
                bottomBtnInfo.apkBtnStatus
            }
            copy(
                bottomBtnInfo = bottomBtnInfo.copy(
                    apkBtnStatus = progress
                )
            )
        }
    }

    /**
     * The collected value is read from the latest state before the toggle and kept for both the
     * request and the rollback. For example, if collected is true with count 3, the UI shows false
     * and 2 at once, and failMapper brings back true and 3.
     */
    fun onToggleCollect() {
        viewModelScope.launch(Dispatchers.IO) {
            val collected = awaitState().bottomCountInfo.hasCollected
            // Shows the new state at once and restores the old one if the request fails
            setState {
                changePageCount(!collected)
            }
            loadData(
                OfficialIxreRix::toggleCollectAsync,
                { copy(toggleCollectAsync = it) },
                failMapper = { changePageCount(collected) }
            ) {
                val uniqueId = args.uniqueId
                if (uniqueId is ApkUniqueId.Id) {
                    // setApkLike receives the value from before the toggle, not the one now shown.
                    repository.setApkLike(uniqueId.apkId, collected)
                } else {
                    null
                }
            }
        }
    }

    /**
     * Does nothing unless the status is Reserve and the unique id is an Id. Otherwise it flips
     * hasReserved at once, sends the value from before the flip to setApkReserved and restores it
     * through failMapper if the request fails.
     */
    private fun toggleReserveLocal(
        status: DloadStatus
    ) {
        if (status !is DloadStatus.Reserve) {
            return
        }
        val uniqueId = args.uniqueId
        if (uniqueId !is ApkUniqueId.Id) {
            return
        }
        val reserved = status.hasReserved
        // Shows the new state at once and restores the old one if the request fails
        setState {
            applyReserveState(!reserved)
        }
        loadData(
            OfficialIxreRix::toggleReserveAsync,
            { copy(toggleReserveAsync = it) },
            failMapper = { applyReserveState(reserved) }
        ) {
            repository.setApkReserved(uniqueId.apkId, reserved)
        }
    }

    /**
     * Reads apkDloadStatus from the latest state, so the flip starts from what is on screen now.
     */
    fun onToggleReserve() {
        viewModelScope.launch(Dispatchers.Default) {
            toggleReserveLocal(awaitState().bottomBtnInfo.apkDloadStatus)
        }
    }

    /**
     * Builds the view model from the Mavericks ViewModelContext and the Koin instance used for
     * injection.
     */
    companion object Factory : ViewModelFactory<OfficialIxreRixVM, OfficialIxreRix>() {

        override fun create(context: ViewModelContext, koin: Koin): OfficialIxreRixVM {
            // The view model arguments must be OfficialIxreRixArgs; any other type makes this
            // cast throw.
            return OfficialIxreRixVM(
                koin,
                context.args as OfficialIxreRixArgs
            )
        }
    }
}
