/*
 * Implements the album repository on top of a remote album service, a local app DAO and
 * WorkManager. Read operations pass a service call and a mapper to base-class helpers:
 * flowPagingOf2 for paged lists and flowOf for single results. updateAlbum builds one request from
 * the title, description, cover and apk refs and sends it as a create or an update. For local apks
 * named in the reply, it then chains icon upload and post work and signals an album change.
 * loadCategories joins the installed apps read from the DAO with the per-package status the
 * service returns.
 */
package app.repository

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import album.repository.AlbumRepository
import album.repository.ApkRef
import app.album2.AlbumEditInfo
import app.album.AlbumDetail
import app.album.CyriRaInfo
import app.album4.SolleRoItem
import app.network.api.AlbumService
import paging2.PagingRequestParam
import paging2.PagingResponse
import app.upload.image.UploadImageInfo
import app.mapper.AlbumItemMapper
import app.album4.SolleRoMapper
import app.data.mapper.CyriRaMapper
import app.data.mapper.AlbumDetailMapper
import app.data.mapper.AlbumEditMapper
import app.data.mapper.ApkInfoMapper
import index.model.IndexAlbumInfo
import app.data.LocalAppDao
import cyrira.CreateAlbumLocalApk
import cyrira.CreateAlbumStatus
import game.hero.data.network.entity.album.insert.ReqInsertAlbumParam
import game.hero.data.network.entity.common.img.ReqImageUrlParam
import game.hero.data.network.entity.create.album.ReqCreateCyriRaParam
import game.hero.data.network.entity.create.album.ReqCreateAlbumLocalParam
import game.hero.data.network.entity.create.album.ReqCreateAlbumParam
import game.hero.data.repository.work.PostApkIconWork
import game.hero.data.repository.work.UploadApkIconWork
import game.hero.common.entity.value.apk.ApkId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import org.koin.core.Koin
import android.app.Application
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext

class AlbumRepositoryImpl(
    koin: Koin,
) : BaseRepository(koin), AlbumRepository, CoroutineScope {

    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.IO

    private val albumService: AlbumService by koin.inject()
    private val appSettings: LocalAppDao by koin.inject()
    /**
     * Resolved on first use from the Application fetched through Koin, so constructing the
     * repository does not touch WorkManager.
     */
    private val workManager: WorkManager by lazy {
        WorkManager.getInstance(koin.get<Application>())
    }

    /**
     * Each page request goes to getAlbumPage, and every returned item is converted with
     * AlbumItemMapper.
     */
    override fun loadPagedAlbums(pagingParam: PagingRequestParam<IndexAlbumInfo>): Flow<PagingResponse<IndexAlbumInfo>> {
        return flowPagingOf2(
            pagingParam = pagingParam,
            mapper = AlbumItemMapper::convert,
            block = { pageParam -> albumService.getAlbumPage(pageParam) },
        )
    }

    /**
     * Although it takes paging parameters, this emits a single AlbumDetail. The paging param is
     * converted with toPagingRequest and sent with albumId and groupId in one detail request.
     */
    override fun loadGroupPosts(
        albumId: String,
        pagingParam: PagingRequestParam<CyriRaInfo>,
        groupId: String,
    ): Flow<AlbumDetail> {
        return flowOf(
            mapper = AlbumDetailMapper::convert,
            block = {
                albumService.getAlbumDetail(albumId, pagingParam.toPagingRequest(), groupId)
            },
        )
    }

    /**
     * Fetches the editable form of an album, mapped by AlbumEditMapper, for prefilling an edit
     * screen.
     */
    override fun loadAlbumDetail(
        albumId: String,
    ): Flow<AlbumEditInfo> {
        return flowOf(
            mapper = AlbumEditMapper::convert,
            block = {
                albumService.getAlbumEditInfo(albumId)
            }
        )
    }

    override fun removeAlbum(albumId: String): Flow<Unit> {
        return flowOf(
            block = {
                albumService.deleteAlbum(albumId)
            }
        )
    }

    override fun collectAlbum(albumId: String): Flow<Unit> {
        return flowOf(
            block = {
                albumService.deleteAllAlbumItems(albumId)
            }
        )
    }

    /**
     * Sends the opposite of the current state: curHasCollected true sends -1 and false sends 1.
     * The mapper discards the service reply and emits albumId, so the collector learns which album
     * was toggled.
     */
    override fun toggleCollect(
        albumId: String,
        curHasCollected: Boolean,
    ): Flow<String> {
        return flowOf(
            mapper = {
                albumId
            },
            block = {
                albumService.logAlbumCollected(
                    albumId = albumId,
                    hasCollected = if (curHasCollected) {
                        -1
                    } else {
                        1
                    },
                )
            }
        )
    }

    /**
     * Same paging and mapping as loadPagedAlbums, with searchWords passed through to
     * searchAlbumPage.
     */
    override fun searchAlbums(pagingParam: PagingRequestParam<IndexAlbumInfo>, searchWords: String): Flow<PagingResponse<IndexAlbumInfo>> {
        return flowPagingOf2(
            pagingParam = pagingParam,
            mapper = AlbumItemMapper::convert,
            block = { pageParam -> albumService.searchAlbumPage(pageParam, searchWords) },
        )
    }

    /**
     * Pages through posts, narrowed by album, group and search words, each converted with
     * CyriRaMapper.
     */
    override fun loadPagedPosts(
        pagingParam: PagingRequestParam<CyriRaInfo>,
        albumId: String,
        groupId: String,
        searchWords: String,
    ): Flow<PagingResponse<CyriRaInfo>> {
        return flowPagingOf2(
            pagingParam = pagingParam,
            mapper = CyriRaMapper::convert,
            block = { pageParam -> albumService.getCyriRaPage(pageParam, albumId, groupId, searchWords) },
        )
    }

    /**
     * Pages through the album entries tied to one apkId, each converted with SolleRoMapper.
     */
    override fun loadPagedApkItems(
        pagingParam: PagingRequestParam<SolleRoItem>,
        apkId: String
    ): Flow<PagingResponse<SolleRoItem>> {
        return flowPagingOf2(
            pagingParam = pagingParam,
            mapper = SolleRoMapper::convert,
            block = { pageParam -> albumService.getApkAlbumPage(pageParam, apkId) },
        )
    }

    override fun removeApkFromAlbum(
        albumId: String,
        apkId: String,
    ): Flow<Unit> {
        return flowOf {
            albumService.addGameToAlbum(
                ReqInsertAlbumParam(
                    albumId = albumId,
                    apkId = apkId,
                )
            )
        }
    }

    /**
     * A null albumId creates a new album and a non-null one updates it. In both cases the reply
     * passes through unchanged, drives the icon work scheduled below, and is finally reduced to
     * Unit.
     */
    override fun updateAlbum(
        albumId: String?,
        title: String,
        desc: String?,
        coverInfo: UploadImageInfo?,
        apkList: List<ApkRef>,
    ): Flow<Unit> {
        val id = albumId
        val description = desc
        val cover = coverInfo
        return flowOf(
            mapper = { it },
            block = {
                val updateReqInfo = getCreateOrUpdateParam(title, description, cover, apkList)
                if (null != id) {//update
                    val updateParam = updateReqInfo.copy(albumId = id)
                    albumService.updateAlbum(updateParam)
                } else {//create
                    albumService.createAlbum(updateReqInfo)
                }
            }
        ).onEach { pkgNames ->
            val localApkList = arrayListOf<ApkRef.LocalApk>()
            // Only local apks are icon candidates, because remote refs are sent by apk id alone
            // and carry no package name or icon path.
            apkList.forEach { info ->
                if (info is ApkRef.LocalApk) {
                    localApkList.add(info)
                }
            }
            val constraint = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            // The reply is checked as the collection of package names that need an icon. For
            // example, given local A, local B and remote R with a reply containing only A, just A
            // gets work enqueued.
            localApkList.filter { pkgNames.contains(it.pkgName) }.forEach {
                // The upload job is the only one given input data: package name, sha256 and icon
                // path. It retries with a linear 30-second backoff and waits for a connected
                // network.
                val uploadWorkReq =
                    OneTimeWorkRequestBuilder<UploadApkIconWork>()
                        .setBackoffCriteria(BackoffPolicy.LINEAR, 30, TimeUnit.SECONDS)
                        .setConstraints(constraint)
                        .setInputData(
                            workDataOf(
                                "pkg_name" to it.pkgName,
                                "sha256" to it.sha256,
                                "icon_path" to it.iconPath,
                            )
                        )
                        .addTag("upload_apk_icon_work" + it.pkgName)
                        .build()

                // Has no input data of its own. Per WorkManager chaining, it receives the upload
                // worker's output as input and runs only after that worker succeeds.
                val postUrlReq = OneTimeWorkRequestBuilder<PostApkIconWork>()
                    .setBackoffCriteria(BackoffPolicy.LINEAR, 30, TimeUnit.SECONDS)
                    .setConstraints(constraint)
                    .addTag("post_apk_icon_work" + it.pkgName)
                    .build()

                // The unique name is keyed by package. With REPLACE, saving the album again before
                // a package's chain finishes cancels the old chain and starts a fresh one.
                workManager.beginUniqueWork(
                    "upload_apk_icon_work" + it.pkgName,
                    ExistingWorkPolicy.REPLACE,
                    uploadWorkReq
                ).then(postUrlReq).enqueue()
            }
        }.onEach {
            // Runs after the work is enqueued, once per emitted reply, so listeners are told even
            // when no icon work was needed.
            AlbumChangeNotifier.notifyAlbumChanged()
        }.map { }
    }

    /**
     * Reads all local apps, asks the service for their status in one batch call, and emits a
     * single list pairing each matched app with its status.
     */
    override fun loadCategories(): Flow<List<CreateAlbumLocalApk>> {
        return flow {
            val apkList = appSettings.getAllLocalApps()
            val replParamList =
                apkList.map {
                    ReqCreateAlbumLocalParam(
                        it.pkgName,
                        it.sha256
                    )
                }
            val replApkList = albumService.collectLocalAlbums(replParamList)

            // The key is the plain concatenation of package name and sha256, matching how the
            // reply items are keyed below.
            val localApkInfoMap = ApkInfoMapper.mapList(apkList).associateBy {
                it.pkgName + it.sha256
            }

            val statusList = replApkList.mapNotNull { item ->
                val key = item.pkgName + item.sha256
                // Reply items with no matching local app, or with a status outside -1, 0 and 1,
                // are dropped, so the list can be shorter than the reply.
                val localApkInfo = localApkInfoMap[key] ?: return@mapNotNull null
                // -1, 0 and 1 are the status codes returned for each local apk
                val type = when (item.status) {
                    0 -> {
                        CreateAlbumStatus.Done
                    }

                    1 -> {
                        CreateAlbumStatus.Pending
                    }

                    -1 -> {
                        CreateAlbumStatus.Idle
                    }

                    else -> return@mapNotNull null
                }
                // The server apk id is kept only for Done items; Pending and Idle items get an
                // empty id.
                CreateAlbumLocalApk(
                    apkInfo = localApkInfo.copy(apkId = ApkId(item.apkId.takeIf { type == CreateAlbumStatus.Done } ?: "")),
                    status = type
                )
            }
            emit(statusList)
        }
    }


    /**
     * Builds the create request shared by create and update. A null cover means no image param is
     * sent; otherwise the cover's path, source, width and height are copied across.
     */
    private suspend fun getCreateOrUpdateParam(
        title: String, description: String?, cover: UploadImageInfo?, apkInfos: List<ApkRef>
    ): ReqCreateAlbumParam {
        val apkItems = getCreateOrUpdateApkParam(apkInfos)
        val imgUrlParam = if (null == cover) {
            null
        } else {
            ReqImageUrlParam(
                path = cover.path,
                source = cover.sourceInt,
                width = cover.width,
                height = cover.height
            )
        }
        return ReqCreateAlbumParam(
            title = title,
            desc = description,
            coverInfo = imgUrlParam,
            apkList = apkItems,
            albumId = null//new create album
        )
    }

    /**
     * Converts each ref concurrently and then awaits in input order, so the result keeps the order
     * of apkInfos. Local refs send full package metadata, and remote refs send only their apkId.
     */
    private suspend fun getCreateOrUpdateApkParam(apkInfos: List<ApkRef>):
            List<ReqCreateCyriRaParam> {
        return withContext(
            Dispatchers.IO
        ) {
            apkInfos.map { info ->
                async(Dispatchers.IO) {
                    when (info) {
                        is ApkRef.LocalApk -> {
                            ReqCreateCyriRaParam(
                                label = info.label,
                                pkgName = info.pkgName,
                                sha256 = info.sha256,
                                type = info.type,
                                versionName = info.versionName,
                                versionCode = info.versionCode,
                            )
                        }

                        is ApkRef.RemoteApk -> {
                            ReqCreateCyriRaParam(
                                apkId = info.apkId
                            )
                        }
                    }
                }
            }.map { it.await() }
        }
    }
}
