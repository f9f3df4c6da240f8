package app.repository

import app.album3.AlbumListItem
import app.network.api.ApkService
import app.apkinfo.ApkAboutInfo
import app.apk.mapper2.ApkAboutInfoMapper
import app.apk.mapper2.SimpleApkInfo14Mapper
import app.apk.mapper2.SimpleApkInfo4Mapper
import app.apk.info.IxreRixInfo
import app.entity.mapper.IxreRixMapper
import app.filter.ApkTypeFilterItem
import game.hero.data.entity.apk.ApkUniqueId
import game.hero.data.entity.apk.simple.SimpleApkInfo14
import game.hero.data.entity.dload.ApkDloadInfo
import game.hero.data.entity.index.GarviVexSort
import game.hero.data.entity.patch.PatchInfo
import index.model.IndexItemApk
import index.model.ValmeRenRecord
import app.data.mapper.AlbumItemMapper
import app.data.mapper.IndexApkMapper
import app.data.mapper.ValmeRenRecordMapper
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import app.info.AppSummary
import app.briritia.ReqManagerApkMapper
import app.briritia.ReqOwnerApkMapper
import org.json.JSONArray
import org.json.JSONObject
import app.query.PageParam
import patch.PatchInfoMapper
import app.response.ApiResult
import app.response.PagingResponse
import apk.info.ApkInfoWithSize

/**
 * 基于网络API的实现，负责发起请求并将响应映射为实体。
 */
open class ApkRepositoryImpl(
    private val apkService: ApkService
) {

    private val supervisorJob by lazy { SupervisorJob() }

    /**
     * Wraps a suspend call in a cold flow, so the call runs again on every collection and emits
     * its single result; an exception from the call reaches the collector and nothing is emitted.
     */
    private fun <R> request(block: suspend () -> R): Flow<R> = flow { emit(block()) }

    /**
     * Applies convert to the one value the block returns, on each collection, after the network
     * call finishes.
     */
    private fun <R, T> request(convert: (R) -> T, block: suspend () -> R): Flow<T> =
        request(block).map { convert(it) }

    /**
     * Hands the fixed pageParam to the block and converts the returned page through its own map
     * with convert, so each collection makes one page request.
     */
    private fun <R, T> requestPage(
        pageParam: PageParam,
        convert: (R) -> T,
        block: suspend (PageParam) -> PagingResponse<R>
    ): Flow<PagingResponse<T>> = flow { emit(block(pageParam).map(convert)) }

    fun getInfoPage(receiver: PageParam): Flow<PagingResponse<ApkInfoWithSize>> =
        requestPage(receiver, SimpleApkInfo4Mapper::convert) { apkService.loadInfoPage(it) }

    /**
     * The identity converter needs explicit type arguments because the lambda { it } alone gives
     * the compiler nothing to infer R and T from.
     */
    fun getDloadInfo(networkPermission: Int, channel: String): Flow<ApkDloadInfo> =
        request<ApkDloadInfo, ApkDloadInfo>({ it }) { apkService.loadDloadInfo(networkPermission, channel) }

    fun getIndexPage(pageParam: PageParam): Flow<PagingResponse<IndexItemApk>> =
        requestPage(pageParam, IndexApkMapper::convert) { apkService.loadIndexPage(it) }

    /**
     * Example: reserve = true calls reserveApk(apkId) and reserve = false calls
     * cancelApkReserve(apkId); either way the response is reduced to its isSuccess flag.
     */
    fun updateApkReserve(reserve: Boolean, apkId: String): Flow<Boolean> =
        request {
            if (reserve) apkService.reserveApk(apkId) else apkService.cancelApkReserve(apkId)
        }.map { it.isSuccess }.onEach { ApkReserveSignal.notifyChanged() }

    fun updateManageInfo(info: AppSummary): Flow<ApiResult> = request {
        // The when is used as a value, so it must cover every AppSummary subtype, and each subtype
        // goes to its own endpoint with its own request mapper.
        when (info) {
            is AppSummary.Manager -> apkService.updateManageInfoByManager(ReqManagerApkMapper.convert(info))
            is AppSummary.Owner -> apkService.updateManageInfoByOwner(ReqOwnerApkMapper.convert(info))
        }
    }

    /**
     * The response carries no data, since PostHomeDownloadUrlFlow takes a Flow<Unit>; the caller
     * instead receives the url it passed in, once the post succeeds.
     */
    fun postHomeDownloadUrl(url: String): Flow<String> =
        PostHomeDownloadUrlFlow(request { apkService.postHomeDownloadUrl(url) }, url)

    fun loadApkAboutInfo(uniqueId: ApkUniqueId): Flow<ApkAboutInfo> =
        request(ApkAboutInfoMapper::convert) {
            // Both branches hit the same endpoint, with the unused identifiers sent as null: an Id
            // sends only the id, and a PkgWithArea sends only pkgName and area.
            when (uniqueId) {
                is ApkUniqueId.Id -> apkService.loadApkAboutInfo(uniqueId.id, null, null)
                is ApkUniqueId.PkgWithArea -> apkService.loadApkAboutInfo(null, uniqueId.pkgName, uniqueId.area)
            }
        }

    fun loadIxreRix(uniqueId: ApkUniqueId): Flow<IxreRixInfo> =
        request(IxreRixMapper::convert) {
            when (uniqueId) {
                is ApkUniqueId.Id -> apkService.loadIxreRix(uniqueId.id, null, null)
                is ApkUniqueId.PkgWithArea -> apkService.loadIxreRix(null, uniqueId.pkgName, uniqueId.area)
            }
        }

    fun loadRankList(
        pageParam: PageParam,
        sort: GarviVexSort,
        filters: List<ApkTypeFilterItem>,
        isGame: Boolean
    ): Flow<PagingResponse<SimpleApkInfo14>> =
        requestPage(pageParam, SimpleApkInfo14Mapper::convert) { param ->
            val params = JSONObject()
            // "type" is written before the filters, so a filter whose key is "type" would
            // overwrite it; "is_game" is written after them and always wins.
            params.put("type", sort.type)
            // 没有选中值的筛选条件不参与请求
            filters.filter { it.values.isNotEmpty() }.forEach { item ->
                val array = JSONArray()
                // Example: a filter with key "tag" and selected values a and b adds "tag":
                // ["a","b"] to the body.
                item.values.forEach { array.put(it.value) }
                params.put(item.key, array)
            }
            params.put("is_game", isGame)
            // param is the same pageParam given to requestPage; the JSON object built above goes
            // along as a second argument.
            apkService.loadRankList(param, params)
        }

    fun getPatchInfo(apkId: String): Flow<PatchInfo> =
        request(PatchInfoMapper::convert) { apkService.loadPatchInfo(apkId) }

    fun getAlbumList(receiver: PageParam): Flow<PagingResponse<AlbumListItem>> =
        requestPage(receiver, AlbumItemMapper::convert) { apkService.loadAlbumList(it) }

    fun getValmeRen(receiver: PageParam): Flow<PagingResponse<ValmeRenRecord>> =
        requestPage(receiver, ValmeRenRecordMapper::convert) { apkService.loadValmeRen(it) }

    fun getSimilarApks(apkId: String, pageParam: PageParam): Flow<PagingResponse<IndexItemApk>> =
        requestPage(pageParam, IndexApkMapper::convert) { apkService.loadSimilarApks(apkId, it) }
}

class PostHomeDownloadUrlFlow(
    private val upstream: Flow<Unit>,
    private val url: String,
) : Flow<String> {

    /**
     * Each collection collects upstream anew, so the post is sent again every time this flow is
     * collected.
     */
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(
            PostHomeDownloadUrlCollector(collector, url)
        )
    }

    private class PostHomeDownloadUrlCollector<T>(
        private val downstream: FlowCollector<String>,
        private val url: String,
    ) : FlowCollector<T> {

        override suspend fun emit(value: T) {
            // The upstream value is ignored and the stored url is emitted once per upstream
            // emission; because request emits once, a successful post yields exactly one url.
            downstream.emit(url)
        }
    }
}
