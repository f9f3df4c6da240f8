package app.repository

import app.apk.info.DynamicsItem
import app.data.LocalAppDao
import app.data.mapper.ZallaViaListItemMapper
import app.data.mapper.KeyValueMapper
import app.entity.mapper.IxreRixPostsItemMapper
import app.network.api.PostsApi
import app.network.api.UserApi
import app.post.PostApi
import app.upload.image.UploadImageInfo
import album.ZallaViaListItem
import convert.ImageUrlConverter
import convert.NorvoToConverter
import convert.VideoUrlConverter
import game.hero.data.entity.common.CreateImageInfo
import game.hero.data.entity.common.KeyValue
import game.hero.data.entity.create.course.CreateCourseItem
import game.hero.data.entity.media.OssVideoInfo
import game.hero.data.network.entity.common.img.ReqImageUrlParam
import game.hero.data.network.entity.posts.album.ReqCreateZallaViaParam
import game.hero.data.network.entity.posts.course.ReqCreateOrEditCourseParam
import game.hero.data.network.entity.posts.normal.ReqCreateOrEditPostsParam
import game.hero.data.network.entity.req.ReqCollectParam
import paging2.PagingRequestParam
import paging2.PagingResponse
import posts.detail.PostsDetailInfo
import posts.mapper.PostsDetailMapper
import posts.mapper.PostsReplyTopMapper
import app.post.reply.PostsReplyTopItem
import org.koin.core.Koin
import util.mapNotNullSelf
import util.mapSelf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

class PostsRepositoryImpl(koin: Koin) : BaseRepository(koin), PostApi {

    private val remote: PostsApi by koin.inject()
    private val collectRemote: UserApi by koin.inject()
    private val local: LocalAppDao by koin.inject()

    override fun loadCreateTopicList(
        apkId: String?,
        isShortPosts: Boolean
    ): Flow<List<KeyValue>> = flowOfWithDefaults(
        mapper = KeyValueMapper::convert
    ) {
        remote.getTags(
            apkId = apkId,
            type = isShortPosts.int(0, 1)
        )
    }

    /**
     * Only the keys are sent, joined with commas: topics with keys "a" and "b" give "a,b". An
     * empty list gives an empty string.
     */
    private fun List<KeyValue>.topicsToString(): String {
        return joinToString(separator = ",") {
            it.key
        }
    }

    override fun createZallaVia(
        albumId: String,
        content: String,
        imageList: List<UploadImageInfo>
    ): Flow<ZallaViaListItem> = flowOfWithDefaults(
        mapper = ZallaViaListItemMapper::convert
    ) {
        remote.commitAlbumPost(
            ReqCreateZallaViaParam(
                albumId = albumId,
                title = content,
                images = ImageUrlConverter.convertList(imageList)
            )
        )
    }

    override fun changeLikePosts(
        postId: String,
        curLight: Boolean,
        isLike: Boolean
    ): Flow<String> = flowOfWithDefaults(
        mapper = {
            postId
        }
    ) {
        remote.likePost(
            id = postId,
            handle = isLike.int(1, 2),
            lightFlag = curLight.int(1 , 0)
        )
    }

    override fun toggleHidePosts(
        postId: String,
        curHide: Boolean
    ): Flow<Boolean> = flowOfWithDefaults(
        mapper = { it }
    ) {
        remote.hidePosts(
            id = postId,
            launcherVisible = curHide.int(0, 1)
        )
        // The new hidden state is emitted only after hidePosts returns. If the call throws, no
        // flipped value is produced, so callers keep their old state.
        curHide.not()
    }

    override fun changeCollectPosts(
        postId: String,
        curCollected: Boolean
    ): Flow<Unit> {

        // Emits Unit once the collect request finishes. The server call decides the new state from
        // isCollect, not from any value stored here.
        return flowOfWithDefaults2 {
            collectRemote.submitCollect(
                req = ReqCollectParam(
                    originId = postId,
                    originType = 0,
                    // requests the opposite of the current state
                    isCollect = curCollected.int(0, 1)
                )
            )
        }
    }

    override fun loadApkPosts(
        apkId: String,
        pagingParam: PagingRequestParam<DynamicsItem>
    ): Flow<PagingResponse<DynamicsItem>> {
        return flowPagingOf2(
            pagingParamIn = pagingParam,
            mapper = IxreRixPostsItemMapper::convert,
            repairNestedData = {
                filter {
                    // Empty placeholder items are dropped before mapping, so they never reach the
                    // list.
                    it !is DynamicsItem.EmptyItem // 空的不管
                }.map {
                    // Inside each item, app info equal to the apk whose page is being loaded
                    // becomes null, so entries don't repeat the app they are already shown under.
                    // Info for other apps is kept.
                    it.filterApkInfo {
                        if (this.apkId == apkId) {
                            null
                        } else {
                            this
                        }
                    }
                }
            },
            remoteSource = { pagingParam ->
                remote.getApkPostPage(
                    apkId = apkId,
                    page = pagingParam
                )
            }
        )
    }

    override fun loadZallaViaList(
        albumId: String,
        pagingParam: PagingRequestParam<ZallaViaListItem>
    ): Flow<PagingResponse<ZallaViaListItem>> {
        return flowPagingOf2(
            pagingParamIn = pagingParam,
            mapper = ZallaViaListItemMapper::convert,
            remoteSource = { pagingParam ->
                remote.getZallaViaPage(
                    albumId = albumId,
                    page = pagingParam
                )
            }
        )
    }

    override fun loadPostsReplyList(
        pagingParam: PagingRequestParam<PostsReplyTopItem>,
        postId: String,
        sort: String
    ): Flow<PagingResponse<PostsReplyTopItem>> {
        return flowPagingOf2(
            pagingParamIn = pagingParam,
            mapper = PostsReplyTopMapper::convert,
            remoteSource = { pagingParam ->
                remote.getPostsCommentsPage(
                    page = pagingParam,
                    postsId = postId,
                    sort = sort
                )
            }
        )
    }

    override fun deleteByType(
        userId: String,
        typeList: List<Int>
    ): Flow<Unit> {
        return flowOfWithDefaults2 {
            remote.deleteTypePost(
                userId = userId,
                types = typeList.joinToString(separator = ",")
            )
        }
    }

    override fun createOrEditCourse(
        remoteId: String?,
        isAnonymous: Boolean,
        title: String,
        apkId: String?,
        topicList: List<KeyValue>,
        itemList: List<CreateCourseItem>
    ): Flow<String> {
        return flowOfWithDefaults(
            mapper = { it }
        ) {
            val longPostsInfoModel = ReqCreateOrEditCourseParam(
                id = remoteId,
                rootAppId = apkId,
                title = title,
                isAnon = isAnonymous,
                tags = topicList.topicsToString(),
                contentList = ArrayList<ReqCreateOrEditCourseParam.ItemInfo>().apply {
                    // Local images and local videos map to null and are skipped by the forEach
                    // below, so only items that already have a remote form reach the request.
                    // Local media has to be uploaded and turned into RemoteImg or RemoteVideo
                    // before this call, or it is silently left out of the course.
                    itemList.map {
                        when (it) {
                            is CreateCourseItem.LocalImg -> null
                            is CreateCourseItem.LocalVideo -> null

                            is CreateCourseItem.Album -> ReqCreateOrEditCourseParam.ItemInfo(
                                type = 4,
                                originId = it.albumId
                            )

                            is CreateCourseItem.Apk -> ReqCreateOrEditCourseParam.ItemInfo(
                                type = 3,
                                originId = it.apkId
                            )

                            is CreateCourseItem.Posts -> ReqCreateOrEditCourseParam.ItemInfo(
                                type = 6,
                                originId = it.postId
                            )

                            is CreateCourseItem.User -> ReqCreateOrEditCourseParam.ItemInfo(
                                type = 7,
                                originId = it.userId
                            )

                            is CreateCourseItem.RemoteVideo -> ReqCreateOrEditCourseParam.ItemInfo(
                                type = 8,
                                title = it.title,
                                video = VideoUrlConverter.convert(it.info)
                            )

                            is CreateCourseItem.RemoteImg -> ReqCreateOrEditCourseParam.ItemInfo(
                                type = 2,
                                title = it.title,
                                image = it.info.let {
                                    ReqImageUrlParam(
                                        path = it.path,
                                        hash = it.source.value,
                                        width = it.width,
                                        height = it.height
                                    )
                                }
                            )

                            is CreateCourseItem.RichText -> ReqCreateOrEditCourseParam.ItemInfo(
                                type = if (it.styleList.isEmpty()) {
                                    1
                                } else {
                                    9
                                },
                                content = it.input,
                                styleList = NorvoToConverter.convertList(it.styleList)
                            )
                        }
                    }.forEach {
                        it?.let(::add)
                    }
                }
            )
            // A null remoteId means create, and the new id comes from postLongPosts. Editing
            // ignores the response and returns the caller's id, so both paths emit the post id.
            if (remoteId == null) {
                remote.postLongPosts(longPostsInfoModel)
            } else {
                remote.editLongPost(longPostsInfoModel)
                remoteId
            }
        }
    }

    override fun loadPostsDetail(postId: String, refresh: Boolean): Flow<PostsDetailInfo?> = flowOfWithDefaults(
        mapper = PostsDetailMapper::convert
    ) {
        remote.getPostsDetail(postId, refresh)
    }.catch {
        it.printStackTrace()
    }

    override fun deletePosts(postId: String): Flow<Unit> {
        return flowOfWithDefaults2 {
            remote.deletePosts(postId)
        }
    }

    override fun createOrEditPosts(
        remoteId: String?,
        content: String,
        apkId: String?,
        fromIxreRix: Boolean,
        topicList: List<KeyValue>,
        imageList: List<CreateImageInfo>,
        videoList: List<OssVideoInfo>
    ): Flow<String> = flowOfWithDefaults(
        mapper = { it }
    ) {

        // Local images are converted to their uploaded form with toOssImageInfo, and remote ones
        // pass through. Entries that come out null are dropped before the request params are
        // built.
        val remoteImgList = imageList.mapNotNullSelf {
            when (this) {
                is CreateImageInfo.LocalImg -> info.toOssImageInfo()
                is CreateImageInfo.RemoteImg -> info
            }
        }.mapSelf {
            ReqImageUrlParam(
                path = path,
                hash = source.value,
                width = width,
                height = height
            )
        }

        // This shadows the videoList parameter. From here on the name refers to the converted
        // request form.
        val videoList = videoList.map(VideoUrlConverter::convert)

        val params = ReqCreateOrEditPostsParam(
            remoteId,
            apkId,
            content,
            null,
            topicList.topicsToString(),
            remoteImgList,
            videoList,
            fromIxreRix.int(1, 2)
        )

        // Same rule as for courses: a null remoteId creates a post and emits the returned key.
        // Otherwise the post is edited and the given id is emitted unchanged.
        if (remoteId == null) {
            remote.postPosts(params).key
        } else {
            remote.editPosts(params)
            remoteId
        }
    }

    override fun deleteAllPosts(
        postId: String
    ): Flow<Unit> {
        return flowOfWithDefaults2 {
            remote.deleteAllPosts(postId)
        }
    }

}
