/*
 * Wraps PostService and UserApi calls in flows for posts, albums, comments, likes, hiding and
 * collecting, through BaseRepository's flowOf and flowPagingOf2 helpers. Each method passes a
 * block that makes one remote call and, where needed, a mapper that turns the result into the
 * value the flow emits. The paging methods forward the caller's PagingRequestParam and receive a
 * per-page parameter inside their block. The create-or-edit methods build one request object and
 * pick the create or the edit endpoint depending on whether remoteId is null.
 */
package app.repository

import app.apk.info.DynamicsItem
import app.data.LocalAppDao
import app.data.mapper.ZallaViaListItemMapper
import app.data.mapper.KeyValueMapper
import app.entity.mapper.IxreRixPostsItemMapper
import app.network.api.PostService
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

/**
 * Koin is passed to BaseRepository and also used here to inject the remote services below.
 */
class PostsRepositoryImpl(koin: Koin) : BaseRepository(koin), PostApi {

    /**
     * Injected with Koin's lazy delegate, so the service is looked up on first use rather than at
     * construction.
     */
    private val remote: PostService by koin.inject()
    private val collectRemote: UserApi by koin.inject()
    private val local: LocalAppDao by koin.inject()

    /**
     * Emits the post tags for one apk, converted by KeyValueMapper.convertList.
     */
    override fun loadTags(
        apkId: String,
        isShortPosts: Boolean
    ): Flow<List<KeyValue>> = flowOf(
        mapper = KeyValueMapper::convertList
    ) {
        // isShortPosts is turned into one of two postsType codes, 0 or 1, by the int extension.
        remote.getPostTags(
            apkId = apkId,
            postsType = isShortPosts.int(0, 1)
        )
    }

    /**
     * Joins only the topic keys, so topics with keys "12" and "40" become "12,40"; the values are
     * not sent.
     */
    private fun List<KeyValue>.topicsToString(): String {
        return joinToString(separator = ",") {
            it.key
        }
    }

    /**
     * Posts content and images to an album; the uploaded images are converted by ImageUrlConverter
     * before sending, and the response is mapped into a ZallaViaListItem.
     */
    override fun publishAlbum(
        albumId: String,
        content: String,
        imageList: List<UploadImageInfo>
    ): Flow<ZallaViaListItem> = flowOf(
        mapper = ZallaViaListItemMapper::convert
    ) {
        remote.commitAlbumPost(
            ReqCreateZallaViaParam(
                albumId = albumId,
                content = content,
                imageList = ImageUrlConverter.convertList(imageList)
            )
        )
    }

    /**
     * The mapper ignores the response and emits the caller's postId, so collectors learn which
     * post changed but not the server's result.
     */
    override fun updateLike(
        postId: String,
        curLight: Boolean,
        isLike: Boolean
    ): Flow<String> = flowOf(
        mapper = {
            postId
        }
    ) {
        // isLike picks type 1 or 2, and curLight picks isDel 1 or 0, so the current light state
        // decides the delete flag.
        remote.likePost(
            postsId = postId,
            type = isLike.int(1, 2),
            isDel = curLight.int(1 , 0)
        )
    }

    /**
     * The flow emits the hidden state after the call, not anything from the response.
     */
    override fun setHidden(
        postId: String,
        curHide: Boolean
    ): Flow<Boolean> = flowOf(
        mapper = { it }
    ) {
        remote.hidePost(
            postsId = postId,
            hidden = curHide.int(0, 1)
        )
        // Runs only after hidePost returns, so a failed call emits nothing and the caller keeps
        // the old state.
        curHide.not()
    }

    /**
     * Emits Unit once the collect request completes; originType is always 0 here.
     */
    override fun setCollected(
        postId: String,
        curCollected: Boolean
    ): Flow<Unit> {

        return flowOf {
            collectRemote.submitCollect(
                param = ReqCollectParam(
                    originId = postId,
                    originType = 0,
                    // requests the opposite of the current state
                    isCollect = curCollected.int(0, 1)
                )
            )
        }
    }

    /**
     * Pages posts for one apk, dropping empty placeholder items before the caller sees the page.
     */
    override fun pageApkPosts(
        apkId: String,
        pagingParam: PagingRequestParam<DynamicsItem>
    ): Flow<PagingResponse<DynamicsItem>> {
        return flowPagingOf2(
            pagingParam = pagingParam,
            mapper = IxreRixPostsItemMapper::convert,
            listMapper = { items ->
                items.filter {
                    it !is DynamicsItem.EmptyItem // 空的不管
                }.map {
                    // The transform lambda returns null for info belonging to the requested apkId
                    // and keeps info from any other apk, so entries about the page's own apk are
                    // blanked inside each item.
                    it.transform { info ->
                        if (info.apkId == apkId) {
                            null
                        } else {
                            info
                        }
                    }
                }
            },
            block = { pageParam ->
                remote.getApkPostPage(
                    apkId = apkId,
                    pageParam = pageParam
                )
            }
        )
    }

    /**
     * Pages posts of one album, each mapped by ZallaViaListItemMapper.
     */
    override fun pageZallaVia(
        albumId: String,
        pagingParam: PagingRequestParam<ZallaViaListItem>
    ): Flow<PagingResponse<ZallaViaListItem>> {
        return flowPagingOf2(
            pagingParam = pagingParam,
            mapper = ZallaViaListItemMapper::convert,
            block = { pageParam ->
                remote.getAlbumPostPage(
                    albumId = albumId,
                    pagingParam = pageParam
                )
            }
        )
    }

    /**
     * The postId argument is sent to getCommentPage as commentId, with the sort string passed
     * through unchanged.
     */
    override fun pageComments(
        pagingParam: PagingRequestParam<PostsReplyTopItem>,
        postId: String,
        sort: String
    ): Flow<PagingResponse<PostsReplyTopItem>> {
        return flowPagingOf2(
            pagingParam = pagingParam,
            mapper = PostsReplyTopMapper::convert,
            block = { pageParam ->
                remote.getCommentPage(
                    pagingParam = pageParam,
                    commentId = postId,
                    sort = sort
                )
            }
        )
    }

    /**
     * Calls deletePostsByType with the type ids joined by commas, for example listOf(1, 3) becomes
     * "1,3".
     */
    override fun loadUserTypes(
        userId: String,
        typeList: List<Int>
    ): Flow<Unit> {
        return flowOf {
            remote.deletePostsByType(
                userId = userId,
                typeId = typeList.joinToString(separator = ",")
            )
        }
    }

    /**
     * Builds one long-post request from the course items and emits the post id from either the
     * create or the edit call.
     */
    override fun createPost(
        remoteId: String?,
        isAnonymous: Boolean,
        title: String,
        apkId: String?,
        topicList: List<KeyValue>,
        itemList: List<CreateCourseItem>
    ): Flow<String> {
        return flowOf(
            mapper = { it }
        ) {
            val longPostsInfoModel = ReqCreateOrEditCourseParam(
                remoteId = remoteId,
                apkId = apkId,
                title = title,
                isAnonymous = isAnonymous,
                topicStr = topicList.topicsToString(),
                itemList = ArrayList<ReqCreateOrEditCourseParam.ItemInfo>().apply {
                    // Items keep the order of itemList; each branch sets its own type code, with 4
                    // for Album, 3 for Apk, 6 for Posts, 7 for User, 8 for RemoteVideo and 2 for
                    // RemoteImg.
                    itemList.map {
                        // LocalImg and LocalVideo map to null, so media not yet uploaded is left
                        // out of the request without an error.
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
                                    // Copies the same four image fields that updatePost sends,
                                    // with source reduced to its value.
                                    ReqImageUrlParam(
                                        path = it.path,
                                        source = it.source.value,
                                        width = it.width,
                                        height = it.height
                                    )
                                }
                            )

                            is CreateCourseItem.RichText -> ReqCreateOrEditCourseParam.ItemInfo(
                                type = if (it.styleList.isEmpty()) {
                                    // Rich text with no styles is sent as type 1, and with any
                                    // style as type 9; the style list is converted either way.
                                    1
                                } else {
                                    9
                                },
                                content = it.input,
                                styleList = NorvoToConverter.convertList(it.styleList)
                            )
                        }
                    }.forEach {
                        // Only non-null entries reach the ArrayList, which is how the local media
                        // branches get dropped.
                        it?.let(::add)
                    }
                }
            )
            // A null remoteId means create, and the new id comes from createLongPost. Editing
            // ignores the response and returns the caller's id, so both paths emit the post id.
            if (remoteId == null) {
                remote.createLongPost(longPostsInfoModel)
            } else {
                remote.editLongPost(longPostsInfoModel)
                remoteId
            }
        }
    }

    /**
     * Fetches post detail; isVerify is passed straight to getPostDetail, and the mapper may yield
     * null.
     */
    override fun verifyPost(postId: String, isVerify: Boolean): Flow<PostsDetailInfo?> = flowOf(
        mapper = PostsDetailMapper::convert
    ) {
        remote.getPostDetail(postId, isVerify)
    }.catch {
        it.printStackTrace()
    }

    override fun deletePost(postId: String): Flow<Unit> {
        return flowOf {
            remote.deletePost(postId)
        }
    }

    override fun updatePost(
        remoteId: String?,
        content: String,
        apkId: String?,
        fromIxreRix: Boolean,
        topicList: List<KeyValue>,
        imageList: List<CreateImageInfo>,
        videoList: List<OssVideoInfo>
    ): Flow<String> = flowOf(
        mapper = { it }
    ) {

        // The lambda runs with each image as receiver, giving a local image's uloadResult or a
        // remote image's info before conversion.
        val remoteImgList = imageList.mapNotNullSelf {
            when (this) {
                is CreateImageInfo.LocalImg -> info.uloadResult
                is CreateImageInfo.RemoteImg -> info
            }
        }.mapSelf {
            // Same field mapping as the RemoteImg branch in createPost.
            ReqImageUrlParam(
                path = path,
                source = source.value,
                width = width,
                height = height
            )
        }

        // This local val shadows the videoList parameter; from here on the name holds converted
        // videos.
        val videoList = videoList.map(VideoUrlConverter::convert)

        // Arguments are positional, so their order must match ReqCreateOrEditPostsParam's
        // constructor; the fourth is always null and the last comes from fromIxreRix through
        // int(1, 2).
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

        if (remoteId == null) {
            // The new post id is taken from the key of the create response.
            remote.createPost(params).key
        } else {
            // The edit response is not used; the flow emits the caller's remoteId instead.
            remote.editPost(params)
            remoteId
        }
    }

    /**
     * Emits Unit after deleteAllPosts returns for the given postId.
     */
    override fun deleteAllPosts(
        postId: String
    ): Flow<Unit> {
        return flowOf {
            remote.deleteAllPosts(postId)
        }
    }

}
