/*
 * Reads and writes RespReplyPermission as a JSON object of four booleans, all handled by one
 * shared Boolean adapter. fromJson collects each flag into a nullable local and then calls the
 * constructor directly, because no parameter has a default. toJson writes the four keys in the
 * same order as the options table.
 */
package game.hero.data.network.entity.detail.posts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class RespReplyPermissionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RespReplyPermission>() {
  /**
   * selectName returns the index of the matched name, and that index is the case number used in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("can_delete",
      "can_verify_pass", "can_verify_great", "can_verify_refuse")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "canDelete")

  override fun fromJson(reader: JsonReader): RespReplyPermission? {
    reader.beginObject()
    // Null means the key has not been seen yet. Any flag still null after the loop makes
    // missingProperty throw, while an explicit JSON null throws unexpectedNull at once.
    var canDelete: Boolean? = null
    var canVerifyPass: Boolean? = null
    var canVerifyGreat: Boolean? = null
    var canVerifyRefuse: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped, so extra fields in the object do not stop parsing.
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          canDelete = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canDelete",
              "can_delete", reader)
        }

        1 -> {
          canVerifyPass = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "canVerifyPass", "can_verify_pass", reader)
        }

        2 -> {
          canVerifyGreat = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "canVerifyGreat", "can_verify_great", reader)
        }

        3 -> {
          canVerifyRefuse = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "canVerifyRefuse", "can_verify_refuse", reader)
        }
      }
    }
    reader.endObject()
    // Arguments are checked in declaration order, so when several keys are absent the error names
    // can_delete first.
    return RespReplyPermission(
        canDelete = canDelete ?: throw Util.missingProperty("canDelete", "can_delete", reader),
        canVerifyPass = canVerifyPass ?: throw Util.missingProperty("canVerifyPass",
            "can_verify_pass", reader),
        canVerifyGreat = canVerifyGreat ?: throw Util.missingProperty("canVerifyGreat",
            "can_verify_great", reader),
        canVerifyRefuse = canVerifyRefuse ?: throw Util.missingProperty("canVerifyRefuse",
            "can_verify_refuse", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RespReplyPermission?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("can_delete")
    booleanAdapter.toJson(writer, value_.canDelete)
    writer.name("can_verify_pass")
    booleanAdapter.toJson(writer, value_.canVerifyPass)
    writer.name("can_verify_great")
    booleanAdapter.toJson(writer, value_.canVerifyGreat)
    writer.name("can_verify_refuse")
    booleanAdapter.toJson(writer, value_.canVerifyRefuse)
    writer.endObject()
  }

  /**
   * 41 is the exact length: a 21-character prefix, 19 characters for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter(").append("RespReplyPermission").append(')')
  }
}
