/*
 * Maps a posts detail state to its extra info, or null when loadDetailAsync returns null.
 */
package app.ui.screen

import posts.detail.PostsDetailInfo
import posts.detail2.PostsDetailUS

private object PrimaryInfoSelector : (PostsDetailUS) -> PostsDetailInfo.ExtInfo? {
    override fun invoke(us: PostsDetailUS): PostsDetailInfo.ExtInfo? {
        val d = us.loadDetailAsync()
        return d?.extInfo
    }
}
