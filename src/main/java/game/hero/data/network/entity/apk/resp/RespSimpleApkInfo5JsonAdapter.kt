/*
 * Converts between RespSimpleApkInfo5 values and JSON objects with the keys game_id, name, icon
 * and developer, and all four are required strings. fromJson reads the object once and holds each
 * value in a nullable local until the object closes. It then builds the value, throwing if any key
 * never appeared. A key that appears with a JSON null throws as soon as it is read. toJson writes
 * the four keys in a fixed order through one shared String adapter.
 */
package game.hero.data.network.entity.apk.resp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class RespSimpleApkInfo5JsonAdapter(
    moshi: Moshi
) : JsonAdapter<RespSimpleApkInfo5>() {
  /**
   * The position of each key here is the branch number in fromJson, so "icon" at index 2 lands in
   * iconUrl. Reordering this list without changing the when branches would put values in the wrong
   * fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("game_id", "name", "icon",
      "developer")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "apkId")

  override fun fromJson(reader: JsonReader): RespSimpleApkInfo5 {
    // The locals start as null so that, after the loop, null can only mean the key was absent,
    // because a JSON null would already have thrown.
    var apkId: String? = null
    var label: String? = null
    var iconUrl: String? = null
    var developer: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any key not in options. For a duplicated key, the later value
      // overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> apkId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apkId", "game_id", reader)
        1 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "name", reader)
        2 -> iconUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrl", "icon", reader)
        3 -> developer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("developer", "developer", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name and its value are both skipped so the reader stays aligned on the next key,
          // whatever shape the unknown value has.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The missingProperty errors name both the Kotlin property and the JSON key, for example apkId
    // and game_id.
    return RespSimpleApkInfo5(
        apkId = apkId ?: throw Util.missingProperty("apkId", "game_id", reader),
        label = label ?: throw Util.missingProperty("label", "name", reader),
        iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "icon", reader),
        developer = developer ?: throw Util.missingProperty("developer", "developer", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RespSimpleApkInfo5?) {
    if (value_ == null) {
      // A null value fails here instead of being written as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("game_id")
    stringAdapter.toJson(writer, value_.apkId)
    writer.name("name")
    stringAdapter.toJson(writer, value_.label)
    writer.name("icon")
    stringAdapter.toJson(writer, value_.iconUrl)
    writer.name("developer")
    stringAdapter.toJson(writer, value_.developer)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("RespSimpleApkInfo5").append(')')
  }
}
