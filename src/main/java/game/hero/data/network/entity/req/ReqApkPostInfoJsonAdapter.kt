/*
 * Converts ReqApkPostInfo to and from an eight-key JSON object. Adapters are resolved once in the
 * constructor and shared, so longAdapter serves installed_at and version_code, and stringAdapter
 * serves name, package_name and sign_sha1. fromJson gathers values into nullable locals and builds
 * the object only after the whole JSON object is read. toJson writes the keys back in a fixed
 * order.
 */
package game.hero.data.network.entity.req

public class ReqApkPostInfoJsonAdapter(moshi: com.squareup.moshi.Moshi) : com.squareup.moshi.JsonAdapter<ReqApkPostInfo>() {
  /**
   * The index of each key here is the branch number in fromJson's when, so adding or reordering
   * keys must update both.
   */
  private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("installed_at",
      "name", "package_name", "sign_sha1", "type", "version", "version_code", "is_system")

  private val longAdapter: com.squareup.moshi.JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "installTime")

  private val stringAdapter: com.squareup.moshi.JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "label")

  private val intAdapter: com.squareup.moshi.JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "type")

  /**
   * Kept apart from stringAdapter because version is the one property allowed to be JSON null.
   */
  private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "version")

  private val booleanAdapter: com.squareup.moshi.JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isSystem")

  /**
   * Capacity 36 is the exact length: 21 chars for GeneratedJsonAdapter( plus 14 for ReqApkPostInfo
   * plus 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ReqApkPostInfo").append(')')
  }

  override fun fromJson(reader: com.squareup.moshi.JsonReader): ReqApkPostInfo {
    // Each local starts null, so after the loop null means the key never appeared; a key seen
    // twice keeps its last value.
    var installTime: Long? = null
    var label: String? = null
    var pkgName: String? = null
    var sha256: String? = null
    var type: Int? = null
    var version: String? = null
    var versionCode: Long? = null
    var isSystem: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a non-null property fails here through unexpectedNull, which
        // names both the Kotlin property and the JSON key.
        0 -> installTime = longAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("installTime",
            "installed_at", reader)
        1 ->
            label = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("label", "name",
                reader)
        2 -> pkgName = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("pkgName",
            "package_name",  reader)
        3 -> sha256 = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("sha256",
            "sign_sha1",  reader)
        4 -> type = intAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("type", "type",
            reader)
        // There is no null check here, so an absent key and an explicit null both leave version
        // null.
        5 -> version = nullableStringAdapter.fromJson(reader)
        6 -> versionCode = longAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("versionCode",
            "version_code",  reader)
        7 -> isSystem = booleanAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("isSystem",
            "is_system",  reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName returns -1 without consuming the unmatched name, so skipName must run
          // before the value is discarded, whether nested or not.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required keys that never appeared fail here through missingProperty; for example, a body
    // without is_system is rejected even when every other key was read.
    return ReqApkPostInfo(
        installTime = installTime ?: throw com.squareup.moshi.internal.Util.missingProperty("installTime", "installed_at",
            reader),
        label = label ?: throw com.squareup.moshi.internal.Util.missingProperty("label", "name", reader),
        pkgName = pkgName ?: throw com.squareup.moshi.internal.Util.missingProperty("pkgName", "package_name", reader),
        sha256 = sha256 ?: throw com.squareup.moshi.internal.Util.missingProperty("sha256", "sign_sha1", reader),
        type = type ?: throw com.squareup.moshi.internal.Util.missingProperty("type", "type", reader),
        version = version,
        versionCode = versionCode ?: throw com.squareup.moshi.internal.Util.missingProperty("versionCode", "version_code", reader),
        isSystem = isSystem ?: throw com.squareup.moshi.internal.Util.missingProperty("isSystem", "is_system", reader)
    )
  }

  override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: ReqApkPostInfo?) {
    if (value_ == null) {
      // A null value is refused rather than written; wrapping the adapter with nullSafe() writes
      // JSON null instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys go out in the same order as options, and version is always named, with its value passed
    // to nullableStringAdapter even when it is null.
    writer.beginObject()
    writer.name("installed_at")
    longAdapter.toJson(writer, value_.installTime)
    writer.name("name")
    stringAdapter.toJson(writer, value_.label)
    writer.name("package_name")
    stringAdapter.toJson(writer, value_.pkgName)
    writer.name("sign_sha1")
    stringAdapter.toJson(writer, value_.sha256)
    writer.name("type")
    intAdapter.toJson(writer, value_.type)
    writer.name("version")
    nullableStringAdapter.toJson(writer, value_.version)
    writer.name("version_code")
    longAdapter.toJson(writer, value_.versionCode)
    writer.name("is_system")
    booleanAdapter.toJson(writer, value_.isSystem)
    writer.endObject()
  }
}
