/*
 * Backs an editor whose state holds a title, an anonymity flag, topics and an ordered list of
 * rich-text blocks and local or remote images and videos, and turns that state into a created
 * post. Media is uploaded first and added to the list only after that, while the init pipelines
 * feed upload progress for every md5 in the list back into state; removing an item or clearing the
 * view model removes its uploads. Text styling runs from applyNorvoTo to applyStyle, which toggles
 * styles per character, and then mergeStyles and mergeRanges rebuild compact ranges. Each list
 * edit that adds or removes items goes through mergeRichTexts, so neighbouring texts join and the
 * list ends with a text block. Publishing checks the title, swaps finished uploads for remote
 * items in getPubItemList and passes the result to createPost.
 */
package app.createcourse

import android.net.Uri
import com.airbnb.mvrx.ViewModelContext
import app.image.upload.ImageUploader
import game.hero.data.entity.common.KeyValue
import game.hero.data.entity.common.rich.NorvoTo
import game.hero.data.entity.common.rich.NorvoToInfo
import game.hero.data.entity.create.course.CreateCourseItem
import game.hero.data.entity.media.OssImageInfo
import game.hero.data.entity.media.OssSource
import game.hero.data.entity.media.OssVideoInfo
import game.hero.data.entity.uload.UloadStatus
import game.hero.ui.holder.impl.create.posts.CreatePostsArgs
import app.video.upload.VideoAsyncUploader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.upload.task.UloadTaskInfo
import mediaselect.MediaType
import app.upload2.UploadLimitInfo
import org.koin.core.Koin
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import app.upload2.UploadType
import mediaselect.MediaSelectInfo
import app.post.PostApi
import app.viewmodel.ViewModelFactory
import app.paging3.BaseViewModel
import app.repository2.DownloadRepository
import java.util.UUID
import kotlin.math.max

/**
 * Uses endPosition as the inclusive last of the IntRange, so a style from 2 to 5 becomes 2..5
 * while applyStyle walks it as 2 until 5.
 */
private val NorvoToInfo.range get() = startPosition..endPosition
private val NorvoToInfo.start get() = startPosition
private val NorvoToInfo.end get() = endPosition

@OptIn(ExperimentalCoroutinesApi::class)
class CreateCourseVM(
    koin: Koin,
    initialState: CreateCourseState,
    private val args: CreatePostsArgs
) : BaseViewModel<CreateCourseState>(initialState) {

    /**
     * Each dependency is resolved lazily from the given Koin instance on first access.
     */
    private val postRepository: PostApi by koin.inject()
    internal val imageUploader: ImageUploader by koin.inject()
    internal val videoUploader: VideoAsyncUploader by koin.inject()
    private val courseRepository: DownloadRepository by koin.inject()

    init {
        // keeps the upload states of the local media in the item list up to date
        viewModelScope.launch(Dispatchers.Main) {
            // The md5 list is de-duplicated before flatMapLatest because every setState below
            // changes stateFlow; without it each status update would restart the observation,
            // while a real change to the md5 set switches to a new one.
            stateFlow.map { state -> state.itemList.flatMap { it.observeImgMd5List } }.distinctUntilChanged()
                .flatMapLatest { md5List ->
                    imageUploader.observeResources(md5List)
                }.distinctUntilChanged()
                .onEach { taskList ->
                    setState(ApplyUploadStatusLambda(taskList))
                }.launchIn(this)

            // Same pipeline as the image one, fed by the video md5s and applying results through
            // ApplyVideoStatusLambda.
            stateFlow.map { state -> state.itemList.flatMap { it.observeVideoMd5List } }.distinctUntilChanged()
                .flatMapLatest { md5List ->
                    videoUploader.observeResources(md5List)
                }.distinctUntilChanged()
                .onEach { taskList ->
                    setState(ApplyVideoStatusLambda(taskList))
                }.launchIn(this)
        }
    }

    /**
     * Items that are not local media have no upload to remove, so nothing happens for them.
     */
    private suspend fun cancelUload(item: CreateCourseItem) {
        when (item) {
            is CreateCourseItem.LocalImg -> imageUploader.remove(item.md5)
            is CreateCourseItem.LocalVideo -> {
                // A local video owns two uploads: its thumbnail sits in the image uploader and the
                // video itself in the video uploader, so both are removed.
                imageUploader.remove(item.thumbnailMd5)
                videoUploader.remove(item.videoMd5)
            }
            else -> {}
        }
    }

    /**
     * Merges overlapping or adjacent ranges.
     */
    private fun mergeRanges(list: List<IntRange>): List<IntRange> {
        if (list.isEmpty()) {
            return emptyList()
        }
        // Sorting by start lets one forward pass merge, because any range that can join the
        // current one must come right after it.
        val sortedList = list.sortedBy { it.first }
        val result = ArrayList<IntRange>()
        var current = sortedList.first()
        for (index in 1 until sortedList.size) {
            val next = sortedList[index]
            // Ends are exclusive, so >= joins ranges that only touch as well as ranges that overlap. max keeps the
            // longer end when one range contains the other, so 0..9 and 2..3 stay 0..9.
            if (current.last >= next.first) {
                // Example: 0..3 then 3..5 gives 0..5, while 0..3 then 4..6 stays split and 0..3 is
                // added to the result.
                current = IntRange(current.first, max(current.last, next.last))
            } else {
                result.add(current)
                current = next
            }
        }
        // The last open range is never added inside the loop, so it is added here.
        result.add(current)
        return result
    }

    /**
     * Merges the ranges of equal styles.
     */
    private fun mergeStyles(styleList: List<NorvoToInfo>): List<NorvoToInfo> {
        // Output order is colors, then sizes, then bold, italic, underline, strike-through and the
        // combined line; None entries match no filter and are dropped.
        val result = ArrayList<NorvoToInfo>()
        // Colors are grouped by value so only ranges of the same color merge; red 0..2 and blue
        // 2..4 stay separate.
        styleList.filter { it.style is NorvoTo.FontColor }
            .groupBy { (it.style as NorvoTo.FontColor).color }
            .forEach { (color, infoList) ->
                val fontColor = NorvoTo.FontColor(color)
                result.addAll(mergeRanges(infoList.map { it.range }).map {
                    NorvoToInfo(it.first, it.last, fontColor)
                })
            }
        styleList.filter { it.style is NorvoTo.FontSize }
            .groupBy { (it.style as NorvoTo.FontSize).fontSize }
            .forEach { (size, infoList) ->
                val fontSize = NorvoTo.FontSize(size)
                result.addAll(mergeRanges(infoList.map { it.range }).map {
                    NorvoToInfo(it.first, it.last, fontSize)
                })
            }
        // Styles without a value are merged as one group per kind.
        mergeRanges(styleList.filter { it.style is NorvoTo.Bold }.map { it.range }).forEach {
            result.add(NorvoToInfo(it.first, it.last, NorvoTo.Bold))
        }
        mergeRanges(styleList.filter { it.style is NorvoTo.Italic }.map { it.range }).forEach {
            result.add(NorvoToInfo(it.first, it.last, NorvoTo.Italic))
        }
        mergeRanges(styleList.filter { it.style is NorvoTo.UnderLine }.map { it.range }).forEach {
            result.add(NorvoToInfo(it.first, it.last, NorvoTo.UnderLine))
        }
        mergeRanges(styleList.filter { it.style is NorvoTo.DeleteLine }.map { it.range }).forEach {
            result.add(NorvoToInfo(it.first, it.last, NorvoTo.DeleteLine))
        }
        mergeRanges(styleList.filter { it.style is NorvoTo.UnderDeleteLine }.map { it.range }).forEach {
            result.add(NorvoToInfo(it.first, it.last, NorvoTo.UnderDeleteLine))
        }
        return result
    }

    /**
     * Drops blank rich texts, joins consecutive rich texts into one and
     * makes sure the list ends with a rich text.
     */
    private fun List<CreateCourseItem>.mergeRichTexts(lastItemId: String): List<CreateCourseItem> {
        val result = ArrayList<CreateCourseItem>()
        // Blank texts are removed first, so a blank block between two media items disappears and
        // the media become neighbours.
        val iterator = filterNot { it is CreateCourseItem.RichText && it.input.isBlank() }.listIterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (item !is CreateCourseItem.RichText) {
                result.add(item)
                continue
            }
            val textList = mutableListOf(item)
            while (iterator.hasNext()) {
                val next = iterator.next()
                if (next !is CreateCourseItem.RichText) {
                    // Steps back so the outer loop reads this non-text item on its next pass
                    // instead of losing it.
                    iterator.previous()
                    break
                }
                textList.add(next)
            }
            // Joining with a newline adds one character per seam, which the offset below accounts
            // for.
            val input = textList.joinToString("\n") { it.input }
            val styleList = ArrayList<NorvoToInfo>()
            var offset = 0
            for (index in textList.indices) {
                val text = textList[index]
                for (info in text.styleList) {
                    // Shifts each style by the length of all earlier texts plus their newlines:
                    // for "ab" and "cd", a style 0..1 in "cd" becomes 3..4.
                    styleList.add(info.copy(startPosition = info.start + offset, endPosition = info.end + offset))
                }
                offset += text.input.length + 1
            }
            // The joined block keeps the first text's itemId and other fields; the ids of the
            // later texts are gone.
            result.add(item.copy(input = input, styleList = styleList))
        }
        // Guarantees a trailing text block; only in that case is lastItemId used as its id.
        if (result.lastOrNull() !is CreateCourseItem.RichText) {
            result.add(CreateCourseItem.RichText(itemId = lastItemId))
        }
        return result
    }

    /**
     * Applies the style to the selection of the input, character by character.
     */
    private fun applyStyle(curInput: CreateCourseItem.RichText, style: NorvoTo): CreateCourseItem.RichText {
        // The selection becomes one more style entry, applied after all existing ones so it
        // toggles what they set.
        val newInfo = NorvoToInfo(curInput.selectionStart, curInput.selectionEnd, style)
        // Maps each character index to the styles active on it; entries are replayed in list order
        // through toggleStyle.
        val styleMap = LinkedHashMap<Int, MutableList<NorvoTo>>()
        for (info in curInput.styleList + newInfo) {
            for (index in info.start until info.end) {
                // Example: existing Bold 0 to 3 plus new Bold on the selection 1 to 2 leaves Bold
                // on characters 0 and 2 only.
                toggleStyle(styleMap.getOrPut(index) { ArrayList() }, info.style)
            }
        }
        val list = ArrayList<NorvoToInfo>()
        for ((index, styles) in styleMap) {
            // Underline and strike-through on one character are stored as the combined style;
            // toggleStyle splits it again on the next pass.
            if (styles.contains(NorvoTo.UnderLine) && styles.contains(NorvoTo.DeleteLine)) {
                styles.remove(NorvoTo.UnderLine)
                styles.remove(NorvoTo.DeleteLine)
                styles.add(NorvoTo.UnderDeleteLine)
            }
            // Each character yields one-character entries; mergeStyles joins touching ones back
            // into ranges, so the example above ends as Bold 0 to 1 and 2 to 3.
            list.addAll(styles.map { NorvoToInfo(index, index + 1, it) })
        }
        return curInput.copy(styleList = mergeStyles(list))
    }

    /**
     * Values like color and size replace any earlier value on the character, while the flag styles
     * flip on or off.
     */
    private fun toggleStyle(list: MutableList<NorvoTo>, style: NorvoTo) {
        when (style) {
            is NorvoTo.FontColor -> {
                list.removeAll { it is NorvoTo.FontColor }
                list.add(style)
            }
            is NorvoTo.FontSize -> {
                list.removeAll { it is NorvoTo.FontSize }
                list.add(style)
            }
            NorvoTo.Bold, NorvoTo.Italic -> {
                if (list.contains(style)) list.remove(style) else list.add(style)
            }
            NorvoTo.DeleteLine -> {
                if (list.contains(style)) list.remove(style) else list.add(style)
            }
            NorvoTo.UnderLine -> {
                if (list.contains(style)) list.remove(style) else list.add(style)
            }
            NorvoTo.UnderDeleteLine -> {
                // The combined style is expanded into its two parts so each can be toggled on its
                // own by later entries.
                list.add(NorvoTo.UnderLine)
                list.add(NorvoTo.DeleteLine)
            }
            NorvoTo.None -> {}
        }
    }

    fun minusItem(item: CreateCourseItem) {
        // Used only when the remaining list no longer ends with a text block.
        val lastItemId = UUID.randomUUID().toString()
        // Removing a media item lets the texts before and after it join into one block.
        setState { copy(itemList = itemList.filter { item.itemId != it.itemId }.mergeRichTexts(lastItemId)) }
        viewModelScope.launch(Dispatchers.Main) {
            // Uploads are removed after the item leaves the state, on the main dispatcher.
            cancelUload(item)
        }
    }

    fun plusImg(uri: Uri) {
        viewModelScope.launch(Dispatchers.Main) {
            // A null result from the uploader means no item is added; otherwise the local item
            // starts with an empty title.
            imageUploader.uploadAsync(uri)?.also {
                plusItem(CreateCourseItem.LocalImg(it.md5, uri, ""))
            }
        }
    }

    fun plusVideo(videoUri: Uri, thumbnailUri: Uri) {
        viewModelScope.launch(Dispatchers.Main) {
            // The thumbnail is uploaded first because its width and height are passed to the video
            // upload; if it yields null the video is never started.
            val resize = imageUploader.uploadAsync(thumbnailUri) ?: return@launch
            videoUploader.uploadVideo(
                videoUri, resize.width, resize.height
            )?.also {
                plusItem(
                    CreateCourseItem.LocalVideo(
                        thumbnailMd5 = resize.md5,
                        thumbnailUri = thumbnailUri,
                        videoMd5 = it.md5,
                        title = ""
                    )
                )
            }
        }
    }

    fun plusItem(item: CreateCourseItem) {
        // Becomes the id of a new trailing text block, needed when the appended item is media.
        val requestId = UUID.randomUUID().toString()
        setState {
            copy(
                itemList = (itemList + item).mergeRichTexts(requestId)
            )
        }
    }

    fun addKeyValue(info: KeyValue) {
        // distinctBy keeps the first item per key, so a topic already in the list wins over a new
        // one with the same key.
        setState { copy(topicList = (topicList + info).distinctBy { it.key }) }
    }

    /**
     * Changes titles of local images and videos only; updateItemTitle also covers remote ones.
     */
    fun updateItemText(
        itemId: String, title: String
    ) {
        setState {
            copy(
                itemList = itemList.map {
                    if (it.itemId != itemId) {
                        return@map it
                    }
                    when (it) {
                        is CreateCourseItem.LocalImg -> it.copy(title = title)
                        is CreateCourseItem.LocalVideo -> it.copy(title = title)
                        else -> it
                    }
                }
            )
        }
    }

    fun updateItemTitle(
        itemId: String, title: String
    ) {
        setState {
            copy(
                itemList = itemList.map {
                    if (it.itemId != itemId) {
                        return@map it
                    }
                    when (it) {
                        is CreateCourseItem.LocalImg -> it.copy(title = title)
                        is CreateCourseItem.RemoteImg -> it.copy(title = title)
                        is CreateCourseItem.LocalVideo -> it.copy(title = title)
                        is CreateCourseItem.RemoteVideo -> it.copy(title = title)
                        else -> it
                    }
                }
            )
        }
    }

    fun setBottomTool(
        bottomToolType: CreateCourseState.BottomToolType,
        toggle: Boolean = false
    ) {
        setState {
            // With toggle set, choosing the tool already shown closes it by clearing the type.
            if (toggle && this.bottomToolType == bottomToolType) {
                copy(bottomToolType = null)
            } else {
                copy(bottomToolType = bottomToolType)
            }
        }
    }

    fun toggleAnonymous() {
        setState { copy(isAnonymous = !isAnonymous) }
    }

    fun setInputText(input: String) {
        setState { copy(title = input) }
    }

    /* *************************************** 更新 **********************************************/
    fun updateRichText(info: CreateCourseItem.RichText) {
        // Keeps the focused text and its copy in the list in step; the list entry is found by
        // itemId.
        setState {
            copy(
                curInput = info,
                itemList = itemList.map { if (it.itemId == info.itemId) info else it }
            )
        }
    }

    /* *************************************** 媒体 **********************************************/
    fun selectMedia(mediaType: MediaType) {
        viewModelScope.launch(Dispatchers.Main) {
            try {
                // Takes the first limits value emitted and checks it in updateMedia; any failure
                // is shown through selectMediaAsync.
                updateMedia(mediaType, courseRepository.fetchApkDownloadInfo(UploadType.VideoType).first())
            } catch (e: Exception) {
                reportError(e)
            }
        }
    }

    fun minusTopic(info: KeyValue) {
        setState { copy(topicList = topicList - info) }
    }

    fun setKeyValues(list: List<KeyValue>) {
        setState { copy(topicList = list) }
    }

    fun resetSelection() {
        setState { copy(curInput = null) }
    }

    private fun reportError(
        error: Throwable
    ) {
        // Routes the error into selectMediaAsync by loading a flow that only throws.
        loadData(CreateCourseState::selectMediaAsync, { copy(selectMediaAsync = it) }) {
            flow<MediaSelectInfo> { throw error }
        }
    }

    private fun updateMedia(
        mediaType: MediaType,
        limit: UploadLimitInfo
    ) {
        loadData(CreateCourseState::selectMediaAsync, { copy(selectMediaAsync = it) }) {
            // Images and videos are counted against their own limits.
            val isImage = mediaType is MediaType.Image
            // Counts local and remote items of the chosen kind in the state passed to the block.
            val count = itemList.count {
                if (isImage) it is CreateCourseItem.LocalImg || it is CreateCourseItem.RemoteImg
                else it is CreateCourseItem.LocalVideo || it is CreateCourseItem.RemoteVideo
            }
            val maxSize = if (isImage) limit.imageLimit else limit.videoLimit
            flow {
                // Example: with an image limit of 9 and 7 images present, 2 is emitted; at 9 or
                // more the limit exception is thrown with 9 as maxSize.
                if (maxSize <= count) {
                    // Images fail with ItemLimitException and videos with SizeLimitException, both
                    // carrying the limit.
                    throw if (isImage) LimitException.ItemLimitException(maxSize) else LimitException.SizeLimitException(maxSize)
                }
                emit(MediaSelectInfo(mediaType, maxSize - count))
            }
        }
    }

    /* ********************************** 发布 ***************************************************/
    fun publish(duplicate: Boolean) {
        loadData(CreateCourseState::postCreateAsync, { copy(postCreateAsync = it) }) {
            // Captures the state so the flow body can read it.
            val state = this
            flow {
                if (state.title.isBlank()) {
                    throw CourseException.EmptyTitleException
                }
                // Uploads that finished are converted before the pending check, so only media
                // still uploading or failed stay local.
                val itemList = getPubItemList(state.itemList)
                // When duplicate is true the pending checks are skipped and local items reach
                // createPost unconverted.
                if (!duplicate) {
                    val pendingImgItemList = itemList.filterIsInstance<CreateCourseItem.LocalImg>()
                    if (pendingImgItemList.isNotEmpty()) {
                        throw CourseException.PendingImageException
                    }

                    val pendingVideoItemList =
                        itemList.filterIsInstance<CreateCourseItem.LocalVideo>()
                    if (pendingVideoItemList.isNotEmpty()) {
                        throw CourseException.PendingVideoException
                    }
                }
                // remoteId comes from the screen args together with the optional apk id.
                emitAll(postRepository.run {
                    createPost(
                        remoteId = args.postId,
                        isAnonymous = state.isAnonymous,
                        title = state.title,
                        apkId = args.apkInfo?.apkId,
                        topicList = state.topicList,
                        itemList = itemList
                    )
                })
            }
        }
    }

    /**
     * Replaces the local media whose upload succeeded by their remote form.
     */
    private suspend fun getPubItemList(itemList: List<CreateCourseItem>): List<CreateCourseItem> {
        fun UloadTaskInfo.toOssImageInfo() = OssImageInfo(
            "",
            remotePath,
            width,
            height,
            OssSource.fromValue(source)
        )

        // Video thumbnails are listed among the image md5s, so their tasks are found in the image
        // uploader.
        val imgMd5List = itemList.flatMap { it.observeImgMd5List }
        val imgUlTaskList =
            imageUploader.fetchResources(imgMd5List).filter { it.status is UloadStatus.Success }
        val videoMd5List = itemList.flatMap { it.observeVideoMd5List }
        val videoUlTaskList =
            videoUploader.fetchResources(videoMd5List).filter { it.status is UloadStatus.Success }
        return itemList.filterNot {
            it is CreateCourseItem.RichText && it.input.isBlank()
        }.map {
            when (it) {
                is CreateCourseItem.LocalImg -> {
                    val imgInfo = imgUlTaskList.firstOrNull { imgUl ->
                        imgUl.md5 == it.md5
                    }
                    // Without a successful task the branch yields null, and the elvis below keeps
                    // the original local item.
                    if (imgInfo != null) CreateCourseItem.RemoteImg(
                        imgInfo.toOssImageInfo(),
                        it.title
                    ) else null
                }

                is CreateCourseItem.LocalVideo -> {
                    val imgInfo = imgUlTaskList.firstOrNull { imgUl ->
                        imgUl.md5 == it.thumbnailMd5
                    }
                    val videoInfo = videoUlTaskList.firstOrNull { v ->
                        v.md5 == it.videoMd5
                    }
                    // Both the thumbnail and the video must have succeeded; if either is missing
                    // the local video is kept.
                    if (imgInfo != null && videoInfo != null) CreateCourseItem.RemoteVideo(
                        OssVideoInfo(
                            "",
                            videoInfo.remotePath,
                            imgInfo.toOssImageInfo(),
                            OssSource.fromValue(videoInfo.source)
                        ),
                        it.title
                    ) else null
                }

                else -> if (it !is CreateCourseItem.RichText || it.input.isNotEmpty()) it else null
            } ?: it
        }
    }

    fun getArgs() = args

    fun applyNorvoTo(style: NorvoTo) {
        setState {
            // With no focused text block the state is returned as is.
            if (curInput != null) {
                val text = applyStyle(curInput, style)
                copy(
                    curInput = text,
                    itemList = itemList.map { if (it.itemId == text.itemId) text else it }
                )
            } else {
                this
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Launched on its own scope, not viewModelScope, so the removal is not bound to the view
        // model's lifetime; it reads the list from the current state.
        CoroutineScope(Dispatchers.Main).launch {
            for (item in stateFlow.first().itemList) {
                cancelUload(item)
            }
        }
    }

    companion object Factory : ViewModelFactory<CreateCourseVM, CreateCourseState>() {

        override fun initialState(viewModelContext: ViewModelContext): CreateCourseState {
            val args = viewModelContext.args as CreatePostsArgs
            // A missing title becomes an empty string.
            return CreateCourseState(
                title = args.title ?: "",
                apkInfo = args.apkInfo,
                topicList = args.topicList,
                itemList = (if (args.itemList.lastOrNull() !is CreateCourseItem.RichText) {
                    // Ensures the list ends with a text block; an empty list also takes this
                    // branch, since lastOrNull is null, and becomes one empty text.
                    args.itemList + CreateCourseItem.RichText("")
                } else if (args.itemList.isEmpty()) {
                    listOf(CreateCourseItem.RichText(""))
                } else {
                    args.itemList
                })
            )
        }

        /**
         * The args are cast to CreatePostsArgs again so the view model keeps them for publish and
         * getArgs.
         */
        override fun create(context: ViewModelContext, koin: Koin, state: CreateCourseState): CreateCourseVM {
            return CreateCourseVM(koin, state, context.args as CreatePostsArgs)
        }
    }

    /**
     * Thrown by publish into postCreateAsync: a blank title, or local images or videos still
     * pending when duplicate is false.
     */
    sealed class CourseException : Throwable() {
        object EmptyTitleException : CourseException()
        object PendingImageException : CourseException()
        object PendingVideoException : CourseException()
    }

    /**
     * Thrown by updateMedia into selectMediaAsync; maxSize is the limit that was reached.
     */
    sealed class LimitException(val maxSize: Int) : Throwable() {
        class ItemLimitException(maxSize: Int) : LimitException(maxSize)
        class SizeLimitException(maxSize: Int) : LimitException(maxSize)
    }
}
