/*
 * Drives a post-composing screen with text input, attached images and videos, an optional apk card
 * and topic chips, all drawn from CreatePostsVM state. invalidate rebuilds the media list on every
 * state change. onCreate subscribes to the publish result, the upload-limit load and one-off
 * view-model events, and onViewCreated wires clicks, keyboard tracking and the motion-layout
 * transitions. Picking media first awaits the current state so the upload-limit helper gets the
 * current counts, and picked uris go back to the view model. A successful publish closes the
 * loading popup, stores the post id as the activity result and finishes the activity.
 */
package game.hero.ui.element.traditional.page.create.posts

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.args
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.lxj.xpopup.XPopup
import game.hero.data.entity.apk.simple.SimpleApkInfo10
import game.hero.data.entity.common.CreateImageInfo
import game.hero.data.entity.common.CreateVideoInfo
import game.hero.data.entity.select.apk.SelectApkArgs
import game.hero.data.entity.select.apk.SelectApkInfo
import game.hero.data.entity.uload.UloadStatus
import game.hero.ui.element.compose.page.select.apk.SelectApkContract
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.fragment.BaseBindingFrag
import game.hero.ui.element.traditional.base.fragment.FragmentViewBindingDelegate
import game.hero.ui.element.traditional.databinding.FragCreatePostsBinding
import game.hero.ui.element.traditional.ext.addTo
import game.hero.ui.element.traditional.ext.collectIn
import game.hero.ui.element.traditional.ext.setClickAction
import game.hero.ui.element.traditional.ext.showConfirmPopup
import game.hero.ui.element.traditional.ext.forEachConstraintSet
import game.hero.ui.element.traditional.ext.dispatchByMediaType
import game.hero.ui.element.traditional.page.create.posts.rv.RvItemCreatePostsImg
import game.hero.ui.element.traditional.page.create.posts.rv.RvItemCreatePostsVideo
import game.hero.ui.element.traditional.picker.onSingleResult
import game.hero.ui.holder.impl.create.posts.CreatePostsArgs
import game.hero.ui.holder.impl.create.posts.CreatePostsKind
import game.hero.ui.holder.impl.create.posts.CreatePostsState
import game.hero.ui.holder.impl.create.posts.CreatePostsVM
import game.hero.ui.holder.impl.detail.posts.PostsDetailArgs
import app.topicselect.PostsTopicSelectViewModel as PostsTopicSelectVM
import game.hero.ui.holder.impl.upload.limit.UloadLimitVM
import app.common2.ErrorHandler
import common.EditTextBinder as InputBinder
import app.common2.UploadLimitHelper
import create.posts.models.CreatePostsApkModel
import create.posts.models.CreatePostsImgModel as RvItemCreatePostsImgModel_
import create.posts.models.CreatePostsTopicModel as RvItemCreatePostsTopicModel_
import create.posts.models.CreatePostsVideoModel as RvItemCreatePostsVideoModel_
import app.nav.PostsDetailNavigator
import apk.status.click.PostsTopicSelectUseCase as TopicSelectHelper
import app.upload2.UploadType as UloadLimitType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class CreatePostsFragment : BaseBindingFrag<FragCreatePostsBinding>() {

    override val layoutId: Int = R.layout.frag_create_posts

    private val viewModel: CreatePostsVM by fragmentViewModel()

    private val limitModel: UloadLimitVM by fragmentViewModel()

    private val args: CreatePostsArgs by args()

    val viewBinding: FragCreatePostsBinding by FragmentViewBindingDelegate(FragCreatePostsBinding::class.java, this)

    /**
     * Used by the recycler divider in onViewCreated: 26dp between items on a horizontal divider,
     * 22dp otherwise.
     */
    private val smallSpace by lazy { SizeUtils.dp2px(22.0f) }

    private val largeSpace by lazy { SizeUtils.dp2px(26.0f) }

    private val postsTopicSelectVM: PostsTopicSelectVM by fragmentViewModel()

    /**
     * Lazy so the helper is built on first use, which is the bind() call in onCreate; topic
     * selections come back through viewModel::onKeyValues.
     */
    private val topicSelectHelper by lazy {
        TopicSelectHelper(this, postsTopicSelectVM, viewModel::onKeyValues)
    }

    private fun bindImageClick() {
        viewBinding.ivCreatePostsImg.setClickAction {
            this.selectMedia()
        }
    }

    private fun selectMedia() {

        // The keyboard is closed before the picker flow starts.
        KeyboardUtils.hideSoftInput(viewBinding.etCreatePosts)

        lifecycleScope.launch(Dispatchers.Main) {
            // Suspends until the current state is available, so the counts below match what is
            // already attached.
            val state = viewModel.awaitState()

            val images = state.imageList
            val videos = state.videoList

            // The current image and video counts go in together with limitModel and the image
            // upload type; the last lambda receives the picker builder and registers a
            // single-result handler on it.
            UploadLimitHelper.showUploadLimit(
                this@CreatePostsFragment,
                limitModel,
                UloadLimitType.ImageType,
                images.size,
                videos.size,
            ) { builder ->
                builder.onSingleResult {
                    // dispatchByMediaType picks the branch for the picked item: an image gives one
                    // uri, a video gives the video uri plus its thumbnail uri.
                    it.dispatchByMediaType(
                        { _, uri -> viewModel.plusImage(uri) },
                        { _, videoUri, thumbnailUri -> viewModel.plusVideo(videoUri, thumbnailUri) },
                    )
                }
            }
        }
    }

    /**
     * Continue is enabled only while the state reports content, and the counter shows the raw
     * input length.
     */
    override fun invalidate() = withState(viewModel) {
        viewBinding.btnCreatePostsContinue.isEnabled = it.hasContent
        viewBinding.tvCreatePostsInputCount.text = it.inputLength.toString()

        // Models are added as images, then videos, then the apk card, so the list shows them in
        // that order.
        val models = buildList<EpoxyModel<*>> {
            it.imageList.forEach { item ->
                when (item) {
                    is CreateImageInfo.LocalImg -> {
                        // Local images take their md5 as the Epoxy id, so the same file picked
                        // twice ends up with the same id; remote images use their path instead.
                        RvItemCreatePostsImgModel_().id(item.info.md5).setImage(item.info.uri).setUloadStatus(item.info.status)
                            .setRetryClick(this@CreatePostsFragment::selectMediaItem)
                            .setDelClick(this@CreatePostsFragment::deleteImage).let { model -> add(model) }
                    }

                    is CreateImageInfo.RemoteImg -> {
                        RvItemCreatePostsImgModel_().id(item.info.path).setOssImage(item.info).setUloadStatus(UloadStatus.Success(1024))
                            .setDelClick(this@CreatePostsFragment::previewImage).let { model -> add(model) }
                    }
                }
            }

            it.videoList.forEach { item ->
                when (item) {
                    is CreateVideoInfo.Local -> {
                        // Local videos are keyed by the video file's md5, drawn with the thumbnail
                        // uri, and show the combined upload status of video and thumbnail.
                        RvItemCreatePostsVideoModel_().setKey(item.videoInfo.md5).setImage(item.thumbnailInfo.uri).setUloadStatus(item.overallStatus)
                            .setRetryClick(this@CreatePostsFragment::playVideo)
                            .setDelClick(this@CreatePostsFragment::deleteVideo).let { model -> add(model) }
                    }

                    is CreateVideoInfo.Remote -> {
                        RvItemCreatePostsVideoModel_().setKey(item.info.path).setImage(item.info.coverInfo).setUloadStatus(UloadStatus.Success(1024))
                            .setDelClick(this@CreatePostsFragment::previewVideo).let { model -> add(model) }
                    }
                }
            }

            // The apk card exists only while apkInfo is set, and it can be deleted only when the
            // screen was opened with CreatePostsArgs.None, so an apk supplied through the args
            // stays attached; ?.addTo adds it to the list being built.
            it.apkInfo?.let { apk ->
                CreatePostsApkModel().id("apk info").setApkInfo(apk).setCanDelete(viewModel.args is CreatePostsArgs.None)
                    .setDelClick { viewModel.unsetApkInfo() }
            }?.addTo(this)
        }
        // setModels replaces the whole recycler content with the list just built.
        viewBinding.rvCreatePostsSelect.setModels(models)
        // The apk picker entry is shown only while no apk is attached.
        viewBinding.flowCreatePostsApk.isVisible = it.apkInfo == null
    }

    /**
     * Every media click handler uses the listener shape of model, view, view and position; only
     * the model is read, for its image or video data.
     */
    private fun selectMediaItem(clickType: RvItemCreatePostsImgModel_, media: RvItemCreatePostsImg, view: View, pos: Int) {
        viewModel.plusImage(clickType.image)
    }

    private fun deleteImage(clickType: RvItemCreatePostsImgModel_, media: RvItemCreatePostsImg, view: View, pos: Int) {
        viewModel.onUriPicked(clickType.image)
    }

    private fun previewImage(clickType: RvItemCreatePostsImgModel_, media: RvItemCreatePostsImg, view: View, pos: Int) {
        viewModel.onImageInfo(clickType.ossImage)
    }

    private fun playVideo(clickType: RvItemCreatePostsVideoModel_, media: RvItemCreatePostsVideo, view: View, pos: Int) {
        viewModel.plusVideos()
    }

    private fun deleteVideo(clickType: RvItemCreatePostsVideoModel_, media: RvItemCreatePostsVideo, view: View, pos: Int) {
        viewModel.removeVideos()
    }

    private fun previewVideo(clickType: RvItemCreatePostsVideoModel_, media: RvItemCreatePostsVideo, view: View, pos: Int) {
        viewModel.removeVideos()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        topicSelectHelper.bind()

        // uniqueOnly keeps a repeated identical async value from being handled twice.
        viewModel.onEach(CreatePostsState::postCreateAsync, uniqueOnly()) {
            when (it) {
                Uninitialized -> {
                    XPopup.Builder(context)
                }

                is Loading -> {
                    // The first Loading creates the popup through the lazy property; back presses
                    // and outside touches cannot close it.
                    loadingPopup.show()
                }

                is Success -> {
                    // Invoking the Success value returns the new post id.
                    postCreated(it())
                }

                is Fail -> {
                    // The error is reported with a fallback message string, and then the loading
                    // popup is dismissed so the user can try again.
                    ErrorHandler.handleForFragment(it.error, this@CreatePostsFragment, R.string.string_create_posts_fail)
                    dismissDialog()
                }
            }
        }

        // Only failures of the image-type limit load are handled here; success values are left to
        // the helper that reads limitModel.
        limitModel.onAsync(limitModel.limitAccessorFor(UloadLimitType.ImageType), uniqueOnly(), onFail = {
            ErrorHandler.handleForFragment(it, this@CreatePostsFragment)
        })

        // Each event kind opens the same warning popup with a different tip string;
        // collectIn(this) ties collection to the fragment, not its view.
        viewModel.events.onEach {
            when (it) {
                CreatePostsKind.CreatePostsKindFirst -> {
                    showLimitWarning(R.string.string_create_course_image_tip)
                }

                CreatePostsKind.CreatePostsKindSecond -> {
                    showLimitWarning(R.string.string_create_course_video_tip)
                }
            }
        }.collectIn(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.args.let {
            // When opened with apk args, the picker entry and every view in its flow are hidden in
            // both the start and end constraint sets, so neither transition state brings them
            // back.
            if (it is CreatePostsArgs.ApkInfo) {
                viewBinding.mlCreatePosts.forEachConstraintSet(R.id.start, R.id.end) {
                    setFlowVisibility(viewBinding.flowCreatePostsApk, View.GONE)
                }
            }
        }

        // Publishing is requested first, then the keyboard is closed.
        viewBinding.btnCreatePostsContinue.setClickAction {
            viewModel.tryPub()
            KeyboardUtils.hideSoftInput(viewBinding.etCreatePosts)
        }

        // The divider is added only when the fragment is attached to a context.
        context?.let { context ->
            context.dividerBuilder().asSpace().sizeProvider { _, divider, _ ->
                if (divider.orientation.isHorizontal) largeSpace else smallSpace
            }.build().addTo(viewBinding.rvCreatePostsSelect)
        }

        InputBinder.bind(viewBinding.etCreatePosts, null, false, null, viewModel)

        bindImageClick()

        viewBinding.flowCreatePostsApk.setClickAction {
            KeyboardUtils.hideSoftInput(viewBinding.etCreatePosts)
            selectApkLauncher.launch(SelectApkArgs.CreatePosts)
        }

        // Mapping to isEndState and dropping repeats makes the motion layout move only when that
        // flag flips; collecting on viewLifecycleOwner stops it with the view.
        viewModel.stateFlow.map { it.bottomType.isEndState }.distinctUntilChanged().onEach {
            if (it) viewBinding.mlCreatePosts.transitionToEnd()
            else viewBinding.mlCreatePosts.transitionToStart()
        }.collectIn(viewLifecycleOwner)

        // The listener receives the keyboard height. When it is positive, the end set's bottom
        // margin of the action flow is set to that height, e.g. an 800px keyboard gives an 800px
        // margin. A height of 0 leaves the margin as it was and only reports the hidden keyboard.
        KeyboardUtils.registerSoftInputChangedListener(requireActivity()) {
            if (it > 0) {
                viewBinding.mlCreatePosts.forEachConstraintSet(R.id.end) {
                    setMargin(R.id.flowCreatePostsAction, ConstraintSet.BOTTOM, it)
                }
            }
            viewModel.updateSoftShow(it > 0)
        }

        // The topic row is rebuilt only when topicList changes; each chip is keyed by its info key
        // and passes its own info to onTopicClick.
        viewModel.stateFlow.map { it.topicList }.distinctUntilChanged().onEach { list ->
            viewBinding.rvCreatePostsTopic.withModels {
                list.forEach { info ->
                    val topicModel = RvItemCreatePostsTopicModel_()
                    topicModel.id(info.key)
                    topicModel.setInfo(info)
                    topicModel.setClick { model, _, _, _ ->
                        viewModel.onTopicClick(model.info)
                    }
                    add(topicModel)
                }
            }
        }.collectIn(viewLifecycleOwner)

        viewBinding.btnCreatePostsTopic.setClickAction {
            showTopicSelectDialog()
        }

        // Waits 500 ms before opening the keyboard; because it runs in the view's scope, it is
        // cancelled if the view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(500)
            KeyboardUtils.showSoftInput(viewBinding.etCreatePosts)
        }
    }

    private fun showTopicSelectDialog() {
        lifecycleScope.launch {
            // Awaits the current topic list and passes a mutable copy; an apk id goes along only
            // when the screen was opened with apk args.
            val list = viewModel.awaitState().topicList
            val args = this@CreatePostsFragment.args
            val apkInfo = if (args is CreatePostsArgs.ApkInfo) args.info else null
            topicSelectHelper.startSelect(list.toMutableList(), apkInfo?.apkId, false)
        }
    }

    // Applies the visibility to the flow and to every view it references.
    private fun ConstraintSet.setFlowVisibility(flow: Flow, visibility: Int) {
        flow.referencedIds.forEach {
            setVisibility(it, visibility)
        }
        setVisibility(flow.id, visibility)
    }

    /**
     * Registered in a property initializer, so registration happens during construction, as the
     * Activity Result API requires before the fragment is created.
     */
    private val selectApkLauncher =
        registerForActivityResult(SelectApkContract) {
            when (it) {
                is SelectApkInfo.LocalApk -> {
                    // Local apks are not handled here.
                }

                is SelectApkInfo.RemoteApk -> {
                    // A remote apk is turned into SimpleApkInfo10 from its id, label, icon, player
                    // count and reserve count; a null result is ignored.
                    SimpleApkInfo10(it.apkId, it.label, it.iconUrl, it.playerCount, it.reserveCount).let(viewModel::onApkInfo)
                }

                null -> {}
            }
        }

    private val loadingPopup by lazy {
        XPopup.Builder(requireContext()).dismissOnBackPressed(false).dismissOnTouchOutside(false).asLoading()
    }

    /**
     * Order matters: close the popup, set the activity result, open the post detail only in create
     * mode, then finish the activity.
     */
    private fun postCreated(postsId: String) {
        dismissDialog()
        CreatePostsContract.setPostsResult(
            activity,
            postsId,
        )
        if (args.isCreateMode) {
            PostsDetailNavigator.open(PostsDetailArgs.Normal(postsId))
        }
        activity?.finish()
    }

    private fun showLimitWarning(id: Int) {
        // isDestroyOnDismiss throws away each warning popup once closed; the continue button calls
        // onLimitWarningConfirmed.
        XPopup.Builder(context).isDestroyOnDismiss(true).showConfirmPopup(
            R.string.string_common_warm_tip, id, R.string.string_common_cancel, R.string.string_common_continue,
            { viewModel.onLimitWarningConfirmed() }
        ).show()
    }

    private fun dismissDialog() {
        loadingPopup.dismiss()
    }
}
