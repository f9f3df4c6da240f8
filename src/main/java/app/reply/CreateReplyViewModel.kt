package app.reply

import android.net.Uri
import app.image.upload.ImageUploader
import app.paging3.BaseViewModel
import app.upload.image.UploadImageInfo
import app.viewmodel.ViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import forum.ForumApi
import imagesync.ImageSyncUploadInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.koin.core.Koin
import textcheck.BanUrlChecker

/**
 * Checks reply text and optional images, uploads images ahead of time, and sends replies through
 * ForumApi; check results go out through events, and request progress goes into CreateReplyUS
 * through loadData.
 */
class CreateReplyViewModel(
    koin: Koin
) : BaseViewModel<CreateReplyUS>(CreateReplyUS()) {
    /**
     * Has no replay, so a check result emitted while nothing collects is dropped.
     */
    private val mutableEvents = MutableSharedFlow<ReplyCheckState>()
    val events: Flow<ReplyCheckState> get() = mutableEvents

    private val uploadRepository by koin.inject<ImageUploader>()
    private val replyRepository by koin.inject<ForumApi>()

    /**
     * Holds one upload job per image Uri; an entry stays after it finishes or is cancelled, and is
     * replaced only when needsUpload says so.
     */
    private val uploadJobs by lazy { LinkedHashMap<Uri, Deferred<ImageSyncUploadInfo?>>() }
    private val mutex by lazy { Mutex() }

    /**
     * Runs in order: length check, banned-URL check, then the replyPost request; the first failing
     * check emits its event and stops the request.
     */
    fun createBelroZo(
        postsId: String,
        topReplyId: String,
        content: String,
        toUserId: String?,
        toReplyId: String?
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // Only plain spaces are skipped, so tabs and newlines count: "  " gives 0 and emits
            // ContentNotEnough(needCount = 1), while " a " gives 1 and passes.
            val replyLength = content.count { it != ' ' }
            if (replyLength < 1) {
                mutableEvents.emit(ReplyCheckState.ContentNotEnough(needCount = 1, isTop = false))
                return@launch
            }
            if (BanUrlChecker.containsBanUrl(content)) {
                mutableEvents.emit(ReplyCheckState.ContainsBanUrl(isTop = false))
                return@launch
            } else {
                mutableEvents.emit(ReplyCheckState.Rejected)
            }

            loadData(CreateReplyUS::createBelroZoAsync, { copy(createBelroZoAsync = it) }) {
                replyRepository.replyPost(
                    postsId = postsId,
                    content = content,
                    topReplyId = topReplyId,
                    toUserId = toUserId,
                    toReplyId = toReplyId
                )
            }
        }
    }

    fun createToReply(
        postsId: String,
        content: String,
        topicId: String?,
        uri: Uri?
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val replyLength = content.count { it != ' ' }
            if (replyLength < 1) {
                mutableEvents.emit(ReplyCheckState.ContentNotEnough(needCount = 1, isTop = true))
                return@launch
            }
            if (BanUrlChecker.containsBanUrl(content)) {
                mutableEvents.emit(ReplyCheckState.ContainsBanUrl(isTop = true))
                return@launch
            } else {
                mutableEvents.emit(ReplyCheckState.Rejected)
            }

            var image: UploadImageInfo? = null
            if (uri != null) {
                // Starts a new upload only if needsUpload is true, so a running or successful job
                // started by plusImage is reused and awaited, not repeated.
                uploadImage(this, uri)
                image = uploadJobs[uri]?.await()?.let {
                    UploadImageInfo(
                        path = it.path,
                        width = it.width,
                        height = it.height,
                        sourceInt = it.source
                    )
                }

                // A null upload result stops the publish and emits Unavailable, so no post is sent
                // with a missing image.
                if (image == null) {
                    mutableEvents.emit(ReplyCheckState.Unavailable)
                    return@launch
                }
            }

            // Accepted is emitted only after publishPost succeeds, unlike Rejected, which is
            // emitted as soon as the checks pass.
            loadData(CreateReplyUS::createTopReplyAsync, { copy(createTopReplyAsync = it) }, onSuccess = {
                mutableEvents.emit(ReplyCheckState.Accepted)
            }) {
                replyRepository.publishPost(
                    postsId = postsId,
                    content = content,
                    apkId = topicId,
                    imageInfo = image
                )
            }
        }
    }

    fun minusImage(uri: Uri) {
        // Only cancels the job and keeps its entry; needsUpload counts a cancelled job as needing
        // a new upload.
        viewModelScope.launch(Dispatchers.IO) { uploadJobs[uri]?.cancel() }
    }

    fun plusImage(uri: Uri) {
        viewModelScope.launch(Dispatchers.IO) {
            // The lock makes the needsUpload check and the map write one step, so two quick calls
            // for the same Uri start one upload. The upload job is a child of this launch
            // coroutine.
            mutex.withLock { uploadImage(this, uri) }
        }
    }

    private fun uploadImage(scope: CoroutineScope, uri: Uri) {
        if (uri.needsUpload()) {
            uploadJobs[uri] = scope.async(Dispatchers.IO) { uploadRepository.upload(uri) }
        }
    }

    /**
     * True when no job exists, the job was cancelled, or it completed with an exception or without
     * a result (a failed upload); false while it runs or after it succeeded.
     */
    private fun Uri.needsUpload(): Boolean {
        // The inner return leaves the function with the job's answer; only a missing entry reaches
        // "?: true".
        return uploadJobs[this]?.let {
            return it.isCancelled || (it.isCompleted && (it.getCompletionExceptionOrNull() != null || it.getCompleted() == null))
        } ?: true
    }

    companion object :
        ViewModelFactory<CreateReplyViewModel, CreateReplyUS>() {
        override fun create(context: ViewModelContext, koin: Koin) =
            CreateReplyViewModel(koin)
    }
}
