/*
 * Returns the detail's extInfo, the same value PrimaryInfoSelector reads, or null if
 * loadDetailAsync gives null.
 */
package app.ui.screen

import posts.detail.PostsDetailInfo
import posts.detail2.PostsDetailUS

private object SecondaryInfoSelector : (PostsDetailUS) -> PostsDetailInfo.ExtInfo? {
    override fun invoke(us: PostsDetailUS): PostsDetailInfo.ExtInfo? {
        val d = us.loadDetailAsync()
        return d?.extInfo
    }
}
