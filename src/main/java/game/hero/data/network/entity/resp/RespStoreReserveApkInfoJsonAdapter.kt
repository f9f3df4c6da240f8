/*
 * Converts RespStoreReserveApkInfo to and from JSON by hand, with no reflection. fromJson walks
 * the object's keys once and stores each match in a nullable local. It checks for missing keys
 * only after the object is closed, then builds the data class. toJson writes all seven keys in a
 * fixed order. The options table and the sub-adapters are built once per adapter instance and
 * reused on every call.
 */
package game.hero.data.network.entity.resp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RespStoreReserveApkInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RespStoreReserveApkInfo>() {
  /**
   * selectName returns a key's position in this list, so the when branches in fromJson must follow
   * this exact order. For example, "icon" gives 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("game_id", "game_name", "icon",
      "size", "subscribe_status", "version", "developer")

  /**
   * A single String adapter serves all five String properties.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * The primitive Long type is used, yet fromJson still guards against null, because adapter
   * results are nullable.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "size")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "hasReserve")

  /**
   * The capacity of 45 is exactly the length of "GeneratedJsonAdapter(RespStoreReserveApkInfo)".
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("RespStoreReserveApkInfo").append(')') }

  /**
   * If a key appears twice, the later value overwrites the earlier one. A JSON null on any known
   * key throws at once through unexpectedNull.
   */
  override fun fromJson(reader: JsonReader): RespStoreReserveApkInfo {
    var id: String? = null
    var label: String? = null
    var iconUrl: String? = null
    var size: Long? = null
    var hasReserve: Int? = null
    var versionName: String? = null
    var developer: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "game_id",
              reader)
        }
        1 -> {
          label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label",
              "game_name", reader)
        }
        2 -> {
          iconUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrl", "icon",
              reader)
        }
        3 -> {
          size = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size", reader)
        }
        4 -> {
          hasReserve = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasReserve",
              "subscribe_status", reader)
        }
        5 -> {
          versionName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("versionName",
              "version", reader)
        }
        6 -> {
          developer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("developer",
              "developer", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both skips are needed: skipName drops the unmatched key and skipValue drops its whole
          // value, including nested objects, so the reader stays aligned for the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // These checks run after endObject, so the whole object is consumed before a missing key is
    // reported. The first absent property in declaration order is the one named.
    if (id == null) throw Util.missingProperty("id", "game_id", reader)
    if (label == null) throw Util.missingProperty("label", "game_name", reader)
    if (iconUrl == null) throw Util.missingProperty("iconUrl", "icon", reader)
    if (size == null) throw Util.missingProperty("size", "size", reader)
    if (hasReserve == null) throw Util.missingProperty("hasReserve", "subscribe_status", reader)
    if (versionName == null) throw Util.missingProperty("versionName", "version", reader)
    if (developer == null) throw Util.missingProperty("developer", "developer", reader)
    return RespStoreReserveApkInfo(
        id = id,
        label = label,
        iconUrl = iconUrl,
        size = size,
        hasReserve = hasReserve,
        versionName = versionName,
        developer = developer
    )
  }

  /**
   * This method rejects null outright. A nullable value has to go through nullSafe(), which writes
   * JSON null instead.
   */
  override fun toJson(writer: JsonWriter, value_: RespStoreReserveApkInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("game_id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("game_name")
    stringAdapter.toJson(writer, value_.label)
    writer.name("icon")
    stringAdapter.toJson(writer, value_.iconUrl)
    writer.name("size")
    longAdapter.toJson(writer, value_.size)
    writer.name("subscribe_status")
    intAdapter.toJson(writer, value_.hasReserve)
    writer.name("version")
    stringAdapter.toJson(writer, value_.versionName)
    writer.name("developer")
    stringAdapter.toJson(writer, value_.developer)
    writer.endObject()
  }
}
