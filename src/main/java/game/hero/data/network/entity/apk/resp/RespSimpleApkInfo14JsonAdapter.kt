/*
 * Converts between JSON objects and RespSimpleApkInfo14 with Moshi, mapping the keys game_id,
 * name, icon, tag, play_count and subscribe_count to apkId, label, iconUrl, tagList, playerCount
 * and reserveCount. fromJson reads the object in one pass and stores each field in a nullable
 * local. It builds the value only after endObject, so every field must be present and non-null.
 * toJson writes the same six keys in that order. The field adapters are looked up once from the
 * constructor's Moshi and reused on every call.
 */
package game.hero.data.network.entity.apk.resp

import game.hero.data.network.adapter.KeyValueConfig
import app.response.KeyValuePair
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class RespSimpleApkInfo14JsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RespSimpleApkInfo14>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches in
   * fromJson depend on this order; inserting a name shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("game_id", "name", "icon", "tag",
      "play_count", "subscribe_count")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "apkId")

  /**
   * The lookup carries KeyValueConfig(keyName = "id", valueName = "name") as a qualifier, so it
   * resolves to whatever adapter this Moshi instance provides for that annotation on a list of
   * KeyValuePair.
   */
  private val tagListAdapter: JsonAdapter<List<KeyValuePair>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, KeyValuePair::class.java),
      setOf(KeyValueConfig(keyName = "id", valueName = "name")), "tagList")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "playerCount")

  override fun fromJson(reader: JsonReader): RespSimpleApkInfo14 {
    var apkId: String? = null
    var label: String? = null
    var iconUrl: String? = null
    var tagList: List<KeyValuePair>? = null
    var playerCount: Int? = null
    var reserveCount: Int? = null
    reader.beginObject()
    // A key seen twice overwrites the earlier value, and an explicit JSON null throws through
    // unexpectedNull instead of being stored.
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
        3 -> {
          tagList = tagListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tagList", "tag",
              reader)
        }
        4 -> {
          playerCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("playerCount",
              "play_count", reader)
        }
        5 -> {
          reserveCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reserveCount",
              "subscribe_count", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Missing keys are reported only here, after the whole object is consumed, and the first
    // absent property in constructor order is named; an object lacking both icon and tag fails on
    // iconUrl.
    reader.endObject()
    return RespSimpleApkInfo14(
        apkId = apkId ?: throw Util.missingProperty("apkId", "game_id", reader),
        label = label ?: throw Util.missingProperty("label", "name", reader),
        iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "icon", reader),
        tagList = tagList ?: throw Util.missingProperty("tagList", "tag", reader),
        playerCount = playerCount ?: throw Util.missingProperty("playerCount", "play_count", reader),
        reserveCount = reserveCount ?: throw Util.missingProperty("reserveCount", "subscribe_count",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RespSimpleApkInfo14?) {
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
    writer.name("tag")
    tagListAdapter.toJson(writer, value_.tagList)
    writer.name("play_count")
    intAdapter.toJson(writer, value_.playerCount)
    writer.name("subscribe_count")
    intAdapter.toJson(writer, value_.reserveCount)
    writer.endObject()
  }

  /**
   * Capacity 41 is the exact length: 21 characters of "GeneratedJsonAdapter(", 19 of
   * "RespSimpleApkInfo14" and one closing parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("RespSimpleApkInfo14").append(')')
      }
}
