/*
 * Holds one album entry for list display, with its counts, icon URLs, author details, cover and
 * timestamps. It satisfies UniqueItem by returning id for both required properties.
 */
package app.album3

import app.common.UniqueItem
import game.hero.data.entity.media.OssImageInfo
import game.hero.data.entity.user.simple.SimpleUserInfo

data class AlbumListItem(
    val id: String,
    val title: String,
    val apkCount: Int,
    val time: Long,
    val timeType: TimeType,
    val collectCount: Int,
    val apkIconList: List<String>,
    val userAvatarUrl: String?,
    val userNick: String?,
    val coverInfo: OssImageInfo?,
    val authorInfo: SimpleUserInfo?,
    val createTime: Long,
    val updateTime: Long,
) : UniqueItem {
    /**
     * Returns id, the same value as uniqueId, so both properties always agree for a given item.
     */
    override val last: String get() {
        return id
    }

    override val uniqueId: String get() {
        return id
    }
}
