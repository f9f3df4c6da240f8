/*
 * Holds one response entry: a required integer type plus a post that may be null, keyed type and
 * post in JSON.
 */
package game.hero.data.network.entity.apk

import game.hero.data.network.entity.posts.RespPostsItemInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RespApkPostsItem(@Json(name = "type") val type: Int, @Json(name = "post") val postsInfo: RespPostsItemInfo?)
