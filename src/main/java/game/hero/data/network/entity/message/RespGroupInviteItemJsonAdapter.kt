/*
 * Reads and writes RespGroupInviteItem as a JSON object with the single key group_name. fromJson
 * ignores other keys. It fails with unexpectedNull if group_name is null, or with missingProperty
 * if the key never appears. toJson always writes the key.
 */
package game.hero.data.network.entity.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RespGroupInviteItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RespGroupInviteItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("group_name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  override fun fromJson(reader: JsonReader): RespGroupInviteItem {
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is group_name, the only entry in options. -1 marks any other key, which is skipped
      // along with its value.
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
            "group_name", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RespGroupInviteItem(
        title = title ?: throw Util.missingProperty("title", "group_name", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RespGroupInviteItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("group_name")
    stringAdapter.toJson(writer, value_.title)

    writer.endObject()
  }

  /**
   * The capacity 41 matches the 21-character prefix, plus 19 for RespGroupInviteItem and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter(").append("RespGroupInviteItem").append(')') }
}
