/*
 * Converts RespHomeNoticeInfo to and from JSON objects for Moshi. The constructor asks the given
 * Moshi once for String, Boolean and List<String> adapters, and fromJson and toJson reuse them.
 * Reading matches each key against the options table and stores its value in a nullable local. It
 * builds the object only after endObject, so key order in the input does not matter. Writing emits
 * the five keys in a fixed order.
 */
package game.hero.data.network.entity.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

class RespHomeNoticeInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RespHomeNoticeInfo>() {
  /**
   * The index of each name here is what the when branches in fromJson match on, with id at 0 and
   * content at 4; reordering one list without the other sends values to the wrong field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "display", "action",
      "title", "content")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "display")

  private val stringListAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "action")

  override fun toString(): String = "GeneratedJsonAdapter(" + "RespHomeNoticeInfo" + ")"

  override fun fromJson(reader: JsonReader): RespHomeNoticeInfo {
    var id: String? = null
    var display: Boolean? = null
    var action: List<String>? = null
    var title: String? = null
    var content: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for any known key throws at once instead of leaving the slot empty, and a
        // repeated key just overwrites the earlier value.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
            "id", reader)
        1 -> display = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("display",
            "display", reader)
        2 -> action = stringListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action",
            "action", reader)
        3 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
            "title", reader)
        4 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
            "content", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null and throws missingProperty here; for
    // example, an object holding only id and title fails on display.
    return RespHomeNoticeInfo(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        display = display ?: throw Util.missingProperty("display", "display", reader),
        action = action ?: throw Util.missingProperty("action", "action", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        content = content ?: throw Util.missingProperty("content", "content", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RespHomeNoticeInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All five keys are always written, including an empty action list or empty strings, since
    // none of the fields is optional.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("display")
    booleanAdapter.toJson(writer, value_.display)
    writer.name("action")
    stringListAdapter.toJson(writer, value_.action)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("content")
    stringAdapter.toJson(writer, value_.content)
    writer.endObject()
  }
}
