package app.repository

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.apk.mapper2.ShareApkInfoMapper
import app.data.mapper.UserManageInfoMapper
import app.data.mapper.UserReserveRecordMapper
import id.Tier
import id.UserDataSource
import app.device.AppConfig
import app.download.ShareApkInfo
import app.grade.AlroDorInfo
import app.grade.TalsaVioRecord
import imagesync.ImageSyncUploadInfo
import app.manage.UserManageInfo
import app.mapper2.SimpleUserInfoMapper
import app.mapper2.UserDloadRecordMapper
import app.mapper2.UserInfoMapper
import app.mapper2.UserLikeRecordMapper
import app.mapper2.UserSockRecordMapper
import app.network.api.UserApi
import app.personal.PersonalUserItem
import app.posts.PostsCommentItemInfo
import app.posts.PostsItemInfo
import app.repository.mapper.GradeHomeMapper
import app.repository.mapper.GradeTodayMapper
import app.square.mapper.PostsCommentMapper
import app.square.mapper.SquarePersonalPostsMapper
import user.UserBradaTor
import app.user.UserInfo
import app.user.UserLikeRecord
import user.UserManageParam
import user.UserPermission
import app.user.UserReserveRecord
import user.UserStockRecord
import app.user.convert.PersonalUserMapper
import game.hero.data.entity.personal.PersonalStockFilterParam
import game.hero.data.entity.user.simple.SimpleUserInfo
import game.hero.data.network.entity.req.ReqUserInfoUpdateParam
import game.hero.data.network.entity.user.ReqBindEmailParam
import game.hero.data.network.entity.user.ReqConfirmEmailParam
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.core.Koin
import paging2.PagingRequestParam
import paging2.PagingResponse
import kotlin.coroutines.CoroutineContext

class UserRepositoryImpl(
    koin: Koin,
) : BaseRepository(
    koin,
),
    UserDataSource,
    CoroutineScope {
    private val userService: UserApi by koin.inject()
    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the others; work runs on the
     * IO dispatcher.
     */
    override val coroutineContext: CoroutineContext =
        Dispatchers.IO +
            SupervisorJob()

    init {
        lifecycleScope.launch {
            // Collection of refresh requests runs only while the lifecycle owner is RESUMED and is
            // cancelled on leaving that state, so refresh() calls are acted on only in the
            // foreground.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                emitRefresh.collect {
                    // Each refresh request reloads the current user's profile; loadMineInfo pushes
                    // the result into the shared userInfoState.
                    loadMineInfo().collect()
                }
            }
        }
    }

    override val userInfoFlow: Flow<UserInfo> = userInfoState

    /**
     * 用户设置数据源
     */
    override fun getSettingsState(): Flow<UserPermission> = settingsState

    override fun loadStockList(
        pagingParam: PagingRequestParam<UserStockRecord>,
        searchKey: String?,
        filter: PersonalStockFilterParam,
        userId: String?,
    ): Flow<PagingResponse<UserStockRecord>> = requestListPaging(
        pagingParam,
        UserSockRecordMapper::convert,
    ) { page ->
        userService.loadStockList(
            page,
            filter.filterValue,
            searchKey,
            userId?.takeIf { !it.isBlank() },
        )
    }

    override fun loadUserShareApk(): Flow<ShareApkInfo> = requestData(ShareApkInfoMapper::convert) {
        // The share info is only fetched on first launch; returning null here makes the request
        // yield nothing, so setShareInfo is not called on later launches.
        if (!AppConfig.isFirstTime()) {
            return@requestData null
        }
        userService.loadShareApk()
    }.onEach {
        AppConfig.setShareInfo(it)
    }

    override fun loadTalsaVioRecord(): Flow<List<TalsaVioRecord>> = requestData(GradeTodayMapper::convert) {
        userService.loadTalsaVioRecord()
    }

    override fun loadMineInfo(): Flow<UserInfo> = requestData(UserInfoMapper::convert) {
        // A null userId asks the server for the signed-in user's own profile.
        userService.loadUserInfo(null)
    }.onEach {
        setUserInfo(it)
    }

    /**
     * The flag sent is the inverse of curBan, so passing the current state toggles it.
     */
    override fun setUserBanned(userId: String, curBan: Boolean): Flow<Unit> = requestAction {
        userService.banUser(userId, !curBan)
    }

    override fun observeHideState(
        hide: Boolean,
    ): Flow<Boolean> = requestAction {
        userService.updateHideState(hide)
    }.map {
        hide
    }.onEach {
        updateUserInfo { info ->
            info.copy(
                isHideAttention = hide,
            )
        }
    }

    override fun toggleSSRManager(
        userId: String,
        isManager: Boolean,
    ): Flow<Unit> = requestAction {
        // Sends the inverse of isManager, toggling the current role.
        userService.toggleSSRManager(userId, !isManager)
    }

    override fun resetUserInfo(
        userId: String,
        type: Tier,
    ): Flow<Unit> = requestAction {
        userService.resetUserInfo(userId, type.value)
    }

    override fun bindEmail(email: String, code: String): Flow<SimpleUserInfo> = requestData(SimpleUserInfoMapper::convert) {
        val resp = userService.bindEmail(ReqBindEmailParam(code, email, 1))
        // id 为 "0" 或空串时视为无效结果
        if (resp.id == "0" || resp.id == "") null else resp
    }.onEach {
        // After a successful bind the profile is reloaded through the refresh signal rather than
        // edited locally.
        refresh()
    }

    override fun confirmEmail(userId: String): Flow<Unit> = requestAction {
        userService.confirmEmail(ReqConfirmEmailParam(userId))
    }.onEach {
        refresh()
    }

    override fun setManagerRole(userId: String, manageParam: UserManageParam): Flow<Unit> = requestAction {
        userService.manageUser(userId, manageParam)
    }

    override fun updateNick(nick: String): Flow<String> = requestAction {
        userService.updateUserInfo(
            ReqUserInfoUpdateParam(
                nick = nick,
            ),
        )
    }.map {
        // Emits the requested nick so the local snapshot is patched without reloading the whole
        // profile.
        nick
    }.onEach { newNick ->
        updateUserInfo {
            it.copy(
                nick = newNick,
            )
        }
    }

    override fun updateSignature(signature: String): Flow<String> = requestAction {
        userService.updateUserInfo(
            ReqUserInfoUpdateParam(
                signature = signature,
            ),
        )
    }.map {
        signature
    }.onEach { newSignature ->
        updateUserInfo {
            it.copy(
                signature = newSignature,
            )
        }
    }

    /**
     * This path bypasses requestAction: the upload is performed inside onEach, so a failing call
     * propagates straight to the collector instead of through the shared request handling.
     */
    override fun updateAvatar(avatarInfo: ImageSyncUploadInfo): Flow<String> = flowOf(avatarInfo).onEach {
        userService.updateUserInfo(
            ReqUserInfoUpdateParam(
                avatarObjectKey = avatarInfo.path,
                avatarFrom = avatarInfo.source,
            ),
        )
    }.map {
        // The local snapshot stores the uploaded object path as the avatar key.
        it.path
    }.onEach { path ->
        updateUserInfo {
            it.copy(
                avatarObjectKey = path,
            )
        }
    }

    override fun loadAlroDorInfo(): Flow<AlroDorInfo> = requestData(GradeHomeMapper::convert) {
        userService.loadAlroDorInfo()
    }

    override fun loadPersonalCollectPostList(
        pagingParam: PagingRequestParam<PostsItemInfo>,
        searchKey: String?,
        userId: String?,
    ): Flow<PagingResponse<PostsItemInfo>> = requestPaging(
        pagingParam,
        SquarePersonalPostsMapper::convert,
    ) { page ->
        userService.loadCollectPostList(page, userId, searchKey)
    }

    override fun loadPersonalPostsCommentList(
        pagingParam: PagingRequestParam<PostsCommentItemInfo>,
        userId: String?,
    ): Flow<PagingResponse<PostsCommentItemInfo>> = requestPaging(
        pagingParam,
        PostsCommentMapper::convert,
    ) { page ->
        userService.loadPostsCommentList(page, userId)
    }

    override fun loadReserveList(
        pagingParam: PagingRequestParam<UserReserveRecord>,
        searchKey: String?,
        userId: String?,
    ): Flow<PagingResponse<UserReserveRecord>> = requestListPaging(
        pagingParam,
        UserReserveRecordMapper::convert,
    ) { page ->
        userService.loadReserveList(page, userId, searchKey)
    }

    override fun loadPersonalPostsList(
        pagingParam: PagingRequestParam<PostsItemInfo>,
        searchKey: String?,
        userId: String?,
    ): Flow<PagingResponse<PostsItemInfo>> = requestPaging(
        pagingParam,
        SquarePersonalPostsMapper::convert,
    ) { page ->
        userService.loadPostsList(page, userId, searchKey)
    }

    override fun loadUserBradaTor(
        userId: String?,
        searchKey: String?,
        pagingParam: PagingRequestParam<UserBradaTor>,
    ): Flow<PagingResponse<UserBradaTor>> = requestPaging(
        pagingParam,
        UserDloadRecordMapper::convert,
    ) { page ->
        userService.loadBradaTor(page, userId, searchKey)
    }

    override fun loadFollowedUserList(
        userId: String?,
        pagingParam: PagingRequestParam<PersonalUserItem>,
    ): Flow<PagingResponse<PersonalUserItem>> = requestPaging(
        pagingParam,
        PersonalUserMapper::convert,
    ) { page ->
        userService.loadFollowedUserList(page, userId)
    }

    override fun loadFollowerUserList(
        userId: String?,
        pagingParam: PagingRequestParam<PersonalUserItem>,
    ): Flow<PagingResponse<PersonalUserItem>> = requestPaging(
        pagingParam,
        PersonalUserMapper::convert,
    ) { page ->
        userService.loadFollowerUserList(page, userId)
    }

    override fun loadNewUserList(
        userId: String?,
        pagingParam: PagingRequestParam<PersonalUserItem>,
    ): Flow<PagingResponse<PersonalUserItem>> = requestPaging(
        pagingParam,
        PersonalUserMapper::convert,
    ) { page ->
        userService.loadNewUserList(page, userId)
    }

    override fun updateFollowStatus(
        userId: String,
        isFollow: Boolean,
    ): Flow<String> = requestData({ userId }) {
        // The server takes the target state as a number: a currently unfollowed user (isFollow
        // false) sends 1, a followed one sends 0. The emitted value is always the userId, not the
        // response.
        userService.updateFollowStatus(userId, if (!isFollow) 1 else 0)
    }.onEach {
        refresh()
    }

    override fun loadLikeList(
        pagingParam: PagingRequestParam<UserLikeRecord>,
        searchKey: String?,
        userId: String?,
    ): Flow<PagingResponse<UserLikeRecord>> = requestListPaging(
        pagingParam,
        UserLikeRecordMapper::convert,
    ) { page ->
        userService.loadLikeList(page, userId, searchKey)
    }

    override fun loadManageUserInfo(
        userId: String,
        currentId: String?,
    ): Flow<UserManageInfo> = requestData(UserManageInfoMapper(userId)::convert) {
        userService.loadManageUserInfo(userId, currentId)
    }

    override fun loadUserInfo(userId: String): Flow<UserInfo> = requestData(UserInfoMapper::convert) {
        userService.loadUserInfo(userId)
    }

    /**
     * 获取我的信息
     */
    override fun getLocalSnapshot(): UserInfo = userInfoState.value

    companion object {
        /**
         * State lives in the companion, so every instance of this repository and every caller of
         * the static helpers share one profile snapshot; it starts as a default UserInfo until the
         * first successful load.
         */
        private val userInfoState = MutableStateFlow(UserInfo())

        private val emitRefresh = MutableSharedFlow<Unit>()

        private val settingsState = MutableStateFlow(UserPermission())

        fun settingsFlow(): MutableStateFlow<UserPermission> = settingsState

        /**
         * Suspends until every current collector of emitRefresh has taken the value; with no
         * collector (e.g. while no owner is RESUMED) the emission is dropped, so a refresh
         * requested while paused is lost rather than queued.
         */
        suspend fun refresh() {
            emitRefresh.emit(Unit)
        }

        fun updateUserInfo(block: (UserInfo) -> UserInfo) {
            // Read-modify-write is not atomic; concurrent updates can overwrite each other's
            // change.
            userInfoState.value = block(userInfoState.value)
        }

        fun setUserInfo(userInfo: UserInfo) {
            userInfoState.value = userInfo
        }
    }
}
