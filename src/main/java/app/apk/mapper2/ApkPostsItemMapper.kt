/*
 * Turns a posts item response into one of two ApkPostsItem cases, based on its type and on the
 * mapped post info.
 */
package app.apk.mapper2

import app.posts.ApkPostsItem
import app.data.mapper.BaseMapper
import game.hero.data.network.entity.apk.RespApkPostsItem
import posts.mapper.PostsItemMapper

object ApkPostsItemMapper : BaseMapper<RespApkPostsItem, ApkPostsItem>() {
    override fun map(resp: RespApkPostsItem): ApkPostsItem {
        val info = PostsItemMapper.convertOrNull(resp.postsInfo)
        // Only type 2 with a non-null mapped post gives the with-user case; any other type, or a
        // post that maps to null, becomes ApkPostsItemNone.
        return if (resp.type == 2 && info != null) {
            ApkPostsItem.ApkPostsItemWithUser(info)
        } else {
            ApkPostsItem.ApkPostsItemNone
        }
    }
}
