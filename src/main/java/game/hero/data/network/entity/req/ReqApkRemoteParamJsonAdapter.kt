/*
 * Converts ReqApkRemoteParam to and from a JSON object with the keys package, sign_sha1 and
 * version_code. It follows the same scheme as ReqApkPostInfoJsonAdapter: one adapter per value
 * type resolved at construction, keys matched by index, and required-property checks after the
 * loop.
 */
package game.hero.data.network.entity.req

public class ReqApkRemoteParamJsonAdapter(moshi: com.squareup.moshi.Moshi) : com.squareup.moshi.JsonAdapter<ReqApkRemoteParam>() {
  /**
   * Indices 0 to 2 here must match the when branches in fromJson.
   */
  private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("package",
      "sign_sha1", "version_code")

  private val stringAdapter: com.squareup.moshi.JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "pkgName")

  private val longAdapter: com.squareup.moshi.JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "versionCode")

  /**
   * Capacity 39 equals the 21 chars of GeneratedJsonAdapter( plus the 17 of ReqApkRemoteParam plus
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ReqApkRemoteParam").append(')')
  }

  override fun fromJson(reader: com.squareup.moshi.JsonReader): ReqApkRemoteParam {
    var pkgName: String? = null
    var sha256: String? = null
    var versionCode: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // stringAdapter is shared by package and sign_sha1, and an explicit null on any key throws
        // unexpectedNull.
        0 -> pkgName = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("pkgName",
            "package",  reader)
        1 -> sha256 = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("sha256",
            "sign_sha1",  reader)
        2 -> versionCode = longAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("versionCode",
            "version_code",  reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unmatched keys are dropped, so extra fields do not make parsing fail.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If any of the three keys is absent, missingProperty throws, because no property has a
    // default.
    return ReqApkRemoteParam(
        pkgName = pkgName ?: throw com.squareup.moshi.internal.Util.missingProperty("pkgName", "package", reader),
        sha256 = sha256 ?: throw com.squareup.moshi.internal.Util.missingProperty("sha256", "sign_sha1", reader),
        versionCode = versionCode ?: throw com.squareup.moshi.internal.Util.missingProperty("versionCode", "version_code",
            reader)
    )
  }

  override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: ReqApkRemoteParam?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes all three keys in options order; a null value has already been rejected above.
    writer.beginObject()
    writer.name("package")
    stringAdapter.toJson(writer, value_.pkgName)
    writer.name("sign_sha1")
    stringAdapter.toJson(writer, value_.sha256)
    writer.name("version_code")
    longAdapter.toJson(writer, value_.versionCode)
    writer.endObject()
  }
}
