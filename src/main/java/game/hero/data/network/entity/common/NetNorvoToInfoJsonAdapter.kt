/*
 * Converts NetNorvoToInfo to and from a JSON object with the keys tag, start_position and
 * end_position. fromJson walks the object once and matches each key against a prebuilt options
 * table. It collects the values into nullable locals and builds the object only after the loop, so
 * it can name whichever required key is missing. toJson writes the three keys in a fixed order.
 * Both directions use the same delegate adapters, which are taken from the Moshi instance at
 * construction.
 */
package game.hero.data.network.entity.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("MemberVisibilityCanBePrivate")
class NetNorvoToInfoJsonAdapter(moshi: Moshi) : JsonAdapter<NetNorvoToInfo>() {

  /**
   * The key order here fixes the indices 0, 1 and 2 that selectName returns below; reordering it
   * without changing the when branches would put values into the wrong fields.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("tag", "start_position", "end_position")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "tag")

  /**
   * This one Int adapter is shared by both position fields.
   */
  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "startPosition")

  override fun fromJson(reader: JsonReader): NetNorvoToInfo {
    var tag: String? = null
    var startPosition: Int? = null
    var endPosition: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here at once with unexpectedNull, while an absent key is
        // caught only after the loop by missingProperty.
        0 -> tag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tag", "tag",
            reader)
        1 -> startPosition = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startPosition",
            "start_position", reader)
        2 -> endPosition = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endPosition",
            "end_position", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including any nested object or array, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key appears twice, the later value wins, because each branch just overwrites its local.
    return NetNorvoToInfo(
        tag = tag ?: throw Util.missingProperty("tag", "tag", reader),
        startPosition = startPosition ?: throw Util.missingProperty("startPosition",
            "start_position", reader),
        endPosition = endPosition ?: throw Util.missingProperty("endPosition", "end_position",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: NetNorvoToInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tag")
    stringAdapter.toJson(writer, value.tag)
    writer.name("start_position")
    intAdapter.toJson(writer, value.startPosition)
    writer.name("end_position")
    intAdapter.toJson(writer, value.endPosition)
    writer.endObject()
  }

  /**
   * The 38 passed to buildString is only an initial capacity; the text is not cut to that length.
   */
  override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(").append("NetNorvoToInfo").append(')')
  }
}
