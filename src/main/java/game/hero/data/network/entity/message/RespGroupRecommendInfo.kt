/*
 * Describes one recommended group: its id, tag, name, avatar and description, plus three counts
 * (recently active, members, collections), each bound to a JSON key.
 */
package game.hero.data.network.entity.message

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Counts are plain Int with no default, so a missing or null count fails parsing instead of
 * reading as zero.
 */
@JsonClass(generateAdapter = true)
data class RespGroupRecommendInfo(
  /**
   * 群id
   */
  @Json(name = "group_id")
  val groupId: String,

  /**
   * 群类别
   */
  @Json(name = "system_tag")
  val groupType: String,

  /**
   * 群名称
   */
  @Json(name = "group_name")
  val title: String,

  /**
   * 群头像
   */
  @Json(name = "avatar_url")
  val iconUrl: String,

  /**
   * 近期活跃数
   */
  @Json(name = "active_count")
  val activeCount: Int,

  /**
   * 成员数
   */
  @Json(name = "member_count")
  val memberCount: Int,

  /**
   * 文件数
   */
  @Json(name = "collection_count")
  val fileCount: Int,

  /**
   * 描述
   */
  @Json(name = "desc")
  val desc: String
)
