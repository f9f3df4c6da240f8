/*
 * Parses and writes RespUploadApkResult, whose only JSON key is "game_id". Every other key in the
 * response is skipped. A null "game_id" and a missing "game_id" both fail, through unexpectedNull
 * and missingProperty respectively.
 */
package game.hero.data.network.entity.resp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RespUploadApkResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RespUploadApkResult>() {
  /**
   * This is a single-entry table, so selectName can only return 0 or -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("game_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "apkId")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("RespUploadApkResult").append(')') }

  override fun fromJson(reader: JsonReader): RespUploadApkResult {
    var apkId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws at once and does not fall through to the missing-key check.
        0 -> {
          apkId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apkId", "game_id",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty object {} reaches this line with apkId still null and throws.
    if (apkId == null) throw Util.missingProperty("apkId", "game_id", reader)
    return RespUploadApkResult(
        apkId = apkId
    )
  }

  /**
   * The output is always a one-key object, {"game_id": apkId}.
   */
  override fun toJson(writer: JsonWriter, value_: RespUploadApkResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("game_id")
    stringAdapter.toJson(writer, value_.apkId)
    writer.endObject()
  }
}
