/*
 * Reads and writes RespGroupUserInfo as a JSON object keyed manager_level, user and is_follow.
 * Each property has its own delegate adapter, which the Moshi instance supplies when this adapter
 * is built. fromJson loops over the object's names and keeps the decoded values in nullable
 * locals. It requires all three values before it calls the constructor. toJson writes the same
 * three keys in the same order, so its output can be read back by fromJson.
 */
package game.hero.data.network.entity.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet
import userinfo.RespSimpleUserInfo

class RespGroupUserInfoJsonAdapter(moshi: Moshi) : JsonAdapter<RespGroupUserInfo>() {
  /**
   * The when branches in fromJson match the indices 0, 1 and 2 that selectName returns for this
   * list, so reordering the names here also changes the meaning of those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("manager_level", "user",
      "is_follow")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "level")

  /**
   * Nested user objects are delegated to whatever adapter the Moshi instance supplies for
   * RespSimpleUserInfo.
   */
  private val userInfoAdapter: JsonAdapter<RespSimpleUserInfo> =
      moshi.adapter(RespSimpleUserInfo::class.java, emptySet(), "userInfo")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "hasFollowed")

  override fun fromJson(reader: JsonReader): RespGroupUserInfo {
    var level: Int? = null
    var userInfo: RespSimpleUserInfo? = null
    var hasFollowed: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null under a known key fails at once through unexpectedNull, which names both the
        // Kotlin property and the JSON key.
        0 -> level = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("level",
                "manager_level", reader)
        1 -> userInfo = userInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "userInfo", "user", reader)
        2 -> hasFollowed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "hasFollowed", "is_follow", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, with input {"manager_level":2,"user":{}} the loop ends with hasFollowed still
    // null, so missingProperty is thrown for is_follow.
    return RespGroupUserInfo(
        level = level ?: throw Util.missingProperty("level", "manager_level", reader),
        userInfo = userInfo ?: throw Util.missingProperty("userInfo", "user",
                reader),
        hasFollowed = hasFollowed ?: throw Util.missingProperty("hasFollowed",
                "is_follow", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: RespGroupUserInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("manager_level")
    intAdapter.toJson(writer, value.level)
    writer.name("user")
    userInfoAdapter.toJson(writer, value.userInfo)
    writer.name("is_follow")
    booleanAdapter.toJson(writer, value.hasFollowed)
    writer.endObject()
  }

  /**
   * The capacity of 39 is the exact length of GeneratedJsonAdapter(RespGroupUserInfo): 21 plus 17
   * plus 1 characters.
   */
  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("RespGroupUserInfo").append(')')
  }
}
