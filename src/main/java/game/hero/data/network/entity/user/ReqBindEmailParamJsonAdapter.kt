/*
 * Reads and writes ReqBindEmailParam as a three-key JSON object. Keys are matched by their
 * position in a fixed option table, and all three must be present and non-null. Writing always
 * emits code, email and type in that order.
 */
package game.hero.data.network.entity.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReqBindEmailParamJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReqBindEmailParam>() {
  /**
   * selectName returns 0, 1 and 2 for code, email and type, in this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "email", "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "code")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "type")

  override fun fromJson(reader: JsonReader): ReqBindEmailParam {
    var _reader: JsonReader = reader
    var code: String? = null
    var email: String? = null
    var type: Int? = null
    _reader.beginObject()
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        0 -> code = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("code", "code",
            _reader)
        1 -> email = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("email", "email",
            _reader)
        // A null type is rejected here, while an absent type is caught only after endObject, so
        // both cases end in a thrown exception rather than a default value.
        2 -> type = intAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("type", "type",
            _reader)
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    return ReqBindEmailParam(
        code = code ?: throw Util.missingProperty("code", "code", _reader),
        email = email ?: throw Util.missingProperty("email", "email", _reader),
        type = type ?: throw Util.missingProperty("type", "type", _reader)
    )
  }

  /**
   * Null input throws instead of writing JSON null, matching the non-null contract of fromJson.
   */
  override fun toJson(writer: JsonWriter, value_: ReqBindEmailParam?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("type")
    intAdapter.toJson(writer, value_.type)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(" + "ReqBindEmailParam" + ")"
  }
}
