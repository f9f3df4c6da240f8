/*
 * Reads and writes RespTokenInfo as a JSON object with two keys. It passes the nested "user"
 * object to the RespUserInfo adapter fetched from the same Moshi instance. fromJson collects both
 * values and checks for absent keys only after closing the object. toJson writes "token" and then
 * "user".
 */
package game.hero.data.network.entity.resp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import game.hero.data.network.entity.user.RespUserInfo

class RespTokenInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RespTokenInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("token", "user")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  /**
   * Looked up from moshi once at construction. Parsing "user" therefore depends on whatever
   * adapter moshi has registered for RespUserInfo.
   */
  private val userInfoAdapter: JsonAdapter<RespUserInfo> =
      moshi.adapter(RespUserInfo::class.java, emptySet(), "userInfo")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("RespTokenInfo").append(')') }

  override fun fromJson(reader: JsonReader): RespTokenInfo {
    var token: String? = null
    var userInfo: RespUserInfo? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is "token" and index 1 is "user", following the options list. Any other key
      // returns -1 and is skipped together with its value.
      when (reader.selectName(options)) {
        0 -> {
          token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
              reader)
        }
        1 -> {
          userInfo = userInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userInfo",
              "user", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A body such as {"token":"x"} gets through the loop but fails here, because userInfo is still
    // null.
    if (token == null) throw Util.missingProperty("token", "token", reader)
    if (userInfo == null) throw Util.missingProperty("userInfo", "user", reader)
    return RespTokenInfo(
        token = token,
        userInfo = userInfo
    )
  }

  /**
   * Passing null throws an NPE unless the adapter is wrapped with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: RespTokenInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.name("user")
    userInfoAdapter.toJson(writer, value_.userInfo)
    writer.endObject()
  }
}
