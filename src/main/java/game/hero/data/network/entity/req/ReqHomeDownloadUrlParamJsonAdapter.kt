/*
 * Reads and writes ReqHomeDownloadUrlParam as a JSON object with the required keys game_id and
 * url. While scanning, fromJson collects values in nullable locals and skips unknown names. Only
 * after endObject does it check that each value arrived. toJson writes game_id, then url.
 */
package game.hero.data.network.entity.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReqHomeDownloadUrlParamJsonAdapter(moshi: Moshi) : JsonAdapter<ReqHomeDownloadUrlParam>() {
  /**
   * Entry 0 is tag, which holds game_id, and entry 1 is url; these positions are the case labels
   * in fromJson.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of(tag, "url")

  private val intAdapter: JsonAdapter<Int> =
    moshi.adapter(Int::class.java, kotlin.collections.setOf(), "apkId")

  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, kotlin.collections.setOf(), "url")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ReqHomeDownloadUrlParam").append(')') }

  override fun fromJson(reader: JsonReader): ReqHomeDownloadUrlParam? {
    var apkId: Int? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // Unlike apkId in ReqCreateCommentParam, a null game_id is rejected here because apkId is
        // a non-null Int.
        0 -> {
          apkId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apkId", "game_id",
              reader)

        }
        1 -> {
          url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)

        }
      }
    }
    reader.endObject()
    return ReqHomeDownloadUrlParam(
        apkId = apkId ?: throw Util.missingProperty("apkId", "game_id", reader),
        url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ReqHomeDownloadUrlParam?) {
    // Nulls are rejected rather than written as JSON null, so any nullable use needs the
    // nullSafe() wrapper.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name(tag)
    intAdapter.toJson(writer, value.apkId)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.endObject()
  }

  companion object {
    private const val tag = "game_id"
  }
}
