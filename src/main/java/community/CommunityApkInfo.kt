/*
 * Bundles an app's summary with its community data: an optional owner, tab and sort key-value
 * lists, and publishing permission.
 */
package community

import game.hero.data.entity.apk.simple.SimpleApkInfo10
import game.hero.data.entity.common.KeyValue
import game.hero.data.entity.media.OssImageInfo
import game.hero.data.entity.user.simple.SimpleUserInfo

data class CommunityApkInfo(
    val apkInfo: SimpleApkInfo10,
    val moreInfo: MoreInfo,
    val owner: SimpleUserInfo?,
    val tabList: List<KeyValue>,
    val sortList: List<KeyValue>,
    val permission: Permission
) {
    /**
     * Holds a cover image together with post and like counts.
     */
    data class MoreInfo(
        val coverImage: OssImageInfo,
        val postsCount: Int,
        val likeCount: Int
    )

    /**
     * Holds a single flag, canPub.
     */
    data class Permission(
        val canPub: Boolean,
    )
}
