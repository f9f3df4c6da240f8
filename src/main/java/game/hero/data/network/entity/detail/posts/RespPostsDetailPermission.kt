/*
 * Maps the JSON object of ten boolean post-permission flags onto one immutable value, matching
 * each property to its snake_case key through the Json annotations.
 */
package game.hero.data.network.entity.detail.posts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi builds the adapter from the annotations, so every flag is required and non-null when
 * parsed.
 */
@JsonClass(generateAdapter = true)
data class RespPostsDetailPermission(
    @Json(name = "can_delete") val canDelete: Boolean,
    @Json(name = "can_delete_all") val canDeleteAll: Boolean,
    @Json(name = "can_delete_comment") val canDeleteReply: Boolean,
    @Json(name = "can_edit") val canEdit: Boolean,
    @Json(name = "can_hide") val canHide: Boolean,
    @Json(name = "can_top_apk") val canTopIxreRix: Boolean,
    @Json(name = "can_top_comment") val canTopComment: Boolean,
    @Json(name = "can_top_square") val canTopSquare: Boolean,
    @Json(name = "can_top_tag") val canTopTopic: Boolean,
    @Json(name = "can_top_bbs") val canTopApkCommunity: Boolean,
)
