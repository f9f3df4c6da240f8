/*
 * Turns a community feed entry into a list item: either a wrapped post or the shared EmptyItem
 * placeholder.
 */
package app.community.mapping

import community.PostsListItem
import app.data.mapper.BaseMapper
import posts.mapper.PostsItemMapper
import game.hero.data.network.entity.community.RespCommunityApkItem

object CommunityApkItemMapper: BaseMapper<RespCommunityApkItem, PostsListItem>() {
    override fun map(data: RespCommunityApkItem): PostsListItem {
        return with(data) {
            // Copied to a local so that the null check smart-casts it for the convert call.
            val posts = postsInfo
            // Type 2 items carry a post; everything else maps to the empty item
            return if (type == 2 && posts != null) {
                PostsListItem.PostsInfo(
                    postsInfo = PostsItemMapper.convert(posts)
                )
            } else {
                PostsListItem.EmptyItem
            }
        }
    }
}
