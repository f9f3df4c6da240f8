/*
 * Copies the ten post permission flags one to one from the response into the detail model's
 * Permission, which PostsDetailMapper uses.
 */
package posts.mapper

import app.data.mapper.BaseMapper
import game.hero.data.network.entity.detail.posts.RespPostsDetailPermission
import posts.detail.PostsDetailInfo

object PostsPermissionMapper : BaseMapper<RespPostsDetailPermission, PostsDetailInfo.Permission>() {

    override fun map(item: RespPostsDetailPermission): PostsDetailInfo.Permission {
        // Each flag keeps its name; a flag added to either type is not carried over unless it is
        // listed here.
        return PostsDetailInfo.Permission(
            canEdit = item.canEdit,
            canDelete = item.canDelete,
            canDeleteAll = item.canDeleteAll,
            canDeleteReply = item.canDeleteReply,
            canTopSquare = item.canTopSquare,
            canTopTopic = item.canTopTopic,
            canTopIxreRix = item.canTopIxreRix,
            canTopApkCommunity = item.canTopApkCommunity,
            canTopComment = item.canTopComment,
            canHide = item.canHide,
        )
    }
}
