/*
 * Converts RespBindUserInfo to and from a JSON object with four required string keys, using one
 * shared String adapter from Moshi. fromJson gathers values into nullable locals and skips unknown
 * keys. It throws if any key is missing or null. toJson writes all four keys in a fixed order.
 */
package game.hero.data.network.entity.resp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RespBindUserInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RespBindUserInfo>() {
  /**
   * Index order must match the when branches: uid is 0, avatar 1, phone_os 2, username 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "avatar", "phone_os",
      "username")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uid")

  override fun fromJson(reader: JsonReader): RespBindUserInfo {
    var uid: String? = null
    var avatarUrl: String? = null
    var devicesName: String? = null
    var nick: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null fails immediately; a key that never appears fails later, when the
        // constructor arguments are checked.
        0 -> uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid", reader)
        1 -> avatarUrl = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("avatarUrl", "avatar", reader)
        2 -> devicesName = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("devicesName", "phone_os", reader)
        3 -> nick = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nick", "username",
            reader)
        -1 -> {
          // Unknown keys are discarded together with their whole value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RespBindUserInfo(
        uid = uid ?: throw Util.missingProperty("uid", "uid", reader),
        avatarUrl = avatarUrl ?: throw Util.missingProperty("avatarUrl", "avatar", reader),
        devicesName = devicesName ?: throw Util.missingProperty("devicesName", "phone_os", reader),
        nick = nick ?: throw Util.missingProperty("nick", "username", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RespBindUserInfo?) {
    // Null values are rejected; wrap with nullSafe to allow them.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uid")
    stringAdapter.toJson(writer, value_.uid)
    writer.name("avatar")
    stringAdapter.toJson(writer, value_.avatarUrl)
    writer.name("phone_os")
    stringAdapter.toJson(writer, value_.devicesName)
    writer.name("username")
    stringAdapter.toJson(writer, value_.nick)
    writer.endObject()
  }

  /**
   * 38 is 21 for the prefix, 16 for "RespBindUserInfo" and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("RespBindUserInfo").append(')') }
}
