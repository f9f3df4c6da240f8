/*
 * Reads and writes ReqUserManageValue as a JSON object, mapping "time" to day and "type" to type.
 * Keys may come in any order and unknown keys are skipped. Both keys must be present and non-null,
 * or parsing throws.
 */
package game.hero.data.network.entity.manage.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReqUserManageValueJsonAdapter(moshi: Moshi) : JsonAdapter<ReqUserManageValue>() {
  /**
   * The position in this list is what selectName returns: "time" gives 0, "type" gives 1, and any
   * other key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("time", "type")

  private val dayAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "day")

  private val typeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  override fun fromJson(reader: JsonReader): ReqUserManageValue {
    var day: Int? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> day = dayAdapter.fromJson(reader) ?: throw Util.unexpectedNull("day", "time", reader)
        1 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"time":7} reaches this point with type still null, so missingProperty reports the
    // property type under JSON name "type".
    return ReqUserManageValue(
        day = day ?: throw Util.missingProperty("day", "time", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ReqUserManageValue?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Output key order is always time, then type, whatever order fromJson accepted.
    writer.beginObject()
    writer.name("time")
    dayAdapter.toJson(writer, value_.day)
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ReqUserManageValue").append(')')
    }
}
