/*
 * Reads and writes ReqSendEmailCodeParam as a two-key JSON object. fromJson accepts the keys in
 * any order and skips unknown ones. It throws if email or type comes back null or is absent.
 * toJson rejects a null value and always writes email before type.
 */
package game.hero.data.network.entity.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("MemberVisibilityCanBePrivate")
class ReqSendEmailCodeParamJsonAdapter(moshi: Moshi) : JsonAdapter<ReqSendEmailCodeParam>() {

  /**
   * Index 0 is email and index 1 is type in the when below, so this order must match it.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("email", "type")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "email")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "type")

  override fun fromJson(reader: JsonReader): ReqSendEmailCodeParam {
    var email: String? = null
    var type: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null result from the string adapter is turned into unexpectedNull here instead of
        // being stored.
        0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        1 -> type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both fields are checked after endObject, so a missing field is reported even when the other
    // is present; for example, {"type":1} fails on email.
    return ReqSendEmailCodeParam(
        email = email ?: throw Util.missingProperty("email", "email", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ReqSendEmailCodeParam?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.name("type")
    intAdapter.toJson(writer, value.type)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
    append("GeneratedJsonAdapter(").append("ReqSendEmailCodeParam").append(')')
  }
}
