/*
 * Converts RespApkThirdSiteInfo to and from JSON. It hands the nested "cover" and "site" objects
 * to adapters fetched from the Moshi instance given at construction. fromJson reads the keys in
 * any order into nullable locals. "cover", "name" and "type" must be present and non-null, while
 * "site" may be null or absent. toJson writes the four keys in a fixed order.
 */
package game.hero.data.network.entity.resp.detail.apk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import game.hero.data.network.entity.oss.RespOssImageInfo

class RespApkThirdSiteInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RespApkThirdSiteInfo>() {
  /**
   * The order here decides the branch numbers below: cover is 0, name is 1, site is 2 and type is
   * 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cover", "name", "site", "type")

  private val iconInfoAdapter: JsonAdapter<RespOssImageInfo> =
      moshi.adapter(RespOssImageInfo::class.java, emptySet(), "iconInfo")

  private val labelAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "label")

  private val urlInfoAdapter: JsonAdapter<RespApkThirdSiteInfo.UrlInfo> =
      moshi.adapter(RespApkThirdSiteInfo.UrlInfo::class.java, emptySet(), "urlInfo")

  private val typeAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "type")

  @Suppress("ComplexMethod", "LongMethod")
  override fun fromJson(reader: JsonReader): RespApkThirdSiteInfo {
    var iconInfo: RespOssImageInfo? = null
    var label: String? = null
    var urlInfo: RespApkThirdSiteInfo.UrlInfo? = null
    var type: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          iconInfo = iconInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconInfo",
              "cover", reader)
        }

        1 -> {
          label = labelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "name",
              reader)
        }

        2 -> {
          // This branch has no null check, unlike the others, so whatever this adapter returns is
          // stored, null included.
          urlInfo = urlInfoAdapter.fromJson(reader)
        }

        3 -> {
          type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"cover":{...},"name":"A","type":1} decodes with urlInfo null. Only the other
    // three fields throw missingProperty when they are absent.
    return RespApkThirdSiteInfo(
        iconInfo = iconInfo ?: throw Util.missingProperty("iconInfo", "cover", reader),
        label = label ?: throw Util.missingProperty("label", "name", reader),
        urlInfo = urlInfo,
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RespApkThirdSiteInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cover")
    iconInfoAdapter.toJson(writer, value_.iconInfo)
    writer.name("name")
    labelAdapter.toJson(writer, value_.label)
    writer.name("site")
    urlInfoAdapter.toJson(writer, value_.urlInfo)
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.endObject()
  }

  /**
   * The number only sets the builder's starting capacity, and the text is fixed.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("RespApkThirdSiteInfo").append(')') }
}
