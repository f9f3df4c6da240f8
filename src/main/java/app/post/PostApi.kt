/*
 * Declares post operations for creating, editing and deleting posts, moderating and liking them,
 * paging comments, app posts and album entries, and publishing to an album, each returning a Flow
 * that callers collect to get the result.
 */
package app.post

import album.ZallaViaListItem
import app.apk.info.DynamicsItem
import paging2.PagingRequestParam
import paging2.PagingResponse
import app.post.reply.PostsReplyTopItem
import posts.detail.PostsDetailInfo
import app.upload.image.UploadImageInfo
import game.hero.data.entity.common.CreateImageInfo
import game.hero.data.entity.common.KeyValue
import game.hero.data.entity.create.course.CreateCourseItem
import game.hero.data.entity.media.OssVideoInfo
import kotlinx.coroutines.flow.Flow

interface PostApi {

    /**
     * The body is a list of CreateCourseItem, while updatePost takes plain content with separate
     * image and video lists.
     */
    fun createPost(
        remoteId: String?,
        isAnonymous: Boolean,
        title: String,
        apkId: String?,
        topicList: List<KeyValue>,
        itemList: List<CreateCourseItem>,
    ): Flow<String>

    fun updatePost(
        remoteId: String?,
        content: String,
        apkId: String?,
        fromIxreRix: Boolean,
        topicList: List<KeyValue>,
        imageList: List<CreateImageInfo>,
        videoList: List<OssVideoInfo>,
    ): Flow<String>

    fun deletePost(
        postId: String,
    ): Flow<Unit>

    fun loadUserTypes(
        userId: String,
        typeList: List<Int>
    ): Flow<Unit>

    fun loadTags(
        apkId: String,
        isShortPosts: Boolean,
    ): Flow<List<KeyValue>>

    /**
     * The flag is named as the current collected state, not the wanted one.
     */
    fun setCollected(
        postId: String,
        curCollected: Boolean,
    ): Flow<Unit>

    /**
     * Unlike setCollected, this emits a Boolean rather than Unit.
     */
    fun setHidden(
        postId: String,
        curHide: Boolean,
    ): Flow<Boolean>

    /**
     * The emitted detail is nullable, so collectors must handle a null result.
     */
    fun verifyPost(
        postId: String,
        isVerify: Boolean,
    ): Flow<PostsDetailInfo?>

    fun deleteAllPosts(
        postId: String,
    ): Flow<Unit>

    /**
     * curLight is the current state, and isLike picks the kind of reaction.
     */
    fun updateLike(
        postId: String,
        curLight: Boolean,
        isLike: Boolean,
    ): Flow<String>

    /**
     * The paging parameter and the response share the item type; sort is passed as a plain string.
     */
    fun pageComments(
        pagingParam: PagingRequestParam<PostsReplyTopItem>,
        postId: String,
        sort: String,
    ): Flow<PagingResponse<PostsReplyTopItem>>

    fun pageApkPosts(
        apkId: String,
        pagingParam: PagingRequestParam<DynamicsItem>,
    ): Flow<PagingResponse<DynamicsItem>>

    fun pageZallaVia(
        albumId: String,
        pagingParam: PagingRequestParam<ZallaViaListItem>,
    ): Flow<PagingResponse<ZallaViaListItem>>

    /**
     * Emits the created album entry as a ZallaViaListItem.
     */
    fun publishAlbum(
        albumId: String,
        content: String,
        imageList: List<UploadImageInfo>,
    ): Flow<ZallaViaListItem>

}
