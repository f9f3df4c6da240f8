package app.repository

import app.apkinfo.ApkAboutInfo
import app.album3.AlbumListItem
import app.apk.ApkApi
import app.apk.mapper2.ApkAboutInfoMapper
import app.apk.mapper2.ApkPostsItemMapper
import app.apk.mapper2.SimpleApkInfo12Mapper
import app.apk.mapper2.SimpleApkInfo14Mapper
import app.apk.mapper2.SimpleApkInfo4Mapper
import app.download.PrefKey
import contract.ApkPostInfo
import contract.ApkRepository
import contract.LocalApkRepository
import app.apk.info.IxreRixInfo
import app.entity.mapper.IxreRixMapper
import app.download.mapper.ApkDownTypeMapper
import app.download5.ApkFileInfo
import env.AppEnv
import app.filter.ApkTypeFilterInfo
import app.filter.ApkTypeFilterItem
import game.hero.data.entity.apk.ApkUniqueId
import game.hero.data.entity.apk.SearchApkInfo
import game.hero.data.entity.apk.posts.ApkPostsType
import game.hero.data.entity.apk.simple.SimpleApkInfo12
import game.hero.data.entity.apk.simple.SimpleApkInfo14
import game.hero.data.entity.dload.ApkDloadInfo
import game.hero.data.entity.index.GarviVexSort
import game.hero.data.entity.media.OssPatchZip
import game.hero.data.entity.patch.PatchInfo
import game.hero.data.network.entity.apk.req.ReqPostApkIconParam
import game.hero.data.network.entity.manage.record.ReqCanUpdateParam
import game.hero.data.network.entity.req.ReqApkPostInfo
import game.hero.data.network.entity.req.ReqApkVersionErrorParam
import index.model.IndexItemApk
import index.model.ValmeRenRecord
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.info.AppInfo
import manage.ManageApkInfo
import app.briritia.ManagerApkInfoMapper
import app.briritia.OwnerApkInfoMapper
import app.data.mapper.AlbumItemMapper
import app.data.mapper.ApkDloadMapper
import app.data.mapper.ApkFilterMapper
import app.data.mapper.IndexApkMapper
import app.data.mapper.ValmeRenRecordMapper
import org.koin.core.Koin
import paging2.PagingRequestParam
import paging2.PagingResponse
import patch.PatchInfoMapper
import posts.ApkPostsItem
import predownload.PreDownloadStore
import searchhome.SearchHomeInfo
import app.search.map.SearchApkMapper
import app.search.map.SearchHomeInfoMapper
import app.search.map.SearchHomePrepareMapper
import app.search.SearchHomePrepareInfo
import apk.info.ApkInfoWithSize
import task.DownloadCache
import app.update.UpdateRecord

class ApkRepositoryImpl(koin: Koin) : BaseRepository(koin), ApkRepository {
    private val scope by lazy {
        object : CoroutineScope {
            override val coroutineContext: CoroutineContext = Dispatchers.IO
        }
    }
    private val jobs: Job by lazy { SupervisorJob() }

    private val apiService: ApkApi by koin.inject()
    private val localApkRepo: LocalApkRepository by koin.inject()
    private val cache: DownloadCache by koin.inject()
    private val preDownloadRepo: PreDownloadStore by koin.inject()

    /**
     * The first poll is started one second after construction on the IO dispatcher. This launch is
     * not a child of jobs, so a call made during that second is not blocked by it.
     */
    init {
        scope.launch {
            delay(1000L)
            listenPreDownload()
        }
    }

    private suspend fun getDownloadInfo(
        apkId: String,
        albumId: String?,
        groupId: String?
    ): ApkDloadInfo {
        // The device ABI is sent so the server can choose matching files. groupId is passed
        // through, and albumId also goes into the mapper.
        val abi = AppEnv.getAbi()
        val mapper = ApkDloadMapper(apkId, albumId)
        return mapper.map(apiService.getApkDownloader(apkId, abi, albumId, groupId))
    }

    override fun loadGamePostsList(
        pagingParam: PagingRequestParam<ApkPostsItem>,
        gameId: String,
        apkPostsType: ApkPostsType
    ): Flow<PagingResponse<ApkPostsItem>> {
        return flowNoneOf2(pagingParam, ApkPostsItemMapper::map) {
            apiService.queryPostsPage(it, gameId, apkPostsType.typeName)
        }
    }

    override fun searchApkPage(
        pagingParam: PagingRequestParam<SearchApkInfo>,
        words: String,
        isOfficial: Boolean?,
        sortParam: PrefKey?
    ): Flow<PagingResponse<SearchApkInfo>> {
        return flowOf(pagingParam, SearchApkMapper::map) {
            apiService.searchApk(it, words, isOfficial, sortParam?.value)
        }
    }

    override fun reportApkVersionError(
        apkId: String,
        serverVersionCode: Long,
        serverVersionName: String,
        apkVersionCode: Long,
        apkVersionName: String
    ): Flow<Unit> {
        // The flow is cold, so nothing is reported until it is collected.
        return flow {
            val param = ReqApkVersionErrorParam(
                apkId, serverVersionCode, serverVersionName, apkVersionCode, apkVersionName
            )
            apiService.fixApkVersion(param)
        }
    }

    override fun requestDownload(
        uniqueId: ApkUniqueId,
        label: String,
        iconUrl: String,
        pkgName: String,
        versionCode: Long,
        versionName: String,
        isSystem: Boolean,
        filePath: String?
    ): Flow<String> {
        // Each successful request stores the upload task in the cache and then makes sure the poll
        // loop is running, so the new pre-download gets tracked. The flow emits only the apk id.
        return flowMap({ it }) { apiService.requestDownload(uniqueId) }.onEach {
            cache.updateUploadTask(
                it.apkId,
                label,
                iconUrl,
                pkgName,
                versionCode,
                versionName,
                isSystem,
                filePath,
                it.position
            )
            listenPreDownload()
        }.map { it.apkId }
    }

    override fun loadFilterInfo(): Flow<ApkTypeFilterInfo> {
        return flowMap(ApkFilterMapper::map) { apiService.getFilterOptions() }
    }

    override fun likeApk(apkId: String, liked: Boolean): Flow<Unit> {
        // The liked flag is sent as 1 or 0.
        return flowNone { apiService.likeApk(apkId, 1, if (liked) 1 else 0) }.onEach { }
    }

    override fun postApkPatch(
        title: String,
        desc: String?,
        pkgName: String,
        zipList: List<OssPatchZip>
    ): Flow<Unit> {
        return flowNone { apiService.postPatch(title, desc, pkgName, zipList) }
    }

    override fun getSearchHomeInfo(searchWord: String, sortType: PrefKey): Flow<SearchHomeInfo> {
        return flowMap(SearchHomeInfoMapper::map) { apiService.getSearchHomeInfo(searchWord, sortType.value) }
    }

    override fun requestUpdate(apkId: String, filePath: String?): Flow<Boolean> {
        // A status of 1 means the update was accepted. Only then is the task cached with isSystem
        // set to true and polling started; the flow emits true exactly when status is 1.
        return flowMap({ it == 1 }) {
            val result = apiService.requestUpdate(apkId)
            if (result.status == 1) {
                cache.updateUploadTask(
                    apkId,
                    result.label,
                    result.iconUrl,
                    result.pkgName,
                    result.versionCode,
                    result.versionName,
                    true,
                    filePath,
                    result.position
                )
                listenPreDownload()
            }
            result.status
        }
    }

    override fun loadApkAlbumList(
        pagingParam: PagingRequestParam<AlbumListItem>,
        apkId: String
    ): Flow<PagingResponse<AlbumListItem>> {
        return flowNoneOf2(pagingParam, AlbumItemMapper::map){
            apiService.getAlbumOfApkPage(it, apkId)
        }
    }

    override fun getAppDetail(param: ApkUniqueId): Flow<IxreRixInfo> {
        return flowMap(IxreRixMapper::map){ apiService.loadIxreRix(param) }
    }

    override fun deleteApkByOwner(apkId: String): Flow<String> {
        // The flow emits the apkId that was passed in, whatever the delete call returns.
        return flowMap({ apkId }){ apiService.deleteApk(apkId) }
    }

    override fun getSearchHomePrepareInfo(): Flow<SearchHomePrepareInfo> {
        return flowMap(SearchHomePrepareMapper::map){ apiService.getApkTags() }
    }

    override fun loadManageInfoByOwner(apkId: String): Flow<ManageApkInfo.ByOwner> {
        return flowMap(OwnerApkInfoMapper::map){
            apiService.getPelmeNixSetting(apkId)
        }
    }

    override fun getGiveawayUrl(url: String, apkId: String): Flow<String> {
        // The flow emits the url that was passed in once the post finishes.
        return flowNone { apiService.postDownloadUrl(apkId, url) }
            .map { url }
    }

    override fun reportApk(param: AppInfo): Flow<Unit> {
        return flowNone { apiService.updateManageInfo(param) }
    }

    override suspend fun uploadApkInfos(list: List<ApkPostInfo>) {
        // An empty list returns at once without any request.
        if (list.isEmpty()) return
        apiService.postApkInfoList(list.map {
            // Installed packages are sent with type 1 and all others with type 2.
            val type = if (it.isInstalled) 1 else 2
            ReqApkPostInfo(
                it.time / 1000,
                it.pkgName,
                it.label,
                it.versionName,
                type,
                it.sha256,
                it.versionCode,
                it.from
            )
        })
    }

    // Polls the pending pre-downloads every 5 seconds until none are left.
    override fun listenPreDownload() {
        // Only one poll loop runs at a time: if a child of jobs is still active, this returns at
        // once, so the repeated calls from requestDownload and requestUpdate never start a second
        // loop.
        if (jobs.children.any { it.isActive }) return
        // Launching under the SupervisorJob makes the loop a child of jobs, which the check above
        // relies on; when the loop breaks, the child completes and the next call can start a new
        // loop.
        scope.launch(jobs) {
            while (true) {
                delay(5000L)
                val tasks = preDownloadRepo.getPreviews()
                // The loop ends only when the store has no pending pre-downloads; the check runs
                // after each 5 second wait, so the first request is sent at least 5 seconds after
                // the loop starts.
                if (tasks.isEmpty()) break
                tasks.forEach {
                    // A failed status request gives null, which matches none of the branches
                    // below, so that task is left as it is and retried on the next pass instead of
                    // ending the loop.
                    val result = try {
                        apiService
                            .requestDownloadStatus(it.info.apkId, it.info.pkgName)
                    } catch (e: Exception) {
                        null
                    }
                    // Code -1 resets the stored position, code 1 fetches the download info, and
                    // code 0 stores the position the server returned. Any other code, or null,
                    // changes nothing.
                    if (result?.code == -1) {
                        preDownloadRepo.resetPreviewPosition(it.info.pkgName)
                    } else if (result?.code == 1) {
                        val down = try {
                            getDownloadInfo(it.info.apkId, it.albumId, null)
                        }catch (e: Exception){
                            e.printStackTrace()
                            null
                        }
                        // The package is cached only when the server gives a Success with at least
                        // one file. A failed fetch, a non-Success result or an empty file list
                        // resets the position instead.
                        if(down is ApkDloadInfo.Success && down.fileList.isNotEmpty()){
                            cache.insertPackageInfo(
                                down.apkId,
                                down.label,
                                down.iconUrl,
                                down.pkgName,
                                down.versionCode,
                                down.versionName,
                                down.fileList
                            )
                        } else preDownloadRepo.resetPreviewPosition(it.info.pkgName)
                    } else if (result != null && result.code == 0) {
                        preDownloadRepo.updatePreviewPosition(it.info.pkgName, result.position)
                    }
                }
            }
        }
    }

    override suspend fun postApkIcon(pkgName: String, sha256: String, key: String, from: Int) {
        apiService.uploadApkIcon(
            ReqPostApkIconParam(pkgName, sha256, key, from)
        )
    }

    override fun loadFilterApkList(
        pagingParam: PagingRequestParam<SimpleApkInfo12>,
        isGame: Boolean,
        filterList: List<ApkTypeFilterItem>
    ): Flow<PagingResponse<SimpleApkInfo12>> {
        return flowNoneOf2(pagingParam, SimpleApkInfo12Mapper::map)
            { apiService.loadFilterApkList(it, isGame, filterList) }
    }

    override fun loadApkDownInfo(
        apkId: String,
        albumId: String?,
        groupId: String?
    ): Flow<ApkDloadInfo> {
        return flowMap({ it }){ getDownloadInfo(apkId, albumId, groupId) }
    }

    override fun loadIxreRixPlayer(apkId: String): Flow<ApkInfoWithSize> {
        return flowMap(SimpleApkInfo4Mapper::map){
            apiService.loadIxreRixPlayer(apkId)
        }
    }

    override fun loadReserveList(pagingParam: PagingRequestParam<IndexItemApk>, needToken: Boolean): Flow<PagingResponse<IndexItemApk>> {
        return flowOf(pagingParam, IndexApkMapper::map, needToken = needToken) { apiService.getApkList(it) }
    }

    override fun getRelationUserSort(
        pagingParam: PagingRequestParam<SimpleApkInfo14>,
        sort: GarviVexSort,
        isGame: Boolean,
        filterList: List<ApkTypeFilterItem>
    ): Flow<PagingResponse<SimpleApkInfo14>> {
        return flowNoneOf2(pagingParam, SimpleApkInfo14Mapper::map)
            { apiService.loadRankList(it, sort, filterList, isGame) }
    }

    override fun setApkReserved(apkId: String, hasReserved: Boolean): Flow<Boolean> {
        // The flow emits the opposite of hasReserved, which is the reservation state after a
        // successful call.
        return flowMap({ !hasReserved }){
            apiService.reserveApk(apkId, hasReserved)
        }.onEach { }
    }

    override fun loadApkAboutInfo(uniqueId: ApkUniqueId): Flow<ApkAboutInfo> {
        return flowMap(ApkAboutInfoMapper::map){ apiService.loadApkAboutInfo(uniqueId) }
    }

    override fun loadCanUpdateList(): Flow<List<UpdateRecord>> {
        return flowMap({ it }){
            // System apps are left out of both the upgrade query and the matching.
            localApkRepo.getAllApkInfos()
                .filter { !it.isSystem }
                .let { apks ->
                    apiService.checkApkUpgrades(apks.map {
                        ReqCanUpdateParam(it.pkgName, it.sha256, it.versionCode)
                    })
                    .mapNotNull {resp ->
                        val cachedInfo = apks.find {
                            it.pkgName == resp.pkgName && it.sha256 == resp.sha256
                        }
                        cachedInfo?.let {
                            UpdateRecord(
                                ApkInfoWithSize(
                                    resp.apkId,
                                    it.label,
                                    it.iconPath,
                                    it.pkgName,
                                    resp.versionCode,
                                    resp.versionName,
                                    resp.fileSize
                                ),
                                it.versionCode
                            )
                        }
                    }
                }
        }
    }

    override fun loadManageInfoByManager(apkId: String): Flow<ManageApkInfo.ByManager> {
        return flowMap(ManagerApkInfoMapper::map){
            apiService.getApkManagerSetting(apkId)
        }
    }

    override fun loadApkDownType(apkId: String, albumId: String?, groupId: String?): Flow<ApkFileInfo> {
        // The mapper keeps albumId, but the request sends only apkId, abi and groupId.
        return flowMap(ApkDownTypeMapper(albumId, groupId)::map) {
            val abi = AppEnv.getAbi()
            apiService.getApkDownloadType(apkId, abi, groupId)
        }
    }

    override fun loadStockRecord(pagingParam: PagingRequestParam<ValmeRenRecord>): Flow<PagingResponse<ValmeRenRecord>> {
        return flowOf(pagingParam, ValmeRenRecordMapper::map) { apiService.getApkRecordPage(it) }
    }

    override fun loadPatchList(
        pagingParam: PagingRequestParam<PatchInfo>,
        packageName: String
    ): Flow<PagingResponse<PatchInfo>> {
        return flowNoneOf2(pagingParam, PatchInfoMapper::map) {
            apiService.getApkPatchList(it, packageName)
        }
    }

    override fun loadNewList(
        pagingParam: PagingRequestParam<IndexItemApk>,
        needToken: Boolean
    ): Flow<PagingResponse<IndexItemApk>> {
        return flowOf(pagingParam, IndexApkMapper::map, needToken = needToken) { apiService.getApkFeedPage(it) }
    }
}
