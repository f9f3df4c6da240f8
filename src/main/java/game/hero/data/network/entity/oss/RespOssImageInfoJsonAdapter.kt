/*
 * Reads and writes RespOssImageInfo as a JSON object without reflection. fromJson matches each key
 * to an index, decodes the value with a delegate shared by all properties of that type, and keeps
 * it in a nullable local. Unknown keys are skipped. Once the object closes, any still-null local
 * raises missingProperty, and otherwise the data class is built. toJson emits host, object_key,
 * width, height and from in that fixed order.
 */
package game.hero.data.network.entity.oss

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RespOssImageInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RespOssImageInfo>() {
  /**
   * Position gives the branch number in fromJson: host 0, object_key 1, width 2, height 3, from 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("host", "object_key", "width",
      "height", "from")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "host")

  /**
   * One Int delegate decodes width, height and from alike.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "width")

  override fun fromJson(reader: JsonReader): RespOssImageInfo {
    var host: String? = null
    var path: String? = null
    var width: Int? = null
    var height: Int? = null
    var from: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> host = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("host", "host",
            reader)
        // The object_key value lands in path, and the error names both, so a failure can be traced
        // from either side.
        1 -> path = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("path", "object_key",
            reader)
        2 -> width = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("width", "width",
            reader)
        3 -> height = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("height", "height",
            reader)
        4 -> from = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("from", "from", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a nested value whole, so extra fields of any shape are tolerated.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys fail only here, after the full object is read; a repeated key keeps its last
    // value.
    return RespOssImageInfo(
        host = host ?: throw Util.missingProperty("host", "host", reader),
        path = path ?: throw Util.missingProperty("path", "object_key", reader),
        width = width ?: throw Util.missingProperty("width", "width", reader),
        height = height ?: throw Util.missingProperty("height", "height", reader),
        from = from ?: throw Util.missingProperty("from", "from", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: RespOssImageInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("host")
    stringAdapter.toJson(writer, value.host)
    writer.name("object_key")
    stringAdapter.toJson(writer, value.path)
    writer.name("width")
    intAdapter.toJson(writer, value.width)
    writer.name("height")
    intAdapter.toJson(writer, value.height)
    writer.name("from")
    intAdapter.toJson(writer, value.from)
    writer.endObject()
  }

  /**
   * Capacity 38 is the exact length: 21 characters of prefix, 16 of the class name and 1
   * parenthesis.
   */
  override fun toString(): String = buildString(38) {
		append("GeneratedJsonAdapter(").append("RespOssImageInfo").append(')') }
}
