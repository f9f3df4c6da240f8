/*
 * Converts ReqCreateAlbumLocalParam to and from a JSON object with the keys "package" and
 * "sign_sha1", and both must be present and non-null. Reading matches each key against a prebuilt
 * options table and stores the value in a local variable. The object is built only after the
 * closing brace has been consumed. Writing emits both keys in a fixed order.
 */
package game.hero.data.network.entity.create.album

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class ReqCreateAlbumLocalParamJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReqCreateAlbumLocalParam>() {
  private val options: JsonReader.Options = JsonReader.Options.of("package", "sign_sha1")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "pkgName")

  override fun toString(): String = "GeneratedJsonAdapter(ReqCreateAlbumLocalParam)"

  override fun fromJson(reader: JsonReader): ReqCreateAlbumLocalParam {
    reader.beginObject()
    var pkgName: String? = null
    var sha256: String? = null
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a key not in the table. A
      // repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        // An explicit JSON null fails here as an unexpected null. An absent key fails later, as a
        // missing property.
        0 -> pkgName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pkgName", "package",
            reader)
        1 -> sha256 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sha256", "sign_sha1", reader)
        -1 -> {
          // Unlisted keys are skipped, both name and value, so extra fields are ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ReqCreateAlbumLocalParam(
        pkgName = pkgName ?: throw Util.missingProperty("pkgName", "package", reader),
        sha256 = sha256 ?: throw Util.missingProperty("sha256", "sign_sha1", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ReqCreateAlbumLocalParam?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("package")
    stringAdapter.toJson(writer, value_.pkgName)
    writer.name("sign_sha1")
    stringAdapter.toJson(writer, value_.sha256)
    writer.endObject()
  }
}
