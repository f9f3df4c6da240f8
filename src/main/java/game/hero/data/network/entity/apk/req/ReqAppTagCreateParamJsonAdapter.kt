/*
 * Reads and writes ReqAppTagCreateParam as a JSON object with two keys, game_id and name. fromJson
 * loops over the keys, rejects explicit nulls at once, rejects absent keys after the object
 * closes, and only then builds the object. apkId goes through an adapter looked up with a
 * qualifier, while tag uses the plain String adapter.
 */
package game.hero.data.network.entity.apk.req

import game.hero.data.network.adapter.StringToInt
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReqAppTagCreateParamJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReqAppTagCreateParam>() {
  private val options: JsonReader.Options = JsonReader.Options.of("game_id", "name")

  /**
   * This adapter is looked up with the StringToInt qualifier, so game_id goes through whatever
   * adapter the Moshi instance has for that qualifier on String, in both fromJson and toJson; a
   * plain String lookup would skip it.
   */
  private val apkIdAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, setOf(StringToInt()), "apkId")

  private val tagAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "tag")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ReqAppTagCreateParam").append(')')
  }

  override fun fromJson(reader: JsonReader): ReqAppTagCreateParam {
    var apkId: String? = null
    var tag: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          apkId = apkIdAdapter.fromJson(reader)
          if (apkId == null) {
            throw Util.unexpectedNull("apkId", "game_id", reader)
          }
        }
        1 -> {
          tag = tagAdapter.fromJson(reader)
          if (tag == null) {
            throw Util.unexpectedNull("tag", "name", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (apkId == null) {
      throw Util.missingProperty("apkId", "game_id", reader)
    }
    if (tag == null) {
      throw Util.missingProperty("tag", "name", reader)
    }
    return ReqAppTagCreateParam(
        apkId = apkId,
        tag = tag,
    )
  }

  /**
   * Both keys are always written, game_id first, and a null param throws instead of producing JSON
   * null.
   */
  override fun toJson(writer: JsonWriter, param: ReqAppTagCreateParam?) {
    if (param == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("game_id")
    apkIdAdapter.toJson(writer, param.apkId)
    writer.name("name")
    tagAdapter.toJson(writer, param.tag)
    writer.endObject()
  }
}
