/*
 * Copies the four reply permission flags for delete and verify actions; both reply mappers fall
 * back to a default ReplyPermission when its result is null.
 */
package posts.mapper

import app.data.mapper.BaseMapper
import app.post.reply.ReplyPermission
import game.hero.data.network.entity.detail.posts.RespReplyPermission

object ReplyPermissionMapper : BaseMapper<RespReplyPermission, ReplyPermission>() {

    override fun map(item: RespReplyPermission): ReplyPermission {
        return ReplyPermission(
            canDelete = item.canDelete,
            canVerifyPass = item.canVerifyPass,
            canVerifyGreat = item.canVerifyGreat,
            canVerifyRefuse = item.canVerifyRefuse
        )
    }
}
