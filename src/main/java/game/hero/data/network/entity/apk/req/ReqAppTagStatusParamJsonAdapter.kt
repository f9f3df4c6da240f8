/*
 * Maps ReqAppTagStatusParam to and from a JSON object with three keys: game_id, state and tag_id.
 * fromJson accepts the keys in any order and skips unknown ones. It builds the object only when
 * all three keys were present and non-null. toJson always writes them in the fixed order game_id,
 * state, tag_id. The three delegate adapters come from the Moshi instance at construction, and the
 * lookup for apkId carries the StringToInt qualifier.
 */
package game.hero.data.network.entity.apk.req

import game.hero.data.network.adapter.StringToInt
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReqAppTagStatusParamJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReqAppTagStatusParam>() {
  /**
   * Indices 0, 1 and 2 in fromJson follow this key order; for example, a state key selects index 1
   * and is read by agreeAdapter.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("game_id", "state", "tag_id")

  private val apkIdAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, setOf(StringToInt()), "apkId")

  private val agreeAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "agree")

  private val tagIdAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "tagId")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ReqAppTagStatusParam").append(')')
  }

  override fun fromJson(reader: JsonReader): ReqAppTagStatusParam {
    var apkId: String? = null
    var agree: Boolean? = null
    var tagId: Int? = null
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
          // Moshi's Boolean adapter expects a JSON boolean for state, and a null value stops
          // parsing with unexpectedNull naming agree and state.
          agree = agreeAdapter.fromJson(reader)
          if (agree == null) {
            throw Util.unexpectedNull("agree", "state", reader)
          }
        }
        2 -> {
          tagId = tagIdAdapter.fromJson(reader)
          if (tagId == null) {
            throw Util.unexpectedNull("tagId", "tag_id", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Missing keys are only found here, after the whole object has been read; an object with
    // game_id and state but no tag_id passes the first two checks and fails on tagId.
    reader.endObject()
    if (apkId == null) {
      throw Util.missingProperty("apkId", "game_id", reader)
    }
    if (agree == null) {
      throw Util.missingProperty("agree", "state", reader)
    }
    if (tagId == null) {
      throw Util.missingProperty("tagId", "tag_id", reader)
    }
    return ReqAppTagStatusParam(
        apkId = apkId,
        agree = agree,
        tagId = tagId,
    )
  }

  override fun toJson(writer: JsonWriter, param: ReqAppTagStatusParam?) {
    if (param == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("game_id")
    apkIdAdapter.toJson(writer, param.apkId)
    writer.name("state")
    agreeAdapter.toJson(writer, param.agree)
    writer.name("tag_id")
    tagIdAdapter.toJson(writer, param.tagId)
    writer.endObject()
  }
}
