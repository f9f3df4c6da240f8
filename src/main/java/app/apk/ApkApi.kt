/*
 * Declares the package-related remote operations as one stateless interface. Paged queries take a
 * PagingRequestParam typed to their item and emit a PagingResponse of that same item type. Most
 * other operations return a Flow of their single result, and several emit Unit. uploadApkInfos and
 * verifyApkSignature are suspend functions that return nothing.
 */
package app.apk

import app.album3.AlbumListItem
import app.apk.info.IxreRixInfo
import app.apkinfo.ApkAboutInfo
import app.download.PrefKey
import app.download5.DloadState
import app.filter.ApkTypeFilterInfo
import app.filter.ApkTypeFilterItem
import app.info.AppInfo
import app.info.AppSummary
import app.posts.ApkPostsItem
import app.search.SearchHomePrepareInfo
import app.search.SearchSuggestion
import app.update.UpdateRecord
import apk.info.ApkInfoWithSize
import game.hero.data.entity.apk.ApkUniqueId
import game.hero.data.entity.apk.SearchApkInfo
import game.hero.data.entity.apk.posts.ApkPostsType
import game.hero.data.entity.apk.simple.SimpleApkInfo12
import game.hero.data.entity.apk.simple.SimpleApkInfo14
import game.hero.data.entity.dload.ApkDloadInfo
import game.hero.data.entity.index.GarviVexSort
import game.hero.data.entity.media.OssPatchZip
import game.hero.data.entity.patch.PatchInfo
import index.model.IndexItemApk
import index.model.ValmeRenRecord
import kotlinx.coroutines.flow.Flow
import paging2.PagingRequestParam
import paging2.PagingResponse

interface ApkApi {
    /**
     * The request and response share the ApkPostsItem type, and gameId with apkPostsType narrow
     * the page.
     */
    fun queryPostsPage(
        pagingParam: PagingRequestParam<ApkPostsItem>,
        gameId: String,
        apkPostsType: ApkPostsType,
    ): Flow<PagingResponse<ApkPostsItem>>

    /**
     * Sends the whole list in one suspending call and returns Unit.
     */
    suspend fun uploadApkInfos(list: List<PostApkInfo>)

    /**
     * Unlike most members, this suspends instead of returning a Flow, and it yields no value.
     */
    suspend fun verifyApkSignature(
        pkgName: String,
        sha256: String,
        key: String,
        from: Int,
    )

    /**
     * Accepts null for both isOfficial and sortParam, so either may be omitted.
     */
    fun searchApkPage(
        pagingParam: PagingRequestParam<SearchApkInfo>,
        words: String,
        isOfficial: Boolean?,
        sortParam: PrefKey?,
    ): Flow<PagingResponse<SearchApkInfo>>

    /**
     * Emits Unit, so the Flow carries completion or an error but no result value.
     */
    fun checkServerVersion(
        apkId: String,
        serverVersionCode: Long,
        serverVersionName: String,
        apkVersionCode: Long,
        apkVersionName: String,
    ): Flow<Unit>

    /**
     * albumId is nullable here, and the Flow emits a String result.
     */
    fun createAlbumFromApk(
        uniqueId: ApkUniqueId,
        label: String,
        iconUrl: String,
        pkgName: String,
        versionCode: Long,
        versionName: String,
        hasStocker: Boolean,
        albumId: String?,
    ): Flow<String>

    fun getFilterOptions(): Flow<ApkTypeFilterInfo>

    /**
     * curLike is passed as given, and the Flow emits Unit.
     */
    fun setApkLike(apkId: String, curLike: Boolean): Flow<Unit>

    fun publishPatch(
        title: String,
        desc: String,
        pkgName: String,
        zipList: List<OssPatchZip>,
    ): Flow<Unit>

    fun searchSuggestions(searchWord: String, sortType: PrefKey): Flow<SearchSuggestion>

    /**
     * The Flow emits a single Boolean for the given apkId and albumId pair.
     */
    fun isApkInAlbum(apkId: String, albumId: String): Flow<Boolean>

    fun getAlbumPageByApk(
        pagingParam: PagingRequestParam<AlbumListItem>,
        apkId: String,
    ): Flow<PagingResponse<AlbumListItem>>

    fun getIxreRix(param: ApkUniqueId): Flow<IxreRixInfo>

    fun getApkShareUrl(apkId: String): Flow<String>

    fun getApkCategories(): Flow<SearchHomePrepareInfo>

    fun getApkStatus(apkId: String): Flow<AppInfo.FullAppInfo>

    fun resolveApkUrl(url: String, apkId: String): Flow<String>

    fun reportApk(param: AppSummary): Flow<Unit>

    /**
     * filterList may be null, while isGame is always required.
     */
    fun getSimpleApkPage(
        pagingParam: PagingRequestParam<SimpleApkInfo12>,
        isGame: Boolean,
        filterList: List<ApkTypeFilterItem>?,
    ): Flow<PagingResponse<SimpleApkInfo12>>

    /**
     * albumId and groupId are nullable here but non-null in getApkDownloadUrl.
     */
    fun getApkDownloadInfo(
        apkId: String,
        albumId: String?,
        groupId: String?,
    ): Flow<ApkDloadInfo>

    fun getApkDownloadState(apkId: String): Flow<ApkInfoWithSize>

    /**
     * Has the same parameter and result shape as getApkFeedPage.
     */
    fun getApkPage(
        pagingParam: PagingRequestParam<IndexItemApk>,
        needToken: Boolean,
    ): Flow<PagingResponse<IndexItemApk>>

    /**
     * Adds a GarviVexSort to the getSimpleApkPage filters, and items come back as SimpleApkInfo14.
     */
    fun getRankedApkPage(
        pagingParam: PagingRequestParam<SimpleApkInfo14>,
        sort: GarviVexSort,
        isGame: Boolean,
        filterList: List<ApkTypeFilterItem>?,
    ): Flow<PagingResponse<SimpleApkInfo14>>

    /**
     * Emits a Boolean result, unlike setApkLike, which emits Unit.
     */
    fun setApkReserved(apkId: String, hasReserved: Boolean): Flow<Boolean>

    fun getApkSummary(uniqueId: ApkUniqueId): Flow<ApkAboutInfo>

    fun getAlbumList(): Flow<List<UpdateRecord>>

    fun getApkInstallStatus(apkId: String): Flow<AppInfo.ApkStatusDetail>

    /**
     * Every parameter is non-null, and the result is a DloadState.
     */
    fun getApkDownloadUrl(
        apkId: String,
        albumId: String,
        groupId: String,
    ): Flow<DloadState>

    fun getApkRecordPage(pagingParam: PagingRequestParam<ValmeRenRecord>): Flow<PagingResponse<ValmeRenRecord>>

    fun getPatchPage(
        pagingParam: PagingRequestParam<PatchInfo>,
        packageName: String,
    ): Flow<PagingResponse<PatchInfo>>

    fun getApkFeedPage(pagingParam: PagingRequestParam<IndexItemApk>, needToken: Boolean): Flow<PagingResponse<IndexItemApk>>
}
