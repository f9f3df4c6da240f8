/*
 * Converts ReqUploadApkInfo to and from a JSON object for Moshi. fromJson matches each name
 * against the options table and decodes its value with one of five delegate adapters. The
 * delegates are built once in the constructor. Each value is held in a local, and the data class
 * is built only after endObject, which fails on any missing required key. toJson writes all twelve
 * names in a fixed order, and delegates are shared by every property of the same type.
 */
package game.hero.data.network.entity.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

class ReqUploadApkInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReqUploadApkInfo>() {
  /**
   * The position in this list is the index selectName returns, so the when branches in fromJson
   * must keep the same order; for example, "apk_url" is index 5 and fills fileList.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "package_name", "icon",
      "icon_from", "name", "apk_url", "version_code", "version", "apk_sign_sha1", "size", "abis",
      "group_chat_id")

  /**
   * Shared by type and iconFrom.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "type")

  /**
   * Shared by every String property: pkgName, iconObjectKey, label, versionName, sha256 and abis.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "pkgName")

  /**
   * Types.newParameterizedType keeps the element type, so each entry of the apk_url array is
   * decoded as ReqUploadApkFile.
   */
  private val fileListAdapter: JsonAdapter<List<ReqUploadApkFile>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ReqUploadApkFile::class.java),
      emptySet(), "fileList")

  /**
   * Shared by versionCode and size.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "versionCode")

  /**
   * The only delegate whose null result is accepted, matching the nullable chatGroupId.
   */
  private val chatGroupIdAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "chatGroupId")

  override fun fromJson(reader: JsonReader): ReqUploadApkInfo {
    // A null local means the key has not been seen yet; this differs from a key present with JSON
    // null, which the branches reject at once.
    var type: Int? = null
    var pkgName: String? = null
    var iconObjectKey: String? = null
    var iconFrom: Int? = null
    var label: String? = null
    var fileList: List<ReqUploadApkFile>? = null
    var versionCode: Long? = null
    var versionName: String? = null
    var sha256: String? = null
    var size: Long? = null
    var abis: String? = null
    var chatGroupId: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns the matching index in options, or -1 for a name not listed there.
      when (reader.selectName(options)) {
        // An explicit JSON null for a required key throws here, naming both the Kotlin property
        // and the JSON key.
        0 -> type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        1 -> pkgName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pkgName",
            "package_name", reader)
        2 -> iconObjectKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconObjectKey",
            "icon", reader)
        3 -> iconFrom = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconFrom",
            "icon_from", reader)
        4 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "name",
            reader)
        5 -> fileList = fileListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fileList",
            "apk_url", reader)
        6 -> versionCode = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("versionCode",
            "version_code", reader)
        7 -> versionName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("versionName",
            "version", reader)
        8 -> sha256 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sha256",
            "apk_sign_sha1", reader)
        9 -> size = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size",
            reader)
        10 -> abis = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("abis", "abis",
            reader)
        // As with every key, a repeated group_chat_id overwrites the earlier value, and a JSON
        // null is kept as null.
        11 -> chatGroupId = chatGroupIdAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace before the required-property checks run.
    reader.endObject()
    // Example: a body without "size" gets through the loop but throws here from
    // missingProperty("size", "size"), while a missing group_chat_id just gives chatGroupId =
    // null.
    return ReqUploadApkInfo(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        pkgName = pkgName ?: throw Util.missingProperty("pkgName", "package_name", reader),
        iconObjectKey = iconObjectKey ?: throw Util.missingProperty("iconObjectKey", "icon",
            reader),
        iconFrom = iconFrom ?: throw Util.missingProperty("iconFrom", "icon_from", reader),
        label = label ?: throw Util.missingProperty("label", "name", reader),
        fileList = fileList ?: throw Util.missingProperty("fileList", "apk_url", reader),
        versionCode = versionCode ?: throw Util.missingProperty("versionCode", "version_code",
            reader),
        versionName = versionName ?: throw Util.missingProperty("versionName", "version", reader),
        sha256 = sha256 ?: throw Util.missingProperty("sha256", "apk_sign_sha1", reader),
        size = size ?: throw Util.missingProperty("size", "size", reader),
        abis = abis ?: throw Util.missingProperty("abis", "abis", reader),
        chatGroupId = chatGroupId
    )
  }

  override fun toJson(writer: JsonWriter, value: ReqUploadApkInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names are written in the same order as the options table, each with the delegate used to
    // read it.
    writer.beginObject()
    writer.name("type")
    intAdapter.toJson(writer, value.type)
    writer.name("package_name")
    stringAdapter.toJson(writer, value.pkgName)
    writer.name("icon")
    stringAdapter.toJson(writer, value.iconObjectKey)
    writer.name("icon_from")
    intAdapter.toJson(writer, value.iconFrom)
    writer.name("name")
    stringAdapter.toJson(writer, value.label)
    writer.name("apk_url")
    fileListAdapter.toJson(writer, value.fileList)
    writer.name("version_code")
    longAdapter.toJson(writer, value.versionCode)
    writer.name("version")
    stringAdapter.toJson(writer, value.versionName)
    writer.name("apk_sign_sha1")
    stringAdapter.toJson(writer, value.sha256)
    writer.name("size")
    longAdapter.toJson(writer, value.size)
    writer.name("abis")
    stringAdapter.toJson(writer, value.abis)
    writer.name("group_chat_id")
    chatGroupIdAdapter.toJson(writer, value.chatGroupId)
    writer.endObject()
  }

  /**
   * 38 is the exact length of "GeneratedJsonAdapter(ReqUploadApkInfo)".
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ReqUploadApkInfo").append(')') }
}
