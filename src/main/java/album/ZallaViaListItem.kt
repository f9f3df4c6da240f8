/*
 * Holds one list entry's text, like and reply counts, author, creation time and images, and uses
 * its id as both unique key and paging marker.
 */
package album

import app.common.UniqueItem
import game.hero.data.entity.media.OssImageInfo
import game.hero.data.entity.user.simple.SimpleUserInfo

data class ZallaViaListItem(
    val id: String,
    val content: String,
    val likeCount: Int,
    val hasLiked: Boolean,
    val userInfo: SimpleUserInfo,
    val replyCount: Int,
    val createTime: Long,
    val imageList: List<OssImageInfo>
): UniqueItem {

    override val uniqueId: String
        get() = id

    override val last: String
        get() = id
}
