package community

import app.common.UniqueItem
import app.posts.PostsItemInfo

sealed class PostsListItem private constructor(private val itemId: String) : UniqueItem {

    override val uniqueId get() = itemId

    override val last get() = itemId

    /**
     * The posts id serves as both the unique id and the last value.
     */
    data class PostsInfo(val postsInfo: PostsItemInfo) : PostsListItem(postsInfo.postsId)

    object EmptyItem : PostsListItem("")
}
