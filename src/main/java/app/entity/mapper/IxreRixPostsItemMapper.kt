/*
 * Turns one posts-list entry into a DynamicsItem. Only type 2 whose postsInfo
 * PostsItemMapper.convertOrNull turns into a non-null value becomes a PostsItem. Every other type,
 * or a post that fails to convert, becomes the shared EmptyItem.
 */
package app.entity.mapper

import app.apk.info.DynamicsItem
import app.data.mapper.BaseMapper
import game.hero.data.network.entity.detail.apk.RespIxreRixPostsItem
import posts.mapper.PostsItemMapper

object IxreRixPostsItemMapper : BaseMapper<RespIxreRixPostsItem, DynamicsItem>() {

    override fun map(resp: RespIxreRixPostsItem): DynamicsItem {
        val postsItemInfo = PostsItemMapper.convertOrNull(resp.postsInfo)
        return when {
            resp.type == 2 && postsItemInfo != null -> {
                DynamicsItem.PostsItem(postsItemInfo)
            }
            else -> {
                DynamicsItem.EmptyItem
            }
        }
    }
}
