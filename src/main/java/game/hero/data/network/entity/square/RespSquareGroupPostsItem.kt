/*
 * Pairs a post, under the key "post", with chat group info under "im_group_info", and both are
 * required.
 */
package game.hero.data.network.entity.square

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RespSquareGroupPostsItem(

  @Json(name = "post")
  val postsInfo: RespSquarePostsInfo,

  @Json(name = "im_group_info")
  val groupInfo: RespSquareGroupPostsInfo,
)
