package album.repository

import cyrira.CreateAlbumLocalApk
import app.album4.SolleRoItem
import app.album.AlbumDetail
import app.album.CyriRaInfo
import app.album2.AlbumEditInfo
import app.upload.image.UploadImageInfo
import index.model.IndexAlbumInfo
import kotlinx.coroutines.flow.Flow
import paging2.PagingRequestParam
import paging2.PagingResponse

/**
 * 专辑数据访问接口
 */
interface AlbumRepository {

    /**
     * 加载专辑分类数据
     */
    fun loadCategories(): Flow<List<CreateAlbumLocalApk>>

    /**
     * 加载专辑中指定分组的数据
     */
    fun loadGroupPosts(albumId: String, pagingParam: PagingRequestParam<CyriRaInfo>, groupId: String): Flow<AlbumDetail>

    /**
     * 加载分页的APK数据
     *
     * @param pagingParam 分页请求参数
     * @param albumId 专辑ID
     */
    fun loadPagedPosts(pagingParam: PagingRequestParam<CyriRaInfo>, albumId: String, groupId: String, searchWords: String): Flow<PagingResponse<CyriRaInfo>>

    /**
     * 加载专辑详情
     */
    fun loadAlbumDetail(albumId: String): Flow<AlbumEditInfo>

    /**
     * 删除专辑
     */
    fun removeAlbum(albumId: String): Flow<Unit>

    /**
     * 搜索专辑
     */
    fun searchAlbums(pagingParam: PagingRequestParam<IndexAlbumInfo>, searchWords: String): Flow<PagingResponse<IndexAlbumInfo>>

    /**
     * 收录专辑
     */
    fun collectAlbum(albumId: String): Flow<Unit>

    /**
     * 切换收录状态
     */
    fun toggleCollect(albumId: String, curHasCollected: Boolean): Flow<String>

    /**
     * 更新专辑信息
     */
    fun updateAlbum(albumId: String?, title: String, desc: String?, coverInfo: UploadImageInfo?, apkList: List<ApkRef>): Flow<Unit>

    /**
     * 加载APK列表
     */
    fun loadPagedApkItems(pagingParam: PagingRequestParam<SolleRoItem>, apkId: String): Flow<PagingResponse<SolleRoItem>>

    /**
     * 从专辑中移除APK
     */
    fun removeApkFromAlbum(albumId: String, apkId: String): Flow<Unit>

    /**
     * 加载分页的专辑信息
     *
     * @param pagingParam 分页加载请求参数
     */
    fun loadPagedAlbums(pagingParam: PagingRequestParam<IndexAlbumInfo>): Flow<PagingResponse<IndexAlbumInfo>>
}
