/*
 * Reads the extra info from the post detail that loadDetailAsync currently returns.
 */
package app.ui.screen

import posts.detail.PostsDetailInfo
import posts.detail2.PostsDetailUS

/**
 * 取出帖子详情中的 extInfo
 */
internal object ItemBodyExtractor : (PostsDetailUS) -> PostsDetailInfo.ExtInfo? {
    /**
     * Yields null when either the loaded detail or its extInfo is null.
     */
    override fun invoke(value: PostsDetailUS): PostsDetailInfo.ExtInfo? = value.loadDetailAsync.invoke()?.extInfo
}
