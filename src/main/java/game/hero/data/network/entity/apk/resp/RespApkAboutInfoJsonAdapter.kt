/*
 * Moshi adapter that reads and writes RespApkAboutInfo as a JSON object with nine keys. Its
 * delegates are looked up once from the constructor's Moshi, and fields that have the same type
 * and qualifier share one delegate. fromJson stores each value in a nullable local when its key
 * appears, in any order, and skips unknown keys. A JSON null throws at once; a key still absent
 * when the object closes throws after the read. toJson writes every field in the order of options.
 */
package game.hero.data.network.entity.apk.resp

import app.response.KeyValuePair
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import game.hero.data.network.adapter.KeyValueConfig
import game.hero.data.network.adapter.ShortTime

class RespApkAboutInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RespApkAboutInfo>() {
  /**
   * Index i here is what selectName returns for the i-th branch in fromJson, from 0 for tag to 8
   * for desc; reordering one list without the other puts values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("tag", "embody_at",
      "apk_from_type", "store_download_count", "last_down_at", "play_count", "download_count",
      "week_download_count", "desc")

  /**
   * Asks Moshi for the List adapter registered under the KeyValueConfig qualifier with keyName id
   * and valueName name, so tag entries are read and written through whatever adapter handles that
   * annotation.
   */
  private val tagListAdapter: JsonAdapter<List<KeyValuePair>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, KeyValuePair::class.java),
      setOf(KeyValueConfig(keyName = "id", valueName = "name")), "tagList")

  /**
   * Carries the ShortTime qualifier and serves both embody_at and last_down_at, so both times pass
   * through the same qualified Long adapter.
   */
  private val stockTimeAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      setOf(ShortTime()), "stockTime")

  /**
   * One plain String adapter, shared by stockType, dloadCountWhenStock and desc.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "stockType")

  /**
   * Unqualified Long adapter for the three counts, unlike stockTimeAdapter, which also carries
   * ShortTime.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "playerCount")

  /**
   * 38 is the exact length: 21 for "GeneratedJsonAdapter(", 16 for the class name and 1 for ")".
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("RespApkAboutInfo").append(')')
  }

  override fun fromJson(reader: JsonReader): RespApkAboutInfo {
    var tagList: List<KeyValuePair>? = null
    var stockTime: Long? = null
    var stockType: String? = null
    var dloadCountWhenStock: String? = null
    var lastDloadTime: Long? = null
    var playerCount: Long? = null
    var totalDloadCount: Long? = null
    var weekDloadCount: Long? = null
    var desc: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> tagList = tagListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tagList",
            "tag", reader)
        1 -> stockTime = stockTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stockTime",
            "embody_at", reader)
        2 -> stockType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stockType",
            "apk_from_type", reader)
        3 -> dloadCountWhenStock = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "dloadCountWhenStock", "store_download_count", reader)
        4 -> lastDloadTime = stockTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "lastDloadTime", "last_down_at", reader)
        5 -> playerCount = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("playerCount",
            "play_count", reader)
        6 -> totalDloadCount = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "totalDloadCount", "download_count", reader)
        7 -> weekDloadCount = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "weekDloadCount", "week_download_count", reader)
        8 -> desc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("desc", "desc",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in constructor-argument order, so with both tag and desc absent the
    // error names tagList.
    return RespApkAboutInfo(
        tagList = tagList ?: throw Util.missingProperty("tagList", "tag", reader),
        stockTime = stockTime ?: throw Util.missingProperty("stockTime", "embody_at", reader),
        stockType = stockType ?: throw Util.missingProperty("stockType", "apk_from_type", reader),
        dloadCountWhenStock = dloadCountWhenStock ?: throw Util.missingProperty(
            "dloadCountWhenStock", "store_download_count", reader),
        lastDloadTime = lastDloadTime ?: throw Util.missingProperty("lastDloadTime",
            "last_down_at", reader),
        playerCount = playerCount ?: throw Util.missingProperty("playerCount", "play_count",
            reader),
        totalDloadCount = totalDloadCount ?: throw Util.missingProperty("totalDloadCount",
            "download_count", reader),
        weekDloadCount = weekDloadCount ?: throw Util.missingProperty("weekDloadCount",
            "week_download_count", reader),
        desc = desc ?: throw Util.missingProperty("desc", "desc", reader)
    )
  }

  /**
   * A null value is refused outright; to write null, wrap the adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: RespApkAboutInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tag")
    tagListAdapter.toJson(writer, value_.tagList)
    writer.name("embody_at")
    stockTimeAdapter.toJson(writer, value_.stockTime)
    writer.name("apk_from_type")
    stringAdapter.toJson(writer, value_.stockType)
    writer.name("store_download_count")
    stringAdapter.toJson(writer, value_.dloadCountWhenStock)
    writer.name("last_down_at")
    stockTimeAdapter.toJson(writer, value_.lastDloadTime)
    writer.name("play_count")
    longAdapter.toJson(writer, value_.playerCount)
    writer.name("download_count")
    longAdapter.toJson(writer, value_.totalDloadCount)
    writer.name("week_download_count")
    longAdapter.toJson(writer, value_.weekDloadCount)
    writer.name("desc")
    stringAdapter.toJson(writer, value_.desc)
    writer.endObject()
  }
}
