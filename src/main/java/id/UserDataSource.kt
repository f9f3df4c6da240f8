package id

import app.download.ShareApkInfo
import app.posts.PostsCommentItemInfo
import app.posts.PostsItemInfo
import app.user.PersonalUserItem
import app.usersetting.UserSettingInfo
import game.hero.data.entity.personal.PersonalStockFilterParam
import game.hero.data.entity.user.simple.SimpleUserInfo
import grade.AlroDorInfo
import grade.TalsaVioRecord
import imagesync.ImageSyncUploadInfo
import kotlinx.coroutines.flow.Flow
import paging2.PagingRequestParam
import paging2.PagingResponse
import user.UserBradaTor
import user.UserInfo
import user.UserLikeRecord
import user.UserManageParam
import user.UserPermission
import user.UserReserveRecord
import user.UserStockRecord

/**
 * Every call returns a cold Flow, so nothing runs until the caller collects it.
 */
interface UserDataSource {
    /**
     * Paging calls take the page request and emit one PagingResponse per page.
     */
    fun  fetchNewUserPage(userId: String, pagingParam: PagingRequestParam<PersonalUserItem>): Flow<PagingResponse<PersonalUserItem>>

    fun  searchLikedApksPage(pagingParam: PagingRequestParam<UserLikeRecord>, searchWords:String, uid:String): Flow<PagingResponse<UserLikeRecord>>

    fun  searchCollectedPostsPage(pagingParam: PagingRequestParam<PostsItemInfo>, userId:String, input:String): Flow<PagingResponse<PostsItemInfo>>

    fun  fetchFansPage(
        userId: String,
        pagingParam: PagingRequestParam<PersonalUserItem>
    ): Flow<PagingResponse<PersonalUserItem>>

    /**
     * Emits the stock statistics as a UserInfo; getStockSummary shares that result type.
     */
    fun  getCurrentStockStats(): Flow<UserInfo>

    fun  observeStockFilter(): Flow<UserPermission>

    fun  searchStockPage(
        pagingParam: PagingRequestParam<UserReserveRecord>,
        searchWords: String,
        uid: String
    ): Flow<PagingResponse<UserReserveRecord>>

    /**
     * The apk shared by whoever invited this device (/v4/user/isInvite); asked for only on the
     * first launch, otherwise null.
     */
    fun  loadShareApkInfo(): Flow<ShareApkInfo?>

    fun  searchPostPage(pagingParam: PagingRequestParam<PostsItemInfo>, userId:String,input:String): Flow<PagingResponse<PostsItemInfo>>

    /**
     * Puts the user on the signed-in user's blacklist, or takes them off it when curInBlacklist is
     * true.
     */
    fun  toggleBlacklist(userId: String, curInBlacklist: Boolean): Flow<Unit>

    /**
     * Looks up one user's settings within the given group.
     */
    fun  getUserSettingInfo(
        userId: String,
        groupId: String,
    ): Flow<UserSettingInfo>

    fun  getStockSummary(): Flow<UserInfo>

    fun  banUser(
        userId: String,
        manageParam: UserManageParam
    ): Flow<Unit>

    /**
     * The hide flag goes in and a Boolean is emitted back.
     */
    fun  updateHidePlay(hide: Boolean): Flow<Boolean>

    /**
     * Type must be one of the Tier objects, keeping the range 0 to 2: Zero resets the nick, One the
     * avatar, Two the signature.
     */
    fun  resetUserInfo(
        userId: String,
        type: Tier,
    ): Flow<Unit>

    fun  getUserSummary(userId: String): Flow<UserInfo>

    /**
     * Account info is typed as AlroDorInfo rather than UserInfo.
     */
    fun  getAccountInfo(): Flow<AlroDorInfo>

    fun  searchRecords(
        userId: String,
        words: String,
        pagingParam: PagingRequestParam<UserBradaTor>
    ): Flow<PagingResponse<UserBradaTor>>

    fun  fetchFollowingPage(
        userId: String,
        pagingParam: PagingRequestParam<PersonalUserItem>,
    ): Flow<PagingResponse<PersonalUserItem>>

    /**
     * Only blocking member: returns at once, with no Flow to collect.
     */
    fun  getLocalSnapshot(): UserInfo

    /**
     * isManagerNow is the current state the change is made from.
     */
    fun  updateManagerStatus(userId: String, isManagerNow: Boolean): Flow<Unit>

    /**
     * The day's experience log comes as a whole list, not paged.
     */
    fun  listDayExperienceLog(): Flow<List<TalsaVioRecord>>

    /**
     * Switches this login to the account userId that already holds the email (as bindEmail
     * returned it).
     */
    fun  confirmUnionAccount(userId: String):Flow<Unit>

    /**
     * Binds the email to the signed-in user with the emailed code. Emits the account that already
     * holds the email, or null when the email is now bound to this user.
     */
    fun  bindEmail(
        email: String,
        code: String,
    ): Flow<SimpleUserInfo?>

    /**
     * Stock search combines uid, filter and words in one page request.
     */
    fun  filterStockPage(
        pagingParam: PagingRequestParam<UserStockRecord>,
        uid: String,
        filter: PersonalStockFilterParam,
        searchWords: String
    ): Flow<PagingResponse<UserStockRecord>>

    /**
     * 关注相关
     */
    fun  toggleFollow(userId: String, curFollowed: Boolean): Flow<String?>

    /**
     * 更新用户个性签名
     */
    fun  updateSignature(signature: String): Flow<String>

    /**
     * Emits a String once the avatar upload completes.
     */
    fun  uploadAvatar(avatarInfo: ImageSyncUploadInfo): Flow<String>

    /**
     * 更新昵称
     */
    fun  updateNickname(nick: String): Flow<String>

    /**
     * Comment pages for one user, keyed by userId.
     */
    fun  fetchCommentPage(
        pagingParam: PagingRequestParam<PostsCommentItemInfo>,
        userId: String,
    ): Flow<PagingResponse<PostsCommentItemInfo>>
}
