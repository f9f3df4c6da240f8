/*
 * Implements the ApkApi operations on top of the injected ApkService, wrapping each request in a
 * Flow or paging Flow whose response is handed to a mapper. Requests that queue a download
 * (createAlbumFromApk and isApkInAlbum) first write a preview row through PackageDao and then call
 * listenPreDownload. listenPreDownload runs one poll loop on the IO dispatcher under a
 * SupervisorJob. Every five seconds the loop reads pending previews from DownloadDao and asks the
 * server about each one. Depending on the reply it updates the preview's position, resets it, or
 * stores the resolved download URLs through PackageDao. The loop is also started shortly after
 * construction, so previews that are already stored get polled without any new request.
 */
package app.repository

import app.apkinfo.ApkAboutInfo
import app.album3.AlbumListItem
import app.apk.ApkApi
import app.apk.LocalApkApi
import app.apk.PostApkInfo
import app.network.api.ApkService
import app.data.DownloadDao
import app.device.AppConfig
import app.download5.DloadState
import app.info.AppSummary
import app.pkg.store.PackageDao
import app.search.SearchSuggestion
import app.briritia.ReqManagerApkMapper
import app.briritia.ReqOwnerApkMapper
import org.json.JSONArray
import org.json.JSONObject
import app.apk.mapper2.ApkAboutInfoMapper
import app.apk.mapper2.ApkPostsItemMapper
import app.apk.mapper2.SimpleApkInfo12Mapper
import app.apk.mapper2.SimpleApkInfo14Mapper
import app.apk.mapper2.SimpleApkInfo4Mapper
import app.download.PrefKey
import app.apk.info.IxreRixInfo
import app.entity.mapper.IxreRixMapper
import app.download.mapper.ApkDownTypeMapper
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
import app.posts.ApkPostsItem
import app.search.map.SearchApkMapper
import app.search.map.SearchHomeInfoMapper
import app.search.map.SearchHomePrepareMapper
import app.search.SearchHomePrepareInfo
import apk.info.ApkInfoWithSize
import app.update.UpdateRecord

class ApkRepositoryImpl(koin: Koin) : BaseRepository(koin), ApkApi {
    /**
     * Scope whose context is only Dispatchers.IO, with no Job of its own. The startup launch in
     * init is therefore not tied to jobs, while the poll loop gets jobs as its parent so
     * listenPreDownload can tell whether a loop is running.
     */
    private val scope by lazy {
        object : CoroutineScope {
            override val coroutineContext: CoroutineContext = Dispatchers.IO
        }
    }
    /**
     * Parent of the poll loop coroutine. Because it is a SupervisorJob, a failing child does not
     * cancel it, so a later listenPreDownload call can launch a new loop under the same parent.
     */
    private val jobs: Job by lazy { SupervisorJob() }

    /**
     * All four dependencies are resolved from Koin on first use. cache receives preview and
     * package rows, and preDownloadRepo is read and updated by the poll loop.
     */
    private val apiService: ApkService by koin.inject()
    private val localApkRepo: LocalApkApi by koin.inject()
    private val cache: PackageDao by koin.inject()
    private val preDownloadRepo: DownloadDao by koin.inject()

    /**
     * The service the request continuations in this package call.
     */
    internal fun apiOf(): ApkService = apiService

    /**
     * Gives callers that only hold a repository reference the same injected apiService that the
     * instance accessor returns.
     */
    companion object {
        fun apiOf(repo: ApkRepositoryImpl): ApkService = repo.apiService
    }

    /**
     * Runs on the IO scope, so the one-second delay does not block construction. After it,
     * listenPreDownload starts polling unless a loop is already active.
     */
    init {
        scope.launch {
            delay(1000L)
            listenPreDownload()
        }
    }

    /**
     * Fetches the downloader response for the device ABI read from AppConfig and converts it with
     * an ApkDloadMapper built from apkId and albumId. groupId is sent to the server but not given
     * to the mapper. getApkDownloadInfo and the poll loop both use this; the poll loop passes a
     * null groupId.
     */
    private suspend fun getDownloadInfo(
        apkId: String,
        albumId: String?,
        groupId: String?
    ): ApkDloadInfo {
        val abi = AppConfig.abi
        val mapper = ApkDloadMapper(apkId, albumId)
        return mapper.convert(apiService.getApkDownloader(apkId, abi, albumId, groupId))
    }

    /**
     * The posts type is sent as its typeName string, and flowPagingOf2 supplies the page request
     * as it.
     */
    override fun queryPostsPage(
        pagingParam: PagingRequestParam<ApkPostsItem>,
        gameId: String,
        apkPostsType: ApkPostsType
    ): Flow<PagingResponse<ApkPostsItem>> {
        return flowPagingOf2(pagingParam, ApkPostsItemMapper::convert) {
            apiService.getApkTrendsPage(it, gameId, apkPostsType.typeName)
        }
    }

    /**
     * Unlike the flowPagingOf2 pages, this request goes through the searchApkCont extension on the
     * paging param, with the lambda receiver passed along. isOfficial and sortParam may be null.
     */
    override fun searchApkPage(
        pagingParam: PagingRequestParam<SearchApkInfo>,
        words: String,
        isOfficial: Boolean?,
        sortParam: PrefKey?
    ): Flow<PagingResponse<SearchApkInfo>> {
        return flowPagingOf(pagingParam, SearchApkMapper::convert) {
            it.searchApkCont(isOfficial, this, words, sortParam)
        }
    }

    /**
     * The version pair is packed into one ReqApkVersionErrorParam inside the flow builder, so the
     * request is sent only when the returned flow is collected.
     */
    override fun checkServerVersion(
        apkId: String,
        serverVersionCode: Long,
        serverVersionName: String,
        apkVersionCode: Long,
        apkVersionName: String
    ): Flow<Unit> {
        return flow {
            val param = ReqApkVersionErrorParam(
                apkId, serverVersionCode, serverVersionName, apkVersionCode, apkVersionName
            )
            apiService.fixApkVersion(param)
        }
    }

    /**
     * The request result is passed through unchanged. For each emission a preview row is written
     * that combines the caller's label, icon and version data with the server's apkId and
     * position, and then polling is started. Callers receive only the apkId: a result with apkId
     * "a1" and position 3 stores a preview at position 3 and emits "a1".
     */
    override fun createAlbumFromApk(
        uniqueId: ApkUniqueId,
        label: String,
        iconUrl: String,
        pkgName: String,
        versionCode: Long,
        versionName: String,
        hasStocker: Boolean,
        albumId: String?
    ): Flow<String> {
        return flowOf({ it }) { requestDownloadCont(uniqueId, this) }.onEach {
            cache.insertPreview(
                it.apkId,
                label,
                iconUrl,
                pkgName,
                versionCode,
                versionName,
                hasStocker,
                albumId,
                it.position
            )
            // Called after the insert so the poll loop finds the new row. If a loop is already
            // active, the call returns without launching another.
            listenPreDownload()
        }.map { it.apkId }
    }

    override fun getFilterOptions(): Flow<ApkTypeFilterInfo> {
        return flowOf(ApkFilterMapper::convert) { apiService.getApkTags() }
    }

    /**
     * curLike is sent as 1 for true and 0 for false. The second argument is the constant 1.
     */
    override fun setApkLike(apkId: String, curLike: Boolean): Flow<Unit> {
        val liked = curLike
        return flowOf { apiService.likeApk(apkId, 1, if (liked) 1 else 0) }.onEach { }
    }

    /**
     * Passes the zip list, description, package name and title to createAppPatchCont in that
     * order, which differs from this method's parameter order.
     */
    override fun publishPatch(
        title: String,
        desc: String,
        pkgName: String,
        zipList: List<OssPatchZip>
    ): Flow<Unit> {
        return flowOf { createAppPatchCont(zipList, desc, pkgName, title, this) }
    }

    /**
     * The sort key is sent by its value string, not as the key object.
     */
    override fun searchSuggestions(searchWord: String, sortType: PrefKey): Flow<SearchSuggestion> {
        return flowOf(SearchHomeInfoMapper::convert) { apiService.searchBeltaLix(searchWord, sortType.value) }
    }

    override fun isApkInAlbum(apkId: String, albumId: String): Flow<Boolean> {
        // A status of 1 means the update was accepted. Only then is the task cached with the
        // stocker flag set to true and polling started; the flow emits true exactly when status
        // is 1.
        return flowOf({ it == 1 }) {
            val result = apiService.requestApkUpdate(apkId)
            if (result.code == 1) {
                cache.insertPreview(
                    apkId,
                    result.label,
                    result.iconUrl,
                    result.pkgName,
                    result.versionCode,
                    result.versionName,
                    true,
                    albumId,
                    result.position
                )
                listenPreDownload()
            }
            result.code
        }
    }

    override fun getAlbumPageByApk(
        pagingParam: PagingRequestParam<AlbumListItem>,
        apkId: String
    ): Flow<PagingResponse<AlbumListItem>> {
        return flowPagingOf2(pagingParam, AlbumItemMapper::convert){
            apiService.getApkAlbumPageByGameId(it, apkId)
        }
    }

    /**
     * Each ApkUniqueId form fills only its own query fields and passes null for the rest. An Id
     * sends apkId alone, and a PkgWithArea sends pkgName and area.
     */
    override fun getIxreRix(param: ApkUniqueId): Flow<IxreRixInfo> {
        return flowOf(IxreRixMapper::convert){
            when (param) {
                is ApkUniqueId.Id -> apiService.getIxreRix(param.apkId, null, null)
                is ApkUniqueId.PkgWithArea -> apiService.getIxreRix(null, param.pkgName, param.area)
            }
        }
    }

    override fun getApkShareUrl(apkId: String): Flow<String> {
        return flowOf({ apkId }){ apiService.deleteApk(apkId) }
    }

    override fun getApkCategories(): Flow<SearchHomePrepareInfo> {
        return flowOf(SearchHomePrepareMapper::convert){ apiService.getRecommendSearch() }
    }

    override fun getApkInstallStatus(apkId: String): Flow<AppInfo.ApkStatusDetail> {
        return flowOf(OwnerApkInfoMapper::convert){
            apiService.getPelmeNixSetting(apkId)
        }
    }

    /**
     * HomeDownloadUrlCoroutine is run only for its effect. Its result is discarded, and each
     * emission is the url that was passed in.
     */
    override fun resolveApkUrl(url: String, apkId: String): Flow<String> {
        return flowOf { HomeDownloadUrlCoroutine(apkId, url, this).load() }
            .map { url }
    }

    override fun reportApk(param: AppSummary): Flow<Unit> {
        return flowOf {
            // Each summary kind uses its own request mapper and endpoint.
            when (param) {
                is AppSummary.Manager -> apiService.updateApkManagerDetail(ReqManagerApkMapper.convert(param))
                is AppSummary.Owner -> apiService.updatePelmeNixSetting(ReqOwnerApkMapper.convert(param))
            }
        }
    }

    /**
     * Returns without any request when the list is empty. installTime is divided by 1000 before
     * sending, so 12000 is sent as 12.
     */
    override suspend fun uploadApkInfos(list: List<PostApkInfo>) {
        if (list.isEmpty()) return
        apiService.reportApkPosts(list.map {
            // Games are sent with type 1 and all other apps with type 2.
            val type = if (it.isGame) 1 else 2
            ReqApkPostInfo(
                installTime = it.installTime / 1000,
                label = it.label,
                pkgName = it.pkgName,
                sha256 = it.sha256,
                type = type,
                version = it.versionName,
                versionCode = it.versionCode,
                isSystem = it.isSystem
            )
        })
    }

    // Polls the pending pre-downloads every 5 seconds until none are left.
    fun listenPreDownload() {
        // Returns early while any child of jobs is still active, so calls from init,
        // createAlbumFromApk and isApkInAlbum share one loop.
        if (jobs.children.any { it.isActive }) return
        scope.launch(jobs) {
            // Each pass waits first and then reads the previews. The loop ends only when
            // DownloadDao returns an empty list, after which the next listenPreDownload call can
            // start a new loop.
            while (true) {
                delay(5000L)
                val tasks = preDownloadRepo.getPreviews()
                if (tasks.isEmpty()) break
                tasks.forEach {
                    // A failed request becomes null, which matches none of the branches below.
                    // That preview is left as it is and asked about again on the next pass.
                    val result = try {
                        apiService
                            .receiveApkDownload(it.info.apkId, it.info.pkgName)
                    } catch (e: Exception) {
                        null
                    }
                    // Status -1 resets the stored position for that package.
                    if (result?.code == -1) {
                        preDownloadRepo.resetPreviewPosition(it.info.pkgName)
                    } else if (result?.code == 1) {
                        // Status 1 fetches download info with no group id. A failure here is
                        // printed and then handled like a missing result.
                        val down = try {
                            getDownloadInfo(it.info.apkId, it.albumId, null)
                        }catch (e: Exception){
                            e.printStackTrace()
                            null
                        }
                        // Only a URL result with at least one URL is stored as package info. Any
                        // other outcome, including null, resets the preview position.
                        if(down is ApkDloadInfo.ApkDloadUrl && down.urlList.isNotEmpty()){
                            cache.insertPackageInfo(
                                down.apkId,
                                down.label,
                                down.iconUrl,
                                down.pkgName,
                                down.versionCode,
                                down.versionName,
                                down.urlList
                            )
                        } else preDownloadRepo.resetPreviewPosition(it.info.pkgName)
                    } else if (result != null && result.code == 0) {
                        // Status 0 stores the position the server returned. Any other status
                        // leaves the preview untouched.
                        preDownloadRepo.updatePreviewPosition(it.info.pkgName, result.position)
                    }
                }
            }
        }
    }

    /**
     * Wraps the four values into a ReqPostApkIconParam in the same order and posts it through
     * uploadApkIcon. Nothing is returned to the caller.
     */
    override suspend fun verifyApkSignature(pkgName: String, sha256: String, key: String, from: Int) {
        apiService.uploadApkIcon(
            ReqPostApkIconParam(pkgName, sha256, key, from)
        )
    }

    override fun getSimpleApkPage(
        pagingParam: PagingRequestParam<SimpleApkInfo12>,
        isGame: Boolean,
        filterList: List<ApkTypeFilterItem>?
    ): Flow<PagingResponse<SimpleApkInfo12>> {
        // A null filter list is sent as an empty list.
        return flowPagingOf2(pagingParam, SimpleApkInfo12Mapper::convert)
            { it.loadApkListByTypeCont(filterList.orEmpty(), isGame, this) }
    }

    override fun getApkDownloadInfo(
        apkId: String,
        albumId: String?,
        groupId: String?
    ): Flow<ApkDloadInfo> {
        // Emits the result of getDownloadInfo unchanged, so the same ABI and mapper rules apply.
        return flowOf({ it }){ getDownloadInfo(apkId, albumId, groupId) }
    }

    override fun getApkDownloadState(apkId: String): Flow<ApkInfoWithSize> {
        return flowOf(SimpleApkInfo4Mapper::convert){
            apiService.getApkBaseInfo(apkId)
        }
    }

    override fun getApkPage(pagingParam: PagingRequestParam<IndexItemApk>, needToken: Boolean): Flow<PagingResponse<IndexItemApk>> {
        // needToken is passed through to flowPagingOf. getApkFeedPage shares this mapper and
        // differs only in its endpoint.
        return flowPagingOf(pagingParam, IndexApkMapper::convert, needToken = needToken) { apiService.getSubscribedApkPage(it) }
    }

    override fun getRankedApkPage(
        pagingParam: PagingRequestParam<SimpleApkInfo14>,
        sort: GarviVexSort,
        isGame: Boolean,
        filterList: List<ApkTypeFilterItem>?
    ): Flow<PagingResponse<SimpleApkInfo14>> {
        // Builds a JSON body in three parts: "type" holds the sort value; each filter with at
        // least one selected entry adds an array of its selected keys under the filter's own key;
        // and "is_game" holds the flag. For example, sort value 2 with one filter "tag" selecting
        // keys a and b, for a game, gives {"type":2,"tag":["a","b"],"is_game":true}.
        return flowPagingOf2(pagingParam, SimpleApkInfo14Mapper::convert) { param ->
            val params = JSONObject()
            params.put("type", sort.value)
            // 没有选中值的筛选条件不参与请求
            filterList.orEmpty().filter { it.list.isNotEmpty() }.forEach { item ->
                val array = JSONArray()
                item.list.forEach { array.put(it.key) }
                params.put(item.key, array)
            }
            // Put after the filters, so is_game keeps the flag's value even if a filter uses the
            // same key.
            params.put("is_game", isGame)
            apiService.getApkRankPage(param, params)
        }
    }

    override fun setApkReserved(apkId: String, hasReserved: Boolean): Flow<Boolean> {
        // Unsubscribes when currently reserved and subscribes otherwise, then emits the new state,
        // which is the opposite of hasReserved.
        return flowOf({ !hasReserved }){
            if (hasReserved) apiService.unsubscribeApk(apkId) else apiService.subscribeApk(apkId)
        }.onEach { }
    }

    override fun getApkSummary(uniqueId: ApkUniqueId): Flow<ApkAboutInfo> {
        return flowOf(ApkAboutInfoMapper::convert){
            // Chooses the query fields the same way getIxreRix does: apkId for an Id, and pkgName
            // with area for a PkgWithArea.
            when (uniqueId) {
                is ApkUniqueId.Id -> apiService.getApkDescription(uniqueId.apkId, null, null)
                is ApkUniqueId.PkgWithArea -> apiService.getApkDescription(null, uniqueId.pkgName, uniqueId.area)
            }
        }
    }

    /**
     * Collects the non-system local apps and sends their package, hash and version code in one
     * upgrade check. Each response entry is then joined back to the local app with the same
     * package name and hash, and entries with no match are dropped.
     */
    override fun getAlbumList(): Flow<List<UpdateRecord>> {
        return flowOf({ it }){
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
                            // Each record takes apkId, version and size from the server and label
                            // and icon from the local app. The installed version code is kept as
                            // the second field.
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

    override fun getApkStatus(apkId: String): Flow<AppInfo.FullAppInfo> {
        return flowOf(ManagerApkInfoMapper::convert){
            apiService.getApkManagerDetail(apkId)
        }
    }

    override fun getApkDownloadUrl(apkId: String, albumId: String, groupId: String): Flow<DloadState> {
        // The ABI is read from AppConfig at call time. albumId goes only to the mapper, while
        // groupId goes to both the request and the mapper.
        return flowOf(ApkDownTypeMapper(albumId, groupId)::convert) {
            val abi = AppConfig.abi
            apiService.getApkDownloadType(apkId, abi, groupId)
        }
    }

    override fun getApkRecordPage(pagingParam: PagingRequestParam<ValmeRenRecord>): Flow<PagingResponse<ValmeRenRecord>> {
        return flowPagingOf(pagingParam, ValmeRenRecordMapper::convert) { apiService.getStockRecord(it) }
    }

    override fun getPatchPage(
        pagingParam: PagingRequestParam<PatchInfo>,
        packageName: String
    ): Flow<PagingResponse<PatchInfo>> {
        // Patches are listed by package name rather than by apk id.
        return flowPagingOf2(pagingParam, PatchInfoMapper::convert) {
            apiService.getApkLanguagePackPage(it, packageName)
        }
    }

    override fun getApkFeedPage(
        pagingParam: PagingRequestParam<IndexItemApk>,
        needToken: Boolean
    ): Flow<PagingResponse<IndexItemApk>> {
        // Same mapping and needToken handling as getApkPage, but requests the new-apk endpoint.
        return flowPagingOf(pagingParam, IndexApkMapper::convert, needToken = needToken) { apiService.getNewApkPage(it) }
    }
}
