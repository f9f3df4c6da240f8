package app.createcourse

import app.paging3.BaseViewModel
import app.repository2.DownloadRepository
import app.upload2.UploadLimitInfo
import app.upload2.UploadType
import game.hero.data.entity.common.KeyValue
import game.hero.data.entity.create.course.CreateCourseItem
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import mediaselect.MediaSelectInfo
import mediaselect.MediaType
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import w.Async

class CreateCourseVM(initialState: CreateCourseState) : BaseViewModel<CreateCourseState>(initialState), KoinComponent {

    /**
     * Sealed so a handler can match exactly the two limit failures that the private selectMedia
     * throws; each carries the cap that was exceeded and puts it in its message.
     */
    sealed class LimitException(message: String) : Exception(message) {
        class ItemLimitException(val limit: Int) : LimitException("超出最大发布数目${limit}张")
        /**
         * Thrown when the video count reaches the video limit, not for a file size.
         */
        class SizeLimitException(val limit: Int) : LimitException("超出最大发布视频数目${limit}个")
    }

    /**
     * Koin resolves the repository on the first `.value` access, which happens only when the
     * upload limits have to be fetched.
     */
    private val courseRepositoryLazy: Lazy<DownloadRepository> = inject()

    fun onSetTitle(title: String) {
        setState { copy(title = title) }
    }

    fun onAddTopic(topic: KeyValue) {
        // Appends without checking, so the same topic can be added twice.
        setState { copy(topicList = topicList + topic) }
    }

    fun onSetTopicList(topicList: List<KeyValue>) {
        setState { copy(topicList = topicList) }
    }

    /**
     * Adds no item: it updates every item with a matching itemId, setting md5 on a LocalImg or
     * imageUrl on a RemoteVideo. With no match the list stays the same.
     */
    fun onAddImageItem(itemId: String, newValue: String) {
        setState {
            copy(itemList = itemList.map { item ->
                if (item.itemId == itemId && item is CreateCourseItem.LocalImg) {
                    item.copy(md5 = newValue)
                } else if (item.itemId == itemId && item is CreateCourseItem.RemoteVideo) {
                    item.copy(imageUrl = newValue)
                } else {
                    item
                }
            })
        }
    }

    // With clear set, switching to Apk leaves the state as it is unless Image is the current tool.
    fun setBottomTool(mediaType: CreateCourseState.BottomToolType, clear: Boolean) {
        setState {
            if (!clear || bottomToolType == CreateCourseState.BottomToolType.Image || mediaType != CreateCourseState.BottomToolType.Apk) {
                copy(bottomToolType = mediaType)
            } else {
                // Returning the same state instance leaves bottomToolType unchanged.
                this
            }
        }
    }

    /**
     * Each property reference and setter pair here, and below, lets loadData1 read and write one
     * Async field of the state.
     */
    private val PostCreateAsyncProperty = CreateCourseState::postCreateAsync
    private val SetLoadResultState: CreateCourseState.(Async<String>) -> CreateCourseState = {
        copy(postCreateAsync = it)
    }

    fun onToggleAnonymous() {
        setState { copy(isAnonymous = !isAnonymous) }
    }

    private val UploadLimitAsyncProperty = CreateCourseState::uloadLimitAsync
    private val SetUploadLimitState: CreateCourseState.(Async<UploadLimitInfo>) -> CreateCourseState = {
        copy(uloadLimitAsync = it)
    }

    fun selectMedia(mediaType: MediaType) {
        viewModelScope.launch {
            // Cached limits are reused. Only when invoke() yields null are they fetched for the
            // video upload kind, and then the media check continues from the success callback.
            val info = awaitState().uloadLimitAsync.invoke()
            if (info != null) {
                selectMedia(mediaType, info)
            } else {
                loadData1(
                    asyncProp = UploadLimitAsyncProperty,
                    setState = SetUploadLimitState,
                    r2 = {
                        courseRepositoryLazy.value.fetchApkDownloadInfo(UploadType.Kind.VideoType)
                    },
                    success = {
                        selectMedia(mediaType, it)
                    },
                    fail = {
                        reportErrorBridge(it)
                    }
                )
            }
        }
    }

    /**
     * Checks the count of existing items against the limit for the chosen media type. It either
     * emits how many more may be picked or throws a LimitException, and the outcome is stored in
     * selectMediaAsync.
     */
    private fun selectMedia(mediaType: MediaType, uploadLimit: UploadLimitInfo) {
        loadData1(
            asyncProp = SelectMediaAsyncProperty,
            setState = SetSelectMediaResultState,
            r2 = {
                flow<MediaSelectInfo> {
                    // Lazy, so each branch filters the list at most once, and only for the media
                    // kind it needs.
                    val imageItems = lazy {
                        itemList.filter {
                            it is CreateCourseItem.LocalImg || it is CreateCourseItem.RemoteImg
                        }
                    }
                    val videoItems = lazy {
                        itemList.filter {
                            it is CreateCourseItem.LocalVideo || it is CreateCourseItem.RemoteVideo
                        }
                    }
                    when {
                        // Example: with an imageLimit of 9 and 9 images this throws. With 6 images
                        // the next branch emits 3.
                        mediaType is MediaType.Image && uploadLimit.imageLimit <= imageItems.value.size -> throw LimitException.ItemLimitException(
                            uploadLimit.imageLimit
                        )
                        mediaType is MediaType.Image -> emit(
                            MediaSelectInfo(
                                mediaType,
                                uploadLimit.imageLimit - imageItems.value.size
                            )
                        )
                        // Every type that is not Image and not an over-limit Video ends in the
                        // else branch, so it gets the video count that remains.
                        mediaType is MediaType.Video && uploadLimit.videoLimit <= videoItems.value.size -> throw LimitException.SizeLimitException(
                            uploadLimit.videoLimit
                        )
                        else -> emit(
                            MediaSelectInfo(
                                mediaType,
                                uploadLimit.videoLimit - videoItems.value.size
                            )
                        )
                    }
                }
            }
        )
    }

    private val SelectMediaAsyncProperty = CreateCourseState::selectMediaAsync
    private val SetSelectMediaResultState: CreateCourseState.(Async<MediaSelectInfo>) -> CreateCourseState = {
        copy(selectMediaAsync = it)
    }

    /**
     * Like onAddImageItem, but targets LocalVideo instead of LocalImg. A RemoteVideo gets the md5
     * argument as its imageUrl.
     */
    fun onVideoChangeImage(itemId: String, md5: String) {
        setState {
            copy(itemList = itemList.map {
                if (it.itemId == itemId && it is CreateCourseItem.LocalVideo) {
                    it.copy(md5 = md5)
                } else if (it.itemId == itemId && it is CreateCourseItem.RemoteVideo) {
                    it.copy(imageUrl = md5)
                } else {
                    it
                }
            })
        }
    }
}
