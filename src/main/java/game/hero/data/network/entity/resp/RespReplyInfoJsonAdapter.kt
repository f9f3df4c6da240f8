/*
 * Reads and writes RespReplyInfo as a JSON object for Moshi without reflection. The constructor
 * asks Moshi once for the delegate adapters, and fromJson and toJson reuse them on every call.
 * fromJson first collects each key into a nullable local and builds the object only after the
 * whole object is read, so absent fields are reported at the end. toJson writes all thirteen keys
 * in a fixed order through the same delegates, so created_at passes through the same qualified
 * adapter in both directions.
 */
package game.hero.data.network.entity.resp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import game.hero.data.network.adapter.ShortTime

/**
 * Moshi finds this class by name for RespReplyInfo because the data class is marked
 * generateAdapter = true; the Moshi instance is used only to resolve the delegate adapters.
 */
class RespReplyInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RespReplyInfo>() {
  /**
   * The position of each name here is the index that selectName returns, so the when branches in
   * fromJson depend on this order; for example "like_count" sits at index 10 and reaches branch
   * 10.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "uid", "avatar", "username",
      "content", "created_at", "reply_count", "parent_id", "to_uid", "to_username", "like_count",
      "unlike_count", "child_comment")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Carries the ShortTime qualifier, so created_at goes through whichever Long adapter Moshi has
   * registered for that annotation rather than through longAdapter.
   */
  private val createdTimeAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.java, setOf(ShortTime()), "createdTime")

  /**
   * Shared by replyCount, likeCount and unlikeCount, none of which carry a qualifier.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "replyCount")

  /**
   * Each list element is read with the RespReplyInfo adapter, so nested child_comment arrays are
   * parsed recursively.
   */
  private val childReplyAdapter: JsonAdapter<List<RespReplyInfo>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RespReplyInfo::class.java),
      emptySet(), "childReply")

  override fun fromJson(reader: JsonReader): RespReplyInfo {
    // Every local starts null so an absent key can be told apart from a present one; if a key
    // appears twice, the later value overwrites the earlier one.
    var id: String? = null
    var uid: String? = null
    var avatarUrl: String? = null
    var nick: String? = null
    var content: String? = null
    var createdTime: Long? = null
    var replyCount: Long? = null
    var toId: String? = null
    var toUid: String? = null
    var toUsername: String? = null
    var likeCount: Long? = null
    var unlikeCount: Long? = null
    var childReply: List<RespReplyInfo>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required field throws here at once, while an absent field is
        // only caught after endObject.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid", reader)
        2 -> avatarUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatarUrl",
            "avatar", reader)
        3 -> nick = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nick", "username",
            reader)
        4 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
            "content", reader)
        5 -> createdTime = createdTimeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("createdTime", "created_at", reader)
        6 -> replyCount = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("replyCount",
            "reply_count", reader)
        7 -> toId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("toId", "parent_id",
            reader)
        8 -> toUid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("toUid", "to_uid",
            reader)
        9 -> toUsername = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("toUsername",
            "to_username", reader)
        10 -> likeCount = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("likeCount",
            "like_count", reader)
        11 -> unlikeCount = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unlikeCount",
            "unlike_count", reader)
        // childReply is the only field that accepts null, and it also stays null when the key is
        // absent.
        12 -> childReply = childReplyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"id":"7"} reaches this point with uid still null, so construction throws
    // missingProperty for uid, the first absent field in argument order.
    return RespReplyInfo(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        uid = uid ?: throw Util.missingProperty("uid", "uid", reader),
        avatarUrl = avatarUrl ?: throw Util.missingProperty("avatarUrl", "avatar", reader),
        nick = nick ?: throw Util.missingProperty("nick", "username", reader),
        content = content ?: throw Util.missingProperty("content", "content", reader),
        createdTime = createdTime ?: throw Util.missingProperty("createdTime", "created_at", reader),
        replyCount = replyCount ?: throw Util.missingProperty("replyCount", "reply_count", reader),
        toId = toId ?: throw Util.missingProperty("toId", "parent_id", reader),
        toUid = toUid ?: throw Util.missingProperty("toUid", "to_uid", reader),
        toUsername = toUsername ?: throw Util.missingProperty("toUsername", "to_username", reader),
        likeCount = likeCount ?: throw Util.missingProperty("likeCount", "like_count", reader),
        unlikeCount = unlikeCount ?: throw Util.missingProperty("unlikeCount", "unlike_count",
            reader),
        childReply = childReply
    )
  }

  /**
   * Writes every property, childReply included, in the same order as options.
   */
  override fun toJson(writer: JsonWriter, value: RespReplyInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("uid")
    stringAdapter.toJson(writer, value.uid)
    writer.name("avatar")
    stringAdapter.toJson(writer, value.avatarUrl)
    writer.name("username")
    stringAdapter.toJson(writer, value.nick)
    writer.name("content")
    stringAdapter.toJson(writer, value.content)
    writer.name("created_at")
    // Uses the qualified adapter so that writing created_at mirrors how fromJson reads it.
    createdTimeAdapter.toJson(writer, value.createdTime)
    writer.name("reply_count")
    longAdapter.toJson(writer, value.replyCount)
    writer.name("parent_id")
    stringAdapter.toJson(writer, value.toId)
    writer.name("to_uid")
    stringAdapter.toJson(writer, value.toUid)
    writer.name("to_username")
    stringAdapter.toJson(writer, value.toUsername)
    writer.name("like_count")
    longAdapter.toJson(writer, value.likeCount)
    writer.name("unlike_count")
    longAdapter.toJson(writer, value.unlikeCount)
    writer.name("child_comment")
    childReplyAdapter.toJson(writer, value.childReply)
    writer.endObject()
  }

  /**
   * Capacity 35 is the exact length of "GeneratedJsonAdapter(RespReplyInfo)": 21 + 13 + 1.
   */
  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("RespReplyInfo").append(')')
  }
}
