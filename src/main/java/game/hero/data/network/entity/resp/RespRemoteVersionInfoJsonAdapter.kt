/*
 * Converts RespRemoteVersionInfo to and from JSON with Moshi, using three shared adapters. String
 * covers the id, package name, apk_sign_sha1 and version name; Long covers size and version code;
 * Boolean covers the two flags. fromJson accepts keys in any order, skips unknown ones and checks
 * for absent keys only after the object closes. toJson writes all eight keys in declaration order,
 * under the same names fromJson reads.
 */
package game.hero.data.network.entity.resp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RespRemoteVersionInfoJsonAdapter(moshi: Moshi) : JsonAdapter<RespRemoteVersionInfo>()
    {
  /**
   * selectName returns the position in this list, so "size" is 3 and "can_share" is 7, matching
   * the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("game_id", "apk_package_name",
      "apk_sign_sha1", "size", "apk_version_code", "apk_version", "can_upload", "can_share")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "apkId")

  /**
   * Using Long rather than Int lets size and apk_version_code exceed 2147483647; for example, a
   * size of 3000000000 parses here but would fail an Int adapter.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "size")

  /**
   * A null for either flag throws below rather than defaulting to false.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "canUpload")

  override fun fromJson(reader: JsonReader): RespRemoteVersionInfo {
    reader.beginObject()
    var apkId: String? = null
    var pkgName: String? = null
    var sha256: String? = null
    var size: Long? = null
    var versionCode: Long? = null
    var versionName: String? = null
    var canUpload: Boolean? = null
    var canShare: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> apkId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apkId", "game_id",
            reader)
        1 -> pkgName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pkgName",
            "apk_package_name", reader)
        // The value under apk_sign_sha1 lands in sha256 unchanged, and toJson writes it back under
        // the same key.
        2 -> sha256 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sha256",
            "apk_sign_sha1", reader)
        3 -> size = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size",
            reader)
        4 -> versionCode = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("versionCode",
            "apk_version_code", reader)
        5 -> versionName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("versionName",
            "apk_version", reader)
        6 -> canUpload = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canUpload",
            "can_upload", reader)
        7 -> canShare = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canShare",
            "can_share", reader)
        -1 -> {
          // Keys outside the options list are consumed, name then value, so the loop advances past
          // them.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys fail in constructor order, so a body lacking both size and can_share reports
    // size.
    return RespRemoteVersionInfo(
        apkId ?: throw Util.missingProperty("apkId", "game_id", reader),
        pkgName ?: throw Util.missingProperty("pkgName", "apk_package_name", reader),
        sha256 ?: throw Util.missingProperty("sha256", "apk_sign_sha1", reader),
        size ?: throw Util.missingProperty("size", "size", reader),
        versionCode ?: throw Util.missingProperty("versionCode", "apk_version_code", reader),
        versionName ?: throw Util.missingProperty("versionName", "apk_version", reader),
        canUpload ?: throw Util.missingProperty("canUpload", "can_upload", reader),
        canShare ?: throw Util.missingProperty("canShare", "can_share", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RespRemoteVersionInfo?) {
    if (value_ == null) {
      // A null is rejected before beginObject, so no half-written object is left in the writer.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("game_id")
    stringAdapter.toJson(writer, value_.apkId)
    writer.name("apk_package_name")
    stringAdapter.toJson(writer, value_.pkgName)
    writer.name("apk_sign_sha1")
    stringAdapter.toJson(writer, value_.sha256)
    writer.name("size")
    longAdapter.toJson(writer, value_.size)
    writer.name("apk_version_code")
    longAdapter.toJson(writer, value_.versionCode)
    writer.name("apk_version")
    stringAdapter.toJson(writer, value_.versionName)
    writer.name("can_upload")
    booleanAdapter.toJson(writer, value_.canUpload)
    writer.name("can_share")
    booleanAdapter.toJson(writer, value_.canShare)
    writer.endObject()
  }

  /**
   * Capacity 43 equals the built text length: 21 for the prefix, 21 for RespRemoteVersionInfo and
   * 1 for the parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("RespRemoteVersionInfo").append(')')
  }
}
