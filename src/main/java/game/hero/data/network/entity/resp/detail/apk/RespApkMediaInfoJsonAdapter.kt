/*
 * Converts RespApkMediaInfo to and from a JSON object of four string fields, and one String
 * adapter serves all of them. fromJson collects each known key's value into a nullable local, in
 * whatever order the keys arrive. It needs all four before it builds the object. toJson always
 * writes them in the order key, name, icon, url.
 */
package game.hero.data.network.entity.resp.detail.apk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RespApkMediaInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RespApkMediaInfo>() {
  /**
   * Positions 0 to 3 in this list are the when branch numbers below. Adding a field means changing
   * this list, a local, a branch, the constructor check and toJson together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("key", "name", "icon", "url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  @Suppress("ComplexMethod", "LongMethod")
  override fun fromJson(reader: JsonReader): RespApkMediaInfo {
    var id: String? = null
    var name: String? = null
    var iconUrl: String? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Errors name both the Kotlin property and the JSON key, so a null "key" is reported as
          // id.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "key", reader)
        }

        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        }

        2 -> {
          iconUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrl", "icon",
              reader)
        }

        3 -> {
          url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a whole nested object or array, so unknown keys are passed over
          // whatever their shape.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RespApkMediaInfo(
        id = id ?: throw Util.missingProperty("id", "key", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "icon", reader),
        url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RespApkMediaInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("icon")
    stringAdapter.toJson(writer, value_.iconUrl)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("RespApkMediaInfo").append(')') }
}
