/*
 * Converts RespUserReserveRecord to and from JSON with Moshi. The constructor resolves the
 * delegate adapters once. fromJson matches each key against a fixed options table, keeps the
 * decoded values in nullable locals, and builds the record only after the object closes. toJson
 * writes the nine keys in the same order as the table. pub_at goes through a separate adapter
 * qualified by ShortTime, so its encoding is whatever that qualifier's adapter defines.
 */
package game.hero.data.network.entity.resp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import game.hero.data.network.adapter.ShortTime

class RespUserReserveRecordJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RespUserReserveRecord>() {
  /**
   * selectName returns indices in this order, so the when branches in fromJson must stay aligned
   * with it; for example, "pub_at" is index 7.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "game_id", "package_name",
      "version_code", "icon", "name", "num", "pub_at", "can_down")

  /**
   * One String adapter serves id, game_id, package_name, icon and name, and the last argument only
   * names the property.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "versionCode")

  /**
   * This adapter is resolved with the ShortTime qualifier, so pub_at is not handled by the plain
   * longAdapter that serves version_code and num.
   */
  private val longAtShortTimeAnnotationAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.javaPrimitiveType, setOf(ShortTime()), "pubTime")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "canDownload")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("RespUserReserveRecord").append(')')
  }

  override fun fromJson(reader: JsonReader): RespUserReserveRecord {
    // The locals start as null so that, after the loop, a missing key can be told apart from one
    // that was present.
    var id: String? = null
    var apkId: String? = null
    var pkgName: String? = null
    var versionCode: Long? = null
    var iconUrl: String? = null
    var label: String? = null
    var reserveCount: Long? = null
    var pubTime: Long? = null
    var canDownload: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws unexpectedNull right away, while an absent key is caught
        // later by missingProperty.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> apkId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apkId",
            "game_id", reader)
        2 -> pkgName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pkgName",
            "package_name", reader)
        3 -> versionCode = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("versionCode",
            "version_code", reader)
        4 -> iconUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrl",
            "icon", reader)
        5 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "name",
            reader)
        6 -> reserveCount = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reserveCount",
            "num", reader)
        7 -> pubTime = longAtShortTimeAnnotationAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("pubTime", "pub_at", reader)
        8 -> canDownload = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("canDownload", "can_down", reader)
        -1 -> {
          // Unknown keys are consumed, name first and then value, so extra server fields do not
          // break parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If any of the nine keys is absent, construction throws missingProperty; if a key appears
    // twice, the last value read is kept.
    return RespUserReserveRecord(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        apkId = apkId ?: throw Util.missingProperty("apkId", "game_id", reader),
        pkgName = pkgName ?: throw Util.missingProperty("pkgName", "package_name", reader),
        versionCode = versionCode ?: throw Util.missingProperty("versionCode", "version_code",
            reader),
        iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "icon", reader),
        label = label ?: throw Util.missingProperty("label", "name", reader),
        reserveCount = reserveCount ?: throw Util.missingProperty("reserveCount", "num", reader),
        pubTime = pubTime ?: throw Util.missingProperty("pubTime", "pub_at", reader),
        canDownload = canDownload ?: throw Util.missingProperty("canDownload", "can_down", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: RespUserReserveRecord?) {
    // Only non-null values are accepted; a caller that needs to write null must wrap the adapter
    // with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("game_id")
    stringAdapter.toJson(writer, value.apkId)
    writer.name("package_name")
    stringAdapter.toJson(writer, value.pkgName)
    writer.name("version_code")
    longAdapter.toJson(writer, value.versionCode)
    writer.name("icon")
    stringAdapter.toJson(writer, value.iconUrl)
    writer.name("name")
    stringAdapter.toJson(writer, value.label)
    writer.name("num")
    longAdapter.toJson(writer, value.reserveCount)
    writer.name("pub_at")
    longAtShortTimeAnnotationAdapter.toJson(writer, value.pubTime)
    writer.name("can_down")
    booleanAdapter.toJson(writer, value.canDownload)
    writer.endObject()
  }
}
