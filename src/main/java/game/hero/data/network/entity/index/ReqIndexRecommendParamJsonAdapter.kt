/*
 * Reads and writes ReqIndexRecommendParam as a JSON object for Moshi, using one String adapter and
 * one Int adapter that both page fields share. fromJson gathers values into nullable locals in any
 * key order and builds the object once the JSON object ends. toJson writes filter_game_id, page
 * and pageSize in that order.
 */
package game.hero.data.network.entity.index

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class ReqIndexRecommendParamJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReqIndexRecommendParam>() {
  /**
   * Positions 0 to 2 map to the when branches in fromJson. The Kotlin name filterGameId differs
   * from the JSON key filter_game_id, and the Util error calls report both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("filter_game_id", "page",
      "pageSize")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "filterGameId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "page")

  override fun toString(): String = "GeneratedJsonAdapter(" + "ReqIndexRecommendParam" + ")"

  override fun fromJson(reader: JsonReader): ReqIndexRecommendParam {
    var filterGameId: String? = null
    var page: Int? = null
    var pageSize: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> filterGameId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filterGameId",
            "filter_game_id", reader)
        // A JSON null for page or pageSize throws instead of defaulting to zero.
        1 -> page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page",
            reader)
        2 -> pageSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageSize",
            "pageSize", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key missing from the input throws here; for example, input with only page 1 and pageSize
    // 20 fails on filterGameId.
    return ReqIndexRecommendParam(
        filterGameId = filterGameId ?: throw Util.missingProperty("filterGameId",
            "filter_game_id", reader),
        page = page ?: throw Util.missingProperty("page", "page", reader),
        pageSize = pageSize ?: throw Util.missingProperty("pageSize", "pageSize", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ReqIndexRecommendParam?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("filter_game_id")
    stringAdapter.toJson(writer, value_.filterGameId)
    writer.name("page")
    intAdapter.toJson(writer, value_.page)
    writer.name("pageSize")
    intAdapter.toJson(writer, value_.pageSize)
    writer.endObject()
  }
}
