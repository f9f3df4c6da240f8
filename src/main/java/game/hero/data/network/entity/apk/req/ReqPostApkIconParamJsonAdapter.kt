/*
 * Moshi adapter that turns ReqPostApkIconParam into a JSON object keyed package_name, sign_sha1,
 * icon and icon_from, and turns such an object back into the class. The String and Int delegates
 * are fetched once from the Moshi given to the constructor and reused on every call. fromJson
 * accepts the keys in any order and skips unknown ones, but throws on a JSON null or on a key that
 * never appeared. toJson always writes all four keys in a fixed order.
 */
package game.hero.data.network.entity.apk.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReqPostApkIconParamJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReqPostApkIconParam>() {
  /**
   * Each position here is the index selectName returns, so the branches 0..3 in fromJson must keep
   * this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("package_name", "sign_sha1",
      "icon", "icon_from")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "pkgName")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "from")

  /**
   * 41 is the exact length: 21 for "GeneratedJsonAdapter(", 19 for the class name and 1 for ")".
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ReqPostApkIconParam").append(')')
  }

  override fun fromJson(reader: JsonReader): ReqPostApkIconParam {
    var pkgName: String? = null
    var sha256: String? = null
    var key: String? = null
    var from: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> pkgName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pkgName",
            "package_name", reader)
        1 -> sha256 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sha256",
            "sign_sha1", reader)
        2 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "icon",
            reader)
        3 -> from = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("from", "icon_from",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Presence is checked only after the whole object is read, so of several absent keys the first
    // in pkgName, sha256, key, from order is the one reported.
    return ReqPostApkIconParam(
        pkgName = pkgName ?: throw Util.missingProperty("pkgName", "package_name", reader),
        sha256 = sha256 ?: throw Util.missingProperty("sha256", "sign_sha1", reader),
        key = key ?: throw Util.missingProperty("key", "icon", reader),
        from = from ?: throw Util.missingProperty("from", "icon_from", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ReqPostApkIconParam?) {
    // A null value is refused outright; to write null, wrap the adapter with nullSafe as the
    // message says.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("package_name")
    stringAdapter.toJson(writer, value_.pkgName)
    writer.name("sign_sha1")
    stringAdapter.toJson(writer, value_.sha256)
    writer.name("icon")
    stringAdapter.toJson(writer, value_.key)
    writer.name("icon_from")
    intAdapter.toJson(writer, value_.from)
    writer.endObject()
  }
}
