/*
 * Reads and writes RespSimpleApkInfo1 as a JSON object whose keys game_id, name, icon,
 * package_name, version_code and version feed apkId, label, iconUrl, pkgName, versionCode and
 * versionName. Parsing stores each recognised key in a nullable local, skips unrecognised ones and
 * builds the object after the closing brace. It fails if any of the six fields is null or absent.
 * Writing emits all six keys in the same fixed order.
 */
package game.hero.data.network.entity.apk.resp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class RespSimpleApkInfo1JsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RespSimpleApkInfo1>() {
  private val options: JsonReader.Options = JsonReader.Options.of("game_id", "name", "icon",
      "package_name", "version_code", "version")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "apkId")

  /**
   * version_code goes through a Long adapter, so a value beyond the Int range such as 3000000000
   * still parses, while a fractional value such as 1.5 makes the reader throw.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "versionCode")

  override fun fromJson(reader: JsonReader): RespSimpleApkInfo1 {
    var apkId: String? = null
    var label: String? = null
    var iconUrl: String? = null
    var pkgName: String? = null
    var versionCode: Long? = null
    var versionName: String? = null
    reader.beginObject()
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
          pkgName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pkgName",
              "package_name", reader)
        }
        4 -> {
          versionCode = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("versionCode",
              "version_code", reader)
        }
        5 -> {
          versionName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("versionName",
              "version", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RespSimpleApkInfo1(
        apkId = apkId ?: throw Util.missingProperty("apkId", "game_id", reader),
        label = label ?: throw Util.missingProperty("label", "name", reader),
        iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "icon", reader),
        pkgName = pkgName ?: throw Util.missingProperty("pkgName", "package_name", reader),
        versionCode = versionCode ?: throw Util.missingProperty("versionCode", "version_code",
            reader),
        versionName = versionName ?: throw Util.missingProperty("versionName", "version", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RespSimpleApkInfo1?) {
    // Input must be non-null; callers who need a JSON null must wrap this adapter with nullSafe(),
    // which writes the null itself without calling here.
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
    writer.name("package_name")
    stringAdapter.toJson(writer, value_.pkgName)
    writer.name("version_code")
    longAdapter.toJson(writer, value_.versionCode)
    writer.name("version")
    stringAdapter.toJson(writer, value_.versionName)
    writer.endObject()
  }

  /**
   * 40 = 21 for "GeneratedJsonAdapter(" + 18 for "RespSimpleApkInfo1" + 1 for ")".
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("RespSimpleApkInfo1").append(')')
      }
}
