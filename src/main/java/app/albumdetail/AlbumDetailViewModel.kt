/*
 * A paging view model for the album detail screen. It seeds state from navigation arguments, then
 * loads posts page by page through the repository, and on the first page it also fetches the album
 * detail and merges it into state. A search-word input resets paging and starts a refresh. The
 * delete, collect and follow actions write their results into the same state. The more-menu flow
 * combines a permission flag from the user data source with whether the album is the viewer's own.
 */
package app.albumdetail

import app.download.InstallState
import app.ui.urlclick.StringInputEditor
import app.buttonstatus.StatusUpdateListener
import app.paging3.BaseResponsePagingVM
import app.viewmodel.ViewModelFactory
import album.repository.AlbumRepository
import app.album.CyriRaInfo
import app.album.AlbumDetail
import app.paging.PagingData
import paging2.PagingRequestParam
import paging2.PagingResponse
import com.airbnb.mvrx.ViewModelContext
import game.hero.data.entity.user.simple.SimpleUserInfo
import game.hero.ui.holder.impl.detail.album.AlbumDetailArgs
import id.UserDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.core.Koin

/**
 * 专辑详情
 */
class AlbumDetailViewModel(
    koin: Koin,
    private val albumId: String,
    private val groupId: String?,
    initialState: AlbumDetailUS
) :
    BaseResponsePagingVM<AlbumDetailUS, AlbumDetailResponse, CyriRaInfo>(initialState),
    StatusUpdateListener, StringInputEditor {

    companion object : ViewModelFactory<AlbumDetailViewModel, AlbumDetailUS>() {
        override fun create(
            context: ViewModelContext,
            koin: Koin,
            state: AlbumDetailUS
        ): AlbumDetailViewModel {
            val args = context.args<AlbumDetailArgs>()
            return AlbumDetailViewModel(
                koin = koin,
                albumId = args.albumId,
                groupId = args.groupId,
                initialState = state
            )
        }

        /**
         * Builds a placeholder detail from the arguments: title, app count and icons are filled
         * in, and every other field is blank, false or zero. The placeholder stays until the first
         * page's response replaces it in withResponse.
         */
        override fun initialState(viewModelContext: ViewModelContext): AlbumDetailUS {
            val arg = viewModelContext.args<AlbumDetailArgs>()
            val detail = AlbumDetail(
                title = arg.title.orEmpty(),
                desc = "",
                apkCount = arg.apkCount,
                apkIconList = arg.iconList,
                userInfo = SimpleUserInfo("", "", ""),
                isMine = false,
                hasCollected = false,
                hasFollowed = false,
                0L,
                0L,
                0,
                0,
                0,
                0
            )
            return AlbumDetailUS(detailInfo = detail)
        }
    }


    private val repository by koin.inject<AlbumRepository>()
    private val detailService by koin.inject<UserDataSource>()

    private val selfPostsFlow by lazy {
        stateFlow.map { state -> state.detailInfo.isMine }.distinctUntilChanged()
    }
    /**
     * canDelete is true when either flag is set. For example, the viewer's own album without the
     * permission gives canDelete=true, canDeleteAll=false and canEdit=true. Both
     * distinctUntilChanged calls keep the menu from re-emitting when nothing relevant changed.
     */
    val moreInfoFlow: Flow<AlbumDetailMoreInfo> by lazy {
        combine(
            detailService.observeStockFilter().map { it.canDeleteAlbum }.distinctUntilChanged(),
            selfPostsFlow
        ) { canDeleteAll, canEdit ->
            AlbumDetailMoreInfo(
                canDelete = canEdit || canDeleteAll,
                canDeleteAll = canDeleteAll,
                canEdit = canEdit
            )
        }.distinctUntilChanged()
    }

    /**
     * setInput only stores the raw text that observeInput exposes. The list reloads only when
     * updateInput copies the text into searchWords.
     */
    private val specialTitleFlow = stateFlow.map { it.input }

    override suspend fun fetchPage(
        state: AlbumDetailUS,
        param: PagingRequestParam<CyriRaInfo>
    ): Flow<AlbumDetailResponse> {
        // The search words are passed to loadPagedPosts, so each distinct search term loads its
        // own result list.
        val cacheKey = state.searchWords
        val dataFlow =
            repository.loadPagedPosts(param, albumId, groupId.orEmpty(), cacheKey).map { pagingResponse ->
                AlbumDetailResponse(detailInfo = null, pagingResponse = pagingResponse)
            }
        // combine emits only after both flows have emitted, and it emits again whenever either one
        // does. Later pages carry detailInfo = null.
        return if (param.isFirstPage()) {
            combine(repository.loadGroupPosts(albumId, param, groupId.orEmpty()), dataFlow) { album, data ->
                data.copy(detailInfo = album)
            }
        } else {
            dataFlow
        }
    }

    override fun AlbumDetailResponse.toPagingResponse(): PagingResponse<CyriRaInfo> {
        return pagingResponse
    }

    override fun AlbumDetailUS.getPagingData(): PagingData<CyriRaInfo> {
        return pagingData
    }

    override fun AlbumDetailUS.withPagingData(
        pagingData: PagingData<CyriRaInfo>
    ): AlbumDetailUS {
        return buildFromPagingData(pagingData)
    }

    override fun AlbumDetailUS.withResponse(
        pagingData: PagingData<CyriRaInfo>,
        response: AlbumDetailResponse
    ): AlbumDetailUS {
        // A null detailInfo, which is what later pages return, keeps the detail already in state.
        return copy(detailInfo = response.detailInfo ?: detailInfo)
            .withPagingData(pagingData)
    }

    /**
     * The async status goes into deleteAlbumState, the same field deleteCurAlbum writes, so the
     * screen watches a single delete status for both actions.
     */
    fun deleteAllAlbum() {
        loadData(
            retainValue = AlbumDetailUS::deleteAlbumState,
            asyncMapper = { copy(deleteAlbumState = it) }
        ) {
            repository.collectAlbum(albumId)
        }
    }

    fun deleteCurAlbum() {
        loadData(
            retainValue = AlbumDetailUS::deleteAlbumState,
            asyncMapper = { copy(deleteAlbumState = it) }
        ) {
            repository.removeAlbum(albumId)
        }
    }

    override fun setInput(input: String) {
        setState {
            copy(input = input)
        }
    }

    override fun observeInput(): Flow<String> {
        return specialTitleFlow
    }

    /**
     * The paging data is reset before refresh() so that results for the old search words are not
     * kept alongside the new ones.
     */
    override fun updateInput(text: String) {
        setState {
            copy(searchWords = text, pagingData = pagingData.clearedState())
        }
        refresh()
    }

    /**
     * Install-button state changes are folded into the UI state through withStatus.
     */
    override fun updateStatus(apkId: String, pkgName: String, btnStatus: InstallState) {
        setState {
            withStatus(apkId, pkgName, btnStatus)
        }
    }

    /**
     * The count is adjusted before the request. For example, collected with count 5 becomes
     * uncollected with count 4. The repository receives the previous flag, isCollected, not the
     * new one.
     */
    fun toggleCollect() {
        viewModelScope.launch(Dispatchers.IO) {
            val state = awaitState()
            val detailInfo = state.detailInfo
            val isCollected = detailInfo.hasCollected
            val collectCount =
                if (isCollected) detailInfo.collectCount - 1 else detailInfo.collectCount + 1
            // The UI is updated before the request; request errors are ignored
            setState {
                copy(
                    detailInfo = detailInfo.copy(
                        hasCollected = !isCollected,
                        collectCount = collectCount
                    )
                )
            }
            // Errors are swallowed, so a failed request leaves the changed flag and count in
            // place. launchIn(this) collects the flow inside the launched IO coroutine.
            repository.toggleCollect(albumId, isCollected).catch { }.launchIn(this)
        }
    }

    fun toggleFollow() {
        viewModelScope.launch(Dispatchers.IO) {
            val state = awaitState()
            val detailInfo = state.detailInfo
            val isFollowed = detailInfo.hasFollowed
            // The UI is updated before the request; request errors are ignored
            setState {
                copy(
                    detailInfo = detailInfo.copy(hasFollowed = !isFollowed)
                )
            }
            // The user followed is the album owner from detailInfo. Until the first page loads,
            // that is the placeholder user with an empty id.
            detailService.toggleFollow(detailInfo.userInfo.userId, isFollowed)
                .catch { }
                .launchIn(this)
        }
    }
}
