/*
 * Maps a twelve-key JSON record into RespValmeRenRecord, renaming keys such as game_id to apkId
 * and embody_at to stockTime. Four adapters are fetched once at construction and shared: one for
 * every string field, a qualified Long adapter for the three timestamps, a plain Long adapter for
 * size, and a nullable one for the embedded user. fromJson fills nullable locals in any key order
 * and checks the required fields after the object closes. toJson writes all twelve keys in a fixed
 * order.
 */
package game.hero.data.network.entity.resp

import userinfo.RespSimpleUserInfo
import game.hero.data.network.adapter.ShortTime
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for RespValmeRenRecord. Every field except embody_user must be present and
 * non-null, or parsing fails with a JsonDataException naming both the Kotlin property and the JSON
 * key.
 */
internal class RespValmeRenRecordJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RespValmeRenRecord>() {
  /**
   * Index order here drives the when branches below: game_id is 0 and score is 11, so inserting a
   * key means renumbering every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("game_id", "name", "icon",
      "apk_from_type", "pub_area", "embody_at", "pub_at", "update_at", "size", "embody_user",
      "store_download_count", "score")

  /**
   * The apkId argument only names the field for this lookup; the same instance also reads label,
   * iconUrl, stockFromStr, pubArea, storeDloadStr and score.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "apkId")

  /**
   * Requested with the ShortTime qualifier, so Moshi picks the adapter registered for that
   * annotation rather than its standard Long adapter; pub_at and update_at reuse it too.
   */
  private val stockTimeAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.java, setOf(ShortTime()), "stockTime")

  /**
   * size is read with Moshi's unqualified Long adapter, not the ShortTime one used for the three
   * timestamps.
   */
  private val fileSizeAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "fileSize")

  /**
   * Typed as nullable so that embody_user may be null or absent; either way stockUser ends up
   * null.
   */
  private val stockUserAdapter: JsonAdapter<RespSimpleUserInfo?> =
      moshi.adapter(RespSimpleUserInfo::class.java, emptySet(), "stockUser")

  override fun fromJson(reader: JsonReader): RespValmeRenRecord {
    var apkId: String? = null
    var label: String? = null
    var iconUrl: String? = null
    var stockFromStr: String? = null
    var pubArea: String? = null
    var stockTime: Long? = null
    var pubTime: Long? = null
    var updateTime: Long? = null
    var fileSize: Long? = null
    var stockUser: RespSimpleUserInfo? = null
    var storeDloadStr: String? = null
    var score: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> apkId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("apkId", "game_id", reader)
        1 -> label = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("label", "name", reader)
        2 -> iconUrl = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("iconUrl", "icon", reader)
        3 -> stockFromStr = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("stockFromStr", "apk_from_type", reader)
        4 -> pubArea = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("pubArea", "pub_area", reader)
        // embody_at, pub_at and update_at are all decoded by the same ShortTime-qualified adapter,
        // so they share one wire format.
        5 -> stockTime = stockTimeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("stockTime", "embody_at", reader)
        6 -> pubTime = stockTimeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("pubTime", "pub_at", reader)
        7 -> updateTime = stockTimeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("updateTime", "update_at", reader)
        8 -> fileSize = fileSizeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("fileSize", "size", reader)
        // There is no null check here: a JSON null is accepted for this key, unlike every other
        // key.
        9 -> stockUser = stockUserAdapter.fromJson(reader)
        10 -> storeDloadStr = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("storeDloadStr", "store_download_count", reader)
        11 -> score = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("score", "score", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in constructor-argument order, so when several keys are missing, the one
    // reported is the earliest in this list, e.g. apkId before score.
    return RespValmeRenRecord(
        apkId = apkId ?: throw Util.missingProperty("apkId", "game_id", reader),
        label = label ?: throw Util.missingProperty("label", "name", reader),
        iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "icon", reader),
        stockFromStr = stockFromStr ?: throw Util.missingProperty("stockFromStr", "apk_from_type",
            reader),
        pubArea = pubArea ?: throw Util.missingProperty("pubArea", "pub_area", reader),
        stockTime = stockTime ?: throw Util.missingProperty("stockTime", "embody_at", reader),
        pubTime = pubTime ?: throw Util.missingProperty("pubTime", "pub_at", reader),
        updateTime = updateTime ?: throw Util.missingProperty("updateTime", "update_at", reader),
        fileSize = fileSize ?: throw Util.missingProperty("fileSize", "size", reader),
        stockUser = stockUser,
        storeDloadStr = storeDloadStr ?: throw
            Util.missingProperty("storeDloadStr", "store_download_count", reader),
        score = score ?: throw Util.missingProperty("score", "score", reader)
    )
  }

  /**
   * A null record throws here; wrapping this adapter with nullSafe() makes it emit JSON null
   * instead.
   */
  override fun toJson(writer: JsonWriter, value_: RespValmeRenRecord?) {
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
    writer.name("apk_from_type")
    stringAdapter.toJson(writer, value_.stockFromStr)
    writer.name("pub_area")
    stringAdapter.toJson(writer, value_.pubArea)
    writer.name("embody_at")
    stockTimeAdapter.toJson(writer, value_.stockTime)
    writer.name("pub_at")
    stockTimeAdapter.toJson(writer, value_.pubTime)
    writer.name("update_at")
    stockTimeAdapter.toJson(writer, value_.updateTime)
    writer.name("size")
    fileSizeAdapter.toJson(writer, value_.fileSize)
    writer.name("embody_user")
    // embody_user is written even when stockUser is null, leaving the null handling to that
    // adapter and the writer.
    stockUserAdapter.toJson(writer, value_.stockUser)
    writer.name("store_download_count")
    stringAdapter.toJson(writer, value_.storeDloadStr)
    writer.name("score")
    stringAdapter.toJson(writer, value_.score)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter(").append("RespValmeRenRecord").append(')')
  }
}
