package posts.detail2

import posts.detail.PostsDetailInfo
import w.Async
import w.AsyncDefaults
import w.UiState

/**
 * Immutable screen state: each request has its own Async field, so follow, like, collect, delete,
 * hide and top can be in flight independently, and all start at AsyncDefaults.D_ASYNC.
 */
data class PostsDetailUS(
    val showVerify: Boolean = false,
    val loadDetailAsync: Async<PostsDetailInfo> = AsyncDefaults.D_ASYNC,
    val changeFollowedAsync: Async<String> = AsyncDefaults.D_ASYNC, // 关注 用户
    val changeLikeAsync: Async<String> = AsyncDefaults.D_ASYNC, // 点赞
    val changeCollectAsync: Async<Unit> = AsyncDefaults.D_ASYNC, // 收藏
    val deleteAsync: Async<Unit> = AsyncDefaults.D_ASYNC, // 删除
    val hideAsync: Async<Boolean> = AsyncDefaults.D_ASYNC, // 隐藏
    val topAsync: Async<Boolean> = AsyncDefaults.D_ASYNC, // 置顶
) : UiState
