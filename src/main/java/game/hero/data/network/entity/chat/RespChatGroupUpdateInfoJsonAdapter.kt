/*
 * Reads and writes RespChatGroupUpdateInfo as a JSON object whose single icon key is required and
 * must hold a non-null string, while unknown keys are skipped.
 */
package game.hero.data.network.entity.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RespChatGroupUpdateInfoJsonAdapter(
    moshi: Moshi) : JsonAdapter<RespChatGroupUpdateInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("icon")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "iconUrl")

  override fun fromJson(reader: JsonReader): RespChatGroupUpdateInfo {
    var iconUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for icon fails here through the Elvis throw, and a repeated icon key keeps
          // the last value read.
          iconUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrl", "icon",
              reader)
        }
      }
    }
    reader.endObject()
    // A null iconUrl here means the icon key never appeared, as in an empty object {}, which
    // raises missingProperty.
    return RespChatGroupUpdateInfo(
        iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "icon", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: RespChatGroupUpdateInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("icon")
    stringAdapter.toJson(writer, value.iconUrl)
    writer.endObject()
  }

  /**
   * 45 is the exact length of the result: 21 prefix characters, 23 for the type name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("RespChatGroupUpdateInfo").append(')')
  }
}
