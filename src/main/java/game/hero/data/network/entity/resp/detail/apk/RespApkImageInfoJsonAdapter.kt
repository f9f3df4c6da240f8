/*
 * Converts RespApkImageInfo to and from a JSON object with the keys "sort" and "data". fromJson
 * reads the object once, keeps each known value in a local and skips all other keys. It then
 * builds the result and throws if either value never arrived. toJson writes both keys in a fixed
 * order, using the field adapters taken from the Moshi instance given at construction.
 */
package game.hero.data.network.entity.resp.detail.apk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import game.hero.data.network.entity.oss.RespOssImageInfo

class RespApkImageInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RespApkImageInfo>() {
  /**
   * selectName returns a key's position in this list, so this order must match the when branches
   * below: "sort" is 0 and "data" is 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sort", "data")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "sort")

  private val infoAdapter: JsonAdapter<RespOssImageInfo> = moshi.adapter(RespOssImageInfo::class.java,
      emptySet(), "info")

  @Suppress("ComplexMethod", "LongMethod")
  override fun fromJson(reader: JsonReader): RespApkImageInfo {
    var sort: Int? = null
    var info: RespOssImageInfo? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here throws at once, and a repeated key just overwrites the earlier value.
          sort = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sort", "sort", reader)
        }

        1 -> {
          info = infoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("info", "data", reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"sort":3} the loop ends with info still null, so missingProperty is thrown, naming info
    // and its JSON key "data".
    return RespApkImageInfo(
        sort = sort ?: throw Util.missingProperty("sort", "sort", reader),
        info = info ?: throw Util.missingProperty("info", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RespApkImageInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sort")
    intAdapter.toJson(writer, value_.sort)
    writer.name("data")
    infoAdapter.toJson(writer, value_.info)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("RespApkImageInfo").append(')') }
}
