/*
 * Holds one apk entry for the index, with cover, icon, label, area, times, description and tags.
 */
package index.model

import app.common.UniqueItem
import game.hero.data.entity.PubAreaParam
import game.hero.data.entity.common.KeyValue
import game.hero.data.entity.media.OssImageInfo

data class IndexItemApk(
    val apkId: String,
    val coverImage: OssImageInfo,
    val iconUrl: String,
    val label: String,
    val area: PubAreaParam?,
    val pubTime: Long,
    val updateTime: Long,
    val desc: String,
    val tagList: List<KeyValue>,
) : UniqueItem {

    /**
     * last and uniqueId are both apkId, so entries with equal apkId count as the same item.
     */
    override val last = apkId

    override val uniqueId = apkId

}
