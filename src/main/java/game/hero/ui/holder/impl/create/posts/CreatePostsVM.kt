/*
 * Backs the screen for creating or editing a post: it holds the text, topics, attached apk, images
 * and videos in CreatePostsState and sends them through PostApi. Images and videos start uploading
 * as soon as they are added. Three flows started in init follow the upload status of each local
 * image, video thumbnail and video by md5, and write those statuses back into state. tryPub checks
 * the statuses and emits a CreatePostsKind on events when an upload is unfinished; otherwise it
 * calls publish, whose result lands in postCreateAsync. Upload records of local videos are removed
 * when removeVideos runs or the view model is cleared.
 */
package game.hero.ui.holder.impl.create.posts

import android.net.Uri
import app.paging3.BaseViewModel
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.ViewModelContext
import ext.filter2
import util.mapSelf
import app.viewmodel.ViewModelFactory
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import game.hero.data.entity.apk.simple.SimpleApkInfo10
import game.hero.data.entity.common.CreateImageInfo
import game.hero.data.entity.common.CreateVideoInfo
import game.hero.data.entity.common.KeyValue
import game.hero.data.entity.media.OssImageInfo
import game.hero.data.entity.media.OssSource
import game.hero.data.entity.media.OssVideoInfo
import game.hero.data.entity.uload.UloadStatus
import game.hero.data.entity.uload.image.ImageSelectUload
import app.image.upload.ImageUploader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.core.Koin
import app.post.PostApi
import app.ui.urlclick.StringInputSource
import app.video.upload.VideoAsyncUploader

/**
 * The companion factory supplies args and the initial state; args decides which topics and apk are
 * seeded, and whether an edited post's media are loaded in init.
 */
class CreatePostsVM(
    koin: Koin,
    val args: CreatePostsArgs,
    initialState: CreatePostsState
) : BaseViewModel<CreatePostsState>(initialState), StringInputSource {

    /**
     * koin.inject resolves lazily, on first use, so each dependency must be registered before any
     * method that touches it runs.
     */
    private val postRepository by koin.inject<PostApi>()
    internal val uloadRepository by koin.inject<ImageUploader>()
    internal val videoRepository by koin.inject<VideoAsyncUploader>()

    /**
     * Emits the input on every state emission, including ones where only other fields changed,
     * because map does not drop repeats.
     */
    private val inputFlow: Flow<String> = stateFlow.map { it.input }

    // 添加图片串行执行
    private val imageDispatcher = Dispatchers.Main.limitedParallelism(1)

    override fun setInput(input: String) {
        setState { copy(input = input) }
    }

    override fun observeInput(): Flow<String> = inputFlow

    override fun onCleared() {
        super.onCleared()
        // viewModelScope is cancelled by now, so the upload records are cleared in a scope of their own.
        CoroutineScope(Dispatchers.Default).launch {
            // Removes both upload records of each local video in the last state; minusVideo skips
            // remote videos.
            stateFlow.first().videoList.forEach { minusVideo(it) }
        }
    }

    init {
        // Every pipeline re-runs on each state change. distinctUntilChanged on the md5 list keeps
        // the uploader subscription until the set of local items actually changes, and
        // flatMapLatest then swaps the old subscription for one on the new list.
        viewModelScope.launch(Dispatchers.Main) {
            // Adding an image in plusImage or removing one in onUriPicked changes this list, for
            // example from [a] to [a, b], which restarts observation for both md5s.
            stateFlow.map {
                it.imageList.filterIsInstance<CreateImageInfo.LocalImg>().map { image -> image.info.md5 }
            }.distinctUntilChanged()
                .flatMapLatest { md5List ->
                    uloadRepository.observeResources(md5List)
                }.distinctUntilChanged()
                .onEach { statusList ->
                    // An upload the uploader has not reported keeps its previous status.
                    setState { ImageStatusStateUpdater(statusList)(this) }
                }.launchIn(this)

            stateFlow.map {
                it.videoList
            }.filter2 {
                // The cast in the next map relies on this filter leaving only Local entries.
                it is CreateVideoInfo.Local
            }.map { list ->
                list.map { (it as CreateVideoInfo.Local).thumbnailInfo.md5 }
            }.distinctUntilChanged()
                .flatMapLatest { md5List ->
                    uloadRepository.observeResources(md5List)
                }.distinctUntilChanged()
                .onEach { statusList ->
                    // Only the thumbnail status is replaced, so a concurrent video-status update
                    // is not lost.
                    setState { copy(videoList = videoList.mapSelf(LocalVideoUploadStatusUpdater(statusList))) }
                }.launchIn(this)

            // Video files are observed through the video uploader, while their thumbnails go
            // through the image uploader above, so each Local video carries two statuses that
            // checkPublishable tests separately.
            stateFlow.map {
                it.videoList
            }.filter2 {
                it is CreateVideoInfo.Local
            }.map { list ->
                list.map { (it as CreateVideoInfo.Local).videoInfo.md5 }
            }.distinctUntilChanged()
                .flatMapLatest { md5List ->
                    videoRepository.observeResources(md5List)
                }.distinctUntilChanged()
                .onEach { statusList ->
                    setState { VideoStatusStateUpdater(statusList)(this) }
                }.launchIn(this)

            // Only EditPosts changes state here; the other kinds need nothing beyond what
            // initialState already took from args.
            when (args) {
                is CreatePostsArgs.None -> {

                }

                is CreatePostsArgs.ApkInfo -> {

                }

                is CreatePostsArgs.EditCourse -> {

                }

                is CreatePostsArgs.EditPosts -> {
                    // Media of the edited post are remote, so they are never uploaded again and
                    // stay outside the status pipelines, which watch only local items.
                    val images = args.imageList.mapSelf(RemoteImageWrapper)
                    val videos = args.videoList.mapSelf(RemoteVideoMapper)
                    setState { EditPostsStateUpdater(this@CreatePostsVM, images, videos)(this) }
                }
            }
        }
    }

    /**
     * Has no replay and no buffer, so an event emitted while events has no collector is dropped,
     * and emit suspends until the current collectors take it.
     */
    private val eventFlow by lazy {
        MutableSharedFlow<CreatePostsKind>()
    }

    val events: Flow<CreatePostsKind> by lazy { eventFlow }

    /**
     * Removes every local image with this uri; its md5 then leaves the observed list, so the first
     * pipeline stops watching it.
     */
    fun onUriPicked(uri: Uri) {
        setState {
            copy(imageList = imageList.filterNot { it is CreateImageInfo.LocalImg && it.info.uri == uri })
        }
    }

    /**
     * Removes every remote image equal to info, such as one loaded from an edited post.
     */
    fun onImageInfo(info: OssImageInfo) {
        setState {
            copy(imageList = imageList.filterNot { it is CreateImageInfo.RemoteImg && it.info == info })
        }
    }

    fun onKeyValue(info: KeyValue) {
        // Appends without a duplicate check, so the same topic can be listed twice.
        setState { copy(topicList = topicList + info) }
    }

    fun onKeyValues(list: List<KeyValue>) {
        setState { copy(topicList = list) }
    }

    fun onApkInfo(info: SimpleApkInfo10) {
        setState { copy(apkInfo = info) }
    }

    fun unsetApkInfo() {
        setState { ClearState(this) }
    }

    /** A topic tapped in the chosen list leaves it. */
    fun onTopicClick(info: KeyValue) {
        // List minus removes only the first equal entry, so a topic added twice stays in the list
        // once.
        setState { copy(topicList = topicList - info) }
    }

    /** The user chose to publish although an upload has not finished. */
    fun onLimitWarningConfirmed() {
        // Skips checkPublishable, so unfinished uploads are handled only by doPub, which leaves
        // out unfinished local videos.
        publish()
    }

    fun dismissDialog() {
        // Resetting to Uninitialized clears the stored publish result, whether it was a success or
        // a failure.
        setState { copy(postCreateAsync = Uninitialized) }
    }

    fun updateSoftShow(isSoftShow: Boolean) {
        viewModelScope.launch(Dispatchers.Main) {
            // The shown keyboard puts the page in its end state (the motion layout's end).
            val status = if (isSoftShow) CreatePostsState.BottomType.EndState else CreatePostsState.BottomType.IdleState
            setState { SetStatus(status)(this) }
        }
    }

    /**
     * 发布文章
     */
    fun publish() {
        doPub()
    }

    private fun doPub() {
        // loadData runs the block with the current state as receiver and stores the outcome in
        // postCreateAsync through LoadDataReducer. Images are sent as they are, including local
        // ones whatever their status.
        loadData(CreatePostsState::postCreateAsync, { LoadDataReducer(this, it) }) {
            val state = this
            // A local video is included only if its thumbnail and video records both report
            // Success; otherwise checkVideoInfo returns null and mapNotNull leaves it out. Remote
            // videos pass their stored info through.
            val videoList = state.videoList.mapNotNull { videoListData ->
                when (videoListData) {
                    is CreateVideoInfo.Local -> videoListData.checkVideoInfo()

                    is CreateVideoInfo.Remote -> videoListData.info
                }
            }
            postRepository.updatePost(
                remoteId = args.postId,
                content = state.input,
                apkId = state.apkInfo?.apkId,
                fromIxreRix = args is CreatePostsArgs.ApkInfo,
                topicList = state.topicList,
                imageList = state.imageList,
                videoList = videoList
            )
        }
    }

    /**
     * 检查video的状态
     */
    private suspend fun CreateVideoInfo.Local.checkVideoInfo(): OssVideoInfo? {
        //检查图片
        val thumbnail = uloadRepository.fetchResources(listOf(thumbnailInfo.md5)).firstOrNull() ?: return null
        // Statuses are fetched fresh from the uploaders rather than read from state, so a finished
        // upload counts even before the status flow has written it back.
        if (thumbnail.status !is UloadStatus.Success) return null
        // The thumbnail's host, path, size and source become the video's cover info.
        val imageInfo = OssImageInfo(
            thumbnail.host,
            thumbnail.remotePath,
            thumbnail.width,
            thumbnail.height,
            OssSource.fromValue(thumbnail.source)
        )
        val video = videoRepository.fetchResources(listOf(videoInfo.md5)).firstOrNull() ?: return null
        if (video.status !is UloadStatus.Success) return null
        return OssVideoInfo(video.host, video.remotePath, imageInfo, OssSource.fromValue(video.source))
    }

    /**
     * 删除缩略图和视频的上传记录
     */
    private suspend fun minusVideo(info: CreateVideoInfo) {
        // Remote videos have no local upload records, so there is nothing to remove.
        if (info !is CreateVideoInfo.Local) return
        //清理缩略图数据
        uloadRepository.remove(info.thumbnailInfo.md5)
        //清理视频数据
        videoRepository.remove(info.videoInfo.md5)
    }

    /**
     * 删除视频信息
     */
    fun removeVideos() {
        // Clears the upload records of every local video, then empties the list.
        viewModelScope.launch(Dispatchers.Default) {
            // Works on one snapshot: records are removed for the videos present at that moment,
            // and then setState empties whatever list is current.
            awaitState().apply {
                videoList.forEach {
                    minusVideo(it)
                }
                setState { copy(videoList = emptyList()) }
            }
        }
    }

    /**
     * 添加图片信息
     */
    fun plusImage(uri: Uri) {
        viewModelScope.launch(imageDispatcher) {
            // A null result adds nothing. The duplicate check below runs only after uploadAsync
            // has returned.
            val imageInfo = uloadRepository.uploadAsync(uri) ?: return@launch
            awaitState().apply {
                // 判断当前有没有相同的内容 如果有则不上传
                if (imageList.filterIsInstance<CreateImageInfo.LocalImg>().any { img ->
                        img.info.md5 == imageInfo.md5
                    }) return@launch
                // Starts as Unknown; the image pipeline in init replaces the status once the
                // uploader reports on this md5.
                val image = CreateImageInfo.LocalImg(
                    ImageSelectUload(
                        uri,
                        imageInfo.md5,
                        UloadStatus.Unknown
                    )
                )
                // The check above read the snapshot from awaitState, while this reducer appends to
                // the list that is current when it runs.
                setState { copy(imageList = imageList + image) }
            }
        }
    }

    /**
     * 添加视频信息
     */
    fun plusVideos() {
        // Re-uploads each local video from its stored uris. Each plusVideo call replaces videoList
        // with a single entry, so with several local videos the one whose uploads finish last
        // remains.
        viewModelScope.launch(Dispatchers.Main) {
            awaitState().apply {
                videoList.forEach { video ->
                    plusLocalVideo(video)
                }
            }
        }
    }

    // 重新添加本地视频
    private fun plusLocalVideo(info: CreateVideoInfo) {
        if (info !is CreateVideoInfo.Local) return
        plusVideo(info.videoInfo.uri, info.thumbnailInfo.uri)
    }

    /**
     * 添加视频信息
     */
    fun plusVideo(videoUri: Uri, thumbnailUri: Uri) {
        viewModelScope.launch(Dispatchers.Main) {
            // The thumbnail goes first because its width and height are passed on to uploadVideo.
            val thumbnail = uloadRepository.uploadAsync(thumbnailUri)
            if (thumbnail == null) {
                return@launch // 丢弃，没有封面
            }
            val video = videoRepository.uploadVideo(videoUri, thumbnail.width, thumbnail.height)
            if (video == null) {
                // Drops the thumbnail record, so no thumbnail upload is left without its video.
                uloadRepository.remove(thumbnail.md5)
            } else {
                val local = CreateVideoInfo.Local(
                    thumbnailInfo = thumbnail,
                    thumbnailStatus = UloadStatus.Unknown,
                    videoInfo = video,
                    videoStatus = UloadStatus.Unknown
                )
                // Replaces any earlier video, so right after this update the list holds exactly
                // one entry.
                setState { copy(videoList = listOf(local)) }
            }
        }
    }

    /**
     * 是否可以发布
     */
    private suspend fun checkPublishable(state: CreatePostsState) {
        // Checks in order. A local image that is not Success emits CreatePostsKindFirst and stops.
        // Next, a local video whose thumbnail or video is not Success emits CreatePostsKindSecond
        // and stops. Only when neither holds is publish called. Unknown counts as unfinished, and
        // remote media are not checked.
        state.apply {
            // 图片状态是否无误
            if (
                imageList.filterIsInstance<CreateImageInfo.LocalImg>().any { img ->
                    img.info.status !is UloadStatus.Success
                }
            ) {
                eventFlow.emit(CreatePostsKind.CreatePostsKindFirst)
                return@apply
            }

            // 视频状态是否无误
            videoList.filterIsInstance<CreateVideoInfo.Local>()
                .flatMap { video ->
                    listOf(video.thumbnailStatus, video.videoStatus)
                }.any { status -> status !is UloadStatus.Success }
                .let { isError ->
                    if (isError) {
                        eventFlow.emit(CreatePostsKind.CreatePostsKindSecond)
                        return@apply
                    }
                }

            // 发布
            publish()
        }
    }

    /**
     * 是否可以发布
     */
    fun tryPub() {
        viewModelScope.launch(Dispatchers.Main) {
            // Judges publishability on this one state snapshot.
            val state = awaitState()
            checkPublishable(state)
        }
    }

    companion object : ViewModelFactory<CreatePostsVM, CreatePostsState>() {
        /**
         * Casts the screen args to CreatePostsArgs; any other type fails with ClassCastException.
         */
        override fun create(
            context: ViewModelContext,
            koin: Koin,
            state: CreatePostsState
        ): CreatePostsVM = CreatePostsVM(
            koin,
            context.args as CreatePostsArgs,
            state
        )

        /**
         * Seeds only the topics and apk from args, and every other field keeps its
         * CreatePostsState default. Media of an edited post are added later, in init.
         */
        override fun initialState(viewModelContext: ViewModelContext): CreatePostsState {
            val neverArgs = viewModelContext.args as CreatePostsArgs
            val apkInfo = neverArgs.apkInfo
            val topicList = neverArgs.topicList
            return CreatePostsState(
                topicList = topicList,
                apkInfo = apkInfo
            )
        }
    }
}
