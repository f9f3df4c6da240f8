/*
 * Converts the chat permission info object to and from a JSON object with the keys code and
 * message. fromJson puts each known key's value into a nullable local and skips unknown names. It
 * builds the object only once the whole JSON object is read, and fails if either key was absent or
 * null. toJson writes both keys in the same order.
 */
package game.hero.data.network.entity.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

class RespChatPermission_PermissionInfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<RespChatPermission.PermissionInfo>() {
  /**
   * selectName returns a position in this list: 0 for code, 1 for message, and -1 for any other
   * name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "message")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "message")

  override fun fromJson(reader: JsonReader): RespChatPermission.PermissionInfo {
    var code: Int? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)

        1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks for missing keys run only after endObject, so an object without message fails
    // here and not inside the loop. If a name repeats, the last value read is the one kept.
    return RespChatPermission.PermissionInfo(
        code = code ?: throw Util.missingProperty("code", "code", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: RespChatPermission.PermissionInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    intAdapter.toJson(writer, value.code)
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.endObject()
  }

  /**
   * The capacity of 55 is the exact length of the result: 21 characters for GeneratedJsonAdapter(,
   * 33 for the type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(55) {
    append("GeneratedJsonAdapter(").append("RespChatPermission.PermissionInfo").append(')')
  }
}
