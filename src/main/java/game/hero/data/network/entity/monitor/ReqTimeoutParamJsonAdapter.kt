/*
 * Reads and writes ReqTimeoutParam as a JSON object without reflection. fromJson matches each key
 * against the options table and passes the value to a per-type delegate adapter. Results are held
 * in nullable locals until the object closes, and only then is the data class built. toJson writes
 * the four keys in a fixed order through the same delegates.
 */
package game.hero.data.network.entity.monitor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReqTimeoutParamJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ReqTimeoutParam>() {
  /**
   * Position here gives the branch numbers in fromJson: path is 0, reason 1, receive_at 2 and type
   * 3, so reordering this list without the when branches would put values into the wrong
   * properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("path", "reason", "receive_at",
      "type")

  /**
   * One String delegate serves both url and reason; the name argument only labels it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "time")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "type")

  override fun fromJson(reader: JsonReader): ReqTimeoutParam {
    var url: String? = null
    var reason: String? = null
    var time: Long? = null
    var type: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "path", reader)
        1 -> reason = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reason", "reason",
            reader)
        2 -> time = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time", "receive_at",
            reader)
        3 -> type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a nested object or array whole, so unknown fields of any shape are
          // passed over.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys are detected only here, after the whole object is read; a key sent twice keeps
    // its last value, because each branch overwrites its local.
    return ReqTimeoutParam(
        url = url ?: throw Util.missingProperty("url", "path", reader),
        reason = reason ?: throw Util.missingProperty("reason", "reason", reader),
        time = time ?: throw Util.missingProperty("time", "receive_at", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ReqTimeoutParam?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("path")
    stringAdapter.toJson(writer, value.url)
    writer.name("reason")
    stringAdapter.toJson(writer, value.reason)
    writer.name("receive_at")
    longAdapter.toJson(writer, value.time)
    writer.name("type")
    intAdapter.toJson(writer, value.type)
    writer.endObject()
  }

  /**
   * Capacity 37 is the exact length: 21 characters of prefix, 15 of the class name and 1 closing
   * parenthesis.
   */
  override fun toString(): String = buildString(37) {
		append("GeneratedJsonAdapter(").append("ReqTimeoutParam").append(')') }
}
