/*
 * Converts between a JSON object with the keys uid, avatar, is_join_group and username and
 * RespGroupPlusUserInfo. fromJson matches each key by its index in the options table and reads the
 * value through a shared String or Boolean adapter. It builds the object only after the closing
 * brace, once all four values are present. toJson writes the same four keys in a fixed order. Both
 * value adapters are fetched from the Moshi instance once, at construction, and reused on every
 * call.
 */
package game.hero.data.network.entity.chat.plus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RespGroupPlusUserInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RespGroupPlusUserInfo>() {
  /**
   * selectName returns the position of the matched key in this list, so the branches 0 to 3 in
   * fromJson must follow this order; any other key yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "avatar",
      "is_join_group", "username")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "hasJoin")

  override fun fromJson(reader: JsonReader): RespGroupPlusUserInfo {
    // Each local starts as null, which separates a key that is absent from one that is present. An
    // explicit JSON null fails at once through unexpectedNull, while an absent key fails after
    // endObject through missingProperty. A repeated key overwrites the earlier value.
    var userId: String? = null
    var avatarUrl: String? = null
    var hasJoin: Boolean? = null
    var nick: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "uid",
            reader)
        1 -> avatarUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatarUrl",
            "avatar", reader)
        2 -> hasJoin = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasJoin",
            "is_join_group", reader)
        3 -> nick = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nick", "username",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RespGroupPlusUserInfo(
        userId = userId ?: throw Util.missingProperty("userId", "uid", reader),
        avatarUrl = avatarUrl ?: throw Util.missingProperty("avatarUrl", "avatar", reader),
        hasJoin = hasJoin ?: throw Util.missingProperty("hasJoin", "is_join_group", reader),
        nick = nick ?: throw Util.missingProperty("nick", "username", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RespGroupPlusUserInfo?) {
    // A null value is refused here rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uid")
    stringAdapter.toJson(writer, value_.userId)
    writer.name("avatar")
    stringAdapter.toJson(writer, value_.avatarUrl)
    writer.name("is_join_group")
    booleanAdapter.toJson(writer, value_.hasJoin)
    writer.name("username")
    stringAdapter.toJson(writer, value_.nick)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
    append("GeneratedJsonAdapter(").append("RespGroupPlusUserInfo").append(')')
  }
}
