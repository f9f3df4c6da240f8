/*
 * A response model for one collection listed among a group's files, usable wherever a
 * RespGroupFileItem.Info is expected. Moshi maps its snake_case keys onto the fields. The two time
 * fields are Longs annotated with ShortTime from the network adapter package.
 */
package game.hero.data.network.entity.chat.group.files

import game.hero.data.network.adapter.ShortTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RespGroupFileAlbumInfo(
    /**
     * 合集id
     */
    @Json(name = "collection_id")
    val id: String,
    /**
     * 合集名称
     */
    @Json(name = "name")
    val title: String,
    /**
     * 合集内应用数量
     */
    @Json(name = "game_count")
    val apkCount: Int,
    /**
     * 是否可删除
     */
    @Json(name = "is_can_delete")
    val canDelete: Boolean,
    /**
     * 合集创建时间
     */
    @ShortTime
    @Json(name = "created_at")
    val createdTime: Long,
    /**
     * 合集更新时间
     */
    @ShortTime
    @Json(name = "updated_at")
    val updatedTime: Long,
    /**
     * apk图标链接
     */
    @Json(name = "icon")
    val apkIconList: List<String>,
) : RespGroupFileItem.Info
