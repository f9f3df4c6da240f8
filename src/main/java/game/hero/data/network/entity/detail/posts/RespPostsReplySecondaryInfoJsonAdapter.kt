/*
 * Converts RespPostsReplySecondaryInfo to and from JSON objects with Moshi. fromJson walks the
 * object's keys once and matches each against a fixed option table. It passes each value to a
 * shared delegate adapter for that type and keeps the result in a nullable local. Only after the
 * object closes does it check that every required local was set, and then it builds the data
 * class. toJson writes the same eleven keys back in a fixed order.
 */
package game.hero.data.network.entity.detail.posts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import game.hero.data.network.adapter.ShortTime

class RespPostsReplySecondaryInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RespPostsReplySecondaryInfo>() {
  /**
   * Order matters here: selectName returns the position of a key in this list, so the indices in
   * fromJson's when branches must match it; for example "created_at" is index 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "uid", "avatar",
      "username", "created_at", "content", "comment_id", "to_uid", "to_username", "to_content",
      "permission")

  /**
   * One String adapter serves all nine string properties; "id" is only the field name Moshi uses
   * when reporting errors.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Looked up with the ShortTime qualifier, so created_at is read and written by whatever Long
   * adapter Moshi has registered for that qualifier, not the plain number adapter.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      setOf(ShortTime()), "createdTime")

  private val permissionAdapter: JsonAdapter<RespReplyPermission> =
      moshi.adapter(RespReplyPermission::class.java, emptySet(), "permission")

  override fun toString(): String = "GeneratedJsonAdapter(${"RespPostsReplySecondaryInfo"})"

  /**
   * A key that appears twice keeps its last value, since each branch just reassigns the local.
   */
  override fun fromJson(reader: JsonReader): RespPostsReplySecondaryInfo {
    var id: String? = null
    var userId: String? = null
    var avatarUrl: String? = null
    var nick: String? = null
    var createdTime: Long? = null
    var content: String? = null
    var topReplyId: String? = null
    var toUserId: String? = null
    var toUserNick: String? = null
    var toContent: String? = null
    var permission: RespReplyPermission? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required key fails right here, naming both the Kotlin
        // property and the JSON key; for example "id": null throws before any later keys are read.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "uid",
            reader)
        2 -> avatarUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatarUrl",
            "avatar", reader)
        3 -> nick = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nick", "username",
            reader)
        4 -> createdTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdTime",
            "created_at", reader)
        5 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
            "content", reader)
        6 -> topReplyId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("topReplyId", "comment_id", reader)
        7 -> toUserId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("toUserId",
            "to_uid", reader)
        8 -> toUserNick = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("toUserNick",
            "to_username", reader)
        9 -> toContent = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("toContent",
            "to_content", reader)
        // Permission is the one optional field: a null or absent permission stays null and never
        // throws.
        10 -> permission = permissionAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Required keys that never appeared are detected only here, after the whole object is
    // consumed; if both uid and avatar are missing, the error reports userId because the checks
    // run in constructor order.
    reader.endObject()
    return RespPostsReplySecondaryInfo(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        userId = userId ?: throw Util.missingProperty("userId", "uid", reader),
        avatarUrl = avatarUrl ?: throw Util.missingProperty("avatarUrl", "avatar", reader),
        nick = nick ?: throw Util.missingProperty("nick", "username", reader),
        createdTime = createdTime ?: throw Util.missingProperty("createdTime", "created_at", reader),
        content = content ?: throw Util.missingProperty("content", "content", reader),
        topReplyId = topReplyId ?: throw Util.missingProperty("topReplyId", "comment_id", reader),
        toUserId = toUserId ?: throw Util.missingProperty("toUserId", "to_uid", reader),
        toUserNick = toUserNick ?: throw Util.missingProperty("toUserNick", "to_username", reader),
        toContent = toContent ?: throw Util.missingProperty("toContent", "to_content", reader),
        permission = permission
    )
  }

  override fun toJson(writer: JsonWriter, value_: RespPostsReplySecondaryInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("uid")
    stringAdapter.toJson(writer, value_.userId)
    writer.name("avatar")
    stringAdapter.toJson(writer, value_.avatarUrl)
    writer.name("username")
    stringAdapter.toJson(writer, value_.nick)
    writer.name("created_at")
    longAdapter.toJson(writer, value_.createdTime)
    writer.name("content")
    stringAdapter.toJson(writer, value_.content)
    writer.name("comment_id")
    stringAdapter.toJson(writer, value_.topReplyId)
    writer.name("to_uid")
    stringAdapter.toJson(writer, value_.toUserId)
    writer.name("to_username")
    stringAdapter.toJson(writer, value_.toUserNick)
    writer.name("to_content")
    stringAdapter.toJson(writer, value_.toContent)
    // The permission key is always written, even when the property is null; how that null is
    // encoded is left to permissionAdapter.
    writer.name("permission")
    permissionAdapter.toJson(writer, value_.permission)
    writer.endObject()
  }
}
