/*
 * Reads and writes RespOssPatchZip as a JSON object without reflection. fromJson matches each key
 * to an index from the options table, decodes its value through the delegate for that type and
 * stores it in a nullable local. After the object closes, each local must be set or
 * missingProperty is thrown. toJson writes from, host, object_key and size in that order using the
 * same delegates.
 */
package game.hero.data.network.entity.oss

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RespOssPatchZipJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RespOssPatchZip>() {
  /**
   * Position gives the branch number in fromJson: from 0, host 1, object_key 2, size 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("from", "host", "object_key",
      "size")

  /**
   * The Int delegate is used only for source, which the JSON calls from.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "source")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "host")

  /**
   * size uses a Long delegate, so values beyond the Int range are read without overflow.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "size")

  override fun fromJson(reader: JsonReader): RespOssPatchZip {
    var source: Int? = null
    var host: String? = null
    var path: String? = null
    var size: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> source = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source", "from",
            reader)
        1 -> host = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("host", "host",
            reader)
        2 -> path = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("path", "object_key",
            reader)
        3 -> size = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a nested object or array whole, so unknown fields never break
          // parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are detected only here, after the full object is read; a key sent twice keeps
    // its last value.
    return RespOssPatchZip(
        source = source ?: throw Util.missingProperty("source", "from", reader),
        host = host ?: throw Util.missingProperty("host", "host", reader),
        path = path ?: throw Util.missingProperty("path", "object_key", reader),
        size = size ?: throw Util.missingProperty("size", "size", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: RespOssPatchZip?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("from")
    intAdapter.toJson(writer, value.source)
    writer.name("host")
    stringAdapter.toJson(writer, value.host)
    writer.name("object_key")
    stringAdapter.toJson(writer, value.path)
    writer.name("size")
    longAdapter.toJson(writer, value.size)
    writer.endObject()
  }

  /**
   * Capacity 37 is the exact length: 21 characters of prefix, 15 of the class name and 1
   * parenthesis.
   */
  override fun toString(): String = buildString(37) {
		append("GeneratedJsonAdapter(").append("RespOssPatchZip").append(')') }
}
