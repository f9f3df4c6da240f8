/*
 * Hosts a post's detail page, where the composable page is drawn from the launch args and every
 * user action comes back as an Intent2 value through onAction. onAction either navigates, calls
 * one of the view models or opens an XPopup dialog. Separate Mavericks view models hold the post,
 * the reply list, the reply input, secondary replies, the review state, apk search and sharing.
 * onCreate subscribes to their async results and turns each into toasts, list updates or dialog
 * resets. The three reply dialogs are created lazily and kept alive after dismiss, so their input
 * and bindings persist between openings. Editing goes through an activity-result launcher that
 * reloads the post when the editor returns a result.
 */
package game.hero.ui.element.compose.page.detail.posts

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.lifecycleScope
import app.common2.ErrorMessageMapper
import app.common2.PictureSelectorHelper
import app.nav.ImageWatcherNavigator
import app.nav.IxreRixNavigator
import app.nav.PostsDetailNavigator
import app.nav.ReportNavigator
import app.nav.WelteTecNavigator
import app.share.ShareTextResult
import app.sharetext.ShareTextViewModel
import apk.status.click.ShareUseCase
import app.post.reply.PostsReplyTopItem
import app.reply.CreateReplyViewModel
import app.reply.ReplyCheckState
import app.square2.TopType
import app.ui.screen.PostsDetailPage
import app.verify.posts.DorlaDorStatus
import belrozo.BelroZoListViewModel
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.viewModel
import com.airbnb.mvrx.withState
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.lxj.xpopup.XPopup
import game.hero.data.entity.common.KeyValue
import game.hero.data.entity.create.course.CreateCourseItem
import game.hero.data.entity.media.ImageLoadLevel
import game.hero.data.entity.media.OssImageInfo
import game.hero.data.entity.posts.SelectPostsInfo
import game.hero.data.entity.report.ReportArgs
import game.hero.data.entity.posts.reply.PostsDetailReplyType
import game.hero.data.entity.user.simple.SimpleUserInfo3
import game.hero.ui.element.compose.base.activity.BaseParcelableActivity
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.ext.toUri
import game.hero.ui.element.traditional.picker.onFirstResult
import game.hero.ui.element.traditional.page.detail.posts.dialog.PostsBelroZoDialog
import game.hero.ui.element.traditional.page.detail.posts.dialog.PostsDetailMoreDialog
import game.hero.ui.element.traditional.page.detail.posts.dialog.PostsDetailReplyMoreDialog
import game.hero.ui.element.traditional.page.detail.posts.dialog.PostsDetailTopTopicDialog
import game.hero.ui.element.traditional.page.detail.posts.dialog.PostsTopReplyDialog
import game.hero.ui.element.traditional.page.dialog.share.common.CommonShareDialog
import game.hero.ui.element.traditional.page.create.posts.CreatePostsContract
import game.hero.ui.holder.impl.create.posts.CreatePostsArgs
import game.hero.ui.element.traditional.page.detail.posts.dialog.PostsReplySelectApkDialog
import game.hero.ui.holder.impl.detail.posts.PostsDetailArgs
import game.hero.ui.holder.impl.detail.posts.reply.PostsDetailReplyVM
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import posts.detail.PostsDetailInfo.ContentRef
import posts.detail.PostsDetailInfo.PostsBody
import posts.detail2.PostsDetailUS
import posts.detail2.PostsDetailVM
import search.SearchViewModel
import verify.posts.detail.DorlaDorDetailVM

/**
 * A post with its body, its comments and (for reviewers) its audit log; the bottom bar likes,
 * collects and comments.
 */
class PostsDetailActivity : BaseParcelableActivity<PostsDetailArgs, PostsDetailActivity.Intent2>() {

    override val argClass: Class<PostsDetailArgs> = PostsDetailArgs::class.java

    /**
     * Exposes arg to other code in the same module, which cannot reach it otherwise.
     */
    internal val args: PostsDetailArgs get() = arg

    companion object {
        /**
         * The args go under Mavericks.KEY_ARG, the extra that Mavericks reads as the initial
         * arguments for the view models declared with viewModel() below.
         */
        fun launch(args: PostsDetailArgs) {
            val intent = android.content.Intent(Utils.getApp(), PostsDetailActivity::class.java)
            intent.putExtra(Mavericks.KEY_ARG, args)
            ActivityUtils.startActivity(intent)
        }
    }

    /**
     * Every event the compose page can raise, each handled by exactly one branch in onAction.
     */
    sealed class Intent2 {
        object ShowMoreDialogIntent : Intent2()
        object ShowTopReplyIntent : Intent2()
        object PostsActionIntent : Intent2()
        data class ToImageDetailIntent(val image: OssImageInfo, val images: List<OssImageInfo>) : Intent2()
        data class ToPostsDetailIntent(val info: SelectPostsInfo) : Intent2()
        data class ToUserDetailIntent(val info: SimpleUserInfo3) : Intent2()
        data class UserClickIntent(val userId: String) : Intent2()
        data class ToIxreRixIntent(val apkId: String) : Intent2()
        data class ToggleTopicIntent(val info: KeyValue) : Intent2()
        data class PostResultIntent(val status: DorlaDorStatus) : Intent2()
        data class ReplyTypeIntent(val type: PostsDetailReplyType) : Intent2()

        /**
         * Null toReplyId and toUserId mean the reply goes straight under the top reply; the
         * reply-more dialog opens it this way with both set to null.
         */
        data class ReplyIntent(val topReplyId: String, val nick: String, val toReplyId: String?, val toUserId: String?) : Intent2()
        data class ReplyMoreIntent(val item: PostsReplyTopItem) : Intent2()
    }

    // 帖子相关数据
    private val postsDetailViewModel: PostsDetailVM by viewModel()

    // 回复列表
    private val replyListViewModel: PostsDetailReplyVM by viewModel()

    // 回复输入
    internal val replyViewModel: CreateReplyViewModel by viewModel()

    // 二级回复列表
    private val belroZoListViewModel: BelroZoListViewModel by viewModel()

    // 审核
    private val dorlaDorViewModel: DorlaDorDetailVM by viewModel()

    // 选择安装包的搜索
    internal val searchViewModel: SearchViewModel by viewModel()

    /**
     * Built on first use and reused afterwards; the top-reply success handler in onCreate calls
     * clearState on it, so the first successful send builds it if it has not been shown yet.
     * Removing a picked image is routed straight to replyViewModel::minusImage.
     */
    internal val topReplyDialog by lazy {
        PostsTopReplyDialog(
            this,
            SelectImgAction(this),
            SelectApkAction(this),
            replyViewModel::minusImage,
            SendImageReplyAction(this),
        )
    }

    /**
     * Gets replyViewModel through a provider and a handler for the picked apk, so the choice lands
     * in the same reply input as the other dialogs.
     */
    private val selectApkDialog by lazy {
        PostsReplySelectApkDialog(this, ReplyViewModelProvider(this), ReplyActionHandler(this))
    }

    /**
     * One instance serves every secondary reply; showBelroZoDialog rebinds its target before each
     * opening.
     */
    private val belroZoDialog by lazy {
        PostsBelroZoDialog(this, ReplySubmitAction(this))
    }

    /**
     * Feeds shareUseCase; its result opens the share dialog through ShareDialogAction.
     */
    private val shareViewModel: ShareTextViewModel by viewModel()

    // 分享：取得分享文本后打开分享弹窗
    private val shareUseCase by lazy { ShareUseCase(this, shareViewModel, ShareDialogAction(this)).bindLoad(this) }

    // 返回监听：发送中不能离开
    private val onBackPressedCallback by lazy(BusyBackPressedCallbackFactory)

    /**
     * The page receives the raw launch args and a reference to onAction, which is its only way to
     * trigger anything here.
     */
    @Composable
    override fun ContentCompose() {
        // 主体内容
        PostsDetailPage(arg, ::onAction)
    }

    /**
     * Routes each page event. Navigation and view-model calls happen at once, while the dialog
     * branches first read the current state.
     */
    public override fun onAction(intent: Intent2) {
        // For image taps, the index comes from indexOf on images, so an image missing from that
        // list by equality gives -1, which is passed on unchanged.
        when (intent) {
            Intent2.ShowMoreDialogIntent -> showMoreDialog()
            Intent2.ShowTopReplyIntent -> showTopReplyDialog()
            // Sharing is keyed only by the post id from the launch args, not by any loaded state.
            Intent2.PostsActionIntent -> shareUseCase.sharePosts(arg.postsId)
            is Intent2.ToImageDetailIntent -> ImageWatcherNavigator.openImages(intent.images.indexOf(intent.image), intent.images, ImageLoadLevel.Level4)
            is Intent2.ToUserDetailIntent -> WelteTecNavigator.open(intent.info.userId)
            is Intent2.UserClickIntent -> WelteTecNavigator.open(intent.userId)
            is Intent2.ToIxreRixIntent -> IxreRixNavigator.openDetail(intent.apkId)
            is Intent2.ToPostsDetailIntent -> PostsDetailNavigator.open(PostsDetailArgs.Normal(intent.info.id))
            is Intent2.ToggleTopicIntent -> dorlaDorViewModel.toggleInfo(intent.info)
            is Intent2.PostResultIntent -> dorlaDorViewModel.postResult(intent.status)
            is Intent2.ReplyTypeIntent -> replyListViewModel.setSort(intent.type)
            is Intent2.ReplyIntent -> showBelroZoDialog(intent.topReplyId, intent.nick, intent.toReplyId, intent.toUserId)
            is Intent2.ReplyMoreIntent -> showReplyMoreDialog(intent.item)
        }
    }

    /**
     * Every subscription below is tied to this activity's lifecycle. It is registered here, before
     * any async result can arrive, so no success or failure is missed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this activity as owner, so it is removed on destroy. Whether it actually
        // swallows back presses depends on isEnabled, which the state flow below keeps in step
        // with sending.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        // A new top-level reply goes to the head of the list as soon as the send succeeds.
        replyViewModel.onAsync(
            CreateTopReplyAsyncProperty,
            onFail = { ErrorMessageMapper.fromThrowable(it, R.string.string_common_reply_failed).showToast(true) },
            onSuccess = {
                replyListViewModel.addComment(it)
                postsDetailViewModel.emitReplyCountIncrement()
                topReplyDialog.clearState()
            }
        )
        // A secondary reply is added under its top reply, then the input is cleared.
        replyViewModel.onAsync(
            app.reply.CreateReplyUS::createBelroZoAsync,
            onFail = { ErrorMessageMapper.fromThrowable(it, R.string.string_common_reply_failed).showToast(true) },
            onSuccess = {
                belroZoListViewModel.updateReplyInfo(it)
                replyListViewModel.addReply(it)
                belroZoDialog.clearInput()
            }
        )
        // Back presses are intercepted only while a reply is being sent.
        HideStateFlow(replyViewModel.stateFlow)
            .distinctUntilChanged()
            .onEach { onBackPressedCallback.isEnabled = it }
            .launchIn(lifecycleScope)
        // Refused replies are reported; nothing reaches the server for them.
        replyViewModel.events
            .onEach {
                // Each check result maps to a toast. ContentNotEnough formats its needCount into
                // the message, so a needCount of 5 appears as 5 in the tip.
                when (it) {
                    is ReplyCheckState.ContentNotEnough ->
                        ToastUtils.showShort(StringUtils.getString(R.string.string_posts_reply_min_text_tip, it.needCount))
                    is ReplyCheckState.ContainsBanUrl -> ToastUtils.showShort(R.string.string_common_contains_ban_url)
                    // Unavailable reuses the image-upload-failed text rather than a reply-specific
                    // one.
                    ReplyCheckState.Unavailable -> ToastUtils.showShort(R.string.string_common_upload_image_failed)
                    ReplyCheckState.Accepted -> ToastUtils.showShort(R.string.string_common_reply_success)
                    // Rejected shows nothing here.
                    ReplyCheckState.Rejected -> Unit
                }
            }
            .launchIn(lifecycleScope)
        // A successful delete shows the toast and then closes the page, since the post it shows is
        // gone.
        postsDetailViewModel.onAsync(
            DeleteAsyncProperty,
            onFail = { ErrorMessageMapper.fromThrowable(it, R.string.string_common_delete_failed).showToast(true) },
            onSuccess = {
                ToastUtils.showShort(R.string.string_common_delete_success)
                finish()
            }
        )
        // Only failures are handled for hiding; on success nothing is done here.
        postsDetailViewModel.onAsync(
            PostsDetailUS::hideAsync,
            onFail = { ErrorMessageMapper.fromThrowable(it).showToast(true) },
        )
        // As with hiding, only failures of the top toggle reach the user here.
        postsDetailViewModel.onAsync(
            PostsDetailUS::topAsync,
            onFail = { ErrorMessageMapper.fromThrowable(it).showToast(true) },
        )
        // A failed reply delete shows the mapped message with no fallback string, unlike post
        // delete.
        replyListViewModel.onAsync(
            DeleteReplyAsyncProperty,
            onFail = { ErrorMessageMapper.fromThrowable(it).showToast(true) },
            onSuccess = { ToastUtils.showShort(R.string.string_common_delete_success) }
        )
        // Failures of the reply review action are only toasted; nothing is done here on success.
        replyListViewModel.onAsync(
            game.hero.ui.holder.impl.detail.posts.reply.PostsDetailReplyUS::postVerifyAsync,
            onFail = { ErrorMessageMapper.fromThrowable(it).showToast(true) },
        )
    }

    // 二级回复
    internal fun showBelroZoDialog(topReplyId: String, nick: String, toReplyId: String?, toUserId: String?) {
        // Binding must happen before show, because the dialog survives dismiss and would otherwise
        // still target the previous reply.
        belroZoDialog.bindReply(topReplyId, nick, toReplyId, toUserId)
        // The keyboard opens and the dialog moves up with it, so the input is ready at once.
        XPopup.Builder(this)
            .autoOpenSoftInput(true)
            .moveUpToKeyboard(true)
            .autoFocusEditText(true)
            .isDestroyOnDismiss(false)
            .asCustom(belroZoDialog)
            .show()
    }

    // 选择媒体库
    internal fun selectImg() {
        // At most one item is picked and returned without a preview step.
        PictureSelectorHelper.createFromActivity(this, true)
            .setMaxSelectNum(1)
            .isDirectReturnSingle(true)
            .onFirstResult { media ->
                // Media that cannot be turned into a uri is ignored; the upload starts at once and
                // the open dialog shows the image.
                val uri = media.toUri() ?: return@onFirstResult
                // The view model is told first, then the already-open top-reply dialog displays
                // the same uri.
                replyViewModel.plusImage(uri)
                topReplyDialog.showImage(uri)
            }
    }

    // 显示选择安装包的弹窗
    internal fun selectApk() {
        // Kept alive after dismiss so the loaded apk list survives reopening.
        XPopup.Builder(this)
            .autoFocusEditText(true)
            .isDestroyOnDismiss(false)
            .asCustom(selectApkDialog)
            .show()
    }

    // 打开顶级回复
    private fun showTopReplyDialog() {
        // Unlike the secondary reply dialog, this one focuses its input without raising the
        // keyboard.
        XPopup.Builder(this)
            .autoOpenSoftInput(false)
            .autoFocusEditText(true)
            .isDestroyOnDismiss(false)
            .asCustom(topReplyDialog)
            .show()
    }

    // 回复的更多操作弹窗
    private fun showReplyMoreDialog(item: PostsReplyTopItem) {
        // withState reads the current post state synchronously and runs the block once.
        withState(postsDetailViewModel) { state ->
            // If the post has not loaded, no menu is shown at all.
            val postsPermission = state.loadDetailAsync()?.permission ?: return@withState
            // Delete is allowed if either the post-level permission or the reply's own permission
            // grants it, and the merged flag is passed on through a copy.
            val canDelete = postsPermission.canDeleteReply || item.permission.canDelete
            // The trailing lambda replies to this top reply itself, passing null for both reply
            // and user targets.
            val dialog = PostsDetailReplyMoreDialog(
                this,
                item.id,
                item.isTop,
                null,
                item.permission.copy(canDelete = canDelete),
                replyListViewModel::deleteReply,
                replyListViewModel,
            ) { showBelroZoDialog(item.id, item.authorInfo.nick, null, null) }
            // A new dialog is built for every opening and not kept.
            XPopup.Builder(this)
                .asCustom(dialog)
                .show()
        }
    }

    // 分享弹窗: the system share sheet and copying the link
    internal fun showShareDialog(result: ShareTextResult) {
        // Two entries, share and copy; each gets its own action wrapping the same share result.
        val config = listOf(
            CommonShareDialog.Config(
                R.drawable.ic_share_dialog_share,
                R.color.colorFF000000,
                R.string.string_dialog_share_btn1,
                PopupDismissIfFlag(result)
            ),
            CommonShareDialog.Config(
                R.drawable.ic_share_dialog_copy,
                R.color.colorFF000000,
                R.string.string_dialog_share_btn2,
                PopupDismissIfFlagTrue(result)
            ),
        )
        // The share text result is also passed to the dialog itself along with the two entries.
        XPopup.Builder(this).asCustom(CommonShareDialog(this, result, config)).show()
    }

    // 举报帖子
    internal fun toReport() {
        // Reports by the post id from the launch args, so it works even before the post has
        // loaded.
        ReportNavigator.open(ReportArgs.Posts(arg.postsId))
    }

    // 删除所有帖子的提示框
    internal fun deleteAllPosts() {
        // Deletion only runs after the user confirms; dismissing the dialog does nothing.
        XPopup.Builder(this)
            .asConfirm(null, StringUtils.getString(R.string.string_posts_detail_delete_all_msg)) {
                // Its outcome arrives through the delete subscription in onCreate if that property
                // tracks this call.
                postsDetailViewModel.deleteAllPosts()
            }
            .show()
    }

    // 删除帖子的提示框
    internal fun deleteCurPosts() {
        // Same confirm flow as deleting all, but for the current post only.
        XPopup.Builder(this)
            .asConfirm(null, StringUtils.getString(R.string.string_posts_detail_delete_current_msg)) {
                // The view model performs the delete; success and failure handling live in
                // onCreate.
                postsDetailViewModel.deleteCurPosts()
            }
            .show()
    }

    internal fun deleteHidePosts(hidden: Boolean) {
        // The dialog passes the current state; the view model asks for the other one.
        postsDetailViewModel.toggleHideCurPosts(hidden)
    }

    // 设置广场置顶
    internal fun toggleTopPosts2Square() {
        // Labels and types are matched by index. Tapping position 2 sends types[2], TopFeatured,
        // so both lists must keep the same order and length.
        val options = arrayOf(
            StringUtils.getString(R.string.string_posts_detail_top_square_all),
            StringUtils.getString(R.string.string_posts_detail_top_square_new_user),
            StringUtils.getString(R.string.string_posts_detail_top_square_old_user),
            StringUtils.getString(R.string.string_posts_detail_top_square_none)
        )
        // Four types for four labels; an extra label without a type would index past the end.
        val types = listOf(TopType.TopNormal, TopType.TopSticky, TopType.TopFeatured, TopType.TopHidden)
        // Only the tapped position matters; the label text passed back is ignored.
        XPopup.Builder(this)
            .asBottomList(StringUtils.getString(R.string.string_posts_detail_top_square_title), options) { position, _ ->
                postsDetailViewModel.toggleTopPosts2Square(types[position])
            }
            .show()
    }

    // 置顶话题弹窗
    internal fun showTopicTopDialog() {
        // The dialog receives a flow rather than a snapshot, so its list follows later toggles.
        val dialog = PostsDetailTopTopicDialog(
            this,
            TopicListFlow(postsDetailViewModel.stateFlow),
            ToggleTopPosts2TopicFunction(postsDetailViewModel)
        )
        // Shown fresh each time; its list comes from the flow, not from this call.
        XPopup.Builder(this).asCustom(dialog).show()
    }

    // 编辑帖子: the editor comes back with the post's id, and the page loads the edited post again.
    private val editLauncher = registerForActivityResult(CreatePostsContract) { if (it != null) postsDetailViewModel.refreshDetail() }

    /**
     * Builds the editor arguments from the loaded post, and does nothing if the post has not
     * loaded.
     */
    internal fun toEdit() {
        // withState returns the block's value, so a null detail ends the function here.
        val info = withState(postsDetailViewModel) { it.loadDetailAsync() } ?: return
        // Both edit forms reuse the post's current topic list.
        val topics = info.extInfo.topicList
        // The body type picks the editor mode. A normal body with no video list passes an empty
        // one.
        val args = when (val body = info.postsInfo) {
            is PostsBody.NormalBody -> CreatePostsArgs.EditPosts(info.id, body.content, topics, body.imageList, body.videoList.orEmpty(), body.apkInfo)
            is PostsBody.CourseBody -> CreatePostsArgs.EditCourse(info.id, body.title, body.apkInfo, topics, body.itemList.mapNotNull {
                // Each course item maps to an editor item. TextRef becomes RichText without styles
                // and RichTextRef keeps its styles, or an empty list when they are null.
                when (it) {
                    is ContentRef.TextRef -> CreateCourseItem.RichText(it.info)
                    is ContentRef.RichTextRef -> CreateCourseItem.RichText(it.info, styleList = it.styleList.orEmpty())
                    is ContentRef.ImageRef -> CreateCourseItem.RemoteImg(it.info, it.title)
                    is ContentRef.VideoRef -> CreateCourseItem.RemoteVideo(it.info, it.title)
                    is ContentRef.ApkRef -> it.info.run { CreateCourseItem.Apk(apkId, iconUrl, label, playerCount, reserveCount) }
                    is ContentRef.UserRef -> it.info.run { CreateCourseItem.User(userId, avatarUrl, nick, signature) }
                    is ContentRef.PostsRef -> it.info.run { CreateCourseItem.Posts(id, title, content, readCount, likeCount) }
                    // mapNotNull drops these, so [TextRef, NoneRef, ImageRef] becomes [RichText,
                    // RemoteImg].
                    ContentRef.NoneRef -> null
                }
            })
            // An empty body has nothing to edit, so the editor is not opened.
            PostsBody.EmptyBody -> return
        }
        // The result handler above reloads the detail only when the editor returns non-null.
        editLauncher.launch(args)
    }

    // 更多弹窗
    private fun showMoreDialog() {
        // Without a loaded post there is no permission to decide the menu, so nothing opens.
        val postsInfo = withState(postsDetailViewModel) { it.loadDetailAsync() } ?: return
        // The dialog gets the top info and permission from the loaded post. Its actions are
        // references back to this activity or straight to postsDetailViewModel, so each option
        // runs the matching method here.
        val dialog = PostsDetailMoreDialog(
            this,
            postsInfo.topInfo,
            postsInfo.permission,
            ToReportAction(this),
            ::toEdit,
            DeleteCurPostsReference(this),
            DeleteAllPostsReference(this),
            ToggleTopPosts2SquareReference(this),
            ShowTopicTopDialogReference(this),
            ToggleTopPosts2IxreRixReference(postsDetailViewModel),
            ToggleTopPosts2ApkCommunityReference(postsDetailViewModel),
            DeleteHidePostsReference(this),
        )
        // A new instance each time, so it always reflects the state read just above.
        XPopup.Builder(this)
            .asCustom(dialog)
            .show()
    }
}
