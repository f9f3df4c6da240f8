/*
 * Serves the current user's profile, settings and per-user lists by calling the Koin-injected
 * UserApi, passing each response through a mapper and returning it as a Flow. Profile and settings
 * state live in companion-object flows, so every instance shares one userInfoState and one
 * settingsState. Edits to the nickname, signature, avatar and play visibility send the request
 * first and then patch userInfoState locally. Follow, email binding and union confirmation instead
 * call refresh(), whose signal the init collector turns into a getStockSummary() reload while the
 * lifecycle is resumed. Each paging method forwards the page request and its filters to a single
 * API call.
 */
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
import grade.AlroDorInfo
import grade.TalsaVioRecord
import imagesync.ImageSyncUploadInfo
import app.usersetting.UserSettingInfo
import app.mapper2.SimpleUserInfoMapper
import app.mapper2.UserDloadRecordMapper
import app.mapper2.UserInfoMapper
import app.mapper2.UserLikeRecordMapper
import app.mapper2.UserSockRecordMapper
import app.network.api.UserApi
import app.user.PersonalUserItem
import app.posts.PostsCommentItemInfo
import app.posts.PostsItemInfo
import app.mapper3.AlroDorMapper
import app.mapper3.TalsaVioRecordMapper
import app.square.mapper.PostsCommentMapper
import app.square.mapper.SquarePersonalPostsMapper
import user.UserBradaTor
import user.UserInfo
import user.UserLikeRecord
import user.UserManageParam
import user.UserPermission
import user.UserReserveRecord
import user.UserStockRecord
import app.user.convert.PersonalUserMapper
import game.hero.data.entity.personal.PersonalStockFilterParam
import game.hero.data.entity.user.simple.SimpleUserInfo
import game.hero.data.network.entity.req.ReqBanUserParam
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
     * SupervisorJob keeps a failing child coroutine from cancelling the scope or its sibling
     * coroutines, and Dispatchers.IO runs them on the blocking-I/O pool.
     */
    override val coroutineContext: CoroutineContext =
        Dispatchers.IO +
            SupervisorJob()

    init {
        lifecycleScope.launch {
            // Collection runs only while the lifecycle is at least RESUMED. The block is cancelled
            // when the state drops below that and restarts on the next resume, so refresh signals
            // sent in between reach no collector and are lost, because emitRefresh keeps no
            // replay.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                emitRefresh.collect {
                    // Each signal runs a full user-info reload to completion before the next
                    // signal is taken, and that reload writes its result into userInfoState.
                    getStockSummary().collect()
                }
            }
        }
    }

    /**
     * Because this is a StateFlow, a new collector gets the latest snapshot at once (the default
     * UserInfo() before any load), and assigning an equal value emits nothing.
     */
    override fun getCurrentStockStats(): Flow<UserInfo> = userInfoState

    /**
     * 用户设置数据源
     */
    override fun observeStockFilter(): Flow<UserPermission> = settingsState

    /**
     * Arguments reach loadRecruitList in the order page, filterValue, uid, searchWords, which
     * differs from this method's own parameter order.
     */
    override fun filterStockPage(
        pagingParam: PagingRequestParam<UserStockRecord>,
        uid: String,
        filter: PersonalStockFilterParam,
        searchWords: String,
    ): Flow<PagingResponse<UserStockRecord>> = flowPagingOf(
        pagingParam,
        UserSockRecordMapper::convert,
    ) { page ->
        userService.loadRecruitList(
            page,
            filter.filterValue,
            uid,
            searchWords,
        )
    }

    override fun loadShareApkInfo(): Flow<ShareApkInfo?> = flowOf(ShareApkInfoMapper::toShareApkInfo) {
        // When this is not the first run, the API is not called and null is emitted;
        // shareApkContinuation still receives that null.
        if (!AppConfig.isFirstTime) {
            return@flowOf null
        }
        userService.loadShareInfo()
    }.onEach {
        shareApkContinuation(it)
    }

    override fun listDayExperienceLog(): Flow<List<TalsaVioRecord>> = flowOf(TalsaVioRecordMapper::convertList) {
        userService.loadDayExperienceLog()
    }

    override fun getStockSummary(): Flow<UserInfo> = flowOf(UserInfoMapper::convert) {
        userService.loadUserInfo(null)
    }.onEach {
        // Every successful load replaces the shared snapshot wholesale, which is what the refresh
        // path relies on to pick up server-side changes.
        setUserInfo(it)
    }

    /**
     * The flag sent is the inverse of curInBlacklist, so passing the current state toggles it.
     */
    override fun toggleBlacklist(userId: String, curInBlacklist: Boolean): Flow<Unit> = flowOf {
        // Example: curInBlacklist = false sends 1, and true sends 0.
        userService.blacklistUser(ReqBanUserParam(userId, if (!curInBlacklist) 1 else 0))
    }

    override fun updateHidePlay(
        hide: Boolean,
    ): Flow<Boolean> = flowOf {
        // showPlay is the inverse of hide: hide = true sends 0, and hide = false sends 1.
        userService.updateUserInfo(ReqUserInfoUpdateParam(showPlay = if (hide) 0 else 1))
    }.map {
        // The emitted value is the requested flag, not anything read from the response.
        hide
    }.onEach {
        // The local patch runs only when the request flow emits a value, so an update that never
        // emits leaves the snapshot as it was.
        updateUserInfo { info ->
            info.copy(
                hidePlay = hide,
            )
        }
    }

    override fun updateManagerStatus(
        userId: String,
        isManagerNow: Boolean,
    ): Flow<Unit> = flowOf {
        // Sends the inverse of isManagerNow, toggling the current role.
        userService.setUserRole(userId, !isManagerNow)
    }

    override fun resetUserInfo(
        userId: String,
        type: Tier,
    ): Flow<Unit> = flowOf {
        userService.banAvatar(userId, type.value)
    }

    override fun bindEmail(email: String, code: String): Flow<SimpleUserInfo?> = flowOf(SimpleUserInfoMapper::convertOrNull) {
        val resp = userService.bindEmail(ReqBindEmailParam(code, email, 1))
        // id 为 "0" 或空串时视为无效结果
        if (resp.id == "0" || resp.id == "") null else resp
    }.onEach {
        // refresh() also runs for a null result, so the profile is reloaded even when the binding
        // returned no usable id.
        refresh()
    }

    override fun confirmUnionAccount(userId: String): Flow<Unit> = flowOf {
        userService.confirmUnionAccount(ReqConfirmEmailParam(userId))
    }.onEach {
        refresh()
    }

    override fun banUser(userId: String, manageParam: UserManageParam): Flow<Unit> = flowOf {
        // Building and sending the request is handed to manageUserContinuation, which receives the
        // service and the target id along with the parameters.
        manageUserContinuation(manageParam, userService, userId)
    }

    override fun updateNickname(nick: String): Flow<String> = flowOf {
        userService.updateUserInfo(
            ReqUserInfoUpdateParam(
                nick = nick,
            ),
        )
    }.map {
        // Like the other edit methods, this emits the requested value and ignores the response
        // body.
        nick
    }.onEach { newNick ->
        updateUserInfo {
            it.copy(
                nick = newNick,
            )
        }
    }

    override fun updateSignature(signature: String): Flow<String> = flowOf {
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
     * Here flowOf is the single-value flow of avatarInfo, and the update request runs as a side
     * effect before the path is mapped out.
     */
    override fun uploadAvatar(avatarInfo: ImageSyncUploadInfo): Flow<String> = flowOf(avatarInfo).onEach {
        userService.updateUserInfo(
            ReqUserInfoUpdateParam(
                avatarObjectKey = avatarInfo.path,
                avatarFrom = avatarInfo.source,
            ),
        )
    }.map {
        it.path
    }.onEach { path ->
        updateUserInfo {
            // avatarUrl takes avatarInfo.path exactly as it was uploaded, because no URL is read
            // back from the response.
            it.copy(
                avatarUrl = path,
            )
        }
    }

    override fun getAccountInfo(): Flow<AlroDorInfo> = flowOf(AlroDorMapper::convert) {
        userService.loadUserLevelInfo()
    }

    override fun searchCollectedPostsPage(
        pagingParam: PagingRequestParam<PostsItemInfo>,
        userId: String,
        input: String,
    ): Flow<PagingResponse<PostsItemInfo>> = flowPagingOf2(
        pagingParam,
        SquarePersonalPostsMapper::convert,
    ) { page ->
        userService.loadCollectPosts(page, input, userId)
    }

    override fun fetchCommentPage(
        pagingParam: PagingRequestParam<PostsCommentItemInfo>,
        userId: String,
    ): Flow<PagingResponse<PostsCommentItemInfo>> = flowPagingOf2(
        pagingParam,
        PostsCommentMapper::convert,
    ) { page ->
        userService.loadMyComments(page, userId)
    }

    /**
     * loadSubscribeList takes uid before searchWords, the reverse of this method's parameter
     * order.
     */
    override fun searchStockPage(
        pagingParam: PagingRequestParam<UserReserveRecord>,
        searchWords: String,
        uid: String,
    ): Flow<PagingResponse<UserReserveRecord>> = flowPagingOf(
        pagingParam,
        UserReserveRecordMapper::map,
    ) { page ->
        userService.loadSubscribeList(page, uid, searchWords)
    }

    override fun searchPostPage(
        pagingParam: PagingRequestParam<PostsItemInfo>,
        userId: String,
        input: String,
    ): Flow<PagingResponse<PostsItemInfo>> = flowPagingOf2(
        pagingParam,
        SquarePersonalPostsMapper::convert,
    ) { page ->
        userService.loadMyPosts(page, input, userId)
    }

    override fun searchRecords(
        userId: String,
        words: String,
        pagingParam: PagingRequestParam<UserBradaTor>,
    ): Flow<PagingResponse<UserBradaTor>> = flowPagingOf2(
        pagingParam,
        UserDloadRecordMapper::convert,
    ) { page ->
        userService.loadDownloadLog(page, userId, words)
    }

    override fun fetchFollowingPage(
        userId: String,
        pagingParam: PagingRequestParam<PersonalUserItem>,
    ): Flow<PagingResponse<PersonalUserItem>> = flowPagingOf2(
        pagingParam,
        PersonalUserMapper::convert,
    ) { page ->
        userService.loadFollowList(page, userId)
    }

    override fun fetchFansPage(
        userId: String,
        pagingParam: PagingRequestParam<PersonalUserItem>,
    ): Flow<PagingResponse<PersonalUserItem>> = flowPagingOf2(
        pagingParam,
        PersonalUserMapper::convert,
    ) { page ->
        userService.loadFansList(page, userId)
    }

    override fun fetchNewUserPage(
        userId: String,
        pagingParam: PagingRequestParam<PersonalUserItem>,
    ): Flow<PagingResponse<PersonalUserItem>> = flowPagingOf2(
        pagingParam,
        PersonalUserMapper::convert,
    ) { page ->
        userService.loadNewUserList(page, userId)
    }

    /**
     * The mapper ignores the response and emits userId, then refresh() asks for a reload of the
     * shared profile.
     */
    override fun toggleFollow(
        userId: String,
        curFollowed: Boolean,
    ): Flow<String?> = flowOf({ userId }) {
        val isFollow = curFollowed
        // Example: curFollowed = false sends 1, and true sends 0.
        userService.followUser(userId, if (!isFollow) 1 else 0)
    }.onEach {
        refresh()
    }

    /**
     * As with searchStockPage, uid is passed to the API before searchWords.
     */
    override fun searchLikedApksPage(
        pagingParam: PagingRequestParam<UserLikeRecord>,
        searchWords: String,
        uid: String,
    ): Flow<PagingResponse<UserLikeRecord>> = flowPagingOf(
        pagingParam,
        UserLikeRecordMapper::convert,
    ) { page ->
        userService.loadLikedGames(page, uid, searchWords)
    }

    override fun getUserSettingInfo(
        userId: String,
        groupId: String,
    ): Flow<UserSettingInfo> = flowOf(UserManageInfoMapper(userId)::convert) {
        userService.loadUserSettings(userId, groupId)
    }

    /**
     * Unlike getStockSummary, this passes userId to loadUserInfo and never writes userInfoState,
     * so looking up another user leaves the shared snapshot alone.
     */
    override fun getUserSummary(userId: String): Flow<UserInfo> = flowOf(UserInfoMapper::convert) {
        userService.loadUserInfo(userId)
    }

    /**
     * 获取我的信息
     */
    override fun getLocalSnapshot(): UserInfo = userInfoState.value

    companion object {
        /**
         * Because this is held in the companion, all instances and the static helpers below read
         * and write a single snapshot.
         */
        private val userInfoState = MutableStateFlow(UserInfo())

        /**
         * With no replay and no buffer, emit() loses the signal when nothing is collecting, and
         * otherwise suspends until the collector takes it.
         */
        private val emitRefresh = MutableSharedFlow<Unit>()

        private val settingsState = MutableStateFlow(UserPermission())

        /**
         * This returns the mutable flow itself, so callers can write settings that
         * observeStockFilter() collectors then receive.
         */
        fun settingsFlow(): MutableStateFlow<UserPermission> = settingsState

        suspend fun refresh() {
            // The caller stays suspended while a resumed collector is still busy with an earlier
            // reload.
            emitRefresh.emit(Unit)
        }

        fun updateUserInfo(block: (UserInfo) -> UserInfo) {
            // This reads the current snapshot, applies block to it and assigns the result, so
            // block must return a complete UserInfo, typically built with copy.
            userInfoState.value = block(userInfoState.value)
        }

        fun setUserInfo(userInfo: UserInfo) {
            userInfoState.value = userInfo
        }
    }
}
