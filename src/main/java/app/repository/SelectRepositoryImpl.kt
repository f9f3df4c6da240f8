/*
 * Supplies the data behind the select screens. Albums, posts, users and remote apks are paged from
 * SelectApi through flowPagingOf2, and each page is converted by the matching mapper. loadApkList
 * starts from the locally stored apps. It either returns them directly or sends their package
 * names and hashes to the remote selectGames call.
 */
package app.repository

import posts.mapper.SelectAlbumMapper
import app.network.api.SelectApi
import app.apk.mapper.RemoteApkMapper
import game.hero.data.entity.posts.SelectAlbumInfo
import game.hero.data.entity.posts.SelectPostsInfo
import game.hero.data.entity.select.album.SelectAlbumType
import game.hero.data.entity.select.apk.SelectApkInfo
import game.hero.data.entity.select.posts.SelectPostsType
import game.hero.data.entity.user.simple.SimpleUserInfo3
import game.hero.data.network.entity.select.ReqSelectApkInfo
import game.hero.data.network.entity.select.ReqSelectApkParam
import kotlinx.coroutines.flow.Flow
import app.data.LocalAppDao
import org.koin.core.Koin
import paging2.PagingRequestParam
import paging2.PagingResponse
import posts.select.SelectPostsInfoMapper
import app.select.data.SelectPagingSource
import app.mapper2.SimpleUserInfo3Mapper

class SelectRepositoryImpl(koin: Koin) : BaseRepository(koin), SelectPagingSource {
    /**
     * Both dependencies use Koin's lazy inject delegate, so each is resolved from the container on
     * first use, not at construction.
     */
    private val remoteService: SelectApi by koin.inject()
    private val localApkSource: LocalAppDao by koin.inject()

    override fun pageAlbums(
        pagingParam: PagingRequestParam<SelectAlbumInfo>,
        type: SelectAlbumType, searchWords: String,
    ): Flow<PagingResponse<SelectAlbumInfo>> {
        // The lambda receives the page request built from pagingParam, and the album type is sent
        // as its code.
        return flowPagingOf2(pagingParam, SelectAlbumMapper::convert) { request ->
            remoteService.loadCollectPage(request, type.code, searchWords)
        }
    }

    override fun loadApkList(userLocalList: Boolean): Flow<List<SelectApkInfo>> {
        val local = userLocalList
        // the loaded list is already in its final form
        return flowOf({ it }) {
            val list = localApkSource.getAllLocalApps()
            // In local mode the result comes from the DAO alone and the remote service is never
            // called.
            if (local) {
                return@flowOf list.map {
                    SelectApkInfo.LocalApk(it.pkgName, it.iconPath, it.label, it.installTime, it.versionCode, it.sha256)
                }
            }
            // The request is built before the empty check, with one ReqSelectApkInfo per local
            // app; for example, three apps give three entries under "Chat".
            val param = list.map {
                ReqSelectApkInfo(0, it.pkgName, it.sha256)
            }.let {
                ReqSelectApkParam("Chat", it)
            }
            // With no local apps, an empty list is emitted and no network request is made.
            if (list.isEmpty()) {
                return@flowOf emptyList()
            }
            val respList = remoteService.selectGames(param) // 远程在线接口
            // Each item in the response is converted to a RemoteApk through the same mapper that
            // the paged apk methods use.
            return@flowOf respList.map(RemoteApkMapper::convert)
        }
    }

    override fun pageRemoteApks(
        searchWords: String, pagingParam: PagingRequestParam<SelectApkInfo.RemoteApk>,
    ): Flow<PagingResponse<SelectApkInfo.RemoteApk>> {
        // Pages come from the liked-games endpoint, while pageRemoteApkResults below uses the
        // search endpoint; both yield RemoteApk items.
        return flowPagingOf2(pagingParam, RemoteApkMapper::convert) { request ->
            remoteService.loadLikedGamesPage(searchWords, request)
        }
    }

    override fun pagePosts(
        pagingParam: PagingRequestParam<SelectPostsInfo>,
        type: SelectPostsType, postsId: String, searchWords: String,
    ): Flow<PagingResponse<SelectPostsInfo>> {
        // The posts type is sent by its key, not its code, together with postsId.
        return flowPagingOf2(pagingParam, SelectPostsInfoMapper::convert) { request ->
            remoteService.loadPostsPage(request, type.key, postsId, searchWords)
        }
    }

    override fun pageUsers(
        searchWords: String, pagingParam: PagingRequestParam<SimpleUserInfo3>,
    ): Flow<PagingResponse<SimpleUserInfo3>> {
        return flowPagingOf2(pagingParam, SimpleUserInfo3Mapper::convert) { request ->
            remoteService.loadUserInfoPage(searchWords, request)
        }
    }

    override fun pageRemoteApkResults(
        searchWords: String, pagingParam: PagingRequestParam<SelectApkInfo.RemoteApk>,
    ): Flow<PagingResponse<SelectApkInfo.RemoteApk>> {
        return flowPagingOf2(pagingParam, RemoteApkMapper::convert) { request ->
            remoteService.searchGamesPage(searchWords, request)
        }
    }
}
