/*
 * Reads and writes RespPostsReplyCommentsInfo as a JSON object with twelve snake_case keys through
 * Moshi. Four delegate adapters, for String, Int, a ShortTime-qualified Long and Boolean, are
 * fetched once when this adapter is built and shared by fromJson and toJson. fromJson walks the
 * keys in any order and fills one nullable local per key. It constructs the result only if all
 * twelve were present and non-null, and toJson writes them back in a fixed order.
 */
package game.hero.data.network.entity.detail.posts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import game.hero.data.network.adapter.ShortTime

class RespPostsReplyCommentsInfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<RespPostsReplyCommentsInfo>() {
  /**
   * Index order here must match the when branches in fromJson, which run from 0 for id to 11 for
   * can_delete.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of("id", "uid", "comment_id", "reply_count", "created_at",
        "content", "avatar", "username", "to_uid", "to_username", "to_content", "can_delete")

  /**
   * Nine of the twelve fields are strings, and all of them share this one adapter.
   */
  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter<String>(String::class.java, emptySet(), "id")

  private val intAdapter: JsonAdapter<Int> =
    moshi.adapter<Int>(Int::class.java, emptySet(), "replyCount")

  private val longAdapter: JsonAdapter<Long> =
    moshi.adapter<Long>(Long::class.java, setOf(ShortTime()), "createdAt")

  private val booleanAdapter: JsonAdapter<Boolean> =
    moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "canDelete")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("RespPostsReplyCommentsInfo").append(')')
     }

  /**
   * Keys may arrive in any order. An explicit null for any field throws unexpectedNull
   * immediately, and a repeated key keeps the last value read.
   */
  override fun fromJson(reader: JsonReader): RespPostsReplyCommentsInfo {
    var id: String? = null
    var uid: String? = null
    var commentId: String? = null
    var replyCount: Int? = null
    var createdAt: Long? = null
    var content: String? = null
    var avatar: String? = null
    var username: String? = null
    var toUid: String? = null
    var toUsername: String? = null
    var toContent: String? = null
    var canDelete: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
            "id", reader)
        1 -> uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid",
            "uid", reader)
        2 -> commentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("commentId",
            "comment_id", reader)
        3 -> replyCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("replyCount",
            "reply_count", reader)
        4 -> createdAt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
            "created_at", reader)
        5 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
            "content", reader)
        6 -> avatar = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatar",
            "avatar", reader)
        7 -> username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username",
            "username", reader)
        8 -> toUid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("toUid",
            "to_uid", reader)
        9 -> toUsername = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("toUsername",
            "to_username", reader)
        10 -> toContent = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("toContent",
            "to_content", reader)
        11 -> canDelete = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canDelete",
            "can_delete", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consuming the value together with its name keeps the reader aligned, so any extra keys
          // the server adds are ignored whatever their shape.
          reader.skipValue()
        }
      }
    }
    // endObject has to run before the result is built, so that any enclosing adapter finds the
    // reader past the closing brace.
    reader.endObject()
    // Each absent key throws missingProperty naming both the property and the JSON key; for
    // example, a reply without to_content fails even though the other eleven fields were read.
    return RespPostsReplyCommentsInfo(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        uid = uid ?: throw Util.missingProperty("uid", "uid", reader),
        commentId = commentId ?: throw Util.missingProperty("commentId", "comment_id", reader),
        replyCount = replyCount ?: throw Util.missingProperty("replyCount", "reply_count", reader),
        createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
        content = content ?: throw Util.missingProperty("content", "content", reader),
        avatar = avatar ?: throw Util.missingProperty("avatar", "avatar", reader),
        username = username ?: throw Util.missingProperty("username", "username", reader),
        toUid = toUid ?: throw Util.missingProperty("toUid", "to_uid", reader),
        toUsername = toUsername ?: throw Util.missingProperty("toUsername", "to_username", reader),
        toContent = toContent ?: throw Util.missingProperty("toContent", "to_content", reader),
        canDelete = canDelete ?: throw Util.missingProperty("canDelete", "can_delete", reader)
      )
  }

  /**
   * A null value throws rather than being written as JSON null, because every field is non-null
   * and all twelve keys are always emitted.
   */
  override fun toJson(writer: JsonWriter, value: RespPostsReplyCommentsInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("uid")
    stringAdapter.toJson(writer, value.uid)
    writer.name("comment_id")
    stringAdapter.toJson(writer, value.commentId)
    writer.name("reply_count")
    intAdapter.toJson(writer, value.replyCount)
    writer.name("created_at")
    // created_at is written through the same qualified adapter that reads it.
    longAdapter.toJson(writer, value.createdAt)
    writer.name("content")
    stringAdapter.toJson(writer, value.content)
    writer.name("avatar")
    stringAdapter.toJson(writer, value.avatar)
    writer.name("username")
    stringAdapter.toJson(writer, value.username)
    writer.name("to_uid")
    stringAdapter.toJson(writer, value.toUid)
    writer.name("to_username")
    stringAdapter.toJson(writer, value.toUsername)
    writer.name("to_content")
    stringAdapter.toJson(writer, value.toContent)
    writer.name("can_delete")
    booleanAdapter.toJson(writer, value.canDelete)
    writer.endObject()
  }
}
