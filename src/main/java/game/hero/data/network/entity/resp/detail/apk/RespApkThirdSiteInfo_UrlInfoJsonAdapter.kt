/*
 * Converts RespApkThirdSiteInfo.UrlInfo to and from a JSON object with a "url" string and an
 * "inner_open" boolean. fromJson needs both keys with non-null values and ignores any others.
 * toJson writes them in that order and rejects a null value.
 */
package game.hero.data.network.entity.resp.detail.apk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RespApkThirdSiteInfo_UrlInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RespApkThirdSiteInfo.UrlInfo>() {
  /**
   * selectName maps "url" to 0 and "inner_open" to 1, matching the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url", "inner_open")

  private val urlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

  private val innerOpenAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "innerOpen")

  override fun fromJson(reader: JsonReader): RespApkThirdSiteInfo.UrlInfo {
    var url: String? = null
    var innerOpen: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          url = urlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        }

        1 -> {
          // A JSON null for "inner_open" throws here rather than being taken as false.
          innerOpen = innerOpenAdapter.fromJson(reader) ?: throw Util.unexpectedNull("innerOpen",
              "inner_open", reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"url":"x"} the check on innerOpen throws missingProperty, naming innerOpen and
    // "inner_open".
    return RespApkThirdSiteInfo.UrlInfo(
        url = url ?: throw Util.missingProperty("url", "url", reader),
        innerOpen = innerOpen ?: throw Util.missingProperty("innerOpen", "inner_open", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RespApkThirdSiteInfo.UrlInfo?) {
    if (value_ == null) {
      // This adapter only handles a UrlInfo that is present, so a nullable one cannot be passed in
      // directly.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    urlAdapter.toJson(writer, value_.url)
    writer.name("inner_open")
    innerOpenAdapter.toJson(writer, value_.innerOpen)
    writer.endObject()
  }

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("RespApkThirdSiteInfo.UrlInfo").append(')') }
}
