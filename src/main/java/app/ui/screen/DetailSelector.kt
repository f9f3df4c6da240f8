/*
 * Maps a posts detail UI state to its post body, or null when loadDetailAsync returns null.
 */
package app.ui.screen

import posts.detail.PostsDetailInfo
import posts.detail2.PostsDetailUS

private object DetailSelector : (PostsDetailUS) -> PostsDetailInfo.PostsBody? {
    override fun invoke(us: PostsDetailUS): PostsDetailInfo.PostsBody? {
        val d = us.loadDetailAsync()
        return d?.postsInfo
    }
}
