/*
 * Holds one album for the index: a cover, an apk list, a separate apkCount, a title, an author,
 * times and a download count. Its id serves as both last and uniqueId.
 */
package index.model

import app.common.UniqueItem
import game.hero.data.entity.apk.simple.SimpleApkInfo2
import game.hero.data.entity.media.OssImageInfo
import game.hero.data.entity.user.simple.SimpleUserInfo

data class IndexAlbumInfo(
    val id: String,
    val coverInfo: OssImageInfo?,
    val apkList: List<SimpleApkInfo2>,
    val apkCount: Int,
    val title: String,
    val desc: String,
    val authorInfo: SimpleUserInfo?,
    val createTime: Long,
    val updateTime: Long,
    val dloadCount: Int,
) : UniqueItem {
    /**
     * apkCount is stored apart from apkList, so it need not equal apkList.size.
     */
    override val last: String = id
    override val uniqueId: String = id
}
