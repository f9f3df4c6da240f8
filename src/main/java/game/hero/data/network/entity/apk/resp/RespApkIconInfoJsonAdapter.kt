/*
 * Converts RespApkIconInfo to and from a JSON object whose only key is "icon", with Moshi's string
 * adapter handling the value. fromJson scans every key of the object and keeps the icon in a
 * nullable local. It builds the instance only after endObject, so the key may appear anywhere
 * among the others. A missing or null icon ends in a Moshi error, not a half-filled object.
 */
package game.hero.data.network.entity.apk.resp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class RespApkIconInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RespApkIconInfo>() {
  /**
   * selectName returns 0 for "icon" and -1 for any other name, and the when branches below rely on
   * those values.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("icon")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "iconUrl")

  override fun fromJson(reader: JsonReader): RespApkIconInfo {
    var iconUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for "icon" fails here, before the missing-field check after the
        // loop.
        0 -> iconUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrl",
              "icon", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the loop never saw an "icon" key, iconUrl is still null here and missingProperty is
    // thrown.
    return RespApkIconInfo(
        iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "icon", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RespApkIconInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("icon")
    stringAdapter.toJson(writer, value_.iconUrl)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("RespApkIconInfo").append(')')
    }
}
