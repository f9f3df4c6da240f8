/*
 * Converts ReqApkUloadCommitParam.Pkg to and from a JSON object with Moshi, mapping eight
 * properties onto keys such as apk_sign_sha1 and recommend_reason. fromJson reads the object once
 * and uses the options table to send each key to a delegate adapter for its type. It then checks
 * that every property was seen before it builds the Pkg. toJson writes all eight keys in one fixed
 * order. The delegate adapters come from the Moshi instance once, at construction, and are reused
 * on every call.
 */
package game.hero.data.network.entity.apk.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReqApkUloadCommitParam_PkgJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReqApkUloadCommitParam.Pkg>() {
  /**
   * The key order here sets the indices that fromJson's when branches match, 0 for apk_sign_sha1
   * through 7 for need_upload, so adding or moving a key without renumbering the branches would
   * put values into the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("apk_sign_sha1", "name",
      "package_name", "recommend_reason", "type", "version", "version_code", "need_upload")

  /**
   * This one String adapter also reads and writes label, pkgName and versionName, because all four
   * properties share the same type and none has a qualifier.
   */
  private val sha256Adapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "sha256")

  private val extInfoAdapter: JsonAdapter<ReqApkUloadCommitParam.ExtInfo> =
      moshi.adapter(ReqApkUloadCommitParam.ExtInfo::class.java, emptySet(), "extInfo")

  private val apkTypeAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "apkType")

  private val versionCodeAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "versionCode")

  private val needUploadAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "needUpload")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ReqApkUloadCommitParam.Pkg").append(')')
  }

  override fun fromJson(reader: JsonReader): ReqApkUloadCommitParam.Pkg {
    // Each property starts as null so that, after the loop, null means the key never appeared; if
    // a key appears twice, its last value is kept.
    var sha256: String? = null
    var label: String? = null
    var pkgName: String? = null
    var extInfo: ReqApkUloadCommitParam.ExtInfo? = null
    var apkType: Int? = null
    var versionName: String? = null
    var versionCode: Long? = null
    var needUpload: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          sha256 = sha256Adapter.fromJson(reader)
          // A key that is present but holds JSON null fails here at once with unexpectedNull,
          // which is a different error from the missing-key check after the loop.
          if (sha256 == null) {
            throw Util.unexpectedNull("sha256", "apk_sign_sha1", reader)
          }
        }
        1 -> {
          label = sha256Adapter.fromJson(reader)
          if (label == null) {
            throw Util.unexpectedNull("label", "name", reader)
          }
        }
        2 -> {
          pkgName = sha256Adapter.fromJson(reader)
          if (pkgName == null) {
            throw Util.unexpectedNull("pkgName", "package_name", reader)
          }
        }
        3 -> {
          extInfo = extInfoAdapter.fromJson(reader)
          if (extInfo == null) {
            throw Util.unexpectedNull("extInfo", "recommend_reason", reader)
          }
        }
        4 -> {
          apkType = apkTypeAdapter.fromJson(reader)
          if (apkType == null) {
            throw Util.unexpectedNull("apkType", "type", reader)
          }
        }
        5 -> {
          versionName = sha256Adapter.fromJson(reader)
          if (versionName == null) {
            throw Util.unexpectedNull("versionName", "version", reader)
          }
        }
        6 -> {
          versionCode = versionCodeAdapter.fromJson(reader)
          if (versionCode == null) {
            throw Util.unexpectedNull("versionCode", "version_code", reader)
          }
        }
        7 -> {
          needUpload = needUploadAdapter.fromJson(reader)
          if (needUpload == null) {
            throw Util.unexpectedNull("needUpload", "need_upload", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped as well as the name, or the unread value would become the
          // next token and the following selectName call would fail.
          reader.skipValue()
        }
      }
    }
    // The required-property checks run only after endObject, in declaration order, so the first
    // absent key is the one reported; for example, an object holding only name fails on sha256 and
    // apk_sign_sha1.
    reader.endObject()
    if (sha256 == null) {
      throw Util.missingProperty("sha256", "apk_sign_sha1", reader)
    }
    if (label == null) {
      throw Util.missingProperty("label", "name", reader)
    }
    if (pkgName == null) {
      throw Util.missingProperty("pkgName", "package_name", reader)
    }
    if (extInfo == null) {
      throw Util.missingProperty("extInfo", "recommend_reason", reader)
    }
    if (apkType == null) {
      throw Util.missingProperty("apkType", "type", reader)
    }
    if (versionName == null) {
      throw Util.missingProperty("versionName", "version", reader)
    }
    if (versionCode == null) {
      throw Util.missingProperty("versionCode", "version_code", reader)
    }
    if (needUpload == null) {
      throw Util.missingProperty("needUpload", "need_upload", reader)
    }
    return ReqApkUloadCommitParam.Pkg(
        sha256 = sha256,
        label = label,
        pkgName = pkgName,
        extInfo = extInfo,
        apkType = apkType,
        versionName = versionName,
        versionCode = versionCode,
        needUpload = needUpload,
    )
  }

  override fun toJson(writer: JsonWriter, value_: ReqApkUloadCommitParam.Pkg?) {
    // A null Pkg is refused rather than written as JSON null; callers who need nulls must wrap
    // this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("apk_sign_sha1")
    sha256Adapter.toJson(writer, value_.sha256)
    writer.name("name")
    sha256Adapter.toJson(writer, value_.label)
    writer.name("package_name")
    sha256Adapter.toJson(writer, value_.pkgName)
    writer.name("recommend_reason")
    extInfoAdapter.toJson(writer, value_.extInfo)
    writer.name("type")
    apkTypeAdapter.toJson(writer, value_.apkType)
    writer.name("version")
    sha256Adapter.toJson(writer, value_.versionName)
    writer.name("version_code")
    versionCodeAdapter.toJson(writer, value_.versionCode)
    writer.name("need_upload")
    needUploadAdapter.toJson(writer, value_.needUpload)
    writer.endObject()
  }
}
