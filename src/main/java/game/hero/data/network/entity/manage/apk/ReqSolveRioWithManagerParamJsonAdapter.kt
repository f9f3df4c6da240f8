/*
 * Reads and writes ReqSolveRioWithManagerParam as a JSON object with fifteen snake_case keys.
 * fromJson walks the keys once and routes each one by type to a shared adapter. It keeps the
 * values in local nullable variables and constructs the object after the closing brace, failing if
 * any of the ten required keys was absent or null. toJson writes all fifteen keys in declaration
 * order. The options list, the when indices and the constructor arguments must stay aligned.
 */
package game.hero.data.network.entity.manage.apk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import game.hero.data.network.entity.common.img.ReqImageUrlParam

class ReqSolveRioWithManagerParamJsonAdapter(moshi: Moshi) : JsonAdapter<ReqSolveRioWithManagerParam>() {

  /**
   * Each name's position is the value selectName returns, for example home_set is 9 and ad_thumb
   * is 14. Inserting a key shifts every branch after it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "game_id",
      "name",
      "mark",
      "banned",
      "recommend",
      "advertise",
      "google_url",
      "ios_url",
      "home_url",
      "home_set",
      "pub_time",
      "update_time",
      "pub_area",
      "recommend_name",
      "ad_thumb"
  )

  /**
   * One adapter serves all five required strings. The last argument only names the property in
   * Moshi's lookup error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "gameId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "mark")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "homeApk")

  /**
   * This uses the same lookup as stringAdapter; the difference lies in the callers, which store
   * its result as it is, so null is accepted for the optional keys.
   */
  private val optionalStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "pubTime")

  private val imageUrlParamAdapter: JsonAdapter<ReqImageUrlParam?> = moshi.adapter(ReqImageUrlParam::class.java,
      emptySet(), "adThumb")

  override fun fromJson(reader: JsonReader): ReqSolveRioWithManagerParam {
    // A null local means the key has not been seen yet. The required ones are checked only after
    // the loop.
    var gameId: String? = null
    var label: String? = null
    var mark: Int? = null
    var banned: Int? = null
    var recommend: Int? = null
    var advertise: Int? = null
    var googleUrl: String? = null
    var iosUrl: String? = null
    var homeUrl: String? = null
    var homeApk: Boolean? = null
    var pubTime: String? = null
    var updateTime: String? = null
    var pubArea: String? = null
    var recommendReason: String? = null
    var adThumb: ReqImageUrlParam? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a required key fails at once with unexpectedNull, which names both the
          // property and the JSON key, for example gameId and game_id.
          gameId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gameId", "game_id", reader)
        }
        1 -> {
          label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "name", reader)
        }
        2 -> {
          // mark, banned, recommend and advertise all go through intAdapter and reject null in the
          // same way.
          mark = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mark", "mark", reader)
        }
        3 -> {
          banned = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("banned", "banned", reader)
        }
        4 -> {
          recommend = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recommend", "recommend", reader)
        }
        5 -> {
          advertise = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("advertise", "advertise", reader)
        }
        6 -> {
          googleUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("googleUrl", "google_url", reader)
        }
        7 -> {
          iosUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iosUrl", "ios_url", reader)
        }
        8 -> {
          homeUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("homeUrl", "home_url", reader)
        }
        9 -> {
          homeApk = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("homeApk", "home_set", reader)
        }
        10 -> {
          // Optional keys store the adapter result directly, so an explicit null and a missing key
          // both end up as null.
          pubTime = optionalStringAdapter.fromJson(reader)
        }
        11 -> {
          updateTime = optionalStringAdapter.fromJson(reader)
        }
        12 -> {
          pubArea = optionalStringAdapter.fromJson(reader)
        }
        13 -> {
          recommendReason = optionalStringAdapter.fromJson(reader)
        }
        14 -> {
          adThumb = imageUrlParamAdapter.fromJson(reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Construction runs after endObject. A required key that was never seen throws
    // missingProperty, while a repeated key keeps the value read last.
    return ReqSolveRioWithManagerParam(
        gameId = gameId ?: throw Util.missingProperty("gameId", "game_id", reader),
        label = label ?: throw Util.missingProperty("label", "name", reader),
        mark = mark ?: throw Util.missingProperty("mark", "mark", reader),
        banned = banned ?: throw Util.missingProperty("banned", "banned", reader),
        recommend = recommend ?: throw Util.missingProperty("recommend", "recommend", reader),
        advertise = advertise ?: throw Util.missingProperty("advertise", "advertise", reader),
        googleUrl = googleUrl ?: throw Util.missingProperty("googleUrl", "google_url", reader),
        iosUrl = iosUrl ?: throw Util.missingProperty("iosUrl", "ios_url", reader),
        homeUrl = homeUrl ?: throw Util.missingProperty("homeUrl", "home_url", reader),
        homeApk = homeApk ?: throw Util.missingProperty("homeApk", "home_set", reader),
        pubTime = pubTime,
        updateTime = updateTime,
        pubArea = pubArea,
        recommendReason = recommendReason,
        adThumb = adThumb
    )
  }

  override fun toJson(writer: JsonWriter, value_: ReqSolveRioWithManagerParam?) {
    // Only non-null values can be written. The message points callers to nullSafe() for nullable
    // writes.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("game_id")
    stringAdapter.toJson(writer, value_.gameId)
    writer.name("name")
    stringAdapter.toJson(writer, value_.label)
    writer.name("mark")
    intAdapter.toJson(writer, value_.mark)
    writer.name("banned")
    intAdapter.toJson(writer, value_.banned)
    writer.name("recommend")
    intAdapter.toJson(writer, value_.recommend)
    writer.name("advertise")
    intAdapter.toJson(writer, value_.advertise)
    writer.name("google_url")
    stringAdapter.toJson(writer, value_.googleUrl)
    writer.name("ios_url")
    stringAdapter.toJson(writer, value_.iosUrl)
    writer.name("home_url")
    stringAdapter.toJson(writer, value_.homeUrl)
    writer.name("home_set")
    booleanAdapter.toJson(writer, value_.homeApk)
    // Optional fields are written even when null. Whether that appears as an explicit JSON null
    // depends on the writer's serializeNulls setting.
    writer.name("pub_time")
    optionalStringAdapter.toJson(writer, value_.pubTime)
    writer.name("update_time")
    optionalStringAdapter.toJson(writer, value_.updateTime)
    writer.name("pub_area")
    optionalStringAdapter.toJson(writer, value_.pubArea)
    writer.name("recommend_name")
    optionalStringAdapter.toJson(writer, value_.recommendReason)
    writer.name("ad_thumb")
    imageUrlParamAdapter.toJson(writer, value_.adThumb)
    writer.endObject()
  }

  /**
   * A capacity of 50 covers the 49 characters of
   * GeneratedJsonAdapter(ReqSolveRioWithManagerParam).
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("ReqSolveRioWithManagerParam").append(')')
    }
}
