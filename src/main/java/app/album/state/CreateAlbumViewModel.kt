/*
 * Holds the state of an album create-or-edit screen: title, description, cover image and an
 * ordered list of apps. When an album id is given, loadInitData fills the state from the album
 * repository; addImage starts a cover upload, and the init block watches that upload by its md5
 * until it turns into a remote image. The add and remove methods change the visible apkList
 * together with two private lists, selectedIds for apps with a server id and localApps for apps
 * known only by package name; these lists are only touched on a one-at-a-time dispatcher. save
 * checks the state, reports problems on eventFlow, and otherwise turns the list and cover into the
 * update request.
 */
package app.album.state

import android.net.Uri
import app.album.AlbumStatus
import app.album2.AlbumEditInfo
import app.download.LocalApkInfo
import app.image.upload.ImageUploader
import app.paging3.BaseViewModel
import app.viewmodel.ViewModelFactory
import album.repository.AlbumRepository
import album.repository.ApkRef
import cyrira.CreateCyriRaInfo
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import game.hero.data.entity.ApkIconInfo
import game.hero.data.entity.apk.ApkUniqueId
import game.hero.data.entity.apk.SearchApkInfo
import game.hero.data.entity.common.CreateImageInfo
import game.hero.data.entity.media.OssImageInfo
import game.hero.data.entity.media.OssSource
import game.hero.data.entity.uload.UloadStatus
import game.hero.data.entity.uload.image.ImageSelectUload
import game.hero.ui.holder.impl.create.album.CreateAlbumArgs
import app.upload.image.UploadImageInfo
import user.UserLikeRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.core.Koin

class CreateAlbumViewModel(
    private val albumId: String?,
    initialState: CreateAlbumUS,
    koin: Koin
) : BaseViewModel<CreateAlbumUS>(initialState) {

    companion object Factory : ViewModelFactory<CreateAlbumViewModel, CreateAlbumUS>() {
        override fun create(
            context: ViewModelContext,
            koin: Koin,
            state: CreateAlbumUS
        ): CreateAlbumViewModel {
            // The args must be CreateAlbumArgs or the cast throws; a null albumId means a new
            // album.
            return CreateAlbumViewModel(
                (context.args as CreateAlbumArgs).albumId, state, koin
            )
        }

        override fun initialState(viewModelContext: ViewModelContext): CreateAlbumUS {
            return CreateAlbumUS()
        }
    }

    private val localRepo by koin.inject<AlbumRepository>()
    private val albumRepo by koin.inject<ImageUploader>()

    //已选中应用
    private val localApps: MutableList<LocalApkInfo> by lazy {
        mutableListOf()
    }   //已选中本地应用列表
    private val events by lazy {
        MutableSharedFlow<AlbumState>()
    }
    /**
     * At most one coroutine runs on this at a time, so the plain lists selectedIds and localApps
     * are changed in order without locks.
     */
    private val singleThreadDispatcher = Dispatchers.Default.limitedParallelism(1)

    //监听封面状态变化
    init {
        // distinctUntilChanged keeps the same md5 from restarting the watch, and flatMapLatest
        // drops the old upload's stream when a new local cover arrives; nulls, such as a remote
        // cover, are filtered out.
        viewModelScope.launch(Dispatchers.Default) {
            stateFlow.map {
                (it.coverInfo as? CreateImageInfo.LocalImg)?.info?.md5
            }.distinctUntilChanged().filterNotNull()
                .flatMapLatest { md5 ->
                    albumRepo.observeResources(listOf(md5))
                        .mapNotNull { it.firstOrNull() }.distinctUntilChanged()
                }
                .onEach { task ->
                    setState {
                        // A finished upload replaces the local cover with a remote one built from
                        // the task's host, path and size; other statuses are copied onto the local
                        // cover so the screen can show progress.
                        copy(coverInfo = if (task.status is UloadStatus.Success) {
                            CreateImageInfo.RemoteImg(
                                OssImageInfo(
                                    task.host,
                                    task.remotePath,
                                    task.width,
                                    task.height,
                                    OssSource.fromValue(task.source)
                                )
                            )
                        } else if (coverInfo is CreateImageInfo.LocalImg) {
                            coverInfo.copy(
                                info =
                                coverInfo.info.copy(
                                    status = task.status
                                )
                            )
                        } else if (coverInfo is CreateImageInfo.RemoteImg) {
                            coverInfo
                        } else {
                            null
                        })
                    }
                }.launchIn(this)
        }
    }


    private fun applyLoadResult(
        state: CreateAlbumUS,
        result: Async<AlbumEditInfo>
    ): CreateAlbumUS {
        // Only a Success fills the form; Loading or Fail just store the Async so the screen can
        // show it.
        return if (result is Success) {
            state.copy(
                title = result().title,
                desc = result().desc,
                coverInfo = result().coverInfo?.let(CreateImageInfo::RemoteImg),
                apkList = result().apkList.map {
                    // Loaded apps all get a server id and a remote icon.
                    CreateCyriRaInfo(
                        ApkUniqueId.Id(it.apkId),
                        it.pkgName,
                        ApkIconInfo.Remote(it.iconUrl),
                        it.label,
                        it.status
                    )
                }.toMutableList(), loadAsync = result
            )
        } else {
            state.copy(
                loadAsync = result
            )
        }
    }


    val eventFlow: Flow<AlbumState>
        get() {
            // A SharedFlow with no replay, so events emitted while nothing collects are lost.
            return events
        }


    fun loadInitData() {
        if (albumId == null) return
        viewModelScope.launch(Dispatchers.Default) {
            // shouldLoad is false while loading or after success, so repeated calls don't load
            // twice.
            if (!awaitState().loadAsync.shouldLoad) return@launch
            loadData(CreateAlbumUS::loadAsync, { applyLoadResult(this, it) }) {
                localRepo.loadAlbumDetail(albumId)
            }
        }
    }

    fun removeApp(info: CreateCyriRaInfo) {
        viewModelScope.launch(singleThreadDispatcher) {
            // Apps with a server id are dropped from both side lists; apps keyed by package name
            // only from localApps.
            when (val id = info.uniqueId) {
                is ApkUniqueId.Id -> {
                    selectedIds.removeAll { it == id.apkId }
                    localApps.removeAll { it.apkId.value == id.apkId }
                }
                is ApkUniqueId.PkgWithArea -> localApps.removeAll { it.pkgName == info.pkgName }
            }
        }
        setState {
            // Removes every entry equal to info. The matching selectedIds or localApps entry is
            // dropped too, so a later add call for the same app adds it again.
            copy(hasEdit = true, apkList = apkList.filterNot { it == info })
        }
    }


    /**
     * Clears the cover; the flag still goes up even if no cover was set.
     */
    fun minusImg() = setState { copy(hasEdit = true, coverInfo = null) }


    fun addImage(uri: Uri) {
        viewModelScope.launch(singleThreadDispatcher) {
            // If uploadAsync returns null, the state is left as it was.
            val uploadInfo =
                albumRepo.uploadAsync(uri) ?: return@launch
            val info =
                ImageSelectUload(
                    uri,
                    uploadInfo.md5,
                    UloadStatus.Unknown
                )
            // Starts as Unknown; the init block's watch on this md5 moves it to later statuses.
            val cover = CreateImageInfo.LocalImg(info)
            setState {
                copy(hasEdit = true, coverInfo = cover)
            }
        }
    }

    fun retryImage() {
        viewModelScope.launch(singleThreadDispatcher) {
            val uri =
                (awaitState().coverInfo as? CreateImageInfo.LocalImg)?.info?.uri
            // addImage launches its own coroutine on the same dispatcher, so the new upload starts
            // only after this one ends.
            uri?.let { addImage(it) }
        }
    }


    fun save() {
        viewModelScope.launch(Dispatchers.Default) {
            val createInfo = awaitState()
            val cover = createInfo.coverInfo
            // Checks in order: blank title, a failed cover upload, then one still working; only if
            // none match does it save.
            if (createInfo.title.isBlank()) {
                events.emit(AlbumState.ErrorState)
            } else if (cover is CreateImageInfo.LocalImg && cover.info.status is UloadStatus.Fail) {
                events.emit(AlbumState.EmptyState)
            } else if (cover is CreateImageInfo.LocalImg && cover.info.status is UloadStatus.Working) {
                events.emit(AlbumState.LoadedState)
            } else {
                postSave()
            }
        }
    }

    private suspend fun postSave() {

        // Reads the state again, since it may have changed since save checked it.
        val info = awaitState()
        val title = info.title
        val desc = info.desc
        val apps = info.apkList.map {
            when (val id = it.uniqueId) {
                is ApkUniqueId.Id -> {
                    ApkRef.RemoteApk(id.apkId)
                }
                is ApkUniqueId.PkgWithArea -> {
                    // A package-keyed item with no matching localApps entry yields null and is
                    // dropped by filterNotNull.
                    localApps.find { i -> i.pkgName == it.pkgName }?.let {
                        ApkRef.LocalApk(
                            it.iconPath,
                            it.label,
                            it.pkgName,
                            it.sha256,
                            if (it.installTime > 0) 1 else 2,
                            it.versionCode,
                            it.versionName
                        )
                    }
                }
            }
        }.filterNotNull()
        val cover = info.coverInfo
        // Only a remote cover is sent; a local cover that has not finished uploading gives null
        // here.
        val coverImage = (cover as? CreateImageInfo.RemoteImg)?.info?.let {
            UploadImageInfo(
                it.path,
                it.width,
                it.height,
                it.source.value
            )
        }
        loadData(CreateAlbumUS::saveAsync, { copy(saveAsync = it) }) {
            // albumId may be null, as for a new album.
            localRepo.updateAlbum(
                albumId,
                title,
                desc,
                coverImage,
                apps
            )
        }
    }

    /**
     * Swaps two positions; e.g. [A, B, C] with from = 0, to = 2 gives [C, B, A]. If either index
     * is out of range, the list is kept but hasEdit is still set.
     */
    fun swapApps(from: Int, to: Int) {
        setState {
            val oldList = apkList
            val fromApp = oldList.getOrNull(from)
            val toApp = oldList.getOrNull(to)
            if (fromApp != null && toApp != null) {
                copy(hasEdit = true, apkList = oldList.mapIndexed { index, item ->
                    when (index) {
                        from -> toApp
                        to -> fromApp
                        else -> item
                    }

                })
            } else {
                copy(hasEdit = true, apkList = oldList)
            }
        }
    }

    fun addLocalApp(localApp: LocalApkInfo) {
        // The package name is passed as the label, which is what toggleSelection matches localApps
        // on.
        toggleSelection(
            id = localApp.apkId.value,
            label = localApp.pkgName,
            factory = { id ->
                CreateCyriRaInfo(
                    uniqueId = id,
                    pkgName = localApp.pkgName,
                    iconInfo = ApkIconInfo.Local(localApp.iconPath),
                    localApp.label,
                    status = AlbumStatus.RunningStatus
                )
            },
            onAdd = { localApps.add(localApp) }
        )
    }

    /**
     * Server ids of apps added from search or liked records.
     */
    private val selectedIds: MutableList<String> by lazy { mutableListOf() }//已选中网络应用列表

    fun addSearchApp(searchInfo: SearchApkInfo) {
        toggleSelection(
            id = searchInfo.apkId,
            label = searchInfo.pkgName,
            factory = { id ->
                CreateCyriRaInfo(
                    uniqueId = id,
                    pkgName = searchInfo.pkgName,
                    iconInfo = ApkIconInfo.Remote(searchInfo.iconUrl),
                    searchInfo.label,
                    status = AlbumStatus.RunningStatus
                )
            },
            onAdd = { selectedIds.add(searchInfo.apkId) }
        )
    }

    fun addRemoteApp(info: UserLikeRecord) {

        val apkInfo = info.apkInfo
        toggleSelection(
            id = apkInfo.apkId,
            label = apkInfo.pkgName,
            factory = { id ->
                CreateCyriRaInfo(
                    uniqueId = id,
                    pkgName = apkInfo.pkgName,
                    iconInfo = ApkIconInfo.Remote(apkInfo.iconUrl),
                    apkInfo.label,
                    status = AlbumStatus.RunningStatus
                )
            },
            onAdd = { selectedIds.add(apkInfo.apkId) }
        )
    }

    fun prioritizeApp(info: CreateCyriRaInfo) {
        // sortedBy is stable, so items equal to info move to the front and the rest keep their
        // order: [A, B, C] with info C gives [C, A, B].
        setState {
            copy(
                hasEdit = true,
                apkList = apkList.sortedBy { if (it == info) -1 else 1 })
        }
    }


    /**
     * Null counts as empty text. hasEdit, once true, stays true; typing the same title again
     * leaves it as it was.
     */
    fun setAlbumName(text: String?) = setState {
        val name = text.orEmpty()
        copy(hasEdit = hasEdit || name != title, title = name)
    }

    fun setAlbumDescription(text: String?) = setState {
        val name = text.orEmpty()
        copy(hasEdit = hasEdit || name != desc, desc = name)
    }


    /**
     * Runs on the one-at-a-time dispatcher, so the check and the change of the side lists happen
     * together. A second call for an app already added takes it out; otherwise it is added.
     */
    private fun toggleSelection(
        id: String,
        label: String,
        factory: (ApkUniqueId) -> CreateCyriRaInfo,
        onAdd: () -> Unit
    ) {
        viewModelScope.launch(singleThreadDispatcher) {
            // The id "0" is never looked up in selectedIds, so such an app can only match by
            // package name in the next branch.
            if (id != "0" && selectedIds.any { id == it }) {
                //取消已选应用
                selectedIds.removeAll { id == it }
                setState {
                    copy(hasEdit = true, apkList = apkList.filterNot {
                        it.uniqueId is ApkUniqueId.Id && it.uniqueId.apkId == id
                    })
                }
            } else if (localApps.any { it.pkgName == label }) {
                //取消已选本地
                localApps.removeAll { it.pkgName == label }
                setState {
                    copy(hasEdit = true, apkList = apkList.filterNot {
                        it.uniqueId is ApkUniqueId.PkgWithArea && it.pkgName == label
                    })
                }
            } else {
                //添加新应用
                setState {
                    // A blank or "0" id makes a key from the label and an empty second part; e.g.
                    // id "0", label "com.x" gives PkgWithArea("com.x", "").
                    val item = factory(
                        if (id.isNotBlank() && id != "0") ApkUniqueId.Id(id)
                        else ApkUniqueId.PkgWithArea(label, "")
                    )
                    copy(hasEdit = true, apkList = apkList + item)
                }
                // Runs after setState is queued, and records the app so the next call with it
                // takes the remove path.
                onAdd()
            }
        }
    }

}
