/*
 * Converts between RespSimpleApkInfo6 values and JSON objects with the keys game_id, name, icon,
 * version and size. Four keys are required strings, and size is a required whole number. fromJson
 * works like the other adapters here: it buffers each value in a nullable local while scanning
 * keys in any order. After endObject it checks that every field was seen, and throws a
 * missingProperty error naming the first one that is absent. toJson writes all five keys in a
 * fixed order, using the String adapter for the text fields and the Long adapter for size.
 */
package game.hero.data.network.entity.apk.resp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class RespSimpleApkInfo6JsonAdapter(
    moshi: Moshi
) : JsonAdapter<RespSimpleApkInfo6>() {
  private val options: JsonReader.Options = JsonReader.Options.of("game_id", "name", "icon",
      "version", "size")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "apkId")

  /**
   * The size value goes through Moshi's Long adapter. A value such as 1048576 reads as 1048576L,
   * and a fractional number such as 1.5 throws instead of being rounded.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "fileSize")

  override fun fromJson(reader: JsonReader): RespSimpleApkInfo6 {
    var apkId: String? = null
    var label: String? = null
    var iconUrl: String? = null
    var versionName: String? = null
    // fileSize is a boxed Long? so that a missing "size" stays distinguishable from a real size of
    // 0.
    var fileSize: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> apkId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apkId", "game_id", reader)
        1 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "name", reader)
        2 -> iconUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrl", "icon", reader)
        3 -> versionName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("versionName", "version", reader)
        // An explicit "size": null throws here at once, while a "size" key that is left out only
        // fails in the constructor call below.
        4 -> fileSize = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fileSize", "size", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The order of the checks below decides which missing key gets reported. If both "name" and
    // "size" are absent, the error names label.
    return RespSimpleApkInfo6(
        apkId = apkId ?: throw Util.missingProperty("apkId", "game_id", reader),
        label = label ?: throw Util.missingProperty("label", "name", reader),
        iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "icon", reader),
        versionName = versionName ?: throw Util.missingProperty("versionName", "version", reader),
        fileSize = fileSize ?: throw Util.missingProperty("fileSize", "size", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RespSimpleApkInfo6?) {
    if (value_ == null) {
      // Writing needs a non-null value, and callers that must emit null have to wrap this adapter
      // with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("game_id")
    stringAdapter.toJson(writer, value_.apkId)
    writer.name("name")
    stringAdapter.toJson(writer, value_.label)
    writer.name("icon")
    stringAdapter.toJson(writer, value_.iconUrl)
    writer.name("version")
    stringAdapter.toJson(writer, value_.versionName)
    writer.name("size")
    longAdapter.toJson(writer, value_.fileSize)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("RespSimpleApkInfo6").append(')')
  }
}
