package posts.detail2

import posts.detail.PostsDetailInfo
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized

/**
 * Immutable screen state: each request has its own Async field, so follow, like, collect, delete,
 * hide and top can be in flight independently, and all start at Uninitialized.
 */
data class PostsDetailUS(
    val showVerify: Boolean = false,
    val loadDetailAsync: Async<PostsDetailInfo> = Uninitialized,
    val changeFollowedAsync: Async<String?> = Uninitialized, // 关注 用户
    val changeLikeAsync: Async<String> = Uninitialized, // 点赞
    val changeCollectAsync: Async<Unit> = Uninitialized, // 收藏
    val deleteAsync: Async<Unit> = Uninitialized, // 删除
    val hideAsync: Async<Boolean> = Uninitialized, // 隐藏
    val topAsync: Async<Boolean> = Uninitialized, // 置顶
) : MavericksState
