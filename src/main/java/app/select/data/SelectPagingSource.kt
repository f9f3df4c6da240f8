package app.select.data

import game.hero.data.entity.posts.SelectAlbumInfo
import game.hero.data.entity.posts.SelectPostsInfo
import game.hero.data.entity.select.album.SelectAlbumType
import game.hero.data.entity.select.apk.SelectApkInfo
import game.hero.data.entity.select.posts.SelectPostsType
import game.hero.data.entity.user.simple.SimpleUserInfo3
import kotlinx.coroutines.flow.Flow
import paging2.PagingRequestParam
import paging2.PagingResponse

/**
 * 选择数据源接口，定义选择相关的数据分页和查询方法。
 */
interface SelectPagingSource {
    /** 分页加载相册。 */
    fun pageAlbums(
        pagingParam: PagingRequestParam<SelectAlbumInfo>,
        type: SelectAlbumType,
        searchWords: String,
    ): Flow<PagingResponse<SelectAlbumInfo>>

    /** 分页加载帖子。 */
    fun pagePosts(
        pagingParam: PagingRequestParam<SelectPostsInfo>,
        type: SelectPostsType,
        postsId: String,
        searchWords: String,
    ): Flow<PagingResponse<SelectPostsInfo>>

    /** 分页加载用户。 */
    fun pageUsers(
        searchWords: String,
        pagingParam: PagingRequestParam<SimpleUserInfo3>,
    ): Flow<PagingResponse<SimpleUserInfo3>>

    /** 加载Apk列表。 */
    fun loadApkList(
        userLocalList: Boolean,
    ): Flow<List<SelectApkInfo>>

    /** 分页加载远程Apk。 */
    fun pageRemoteApks(
        searchWords: String,
        pagingParam: PagingRequestParam<SelectApkInfo.RemoteApk>,
    ): Flow<PagingResponse<SelectApkInfo.RemoteApk>>

    /** 分页加载远程Apk结果。 */
    fun pageRemoteApkResults(
        searchWords: String,
        pagingParam: PagingRequestParam<SelectApkInfo.RemoteApk>,
    ): Flow<PagingResponse<SelectApkInfo.RemoteApk>>
}
