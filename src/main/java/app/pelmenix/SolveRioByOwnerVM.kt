/*
 * Holds the state for editing one apk entry's description and banner images, identified by apkId.
 * Loaded banners become Remote entries in imageSet, and picked images become Local entries whose
 * uploads run in the background as Deferreds kept in uploads, keyed by Uri and guarded by mutex.
 * save() makes sure each Local image has a non-null upload result, then builds the image list in
 * imageSet order and submits it with the description through reportApk. Started and Finished
 * events bracket each save.
 */
package app.pelmenix

import android.app.Application
import android.net.Uri
import app.apk.ApkApi
import app.info.AppInfo
import app.info.AppSummary
import app.device.FileCache
import app.device.MediaFiles
import app.image.result.ImageResult
import app.image.upload.ImageUploader
import app.paging3.BaseViewModel
import app.upload.image.UploadImageInfo
import app.viewmodel.ViewModelFactory
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import game.hero.data.entity.common.ImageWithSize
import game.hero.data.entity.media.OssImageInfo
import imagesync.ImageSyncUploadInfo
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.koin.core.Koin

class SolveRioByOwnerVM(private val apkId: String, koin: Koin) : BaseViewModel<SolveRioByOwnerUS>(SolveRioByOwnerUS()) {
    private val application: Application by koin.inject()

    private val repository: ApkApi by koin.inject()

    private val uploadRepository: ImageUploader by koin.inject()

    /**
     * A null result marks a failed upload, which save retries.
     */
    private val uploads: MutableMap<Uri, Deferred<ImageSyncUploadInfo?>> by lazy { mutableMapOf() }

    /**
     * With default settings there is no replay, so an event emitted while nothing collects
     * eventsFlow is lost.
     */
    private val events: MutableSharedFlow<Event> by lazy { MutableSharedFlow() }

    private val mutex: Mutex by lazy { Mutex() }

    val eventsFlow: Flow<Event> get() = events

    sealed class Event {
        object Started : Event()
        object Finished : Event()
    }

    companion object FACTORY : ViewModelFactory<SolveRioByOwnerVM, SolveRioByOwnerUS>() {
        override fun create(context: ViewModelContext, koin: Koin): SolveRioByOwnerVM {
            return SolveRioByOwnerVM(context.args as String, koin)
        }
    }

    /**
     * Only a Success replaces updateData and imageSet, so a reload drops any Local images already
     * added. For example, a detail with 3 banners gives an imageSet of 3 Remote entries. Loading
     * or failure only updates fetchState.
     */
    private fun applyLoadResult(state: SolveRioByOwnerUS, apkStatus: Async<AppInfo.ApkStatusDetail>): SolveRioByOwnerUS {
        return if (apkStatus is Success) {
            val detailInfo = apkStatus()
            val newImageSet = detailInfo.bannerList.map<OssImageInfo, ImageWithSize>(ImageWithSize::Remote).toSet<ImageWithSize>()
            state.copy(updateData = detailInfo, imageSet = newImageSet, fetchState = apkStatus)
        } else {
            state.copy(fetchState = apkStatus)
        }
    }

    /**
     * An existing upload is kept only if it is still running and then ends with a non-null result.
     * Any other entry, including one that has already completed, is replaced by a fresh upload.
     */
    private suspend fun startUpload(uri: Uri) {
        mutex.withLock {
            uploads[uri]
        }?.also {
            if (it.isActive) {
                if (it.await() != null) {
                    return
                }
            }
        }
        // The upload is not awaited here. Its result is awaited later in save.
        val deferred = viewModelScope.async(Dispatchers.IO) {
            uploadRepository.upload(uri)
        }
        mutex.withLock {
            uploads[uri] = deferred
        }
    }

    fun delete() {
        loadData(SolveRioByOwnerUS::deleteState, { copy(deleteState = it) }) { repository.getApkShareUrl(apkId) }
    }

    fun loadManageInfo() {
        loadData(SolveRioByOwnerUS::fetchState, { applyLoadResult(this, it) }) { repository.getApkInstallStatus(apkId) }
    }

    /**
     * Cancels the pending upload before dropping every Local entry with this Uri. The cancelled
     * Deferred stays in uploads, so a later save would see it return null and restart it.
     */
    fun removeLocalImage(uri: Uri?) {
        uri ?: return
        viewModelScope.launch(Dispatchers.IO) {
            mutex.withLock {
                uploads[uri]?.cancel()
            }
            setState {
                val local = imageSet.filterIsInstance<ImageWithSize.Local>()
                val removeSet = local.filter { it.imageUri == uri }.toSet()
                copy(imageSet = imageSet - removeSet)
            }
        }
    }

    fun removeRemoteImage(remoteImageInfo: OssImageInfo?) {
        remoteImageInfo ?: return
        viewModelScope.launch(Dispatchers.IO) {
            setState {
                val remote = imageSet.filterIsInstance<ImageWithSize.Remote>()
                val removeSet = remote.filter { it.imageInfo == remoteImageInfo }.toSet()
                copy(imageSet = imageSet - removeSet)
            }
        }
    }

    /**
     * The extension falls back to "png" when none can be resolved. The temp file exists only so
     * the image size can be read.
     */
    fun plusImage(uri: Uri) {
        val extension = FileCache.getUriExtension(application, uri) ?: "png"
        val tempFile = FileCache.createTempFileWithExtension(extension)
        viewModelScope.launch(Dispatchers.IO) {
            // If the copy returns null, nothing is added and no upload starts.
            if (MediaFiles.copyUriToFile(application, uri, tempFile) != null) {
                val imageSize = MediaFiles.getImageSize(tempFile.getAbsolutePath())
                val localImage = ImageWithSize.Local(uri, imageSize[0], imageSize[1])
                setState {
                    copy(imageSet = imageSet + localImage)
                }
                startUpload(uri)
            }
        }.invokeOnCompletion {
            // Runs however the job ends, whether it succeeded, failed or was cancelled, so the
            // temp file never outlives it.
            tempFile.delete()
        }
    }

    fun save() {
        // Works from a single state snapshot, so images added or removed after awaitState are not
        // part of this save.
        viewModelScope.launch(Dispatchers.IO) {
            events.emit(Event.Started)
            val state = awaitState()
            val localImages = state.imageSet.filterIsInstance<ImageWithSize.Local>()
            // Start uploads that are missing and retry the ones that failed
            for (local in localImages) {
                val upload = uploads[local.imageUri]
                if (upload == null) {
                    startUpload(local.imageUri)
                    continue
                }
                // Suspends until the earlier upload finishes. A null result starts a replacement.
                if (upload.await() == null) {
                    startUpload(local.imageUri)
                }
            }
            val uploadResults = mutableMapOf<Uri, ImageResult.Success>()
            for (local in localImages) {
                // Awaits the replacements started above. One null result aborts the save before
                // reportApk is called.
                val uploadInfo = uploads[local.imageUri]?.await()
                if (uploadInfo == null) {
                    // An upload is still missing or failed: stop saving
                    events.emit(Event.Finished)
                    return@launch
                }
                uploadResults[local.imageUri] = ImageResult.Success(uploadInfo.uri, uploadInfo.path, uploadInfo.width, uploadInfo.height, uploadInfo.source)
            }
            // Keeps imageSet order, mixing remote and uploaded images. Each Local entry here has a
            // result, because the loop above returns otherwise.
            val uploadImages = state.imageSet.mapNotNull {
                when (it) {
                    is ImageWithSize.Local -> {
                        val get = uploadResults[it.imageUri] ?: return@mapNotNull null
                        UploadImageInfo(get.path, get.width, get.height, get.source)
                    }

                    is ImageWithSize.Remote -> UploadImageInfo(it.imageInfo.path, it.imageInfo.width, it.imageInfo.height, it.imageInfo.source.value)
                }
            }
            // The null check uses the snapshot, but desc is read from the block's receiver. With
            // no loaded details the block yields null.
            loadData(SolveRioByOwnerUS::updateState, { copy(updateState = it) }) {
                val current = this
                if (state.updateData != null) {
                    repository.reportApk(AppSummary.Owner(apkId, current.updateData?.desc.orEmpty(), uploadImages))
                } else {
                    null
                }
            }
            events.emit(Event.Finished)
        }
    }

    fun selectLocalImage(uri: Uri?) {
        uri ?: return
        setState {
            // If the Uri is not in imageSet, the state is returned unchanged.
            val local = imageSet.filterIsInstance<ImageWithSize.Local>().firstOrNull {
                it.imageUri == uri
            } ?: return@setState this
            copy(previewImage = local)
        }
    }

    fun selectRemoteImage(remoteImage: OssImageInfo?) {
        remoteImage ?: return
        setState {
            // If the remote image is not in imageSet, the state is returned unchanged.
            val remote = imageSet.filterIsInstance<ImageWithSize.Remote>().firstOrNull {
                it.imageInfo == remoteImage
            } ?: return@setState this
            copy(previewImage = remote)
        }
    }

    fun setDesc(desc: String?) {
        setState {
            // Has no effect until the details have loaded, because updateData is still null; a
            // null desc is stored as an empty string.
            val state = updateData?.copy(desc = desc.orEmpty())
            copy(updateData = state)
        }
    }
}
