/*
 * Turns a list index and content reference into a string label joining both with a comma.
 */
package app.ui.screen

import posts.detail.PostsDetailInfo

/**
 * 生成索引对应的字符串
 */
internal object IndexedLabelFormatter : (Int, PostsDetailInfo.ContentRef) -> Any {
    /**
     * For example, index 3 with key k yields "3,k".
     */
    override fun invoke(i: Int, listItem: PostsDetailInfo.ContentRef): String = "$i,${listItem.key}"
}
