/*
 * Picks which detail screen a clicked URL response should open, going by its type code and which
 * of its fields are present.
 */
package convert

import app.common.DetailType
import app.data.mapper.BaseMapper
import app.entity.mapper.IntToStatusMapper
import game.hero.data.network.entity.common.url.RespUrlClickType

object UrlClickConverter : BaseMapper<RespUrlClickType, DetailType>() {

    override fun map(from: RespUrlClickType): DetailType {
        // Read into locals so the null checks below let them be used as non-null values.
        val url = from.url
        val gameId = from.apkId
        val postId = from.postsId
        val status = from.ixreRixType
        // Type 1 needs url, type 2 needs both apkId and the status int, and type 3 needs postsId.
        // For example, type 2 with a null status gives UnspecifiedDetail, as does any other type.
        return if (from.type == 1 && url != null) {
            DetailType.WebDetail(url)
        } else if (from.type == 2 && gameId != null && status != null) {
            DetailType.IxreRix(gameId, IntToStatusMapper.convert(status))
        } else if (from.type == 3 && postId != null) {
            DetailType.PostsDetail(postId)
        } else {
            DetailType.UnspecifiedDetail
        }
    }

}
