/*
 * Converts RespCyriRaInfo to and from JSON by hand with Moshi's streaming reader and writer.
 * fromJson matches each key against a fixed option table, stores values in nullable locals, then
 * builds the object after the closing brace. toJson writes all eight keys in that same table
 * order. The three delegate adapters come from the Moshi instance passed in.
 */
package game.hero.data.network.entity.album

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for RespCyriRaInfo: every key required, unknown keys ignored.
 */
class RespCyriRaInfoJsonAdapter(moshi: Moshi) : JsonAdapter<RespCyriRaInfo>() {
  /**
   * A key's index in this table is the number that selectName returns, and the branches in
   * fromJson depend on it. For example, "status" is 5, so inserting a key earlier would send
   * values to the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("game_id", "icon", "name",
      "package_name", "version_code", "status", "info_from_type", "detail_type")

  /**
   * One String adapter serves all four string properties. The "id" argument only names the
   * property in Moshi's diagnostics.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * Used only for version_code. A JSON number outside the Long range fails inside this adapter.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "versionCode")

  /**
   * Shared by status, info_from_type and detail_type.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "status")

  /**
   * Each local stays null until its key appears. If a key occurs twice, the later value overwrites
   * the earlier one.
   */
  override fun fromJson(reader: JsonReader): RespCyriRaInfo {
    var id: String? = null
    var iconUrl: String? = null
    var label: String? = null
    var pkgName: String? = null
    var versionCode: Long? = null
    var status: Int? = null
    var infoFromType: Int? = null
    var detailType: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the option index, or -1 when the name is not in the table.
      when (reader.selectName(options)) {
        // Unknown name: skip it together with its value
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null throws right away. For example, {"game_id":null} fails here,
        // before the other keys are checked.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "game_id", reader)
        1 -> iconUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrl", "icon", reader)
        2 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "name", reader)
        3 -> pkgName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pkgName", "package_name", reader)
        4 -> versionCode = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("versionCode", "version_code", reader)
        5 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
        6 -> infoFromType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("infoFromType", "info_from_type", reader)
        7 -> detailType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("detailType", "detail_type", reader)
      }
    }
    reader.endObject()
    // Missing keys are caught only after the whole object has been read. For example, a body with
    // every key except "icon" fails with missingProperty for iconUrl.
    return RespCyriRaInfo(
        id = id ?: throw Util.missingProperty("id", "game_id", reader),
        iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "icon", reader),
        label = label ?: throw Util.missingProperty("label", "name", reader),
        pkgName = pkgName ?: throw Util.missingProperty("pkgName", "package_name", reader),
        versionCode = versionCode ?: throw Util.missingProperty("versionCode", "version_code", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        infoFromType = infoFromType ?: throw Util.missingProperty("infoFromType", "info_from_type", reader),
        detailType = detailType ?: throw Util.missingProperty("detailType", "detail_type", reader)
    )
  }

  /**
   * A null value throws rather than writing JSON null. Callers must use nullSafe() for nullable
   * values.
   */
  override fun toJson(writer: JsonWriter, value_: RespCyriRaInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All eight keys are always written, in the same order as the options table.
    writer.beginObject()
    writer.name("game_id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("icon")
    stringAdapter.toJson(writer, value_.iconUrl)
    writer.name("name")
    stringAdapter.toJson(writer, value_.label)
    writer.name("package_name")
    stringAdapter.toJson(writer, value_.pkgName)
    writer.name("version_code")
    longAdapter.toJson(writer, value_.versionCode)
    writer.name("status")
    intAdapter.toJson(writer, value_.status)
    writer.name("info_from_type")
    intAdapter.toJson(writer, value_.infoFromType)
    writer.name("detail_type")
    intAdapter.toJson(writer, value_.detailType)
    writer.endObject()
  }

  /**
   * Capacity 38 fits "GeneratedJsonAdapter(RespCyriRaInfo)" exactly: 21 + 16 + 1 characters.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("RespCyriRaInfo").append(')')
  }
}
