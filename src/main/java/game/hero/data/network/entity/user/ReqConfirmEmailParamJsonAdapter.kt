/*
 * Maps ReqConfirmEmailParam to and from a JSON object whose single key, uid, holds userId. Both
 * directions go through a String adapter looked up with the StringToInt qualifier, so the adapter
 * registered for that qualifier decides how uid is read and written.
 */
package game.hero.data.network.entity.user

import game.hero.data.network.adapter.StringToInt
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReqConfirmEmailParamJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReqConfirmEmailParam>() {
  private val options: JsonReader.Options = JsonReader.Options.of("uid")

  /**
   * Because the lookup uses setOf(StringToInt()), a Moshi instance with no adapter for this
   * qualifier fails when this class is constructed.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      setOf(StringToInt()), "userId")

  override fun fromJson(reader: JsonReader): ReqConfirmEmailParam {
    var _reader: JsonReader = reader
    var userId: String? = null
    _reader.beginObject()
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        0 -> userId = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("userId",
            "uid", _reader)
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    // An object without uid fails here, while a null uid fails earlier, inside the loop.
    return ReqConfirmEmailParam(
        userId = userId ?: throw Util.missingProperty("userId", "uid", _reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ReqConfirmEmailParam?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uid")
    stringAdapter.toJson(writer, value_.userId)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(" + "ReqConfirmEmailParam" + ")"
  }
}
