/*
 * Describes the response for a community page: its game, an attribute block with background image
 * and like and post counts, an optional moderator, and the viewer's permission flags. It also
 * carries tab and sort lists annotated with KeyValueConfig naming "id" and "name". The JSON
 * moderator maps to ownerInfo and is_moderator maps to isOwner. Only ownerInfo may be null.
 */
package game.hero.data.network.entity.community

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import game.hero.data.network.adapter.KeyValueConfig
import game.hero.data.network.entity.apk.resp.RespSimpleApkInfo10
import game.hero.data.network.entity.oss.RespOssImageInfo

import app.response.KeyValuePair
import userinfo.RespSimpleUserInfo

@JsonClass(generateAdapter = true)
data class RespCommunityApkInfo(
    @param:Json(name = "game") val apkInfo: RespSimpleApkInfo10,
    @param:Json(name = "attribute") val moreInfo: MoreInfo,
    @param:Json(name = "moderator") val ownerInfo: RespSimpleUserInfo?,
    @param:Json(name = "permission") val permission: Permission,
    @Json(name = "tab_list") @field:KeyValueConfig(keyName = "id", valueName = "name") val tabList: List<KeyValuePair>,
    @Json(name = "sort_list") @field:KeyValueConfig(keyName = "id", valueName = "name") val sortList: List<KeyValuePair>
) {

    @JsonClass(generateAdapter = true)
    data class MoreInfo(
        @param:Json(name = "bg_image") val coverImage: RespOssImageInfo,
        @param:Json(name = "like_num") val likeCount: Int,
        @param:Json(name = "post_num") val postsCount: Int
    )

    @JsonClass(generateAdapter = true)
    data class Permission(
        @param:Json(name = "is_create_post") val canCreatePost: Boolean,
        @param:Json(name = "is_delete_post") val canDeletePost: Boolean,
        @param:Json(name = "is_edit_post") val canEditPost: Boolean,
        @param:Json(name = "is_moderator") val isOwner: Boolean,
        @param:Json(name = "is_top_post") val canTopPost: Boolean
    )
}
