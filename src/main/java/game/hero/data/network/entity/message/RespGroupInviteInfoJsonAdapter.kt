/*
 * Reads and writes RespGroupInviteInfo as one JSON object. inviter_user and group are decoded by
 * adapters Moshi supplies for their own types, and the four counters share one int adapter.
 * fromJson gathers each value into a nullable local, skips unknown keys, and builds the object
 * once the object ends. toJson writes all six keys in the order of the options table.
 */
package game.hero.data.network.entity.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import userinfo.RespSimpleUserInfo

class RespGroupInviteInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RespGroupInviteInfo>() {
  /**
   * selectName returns the position in this list, and the when branches in fromJson depend on it:
   * inviter_user is 0 and max_by_post is 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("inviter_user", "group",
      "join_group_times", "need_group_times", "once_times_by_post", "max_by_post")

  /**
   * Typed as nullable because inviterUser is the only optional property.
   */
  private val inviterUserAdapter: JsonAdapter<RespSimpleUserInfo?> =
      moshi.adapter(RespSimpleUserInfo::class.java, emptySet(), "inviterUser")

  private val groupInfoAdapter: JsonAdapter<RespGroupInviteItem> =
      moshi.adapter(RespGroupInviteItem::class.java, emptySet(), "groupInfo")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "curTimes")

  override fun fromJson(reader: JsonReader): RespGroupInviteInfo {
    var inviterUser: RespSimpleUserInfo? = null
    var groupInfo: RespGroupInviteItem? = null
    var curTimes: Int? = null
    var needTimes: Int? = null
    var earnOncePosts: Int? = null
    var earnMaxDay: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Unlike the other keys, inviter_user accepts whatever the adapter returns, null included.
        // It may also be absent, which leaves inviterUser null.
        0 -> inviterUser = inviterUserAdapter.fromJson(reader)
        // groupInfo and the four counters reject an explicit null with unexpectedNull.
        1 -> groupInfo = groupInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupInfo",
            "group", reader)
        2 -> curTimes = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("curTimes",
            "join_group_times", reader)
        3 -> needTimes = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("needTimes",
            "need_group_times", reader)
        4 -> earnOncePosts = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("earnOncePosts", "once_times_by_post", reader)
        5 -> earnMaxDay = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("earnMaxDay",
            "max_by_post", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // inviterUser passes through as read. Any other property missing from the JSON raises
    // missingProperty with its property and key names, for example curTimes and join_group_times.
    return RespGroupInviteInfo(
        inviterUser = inviterUser,
        groupInfo = groupInfo ?: throw Util.missingProperty("groupInfo", "group", reader),
        curTimes = curTimes ?: throw Util.missingProperty("curTimes", "join_group_times", reader),
        needTimes = needTimes ?: throw Util.missingProperty("needTimes", "need_group_times", reader),
        earnOncePosts = earnOncePosts ?: throw Util.missingProperty("earnOncePosts",
            "once_times_by_post", reader),
        earnMaxDay = earnMaxDay ?: throw Util.missingProperty("earnMaxDay", "max_by_post", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RespGroupInviteInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // All six keys are always written, including inviter_user when inviterUser is null.
    writer.name("inviter_user")
    inviterUserAdapter.toJson(writer, value_.inviterUser)

    writer.name("group")
    groupInfoAdapter.toJson(writer, value_.groupInfo)

    writer.name("join_group_times")
    intAdapter.toJson(writer, value_.curTimes)

    writer.name("need_group_times")
    intAdapter.toJson(writer, value_.needTimes)

    writer.name("once_times_by_post")
    intAdapter.toJson(writer, value_.earnOncePosts)

    writer.name("max_by_post")
    intAdapter.toJson(writer, value_.earnMaxDay)

    writer.endObject()
  }

  /**
   * 41 is the result's exact length: 21 for the prefix, 19 for RespGroupInviteInfo and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter(").append("RespGroupInviteInfo").append(')') }
}
