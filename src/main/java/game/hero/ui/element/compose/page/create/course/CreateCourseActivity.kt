/*
 * Runs the screen for composing a course post: the Compose page renders CreateCourseVM state and
 * sends Intent values back through onAction, which either updates the view model directly or opens
 * a picker. Picker results (users, remote apks, posts, topics, images, videos) become
 * CreateCourseItem values, key values or media uris and are handed to the view model. Media
 * picking takes two steps: selectMedia asks the view model first, and only a successful
 * selectMediaAsync result opens the picture selector, while a LimitException shows a toast
 * instead. Publish outcomes arrive through postCreateAsync, where CourseException cases either
 * toast or show a confirm popup whose confirm calls publish(true).
 */
package game.hero.ui.element.compose.page.create.course

import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composable
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.viewModel
import com.blankj.utilcode.util.ToastUtils
import game.hero.data.entity.common.KeyValue
import game.hero.data.entity.create.course.CreateCourseItem
import game.hero.data.entity.select.apk.SelectApkArgs
import game.hero.data.entity.select.apk.SelectApkInfo
import game.hero.ui.element.compose.base.activity.BaseParcelableActivity
import game.hero.ui.element.compose.page.select.apk.SelectApkContract
import game.hero.ui.element.compose.page.select.posts.SelectPostsContract
import game.hero.ui.element.compose.page.select.user.SelectUserContract
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.ext.collectIn
import game.hero.ui.element.traditional.ext.dispatchByMediaType
import game.hero.ui.element.traditional.ext.showConfirmPopup
import game.hero.ui.element.traditional.page.create.posts.CreatePostsContract
import game.hero.ui.element.traditional.picker.onSingleResult
import game.hero.ui.holder.impl.create.posts.CreatePostsArgs
import game.hero.ui.holder.impl.detail.posts.PostsDetailArgs
import game.hero.ui.holder.impl.select.posts.SelectPostsArgs
import game.hero.ui.holder.impl.select.user.SelectUserArgs
import app.createcourse.CreateCourseState
import app.createcourse.CreateCourseVM
import app.createcourse.CreateCourseVM.CourseException
import app.createcourse.CreateCourseVM.LimitException
import app.course.ui.CreateCoursePage
import app.common2.ErrorHandler
import app.common2.PictureSelectorHelper
import app.nav.PostsDetailNavigator
import apk.status.click.PostsTopicSelectUseCase
import mediaselect.MediaSelectInfo
import mediaselect.MediaType
import com.luck.picture.lib.config.SelectMimeType
import com.lxj.xpopup.XPopup
import app.topicselect.PostsTopicSelectViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * Arguments arrive as CreatePostsArgs; onArgsReady closes the screen right away unless
 * arg.isCourse is true.
 */
class CreateCourseActivity : BaseParcelableActivity<CreatePostsArgs, CreateCourseActivity.Intent>(

) {
    override val argClass: Class<CreatePostsArgs> = CreatePostsArgs::class.java

    private val viewModel: CreateCourseVM by viewModel()

    private val secondaryViewModel: PostsTopicSelectViewModel by viewModel()

    /**
     * Built lazily, so it is first created when onCreate calls bind(); topics chosen through it
     * are written back to the main view model through setKeyValues.
     */
    private val controller: PostsTopicSelectUseCase by lazy {
        PostsTopicSelectUseCase(this, secondaryViewModel, viewModel::setKeyValues)
    }

    /**
     * Launchers are registered as field initializers, which run while the activity is constructed,
     * before it is started, as registerForActivityResult requires. A null result adds nothing.
     */
    private val selectUserLauncher: ActivityResultLauncher<SelectUserArgs> = registerForActivityResult(SelectUserContract) {
        if(it != null) {
            val user = CreateCourseItem.User(it.userId, it.avatarUrl, it.nick, it.signature)
            viewModel.plusItem(user)
        }
    }

    private fun launchSelectUser() {
        selectUserLauncher.launch(SelectUserArgs.CreateCourse)
    }

    /**
     * Only remote apks become items; a local apk pick and a cancelled pick both map to null and
     * are dropped.
     */
    private val selectApkLauncher: ActivityResultLauncher<SelectApkArgs> = registerForActivityResult(SelectApkContract) { info ->
        val item = when(info) {
            is SelectApkInfo.LocalApk -> null
            is SelectApkInfo.RemoteApk -> CreateCourseItem.Apk(info.apkId, info.iconUrl, info.label, info.playerCount, info.reserveCount)
            null -> null
        }
        item?.let { viewModel.plusItem(it) }
    }

    private fun launchSelectApk() {
        selectApkLauncher.launch(SelectApkArgs.CreateCourse)
    }

    private val selectPostsLauncher: ActivityResultLauncher<SelectPostsArgs> = registerForActivityResult(SelectPostsContract) { info ->
        if(info != null) {
            val item = CreateCourseItem.Posts(
                postId = info.id,
                title = info.title,
                content = info.content,
                readCount = info.readCount,
                likeCount = info.likeCount,
            )
            viewModel.plusItem(item)
        }
    }

    private fun launchSelectPosts() {
        // The current post id from the args is passed to the posts picker.
        selectPostsLauncher.launch(SelectPostsArgs.CreateCourse(arg.postId))
    }

    private fun addItem(topic: KeyValue) {
        viewModel.addKeyValue(topic)
    }

    private fun showLimitTip(error: LimitException) {
        val tip = when(error) {
            is LimitException.ItemLimitException -> R.string.string_create_course_image_enough_tip
            is LimitException.SizeLimitException -> R.string.string_create_course_video_enough_tip
        }
        // maxSize fills the placeholder in the chosen string, so an ItemLimitException with
        // maxSize 9 shows the image tip containing 9.
        ToastUtils.showShort(tip, error.maxSize)
    }

    /**
     * Pending image or video cases ask for confirmation through showWarning, while an empty title
     * only toasts and offers no way to continue.
     */
    private fun showErrorTip(error: CourseException) {
        when(error) {
            CourseException.PendingImageException -> showWarning(R.string.string_create_course_image_tip)
            CourseException.EmptyTitleException -> ToastUtils.showShort(R.string.string_create_course_title_hint)
            CourseException.PendingVideoException -> showWarning(R.string.string_create_course_video_tip)
        }
    }

    /**
     * The result is set for the caller before finish(); only in create mode is the detail page of
     * the new post opened as well.
     */
    private fun onPostCreated(postId: String) {
        CreatePostsContract.setPostsResult(this, postId)
        ToastUtils.showShort(R.string.string_create_posts_success)
        if(arg.isCreateMode) {
            PostsDetailNavigator.open(PostsDetailArgs.Normal(postId))
        }
        finish()
    }

    /**
     * Reached only from a successful selectMediaAsync, so the view model has already checked the
     * limits; the mime type follows info.mediaType.
     */
    private fun pickMediaInternal(info: MediaSelectInfo) {
        val requestCode = when(info.mediaType) {
            MediaType.Image -> SelectMimeType.ofImage()
            MediaType.Video -> SelectMimeType.ofVideo()
        }
        PictureSelectorHelper.createFromActivity(this, true, requestCode)
            .setMaxSelectNum(2)
            .isDisplayCamera(false)
            .isGif(false)
            .setMaxVideoSelectNum(info.maxSize)
            .onSingleResult { localMedia ->
                localMedia.dispatchByMediaType(
                    onImage = { _, uri ->
                        viewModel.plusImg(uri)
                    },
                    onVideo = { _, videoUri, thumbnailUri ->
                        viewModel.plusVideo(videoUri, thumbnailUri)
                    }
                )
            }
    }

    private fun selectImage() {
        viewModel.selectMedia(MediaType.Image)
    }

    private fun selectVideo() {
        viewModel.selectMedia(MediaType.Video)
    }

    /**
     * awaitState suspends inside lifecycleScope until the current state is available, so the topic
     * picker starts from a mutable copy of the topics already chosen and from the selected apk id,
     * which is null when no apk is set.
     */
    private fun selectTopic() {
        lifecycleScope.launch {
            viewModel.awaitState().let {
                controller.startSelect(
                    it.topicList.toMutableList(),
                    it.apkInfo?.apkId,
                    false
                )
            }
        }
    }

    /**
     * The popup is destroyed on dismiss; only the confirm button calls publish(true), and cancel
     * leaves the state as it was.
     */
    private fun showWarning(tip: Int) {
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .showConfirmPopup(
                titleRes = R.string.string_common_warm_tip,
                contentRes = tip,
                cancelBtnTextRes = R.string.string_common_cancel,
                confirmBtnTextRes = R.string.string_common_continue,
                confirmListener = { viewModel.publish(true) })
            .show()
    }

    @Composable
    override fun ContentCompose() {
        CreateCoursePage(
            viewModel = viewModel,
            backPress = { finishAfterTransition() },
            action = this::onAction,
        )
    }

    override fun onArgsReady(arg: CreatePostsArgs) {
        if(!arg.isCourse) {
            finishAfterTransition()
        }
    }

    /**
     * The when covers every Intent subtype; MinusTopic is applied to the view model at once, and
     * each other intent opens a picker or requests media.
     */
    override fun onAction(intent: Intent) {
        when(intent) {
            is Intent.MinusTopic -> viewModel.minusTopic(intent.topic)
            Intent.AddApkIntent -> launchSelectApk()
            Intent.PickImageIntent -> selectImage()
            Intent.SelectTopicIntent -> selectTopic()
            Intent.PickVideoIntent -> selectVideo()
            Intent.SelectUserIntent -> launchSelectUser()
            Intent.AddPostsIntent -> launchSelectPosts()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // bind() is the first access to the lazy controller, so it is created and bound here,
        // before any topic selection can start.
        controller.bind()
        // uniqueOnly() delivers each async result once, so a finished publish or a failure is not
        // handled again when the subscription restarts.
        viewModel.onAsync(
            CreateCourseState::postCreateAsync,
            uniqueOnly(),
            onFail = { error ->
                if (error is CourseException) {
                    showErrorTip(error)
                } else {
                    ErrorHandler.handle(error, this@CreateCourseActivity)
                }
            },
            onSuccess = { postId -> onPostCreated(postId) },
        )
        // Same pattern for media requests: a LimitException becomes a toast, other errors go to
        // ErrorHandler, and success opens the picker.
        viewModel.onAsync(
            CreateCourseState::selectMediaAsync,
            uniqueOnly(),
            onFail = { error ->
                if (error is LimitException) {
                    showLimitTip(error)
                } else {
                    ErrorHandler.handle(error, this@CreateCourseActivity)
                }
            },
            onSuccess = { info -> pickMediaInternal(info) },
        )
        // When the soft keyboard is shown the bottom tool switches to Image, and when hidden to
        // Apk; collectIn(this) ties the collection to this activity.
        softVisibleEventFlow
            .map { visible ->
                when(visible) {
                    true -> CreateCourseState.BottomToolType.Image
                    false -> CreateCourseState.BottomToolType.Apk
                }
            }
            .onEach { viewModel.setBottomTool(it, true) }
            .collectIn(this)
    }

    /**
     * Actions the Compose page sends to onAction; only MinusTopic carries data, the topic to
     * remove.
     */
    sealed class Intent {
        data class MinusTopic(val topic: KeyValue): Intent()
        object AddApkIntent: Intent()
        object PickImageIntent: Intent()
        object AddPostsIntent: Intent()
        object SelectTopicIntent: Intent()
        object SelectUserIntent: Intent()
        object PickVideoIntent: Intent()
    }

}
