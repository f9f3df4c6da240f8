/*
 * Moshi adapter for RespSimpleApkInfo2 that maps game_id, name and icon to apkId, label and
 * iconUrl through one shared String adapter. fromJson accepts the keys in any order and ignores
 * other keys, but it throws if any of the three is null or missing. toJson always writes all
 * three.
 */
package game.hero.data.network.entity.apk.resp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class RespSimpleApkInfo2JsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RespSimpleApkInfo2>() {
  /**
   * Indices 0, 1 and 2 returned by selectName follow this order and match the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("game_id", "name", "icon")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "apkId")

  override fun fromJson(reader: JsonReader): RespSimpleApkInfo2 {
    var apkId: String? = null
    var label: String? = null
    var iconUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          apkId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apkId", "game_id",
              reader)
        }
        1 -> {
          label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "name",
              reader)
        }
        2 -> {
          iconUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrl", "icon",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Because the object is built after endObject, the null checks below catch only absent keys,
    // since explicit nulls already threw inside the loop.
    reader.endObject()
    return RespSimpleApkInfo2(
        apkId = apkId ?: throw Util.missingProperty("apkId", "game_id", reader),
        label = label ?: throw Util.missingProperty("label", "name", reader),
        iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "icon", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RespSimpleApkInfo2?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("game_id")
    stringAdapter.toJson(writer, value_.apkId)
    writer.name("name")
    stringAdapter.toJson(writer, value_.label)
    writer.name("icon")
    stringAdapter.toJson(writer, value_.iconUrl)
    writer.endObject()
  }

  /**
   * 40 characters: 21 for the prefix, 18 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("RespSimpleApkInfo2").append(')')
      }
}
