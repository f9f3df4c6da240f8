package app.community.mapping

import app.community.model.CommunityApkItem
import app.data.mapper.BaseMapper
import posts.mapper.PostsItemMapper
import game.hero.data.network.entity.community.RespCommunityApkItem

object CommunityApkItemMapper: BaseMapper<RespCommunityApkItem, CommunityApkItem>() {
    override fun map(data: RespCommunityApkItem): CommunityApkItem {
        return with(data) {
            val posts = postsInfo
            // Type 2 items carry a post; everything else maps to the empty item
            return if (type == 2 && posts != null) {
                CommunityApkItem.Post(
                    post = PostsItemMapper.convert(posts)
                )
            } else {
                CommunityApkItem.Empty
            }
        }
    }
}
