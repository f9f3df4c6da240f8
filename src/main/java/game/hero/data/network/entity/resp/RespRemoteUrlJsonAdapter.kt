/*
 * Reads and writes RespRemoteUrl as a JSON object through Moshi. One String adapter is shared by
 * host, object_key and md5, and one Int adapter by from, width and height. fromJson stores each
 * recognized key in a nullable local and skips the rest. It builds the model only after the
 * closing brace, failing on any key still absent. toJson emits all six keys in a fixed order.
 */
package game.hero.data.network.entity.resp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RespRemoteUrlJsonAdapter(moshi: Moshi) : JsonAdapter<RespRemoteUrl>() {
  /**
   * Positions 0 to 5 here are the selectName results matched by the when below, so reordering one
   * side requires reordering the other.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("host", "object_key", "md5",
      "from", "width", "height")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "host")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "source")

  override fun fromJson(reader: JsonReader): RespRemoteUrl {
    reader.beginObject()
    var host: String? = null
    var path: String? = null
    var md5: String? = null
    var source: Int? = null
    var width: Int? = null
    var height: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for any key fails right away with the property and JSON names; for
        // example, "object_key": null reports path.
        0 -> host = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("host", "host",
            reader)
        1 -> path = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("path",
            "object_key", reader)
        2 -> md5 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("md5", "md5", reader)
        3 -> source = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source", "from",
            reader)
        4 -> width = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("width", "width",
            reader)
        5 -> height = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("height", "height",
            reader)
        -1 -> {
          // Keys outside the options list are skipped, name then value, so extra fields in the
          // response are ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys are checked in constructor order, so {"host":"h"} fails on path first.
    return RespRemoteUrl(
        host ?: throw Util.missingProperty("host", "host", reader),
        path ?: throw Util.missingProperty("path", "object_key", reader),
        md5 ?: throw Util.missingProperty("md5", "md5", reader),
        source ?: throw Util.missingProperty("source", "from", reader),
        width ?: throw Util.missingProperty("width", "width", reader),
        height ?: throw Util.missingProperty("height", "height", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RespRemoteUrl?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("host")
    stringAdapter.toJson(writer, value_.host)
    writer.name("object_key")
    stringAdapter.toJson(writer, value_.path)
    writer.name("md5")
    stringAdapter.toJson(writer, value_.md5)
    writer.name("from")
    intAdapter.toJson(writer, value_.source)
    writer.name("width")
    intAdapter.toJson(writer, value_.width)
    writer.name("height")
    intAdapter.toJson(writer, value_.height)
    writer.endObject()
  }

  /**
   * Capacity 35 is exactly the length of "GeneratedJsonAdapter(RespRemoteUrl)": 21 + 13 + 1.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("RespRemoteUrl").append(')')
  }
}
