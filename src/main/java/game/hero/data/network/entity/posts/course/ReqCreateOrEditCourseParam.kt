/*
 * Describes the request body for creating or editing a course post; Moshi maps each property to
 * the key in its @Json annotation and generates adapters for both classes.
 */
package game.hero.data.network.entity.posts.course

import game.hero.data.network.adapter.StringToInt
import game.hero.data.network.entity.common.NetNorvoToInfo
import game.hero.data.network.entity.common.img.ReqImageUrlParam
import game.hero.data.network.entity.common.video.ReqVideoUrlParam
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * id and game_id pass through the StringToInt-qualified adapter; anonymous, tag and items have no
 * default and must be present.
 */
@JsonClass(generateAdapter = true)
data class ReqCreateOrEditCourseParam(
    @StringToInt
    @Json(name = "id") val remoteId: String?,
    @StringToInt
    @Json(name = "game_id") val apkId: String?,
    @Json(name = "title") val title: String?,
    @Json(name = "anonymous") val isAnonymous: Boolean,
    @Json(name = "tag") val topicStr: String,
    @Json(name = "items") val itemList: List<ItemInfo>,
) {
    /**
     * Every property but type defaults to null, so an item may omit any of them.
     */
    @JsonClass(generateAdapter = true)
    data class ItemInfo(
        @Json(name = "content") val content: String? = null,
        @Json(name = "title") val title: String? = null,
        @Json(name = "image") val image: ReqImageUrlParam? = null,
        @Json(name = "post_video") val video: ReqVideoUrlParam? = null,
        @Json(name = "origin_id") val originId: String? = null,
        @Json(name = "style_list") val styleList: List<NetNorvoToInfo>? = null,
        @Json(name = "type") val type: Int,
    )
}
