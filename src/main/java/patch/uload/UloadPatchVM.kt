/*
 * Drives a form for publishing a patch built from zip archives, keeping title, description,
 * package name and added zips in UloadPatchState. plusZip asks PatchInfoLoader to read a picked
 * archive, with checkZip as the validator, and appends it once per md5. The collector started in
 * init pushes statuses from the loader into each listed zip. startPub validates the form, requires
 * every zip to be Success, looks up each md5's remote resource and publishes through ApkApi.
 * Removing a zip, or clearing the view model, asks the loader to remove the matching md5 entries.
 */
package patch.uload

import android.net.Uri
import app.apk.ApkApi
import app.paging3.BaseViewModel
import app.patch.PatchInfoLoader
import app.viewmodel.ViewModelFactory
import net.lingala.zip4j.ZipFile as ZipArchive
import game.hero.data.entity.media.OssPatchZip
import game.hero.data.entity.media.OssSource
import game.hero.data.entity.uload.UloadStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import org.koin.core.Koin
import kotlinx.coroutines.flow.distinctUntilChanged
import util.mapSelf
import com.airbnb.mvrx.ViewModelContext

class UloadPatchVM(koin: Koin) : app.paging3.BaseViewModel<UloadPatchState>(UloadPatchState()) {
    private val patchInfoLoaderLazy = koin.inject<PatchInfoLoader>()
    private val apkApiLazy = koin.inject<ApkApi>()

    private val patchInfoLoader get() = patchInfoLoaderLazy.value
    private val apkApi get() = apkApiLazy.value

    // 一次性事件流
    sealed class UploadEvent {
        object ValidZip : UploadEvent()
        object InvalidZip : UploadEvent()
        object NoEntries : UploadEvent()
    }

    // 事件流通道
    private val _uploadEvents = MutableSharedFlow<UploadEvent>()
    val uploadEvents: Flow<UploadEvent> = _uploadEvents

    sealed class PatchError : Exception() {
        object BlankName : PatchError()
        object BlankCode : PatchError()
        object NoZips : PatchError()
        object NotReady : PatchError()
    }

    init {
        viewModelScope.launch(Dispatchers.IO) {
            // Only zips not yet Success are observed. distinctUntilChanged stops a status-only
            // change from restarting the observation, and flatMapLatest drops the old observation
            // whenever the md5 set changes. For example, A at Success and B at Idle give the key
            // [B].
            val keyFlow = stateFlow.map { state -> state.zipList.filter { it.status !is UloadStatus.Success }.map { it.md5 } }.distinctUntilChanged()
            val statusFlow = keyFlow.flatMapLatest { patchInfoLoader.observeResources(it) }.distinctUntilChanged()

            statusFlow.onEach { status ->
                setState {
                    copy(
                        zipList = zipList.mapSelf {
                            // A zip missing from the emitted list keeps its current status, so a
                            // Success that has left the key is not reset.
                            copy(status = status.find { it.md5 == md5 }?.status ?: this.status)
                        }
                    )
                }
            }.launchIn(this)
        }
    }

    private suspend fun removeZip(md5: String) {
        patchInfoLoader.remove(md5)
    }

    private suspend fun checkZip(file: File): Boolean {
        val zipFile = ZipArchive(file)
        if (zipFile.isSplitArchive) {
            _uploadEvents.emit(UploadEvent.ValidZip)
            return false
        }
        val entryNames = zipFile.fileHeaders.filter { !it.isDirectory }
            .map { it.fileName }

        if (entryNames.isEmpty()) {
            _uploadEvents.emit(UploadEvent.NoEntries)
            return false
        }
        // Every file entry (directories are excluded) must start with Android, so a single stray
        // entry such as readme.txt rejects the archive.
        if (!entryNames.all { path -> path.startsWith("Android") }) {
            _uploadEvents.emit(UploadEvent.InvalidZip)
            return false
        }
        return true
    }

    /**
     * Trims, then strips newlines: " ab" plus a newline plus "cd " becomes "abcd".
     */
    private fun cleanInfo(info: String) = info.trim().replace("\n", "")

    fun minusZip(md5: String) {
        setState { copy(zipList = zipList.filter { it.md5 != md5 }) }
        viewModelScope.launch(Dispatchers.IO) { removeZip(md5) }
    }

    fun plusZip(uri: Uri) {
        viewModelScope.launch(Dispatchers.IO) {
            // A null result from the loader ends the call silently. An md5 already in the list is
            // not added twice, checked against the state at that moment.
            val info = patchInfoLoader.loadPatchInfo(uri, ::checkZip) ?: return@launch
            if (awaitState().zipList.none { it.md5 == info.md5 })
                setState { copy(zipList = zipList + UloadPatchState.ZipInfo(uri, info.md5, info.totalSize)) }
        }
    }

    fun startPub() {
        // The block reads the current state's fields directly, and the checks run in order, so a
        // blank title is reported before a blank package name.
        loadData1(UloadPatchState::pubAsync, { copy(pubAsync = it) }) {
            val title = title
            if (title.isNullOrBlank()) throw PatchError.BlankName
            val pkgName = pkgName
            if (pkgName.isNullOrBlank()) throw PatchError.BlankCode
            if (zipList.isEmpty()) throw PatchError.NoZips
            if (zipList.any { it.status !is UloadStatus.Success }) throw PatchError.NotReady

            val resources = patchInfoLoader.fetchResources(zipList.map { it.md5 })
            // mapNotNull drops zips that have no matching remote resource, and the size check
            // below turns any such gap into NotReady.
            val patchs = zipList.mapNotNull { zip ->
                resources.firstOrNull { it.md5 == zip.md5 }
                    ?.let { OssPatchZip("", it.remotePath, zip.totalSize, OssSource.fromValue(it.source)) }
            }

            if (patchs.size != zipList.size) throw PatchError.NotReady

            apkApi.publishPatch(title, desc, pkgName, patchs)
        }
    }

    fun updateDesc(info: String) = setState { copy(desc = cleanInfo(info)) }
    fun updatePkgName(info: String) = setState { copy(pkgName = cleanInfo(info)) }
    fun updateTitle(info: String) = setState { copy(title = cleanInfo(info)) }

    override fun onCleared() {
        super.onCleared()
        CoroutineScope(Dispatchers.IO).launch {
            // Reads the zip list once and removes each of its md5 entries from the loader.
            stateFlow.first().zipList.forEach { removeZip(it.md5) }
        }
    }

    companion object : ViewModelFactory<UloadPatchVM, UloadPatchState>() {
        override fun create(context: ViewModelContext, koin: Koin): UloadPatchVM {
            return UloadPatchVM(koin)
        }
    }
}
