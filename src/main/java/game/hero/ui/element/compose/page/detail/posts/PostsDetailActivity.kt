package game.hero.ui.element.compose.page.detail.posts

import action.ReplyMoreAction
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.Composable
import androidx.lifecycle.lifecycleScope
import apkselect.SelectApkViewModel
import com.airbnb.mvrx.viewModel
import com.airbnb.mvrx.withState
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.luck.picture.lib.entity.LocalMedia
import entry.TopicEntryOpenResult
import game.hero.data.entity.common.KeyValue
import game.hero.data.entity.create.course.CreateCourseItem
import game.hero.data.entity.media.ImageLoadLevel
import game.hero.data.entity.media.OssImageInfo
import game.hero.data.entity.posts.SelectPostsInfo
import game.hero.data.entity.posts.reply.PostsDetailReplyType
import game.hero.data.entity.report.ReportArgs
import game.hero.data.entity.user.simple.SimpleUserInfo3
import game.hero.ui.element.compose.base.activity.BaseParcelableActivity
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.ext.toUri
import game.hero.ui.element.traditional.page.create.posts.CreatePostsContract
import game.hero.ui.element.traditional.page.detail.posts.dialog.PostsDetailMoreDialog
import game.hero.ui.element.traditional.page.detail.posts.dialog.PostsDetailReplyMoreDialog
import game.hero.ui.element.traditional.page.detail.posts.dialog.PostsDetailTopTopicDialog
import game.hero.ui.element.traditional.page.detail.posts.dialog.PostsReplySelectApkDialog
import game.hero.ui.element.traditional.page.detail.posts.dialog.PostsBelroZoDialog
import game.hero.ui.element.traditional.page.detail.posts.dialog.PostsBelroZoListDialog
import game.hero.ui.element.traditional.page.detail.posts.dialog.PostsTopReplyDialog
import game.hero.ui.element.traditional.page.dialog.share.common.CommonShareDialog
import game.hero.ui.element.traditional.picker.startPick
import game.hero.ui.holder.impl.create.posts.CreatePostsArgs
import game.hero.ui.holder.impl.detail.posts.PostsDetailArgs
import helper.ReplyActionHelper
import helper.ShareHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.nav.AlbumDetailNavigator
import app.nav.IxreRixNavigator
import app.nav.ImageWatcherNavigator
import app.nav.WelteTecNavigator
import app.nav.PostsDetailNavigator
import app.nav.ReportNavigator
import page.KeyboardHost
import popup.PopupDialogBuilder
import posts.AlbumInfo
import posts.PostsInfo.PostsDetailContent
import posts.PostsInfo.PostsDetailType
import postsdetail.PostsDetailState
import postsdetail.PostsDetailViewModel
import postsreply.PostsReplyState
import postsreply.PostsReplyViewModel
import app.post.reply.ReplyPermission
import reply.ShowPostsReplyListMessage
import replyaction.ReplyActionViewModel
import replyinput.ReplyInputEvent
import replyinput.ReplyInputState
import replyinput.ReplyInputViewModel
import belrozo.BelroZoListState
import belrozo.BelroZoListViewModel
import share.ShareViewModel
import sharing.CommonShareInfo
import square.TopSquareType
import topic.TopicState
import topic.TopicViewModel
import app.common2.ErrorHandler
import util.MediaPickerUtil
import video.VideoMediaPlayer

class PostsDetailActivity : BaseParcelableActivity<PostsDetailArgs, PostsDetailActivity.Intent>() {

    override val argClass: Class<PostsDetailArgs> = PostsDetailArgs::class.java

    companion object {
        fun launch(args: PostsDetailArgs) {
            val intent = android.content.Intent(Utils.getApp(), PostsDetailActivity::class.java)
            // The args go under the key that Mavericks reads for its view model arguments.
            intent.putExtra("mavericks:arg", args)
            ActivityUtils.startActivity(intent)
        }
    }

    /**
     * Events sent from the compose content to this activity.
     */
    sealed class Intent {
        object ShowMoreDialogIntent : Intent()
        data class ToAlbumDetail(val info: AlbumInfo) : Intent()
        data class ToImageDetail(val info: OssImageInfo, val imageList: List<OssImageInfo>) :
            Intent()

        data class ToPostsDetail(val info: SelectPostsInfo) : Intent()
        data class ToUserDetail(val info: SimpleUserInfo3) : Intent()
        data class ChengReplyType(val info: PostsDetailReplyType) : Intent()
        data class ToIxreRix(val info: String) : Intent()
        data class ShowReplyList(val info: ShowPostsReplyListMessage) : Intent()
        data class ToggleTopic(val info: KeyValue) : Intent()
        /**
         * toReplyId and toUserId are null when replying to the top reply itself.
         */
        data class ShowBelroZoDialog(
            val topReplyId: String, val nick: String,
            val toReplyId: String?, val toUserId: String?
        ) : Intent()

        data class UserClick(val info: String) : Intent()
        data class PostResult(val info: TopicEntryOpenResult) : Intent()
        object ShowTopReplyIntent : Intent()
        object PostsActionIntent : Intent()
    }

    // 帖子相关数据
    private val postsDetailViewModel: PostsDetailViewModel by viewModel()

    // 回复列表
    private val replyListViewModel: PostsReplyViewModel by viewModel()

    // 回复输入
    private val replyViewModel: ReplyInputViewModel by viewModel()

    private val selectApkViewModel: SelectApkViewModel by viewModel()

    private val replyActionViewModel: ReplyActionViewModel by viewModel()

    // 二级回复列表
    private val belroZoListViewModel: BelroZoListViewModel by viewModel()

    private val detailViewModel: PostsDetailViewModel by viewModel()

    // 话题
    private val topicViewModel: TopicViewModel by viewModel()

    // 创建帖子
    private val createPostsLauncher =
        registerForActivityResult(CreatePostsContract) {
            // A null result means the edit screen closed without saving, so the post is not
            // reloaded.
            if (it == null) return@registerForActivityResult

            postsDetailViewModel.reloadData()
        }

    private val replyActionHelper by lazy { ReplyActionHelper(this, this, replyActionViewModel) }

    private val shareViewModel: ShareViewModel by viewModel()

    private val shareHelper by lazy { ShareHelper(this, shareViewModel) { showShareDialog(it) } }

    private val topReplyDialog by lazy {
        PostsTopReplyDialog(
            this,
            { pickMedia() },
            { showSelectApkDialog() },
            replyViewModel::removeImage,
            { KeyboardUtils.e(this) },
        )
    }
    private val selectApkDialog by lazy {
        PostsReplySelectApkDialog(
            this,
            { selectApkViewModel.loadMore() },
            { replyViewModel.setApk(it) }
        )
    }
    private val belroZoListDialog by lazy {
        PostsBelroZoListDialog(
            this,
            replyActionHelper,
            belroZoListViewModel,
            ::updateBelroZo,
            ::showReplyMoreDialog
        )
    }
    private val belroZoDialog by lazy {
        PostsBelroZoDialog(this) { replyViewModel.sendBelroZo(it) }
    }

    // 返回监听
    private val onBackPressedCallback by lazy {
        // Created disabled so back works normally until the sending state turns it on.
        object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {
                // While enabled, this replaces the default back action, so the page cannot be left
                // mid-send; the user only sees a busy toast.
                ToastUtils.u(R.string.string_common_reply_busy)
            }
        }
    }

    @Composable
    override fun ContentCompose() {
        // 主体内容
        KeyboardHost(args) { dispatch(it) }
    }

    /**
     * Every UI event from the compose content goes through this single switch; each Intent subtype
     * maps to one action.
     */
    protected fun dispatch(intent: Intent) {
        when (intent) {
            is Intent.ToImageDetail -> {
                openImageDetail(intent.info, intent.imageList)
            }
            is Intent.ToPostsDetail -> {
                navigateToPostsDetail(intent.info)
            }
            is Intent.ShowMoreDialogIntent -> showMoreDialog()
            is Intent.UserClick -> onUserClick(intent.info)
            is Intent.ChengReplyType -> handleReplyType(intent.info)
            is Intent.ToggleTopic -> toggleTopic(intent.info)
            is Intent.ShowBelroZoDialog -> updateBelroZo(
                intent.topReplyId,
                intent.nick,
                intent.toReplyId,
                intent.toUserId
            )
            is Intent.ShowTopReplyIntent -> showTopReplyDialog()
            is Intent.ShowReplyList -> showBelroZoList(
                intent.info.postsId,
                intent.info.title,
                intent.info.user.avatar,
                intent.info.user.id,
                intent.info.time
            )
            is Intent.ToIxreRix -> openIxreRix(intent.info)
            is Intent.PostsActionIntent -> showPostsActions()
            is Intent.PostResult -> submitPostResult(intent.info)
            is Intent.ToUserDetail -> navigateToUserDetail(intent.info)
            is Intent.ToAlbumDetail -> {
                toAlbumDetail(intent.info)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Adds a new top-level reply to the list as soon as the send succeeds, under the unique
        // key "comment" so it is delivered once.
        replyViewModel.onAsync(
            ReplyInputState::replyAsync,
            uniqueOnly("comment"),
            onSuccess = { replyListViewModel.addReply(it) }
        )
        // A secondary reply success is added to both the open secondary list and the matching
        // entry in the main list, then the input is cleared so the next reply starts empty.
        replyViewModel.onAsync(
            ReplyInputState::belroZoAsync,
            uniqueOnly(),
            onFail = { ErrorHandler.handle(it, this, R.string.string_common_reply_failed) },
            onSuccess = {
                belroZoListViewModel.addReply(it)
                replyListViewModel.addBelroZo(it)
                belroZoDialog.clearInput()
            }
        )
        replyListViewModel.onAsync(
            PostsReplyState::likeAsync,
            uniqueOnly(),
            onFail = { ErrorHandler.handle(it, this) },
            onSuccess = { }
        )
        replyListViewModel.onAsync(
            PostsReplyState::deleteAsync,
            uniqueOnly(),
            onFail = { ErrorHandler.handle(it, this) },
            onSuccess = { ToastUtils.u(R.string.string_common_delete_success) }
        )
        belroZoListViewModel.onAsync(
            BelroZoListState::likeAsync,
            uniqueOnly(),
            onFail = { ErrorHandler.handle(it, this) },
            onSuccess = { }
        )
        replyListViewModel.onAsync(
            PostsReplyState::topAsync,
            uniqueOnly(),
            onFail = { ErrorHandler.handle(it, this) },
            onSuccess = { }
        )
        belroZoListViewModel.onAsync(
            BelroZoListState::deleteAsync,
            uniqueOnly(),
            onFail = { ErrorHandler.handle(it, this) },
            onSuccess = { ToastUtils.u(R.string.string_common_delete_success) }
        )
        // 回复未通过校验时重新打开二级回复弹窗
        replyViewModel.eventFlow
            .onEach {
                when (it) {
                    is ReplyInputEvent.TooShort -> delayShowDialog(it.isTop)
                    is ReplyInputEvent.ContainsBanUrl -> delayShowDialog(it.isTop)
                    is ReplyInputEvent.Success -> Unit
                    else -> Unit
                }
            }
            .launchIn(lifecycleScope)
        // Back presses are intercepted only while a reply is being sent; distinctUntilChanged
        // keeps the callback from being toggled on every unrelated state change.
        replyViewModel.stateFlow
            .map { it.sending }
            .distinctUntilChanged()
            .onEach { onBackPressedCallback.isEnabled = it }
            .launchIn(lifecycleScope)
        // Clearing the top reply input happens only on success, so text survives a failed send.
        replyViewModel.onAsync(
            ReplyInputState::replyAsync,
            uniqueOnly(),
            onFail = { ErrorHandler.handle(it, this, R.string.string_common_reply_failed) },
            onSuccess = { topReplyDialog.clearInput() }
        )
        // distinctUntilChanged drops a repeated identical event, so two identical failures in a
        // row give one toast.
        replyViewModel.eventFlow
            .distinctUntilChanged()
            .onEach {
                when (it) {
                    is ReplyInputEvent.TooShort -> {
                        // The tip includes the required minimum length from the event.
                        ToastUtils.x(
                            StringUtils.getString(R.string.string_posts_reply_min_text_tip, it.minLength)
                        )
                        delayShowDialog(it.isTop)
                    }
                    ReplyInputEvent.Success -> {
                        ToastUtils.u(R.string.string_common_reply_success)
                        // Lets the post state react to the new reply, such as a reply count.
                        postsDetailViewModel.onReplySuccess()
                    }
                    ReplyInputEvent.Busy -> ToastUtils.u(R.string.string_common_reply_busy)
                    ReplyInputEvent.UploadImageFailed -> ToastUtils.u(R.string.string_common_upload_image_failed)
                    is ReplyInputEvent.ContainsBanUrl -> {
                        ToastUtils.u(R.string.string_common_contains_ban_url)
                        delayShowDialog(it.isTop)
                    }
                }
            }
            .launchIn(lifecycleScope)
        postsDetailViewModel.onAsync(
            PostsDetailState::deleteAsync,
            uniqueOnly(),
            onFail = { ErrorHandler.handle(it, this, R.string.string_common_delete_failed) },
            onSuccess = {
                ToastUtils.u(R.string.string_common_delete_success)
                back()
            }
        )
        postsDetailViewModel.onAsync(
            PostsDetailState::hideAsync,
            uniqueOnly(),
            onFail = { ErrorHandler.handle(it, this) },
            onSuccess = { }
        )
        postsDetailViewModel.onAsync(
            PostsDetailState::topSquareAsync,
            uniqueOnly(),
            onFail = { ErrorHandler.handle(it, this) },
            onSuccess = { }
        )
        // Only failures are reported for essence, lock and top topic; success is reflected through
        // state.
        postsDetailViewModel.onAsync(
            PostsDetailState::essenceAsync,
            uniqueOnly(),
            onFail = { ErrorHandler.handle(it, this) }
        )
        postsDetailViewModel.onAsync(
            PostsDetailState::lockAsync,
            uniqueOnly(),
            onFail = { ErrorHandler.handle(it, this) }
        )
        postsDetailViewModel.onAsync(
            PostsDetailState::topTopicAsync,
            uniqueOnly(),
            onFail = { ErrorHandler.handle(it, this) }
        )
        topicViewModel.onAsync(
            TopicState::toggleAsync,
            uniqueOnly(),
            onFail = { ErrorHandler.handle(it, this) },
            onSuccess = { postsDetailViewModel.reloadData() }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // The video player is shared across pages, so it is paused and released with this page's
        // lifecycle.
        VideoMediaPlayer.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        VideoMediaPlayer.onPause()
    }

    private fun handleReplyType(info: PostsDetailReplyType) {
        replyListViewModel.setSort(info)
    }

    // 显示选择安装包的弹窗
    private fun showSelectApkDialog() {
        // Kept alive after dismiss so the loaded apk list and paging position survive reopening.
        PopupDialogBuilder.Builder(this)
            .autoFocusEditText(true)
            .destroyOnDismiss(false)
            .asCustom(selectApkDialog)
            .show()
    }

    /**
     * 选择媒体库
     */
    private fun pickMedia() {
        val model = MediaPickerUtil.configPicker(this, true)
            .setMaxSelectNum(1)
            .isDirectReturnSingle(true)
            .isPreviewImage(true)
        model.startPick { media: LocalMedia ->
            val uri = media.toUri()
            // Media that cannot be turned into a uri is ignored; the view model and the open
            // dialog are both updated so the sent data and the preview stay in step.
            if (uri != null) {
                replyViewModel.setImage(uri)
                topReplyDialog.setImage(uri)
            }
        }
    }

    // 删除所有帖子的提示框
    private fun showDeleteAllDialog() {
        PopupDialogBuilder.Builder(this)
            .asConfirm(
                null,
                StringUtils.getString(R.string.string_posts_detail_delete_all_msg)
            ) { postsDetailViewModel.deleteAllPosts() }
            .show()
    }

    // 删除帖子的提示框
    private fun showDeleteCurrentDialog() {
        PopupDialogBuilder.Builder(this)
            .asConfirm(
                null,
                StringUtils.getString(R.string.string_posts_detail_delete_current_msg)
            ) { postsDetailViewModel.deleteCurPosts() }
            .show()
    }

    // 显示帖子状态变更
    private fun updatePostsState(hide: Boolean) {
        postsDetailViewModel.toggleHideCurPosts(hide)
    }

    // 显示二级回复弹窗
    private fun showBelroZoDialog() {
        PopupDialogBuilder.Builder(this)
            .autoOpenSoftInput(true)
            .moveUpToKeyboard(true)
            .autoFocusEditText(true)
            .destroyOnDismiss(true)
            .asCustom(belroZoDialog)
            .show()
    }

    // 打开顶级回复
    private fun showTopReplyDialog() {
        PopupDialogBuilder.Builder(this)
            .autoOpenSoftInput(false)
            .autoFocusEditText(true)
            .asCustom(topReplyDialog)
            .show()
    }

    private fun updateBelroZo(
        topReplyId: String,
        nick: String,
        toReplyId: String?,
        toUserId: String?
    ) {
        // The target is set on the shared dialog instance before showing it, so each opening
        // addresses the reply that was tapped.
        belroZoDialog.setReplyTarget(topReplyId, nick, toReplyId, toUserId)
        showBelroZoDialog()
    }

    // 二级回复列表
    private fun showBelroZoList(
        postsId: String,
        nick: String,
        avatar: String,
        topReplyId: String,
        timestamp: Long
    ) {
        // The header must be set before the dialog is shown because the dialog instance is reused
        // across openings (destroyOnDismiss is false).
        belroZoListDialog.setTopReply(postsId, nick, avatar, topReplyId, timestamp)
        // The list is loaded for this page's post id plus the top reply id passed in; the first
        // parameter, named postsId, carries the top reply's id from ShowReplyList.
        belroZoListViewModel.load(args.postsId, postsId)
        PopupDialogBuilder.Builder(this)
            .autoOpenSoftInput(true)
            .moveUpToKeyboard(true)
            .destroyOnDismiss(false)
            .asCustom(belroZoListDialog)
            .show()
    }

    // 回复的更多操作弹窗
    private fun showReplyMoreDialog(
        replyId: String,
        nick: String,
        isTop: Boolean,
        permission: ReplyPermission,
        topAction: ((String, Boolean) -> Unit)?,
        deleteAction: (String) -> Unit,
        moreAction: ReplyMoreAction
    ) {
        lifecycleScope.launch {
            // If the post has not loaded or carries no permission object, no menu is shown at all.
            val postsInfo = detailViewModel.awaitState().postsInfo() ?: return@launch
            val postsPermission = postsInfo.permission ?: return@launch
            // The top action is offered only when the post allows topping replies and the caller
            // passed a handler; a null onTop hides that option in the dialog.
            val onTop = if (postsPermission.canTopReply && topAction != null) {
                { topAction(replyId, isTop) }
            } else {
                null
            }
            // Delete is allowed if either the post-level permission or the reply's own permission
            // grants it, and the merged flag is passed on through a copy so the caller's
            // permission object is left unchanged.
            val canDelete = postsPermission.canDeleteReply || permission.canDelete
            val dialog = PostsDetailReplyMoreDialog(
                this@PostsDetailActivity,
                replyId,
                isTop,
                onTop,
                permission.copy(canDelete = canDelete),
                deleteAction,
                moreAction
            ) { updateBelroZo(replyId, nick, null, null) }
            PopupDialogBuilder.Builder(this@PostsDetailActivity)
                .viewMode(true)
                .asCustom(dialog)
                .show()
        }
    }

    // 延迟重新显示二级回复弹窗
    private fun delayShowDialog(show: Boolean) {
        // Only the secondary reply path reopens its dialog; a failure from the top-level reply
        // dialog (isTop true) returns here without scheduling anything.
        if (show) return

        lifecycleScope.launch {
            // The one second wait lets the toast and the previous popup finish before the
            // secondary reply dialog is shown again; without it the new popup would open while the
            // old one is still dismissing.
            delay(1000)
            showBelroZoDialog()
        }
    }

    // 预览图片
    private fun openImageDetail(info: OssImageInfo, imageList: List<OssImageInfo>) {
        // indexOf returns -1 when the tapped image is not in the list, which is passed on
        // unchanged as the start index.
        ImageWatcherNavigator.open(
            imageList.indexOf(info),
            imageList,
            ImageLoadLevel.Level4
        )
    }

    // 打开帖子详情
    private fun navigateToPostsDetail(info: SelectPostsInfo) {
        PostsDetailNavigator.open(PostsDetailArgs.Normal(info.id))
    }

    // 举报帖子
    private fun reportPosts() {
        ReportNavigator.open(ReportArgs.Posts(args.postsId))
    }

    // 返回：软键盘打开时先收起
    private fun back() {
        // Back first only hides the soft keyboard; a second call is needed to leave the page.
        // After a successful delete this means the keyboard may be closed instead of leaving.
        if (KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.e(this)
        } else {
            // Routed through the dispatcher so an enabled back callback (during sending) still
            // gets the press.
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun toggleTopic(info: KeyValue) {
        topicViewModel.toggleTopic(info)
    }

    private fun submitPostResult(info: TopicEntryOpenResult) {
        topicViewModel.handleOpenResult(info)
    }

    private fun onUserClick(userId: String) {
        WelteTecNavigator.open(userId)
    }

    // 打开用户详情
    private fun navigateToUserDetail(shared: SimpleUserInfo3) {
        WelteTecNavigator.open(shared.userId)
    }

    private fun toAlbumDetail(info: AlbumInfo) {
        AlbumDetailNavigator.open(info)
    }

    // 设置广场置顶
    private fun openTopSquareDialog() {
        val title = StringUtils.getString(R.string.string_posts_detail_top_square_title)
        val options = arrayOf(
            StringUtils.getString(R.string.string_posts_detail_top_square_all),
            StringUtils.getString(R.string.string_posts_detail_top_square_new_user),
            StringUtils.getString(R.string.string_posts_detail_top_square_old_user),
            StringUtils.getString(R.string.string_posts_detail_top_square_none)
        )
        PopupDialogBuilder.Builder(this)
            .viewMode(true)
            .asBottomList(
                title,
                options
            ) { _, text ->
                val type: TopSquareType? = when (text) {
                    options[0] -> TopSquareType.All
                    options[1] -> TopSquareType.AllExceptOldUser
                    options[2] -> TopSquareType.OnlyNewUser
                    options[3] -> TopSquareType.NoSquare
                    else -> null
                }
                type?.let {
                    postsDetailViewModel.setTopSquare(it)
                }
            }
            .show()
    }

    // 打开apk详情
    private fun openIxreRix(info: String) {
        IxreRixNavigator.startLoad(info)
    }

    // 分享帖子
    private fun showPostsActions() {
        // Share info is fetched by post id; the helper calls showShareDialog once it is ready.
        shareHelper.share(args.postsId)
    }

    // 分享弹窗
    private fun showShareDialog(shareInfo: CommonShareInfo) {
        // The dialog shows exactly two actions: the system share sheet and copying the link.
        val config = mutableListOf<CommonShareDialog.Config>()
        config.add(
            CommonShareDialog.Config(
                R.drawable.ic_share_dialog_share,
                R.color.colorFF000000,
                R.string.string_dialog_share_btn1
            ) { shareInfo.shareToSystem() }
        )
        config.add(
            CommonShareDialog.Config(
                R.drawable.ic_share_dialog_copy,
                R.color.colorFF000000,
                R.string.string_dialog_share_btn2
            ) { shareInfo.copyLink() }
        )
        PopupDialogBuilder.Builder(this)
            .asCustom(CommonShareDialog(this, shareInfo, config))
            .show()
    }

    // 置顶话题弹窗
    private fun showTopTopicDialog() {
        // The dialog receives a flow rather than a snapshot, so its list follows later toggles of
        // top topics.
        val topicFlow = postsDetailViewModel.stateFlow.map { it.topTopics }
        val dialog = PostsDetailTopTopicDialog(this, topicFlow, postsDetailViewModel::toggleTopTopic)
        PopupDialogBuilder.Builder(this)
            .viewMode(true)
            .asCustom(dialog)
            .show()
    }

    // 更多弹窗
    private fun showMoreDialog() {
        // Without loaded post info the more menu is not opened.
        val postsInfo = withState(postsDetailViewModel) { it.postsInfo() } ?: return
        val dialog = PostsDetailMoreDialog(
            this,
            postsInfo.summary,
            postsInfo.permission,
            ::navigateToEdit,
            ::openTopSquareDialog,
            ::showDeleteCurrentDialog,
            ::showDeleteAllDialog,
            ::showTopTopicDialog,
            ::updatePostsState,
            postsDetailViewModel::toggleEssence,
            postsDetailViewModel::toggleLock,
            ::reportPosts
        )
        PopupDialogBuilder.Builder(this)
            .viewMode(true)
            .asCustom(dialog)
            .show()
    }

    // 编辑帖子
    private fun navigateToEdit() {
        // Runs in a coroutine because awaitState suspends until the state is readable; returns
        // silently when the post is not loaded.
        lifecycleScope.launch {
            val postsInfo = postsDetailViewModel.awaitState().postsInfo() ?: return@launch
            when (val course = postsInfo.type) {
                is PostsDetailType.NormalMode -> {
                    // Each displayed content block is converted into an editor item in the same
                    // order; empty lines are dropped by mapNotNull, so the editor does not receive
                    // blank spacer items.
                    val items =
                        course.items.mapNotNull {
                            when (it) {
                                is PostsDetailContent.Apk -> CreateCourseItem.Apk(
                                    info = it.apk.id,
                                    km = it.apk.km,
                                    size = it.apk.size,
                                    versionCode = it.apk.versionCode,
                                    versionName = it.apk.versionName,
                                )
                                PostsDetailContent.EmptyLine -> null
                                is PostsDetailContent.NormalImage -> CreateCourseItem.RemoteImg(
                                    uri = it.url,
                                    ossId = it.ossId
                                )
                                is PostsDetailContent.NormalText -> CreateCourseItem.RichText(text = it.text)
                                is PostsDetailContent.RichText -> CreateCourseItem.RichText(
                                    text = it.text,
                                    imgUrls = (it.imgUrls ?: emptyList())
                                )
                                is PostsDetailContent.User -> CreateCourseItem.User(
                                    sType = it.user.sType,
                                    id = it.user.id,
                                    name = it.user.name,
                                    avatar = it.user.avatar
                                )
                                is PostsDetailContent.NormalVideo -> CreateCourseItem.RemoteVideo(
                                    url = it.url,
                                    ossId = it.ossId
                                )
                                is PostsDetailContent.Posts -> CreateCourseItem.Posts(
                                    sType = it.posts.sType,
                                    id = it.posts.id,
                                    bgUrl = it.posts.bgUrl,
                                    title = it.posts.title,
                                    content = it.posts.content,
                                )
                            }
                        }
                    createPostsLauncher.launch(
                        CreatePostsArgs.EditCourse(
                            args.postsId,
                            course.title,
                            course.tags,
                            postsInfo.game.key,
                            items
                        )
                    )
                }
                // An empty post has nothing to edit, so no editor is opened.
                PostsDetailType.Empty -> Unit
                is PostsDetailType.VideoMode -> {
                    createPostsLauncher.launch(
                        CreatePostsArgs.EditPosts(
                            args.postsId,
                            course.title,
                            postsInfo.game.key,
                            course.ossInfo,
                            course.videos ?: emptyList(),
                            course.tags
                        )
                    )
                }
            }
        }
    }
}
