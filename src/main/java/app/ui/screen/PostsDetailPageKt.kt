/*
 * Adapts the posts detail screen's state holders, click callbacks and content models into Compose
 * calls, and fills a LazyListScope with the post body. Control goes from addDetailItems to the
 * addDetailContent extension, which picks by body type: a course body goes to addCourseItems, a
 * normal body to addPostItems, and a null or empty body adds nothing. The unwrap and setCount
 * helpers read or write the value of a State or MutableState, so a read made during composition
 * makes that composable recompose when the value changes. finishHost closes the screen only when
 * the context is an Activity.
 */
package app.ui.screen

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.post.reply.PostsReplyTopItem
import game.hero.data.entity.common.KeyValue
import game.hero.data.entity.media.OssImageInfo
import game.hero.data.entity.media.OssVideoInfo
import game.hero.data.entity.posts.SelectPostsInfo
import game.hero.data.entity.user.simple.SimpleUserInfo3
import game.hero.ui.element.compose.page.detail.posts.PostsDetailActivity.Intent2
import app.paging.PagingData
import posts.detail.PostsDetailInfo

// This file holds one part of the posts detail page's top-level functions. This part covers
// the row, text and item renderers, the state readers and writers, and the helpers that add
// the course, post and detail sections to the lazy list.
// Members it uses that other parts declare: RowScope.BottomCountBtn, ContentText, CourseImgItem,
// DetailTitle, AddContentWithBodyPage, PostsImgItem, PostsItem, RichTextItem, TopicItem,
// UserInformation, userItem, videoItem and PostsDetailPage.apkItemContent.
@Composable
internal fun renderRow(scope: RowScope, index: Int, enabled: Boolean, count: Int, onClick: () -> Unit) = with(scope) { BottomCountBtn(index, enabled, count, onClick) }

@Composable
internal fun showText(text: String) = ContentText(text)

@Composable
internal fun showItem(item: PostsDetailInfo.ContentRef.ImageRef, onClick: (Intent2) -> Unit) = CourseImgItem(item, onClick)

@Composable
internal fun showCourseTitle(title: String) = DetailTitle(title)

@Composable
internal fun showHeader(onClick: (Intent2) -> Unit) = AddContentWithBodyPage(onClick)

/**
 * Each unwrap helper returns the holder's current value and keeps no copy, so every call reads the
 * latest state.
 */
internal fun unwrapPosts(state: State<PagingData<PostsReplyTopItem>>) = state.value

internal fun unwrapDetail(state: State<PostsDetailInfo.PostsBody?>) = state.value

internal fun unwrapItem(state: State<PostsDetailInfo.ExtInfo>) = state.value

internal fun unwrapFlag(state: State<Boolean>) = state.value

internal fun unwrapCount(state: MutableState<Int>) = state.value

/**
 * Writing a new value here recomposes any composable that read this count through unwrapCount.
 */
internal fun setCount(state: MutableState<Int>, value: Int) { state.value = value }

@Composable
internal fun showPostItems(list: List<OssImageInfo>, onClick: (Intent2) -> Unit) = PostsImgItem(list, onClick)

@Composable
internal fun showSelectPosts(info: SelectPostsInfo, onClick: (Intent2) -> Unit) = PostsItem(info, onClick)

@Composable
internal fun showSection(item: PostsDetailInfo.ContentRef.RichTextRef) = RichTextItem(item)

@Composable
internal fun showKeyValues(list: List<KeyValue>) = TopicItem(list)

@Composable
internal fun showCourseItems(onClick: (Intent2) -> Unit) = UserInformation(onClick)

@Composable
internal fun showUserInfo(info: SimpleUserInfo3, onClick: (Intent2) -> Unit) = userItem(info, onClick)

@Composable
internal fun showVideo(info: OssVideoInfo, title: String?) = videoItem(info, title)

/**
 * Delegates to finishActivity, so the Activity check below also governs this call.
 */
internal fun Context.finishHost() = finishActivity()

internal fun addDetailItems(
    scope: LazyListScope,
    onClick: (Intent2) -> Unit,
    body: PostsDetailInfo.PostsBody?
) = scope.addDetailContent(onClick, body)

internal fun addCourseItems(
    scope: LazyListScope,
    onClick: (Intent2) -> Unit,
    body: PostsDetailInfo.PostsBody.CourseBody
) {
    // The title item uses a fixed string key, which cannot clash with the Int index keys of the
    // items after it.
    scope.item(key = "CourseTitle") { showCourseTitle(body.title) }
    val list = body.itemList
    // Keys are plain positions (0, 1, 2…), so an item inserted at the front shifts every key and
    // item state follows the position, not the content.
    scope.items(
        count = list.size,
        key = { index -> index }
    ) { index ->
        when (val it = list[index]) {
            is PostsDetailInfo.ContentRef.ApkRef ->
                PostsDetailPage.apkItemContent(it.info, onClick)
            is PostsDetailInfo.ContentRef.ImageRef ->
                showItem(it, onClick)
            is PostsDetailInfo.ContentRef.PostsRef ->
                showSelectPosts(it.info, onClick)
            is PostsDetailInfo.ContentRef.RichTextRef ->
                showSection(it)
            is PostsDetailInfo.ContentRef.TextRef ->
                showText(it.info)
            is PostsDetailInfo.ContentRef.UserRef ->
                showUserInfo(it.info, onClick)
            is PostsDetailInfo.ContentRef.VideoRef ->
                showVideo(it.info, it.title)
            // NoneRef still takes a list slot and its index key, but it draws nothing.
            PostsDetailInfo.ContentRef.NoneRef -> {}
        }
    }
}

internal fun Context.finishActivity() {
    if (this is Activity) {
        // Runs any exit transition before finishing; any other Context type is ignored.
        finishAfterTransition()
    }
}

internal fun LazyListScope.addDetailContent(
    onClick: (Intent2) -> Unit,
    body: PostsDetailInfo.PostsBody?
) {
    // A null body adds no items, so the list holds only what callers add around this call.
    if (body == null) {
        return
    }
    when {
        body is PostsDetailInfo.PostsBody.CourseBody -> addCourseItems(this, onClick, body)
        // EmptyBody is matched by equality rather than by type, and it adds nothing, just as the
        // else branch does.
        body == PostsDetailInfo.PostsBody.EmptyBody -> {}
        body is PostsDetailInfo.PostsBody.NormalBody -> addPostItems(this, onClick, body)
        else -> {}
    }
}

internal fun addPostItems(
    scope: LazyListScope,
    onClick: (Intent2) -> Unit,
    body: PostsDetailInfo.PostsBody.NormalBody
) {
    // This item is added even when imageList is empty; PostsImgItem receives the list as it is.
    scope.item(key = "PostsImgItem") { showPostItems(body.imageList, onClick) }
    // A null videoList adds no video items; each video becomes its own list item.
    body.videoList?.forEach {
        // The key is built from the path, so a video at path a.mp4 gets the key "Video a.mp4"; two
        // videos with the same path would give two items the same key.
        scope.item(key = "Video " + it.path) { showVideo(it, null) }
    }
    // Added last, so the order is images, then videos, then the text.
    scope.item(key = "ContentText") { showText(body.content) }
}
