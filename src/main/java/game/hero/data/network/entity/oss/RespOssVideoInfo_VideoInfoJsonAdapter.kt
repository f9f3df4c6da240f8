/*
 * Reads and writes VideoInfo as a JSON object with keys "host", "object_key" and "from", where
 * "object_key" fills the path property. A single String adapter serves both host and path, and an
 * Int adapter handles from. Parsing gathers values into nullable locals and checks them only after
 * the object closes, so all three keys are required and none may be JSON null. Writing always
 * emits the three keys in that same order.
 */
package game.hero.data.network.entity.oss

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import game.hero.data.network.entity.oss.RespOssVideoInfo.VideoInfo

class RespOssVideoInfo_VideoInfoJsonAdapter(moshi: Moshi) : JsonAdapter<VideoInfo>() {
  /**
   * selectName returns 0 for "host", 1 for "object_key" and 2 for "from", matching the when
   * branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("host", "object_key", "from")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "host")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "from")

  override fun fromJson(reader: JsonReader): VideoInfo {
    var host: String? = null
    // Filled from the "object_key" JSON name, not from a key named "path".
    var path: String? = null
    var from: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> host = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("host", "host",
            reader)
        // Error messages name both the property (path) and the JSON key (object_key) so a failure
        // can be traced in either form.
        1 -> path = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("path", "object_key",
            reader)
        // The Int adapter expects a JSON number; a value such as 2.5 or a non-numeric string would
        // make it fail rather than yield an Int.
        2 -> from = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("from", "from", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example {"host":"h","object_key":"k"} parses host and path but then throws
    // missingProperty for from.
    return VideoInfo(
        host = host ?: throw Util.missingProperty("host", "host", reader),
        path = path ?: throw Util.missingProperty("path", "object_key", reader),
        from = from ?: throw Util.missingProperty("from", "from", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: VideoInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("host")
    stringAdapter.toJson(writer, value.host)
    writer.name("object_key")
    // Serialized back under "object_key" so output round-trips with fromJson.
    stringAdapter.toJson(writer, value.path)
    writer.name("from")
    intAdapter.toJson(writer, value.from)
    writer.endObject()
  }

  override fun toString(): String = buildString(48) {
    append("GeneratedJsonAdapter(").append("RespOssVideoInfo.VideoInfo").append(')')
  }
}
