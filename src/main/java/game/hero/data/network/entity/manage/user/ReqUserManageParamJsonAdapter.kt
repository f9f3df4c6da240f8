/*
 * Converts ReqUserManageParam to and from a JSON object with keys "data" and "uid". It hands the
 * list to a Moshi list adapter and the id to a string adapter. Reading keeps both fields in
 * nullable locals and builds the object only after the whole object has been consumed.
 */
package game.hero.data.network.entity.manage.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ReqUserManageParamJsonAdapter(moshi: Moshi) : JsonAdapter<ReqUserManageParam>() {
  /**
   * The index order here sets the when branches in fromJson: "data" is 0 and "uid" is 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "uid")

  private val entriesAdapter: JsonAdapter<List<ReqUserManageValue>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ReqUserManageValue::class.java),
      emptySet(), "list")

  private val userIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userId")

  override fun fromJson(reader: JsonReader): ReqUserManageParam {
    var list: List<ReqUserManageValue>? = null
    var userId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> list =
            entriesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("list", "data", reader)

        1 -> userId =
            userIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "uid", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value leaves the reader on the next key, so extra
          // server fields are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared throws missingProperty here, while an explicit JSON null has
    // already thrown unexpectedNull inside the loop.
    return ReqUserManageParam(
        list = list ?: throw Util.missingProperty("list", "data", reader),
        userId = userId ?: throw Util.missingProperty("userId", "uid", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ReqUserManageParam?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    entriesAdapter.toJson(writer, value_.list)
    writer.name("uid")
    userIdAdapter.toJson(writer, value_.userId)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ReqUserManageParam").append(')')
    }
}
