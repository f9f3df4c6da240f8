/*
 * Reads and writes RespSimpleApkInfo10 as a JSON object with five keys. One string adapter serves
 * the three text fields and one int adapter serves both counts. fromJson walks the object once and
 * stores each recognised key in a nullable local. It builds the instance only after endObject, so
 * key order in the input does not matter. toJson always writes the keys in the same order as the
 * options list.
 */
package game.hero.data.network.entity.apk.resp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class RespSimpleApkInfo10JsonAdapter(
  moshi: Moshi
) : JsonAdapter<RespSimpleApkInfo10>() {
  /**
   * selectName returns each key's position in this list, from 0 for "game_id" to 4 for
   * "subscribe_count", and the when branches below match on those positions. A change to this
   * order needs the same change to the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("game_id", "name", "icon",
      "play_count", "subscribe_count")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "apkId")

  /**
   * Both count fields share this adapter, just as all three text fields share the string adapter
   * above.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "playerCount")

  override fun fromJson(reader: JsonReader): RespSimpleApkInfo10 {
    var apkId: String? = null
    var label: String? = null
    var iconUrl: String? = null
    var playerCount: Int? = null
    var reserveCount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key repeated in the input is read again and overwrites the earlier value, so the last
      // occurrence wins.
      when (reader.selectName(options)) {
        0 -> apkId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apkId", "game_id",
              reader)
        1 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "name",
              reader)
        2 -> iconUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrl",
              "icon", reader)
        3 -> playerCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("playerCount",
              "play_count", reader)
        4 -> reserveCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reserveCount",
              "subscribe_count", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unrecognised keys are dropped together with their values, which leaves the reader at
          // the next name or at the end of the object.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every field is checked separately. For example, a body without "subscribe_count" still
    // parses the other four fields and then throws missingProperty for reserveCount here.
    return RespSimpleApkInfo10(
        apkId = apkId ?: throw Util.missingProperty("apkId", "game_id", reader),
        label = label ?: throw Util.missingProperty("label", "name", reader),
        iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "icon", reader),
        playerCount = playerCount ?: throw Util.missingProperty("playerCount", "play_count", reader),
        reserveCount = reserveCount ?: throw Util.missingProperty("reserveCount", "subscribe_count",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RespSimpleApkInfo10?) {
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
    writer.name("play_count")
    intAdapter.toJson(writer, value_.playerCount)
    writer.name("subscribe_count")
    intAdapter.toJson(writer, value_.reserveCount)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("RespSimpleApkInfo10").append(')')
    }
}
