/*
 * Moshi adapter for ReqPlusGroupUserInfo that reads and writes the single uid key. fromJson skips
 * unknown keys and requires uid to appear with a non-null value. Both directions go through the
 * qualified userId adapter.
 */
package game.hero.data.network.entity.chat.plus

import game.hero.data.network.adapter.StringToInt

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class ReqPlusGroupUserInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ReqPlusGroupUserInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("uid")

  /**
   * Because the qualifier set holds StringToInt, Moshi resolves the adapter registered for that
   * annotation instead of the plain String one.
   */
  private val userIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(StringToInt()), "userId")

  override fun fromJson(reader: JsonReader): ReqPlusGroupUserInfo {
    reader.beginObject()
    var userId: String? = null
      while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A present but null uid fails here; an absent uid fails when the object is built.
        0 -> userId = userIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "uid", reader)
      }
    }
    reader.endObject()
    return ReqPlusGroupUserInfo(
        userId = userId ?: throw Util.missingProperty("userId", "uid", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ReqPlusGroupUserInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uid")
    userIdAdapter.toJson(writer, value_.userId)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter(").append("ReqPlusGroupUserInfo").append(')')
  }
}
