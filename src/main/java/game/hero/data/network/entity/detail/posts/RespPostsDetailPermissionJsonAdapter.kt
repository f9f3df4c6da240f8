/*
 * Converts between a JSON object of ten boolean permission flags and RespPostsDetailPermission for
 * Moshi. fromJson reads members in any order, matches each name against the shared options table,
 * and fills one nullable local per flag. After the object closes, it builds the value only if
 * every flag was seen. toJson writes all ten keys in a fixed order. Both directions use one shared
 * Boolean adapter.
 */
package game.hero.data.network.entity.detail.posts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RespPostsDetailPermissionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RespPostsDetailPermission>() {
  /**
   * selectName returns the position of a name in this list, so the when branches 0 to 9 in
   * fromJson must follow this exact order. Reordering or inserting a name shifts every branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("can_delete", "can_delete_all",
      "can_delete_comment", "can_edit", "can_hide", "can_top_apk", "can_top_comment",
      "can_top_square", "can_top_tag", "can_top_bbs")

  /**
   * A single primitive-boolean adapter serves all ten fields, although the name passed to Moshi
   * here is only canDelete.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "canDelete")

  /**
   * The capacity 47 matches the output exactly: 21 characters for "GeneratedJsonAdapter(", 25 for
   * the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("RespPostsDetailPermission").append(')')
  }

  /**
   * Reads one JSON object and fails rather than returning a partial value when any flag is null or
   * absent.
   */
  override fun fromJson(reader: JsonReader): RespPostsDetailPermission {
    reader.beginObject()
    // A null local means the key has not been seen yet. If a key appears twice, the later value
    // overwrites the earlier one.
    var canDelete: Boolean? = null
    var canDeleteAll: Boolean? = null
    var canDeleteReply: Boolean? = null
    var canEdit: Boolean? = null
    var canHide: Boolean? = null
    var canTopIxreRix: Boolean? = null
    var canTopComment: Boolean? = null
    var canTopSquare: Boolean? = null
    var canTopTopic: Boolean? = null
    var canTopApkCommunity: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A key that is present but holds JSON null throws at once. The error names both the
          // Kotlin property and the JSON key.
          canDelete = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("canDelete", "can_delete", reader)
        }
        1 -> {
          canDeleteAll = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("canDeleteAll", "can_delete_all", reader)
        }
        2 -> {
          canDeleteReply = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("canDeleteReply", "can_delete_comment", reader)
        }
        3 -> {
          canEdit = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("canEdit", "can_edit", reader)
        }
        4 -> {
          canHide = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("canHide", "can_hide", reader)
        }
        5 -> {
          canTopIxreRix = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("canTopIxreRix", "can_top_apk", reader)
        }
        6 -> {
          canTopComment = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("canTopComment", "can_top_comment", reader)
        }
        7 -> {
          canTopSquare = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("canTopSquare", "can_top_square", reader)
        }
        8 -> {
          canTopTopic = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("canTopTopic", "can_top_tag", reader)
        }
        9 -> {
          canTopApkCommunity = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("canTopApkCommunity", "can_top_bbs", reader)
        }
        -1 -> {
          // Branch -1 is for a name not in options. Skipping both the name and its value discards
          // the whole member, including any nested object or array, so unknown keys are ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The loop has consumed every member by this point, so closing the object here leaves the
    // reader positioned after it.
    reader.endObject()
    // Arguments are checked in order, and the first absent flag throws. For example, an object
    // holding only can_delete fails with a missing-property error for can_delete_all.
    return RespPostsDetailPermission(
        canDelete = canDelete ?: throw Util.missingProperty("canDelete", "can_delete", reader),
        canDeleteAll = canDeleteAll ?: throw Util.missingProperty("canDeleteAll",
            "can_delete_all", reader),
        canDeleteReply = canDeleteReply ?: throw
            Util.missingProperty("canDeleteReply", "can_delete_comment", reader),
        canEdit = canEdit ?: throw Util.missingProperty("canEdit", "can_edit", reader),
        canHide = canHide ?: throw Util.missingProperty("canHide", "can_hide", reader),
        canTopIxreRix = canTopIxreRix ?: throw Util.missingProperty("canTopIxreRix",
            "can_top_apk", reader),
        canTopComment = canTopComment ?: throw Util.missingProperty("canTopComment",
            "can_top_comment", reader),
        canTopSquare = canTopSquare ?: throw Util.missingProperty("canTopSquare",
            "can_top_square", reader),
        canTopTopic = canTopTopic ?: throw Util.missingProperty("canTopTopic", "can_top_tag",
            reader),
        canTopApkCommunity = canTopApkCommunity ?: throw
            Util.missingProperty("canTopApkCommunity", "can_top_bbs", reader),
    )
  }

  /**
   * Writing null throws instead of emitting JSON null. Callers must wrap the adapter with nullSafe
   * to allow it.
   */
  override fun toJson(writer: JsonWriter, value_: RespPostsDetailPermission?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All ten keys are always written, so the output holds every flag that fromJson requires.
    writer.beginObject()
    writer.name("can_delete")
    booleanAdapter.toJson(writer, value_.canDelete)
    writer.name("can_delete_all")
    booleanAdapter.toJson(writer, value_.canDeleteAll)
    writer.name("can_delete_comment")
    booleanAdapter.toJson(writer, value_.canDeleteReply)
    writer.name("can_edit")
    booleanAdapter.toJson(writer, value_.canEdit)
    writer.name("can_hide")
    booleanAdapter.toJson(writer, value_.canHide)
    writer.name("can_top_apk")
    booleanAdapter.toJson(writer, value_.canTopIxreRix)
    writer.name("can_top_comment")
    booleanAdapter.toJson(writer, value_.canTopComment)
    writer.name("can_top_square")
    booleanAdapter.toJson(writer, value_.canTopSquare)
    writer.name("can_top_tag")
    booleanAdapter.toJson(writer, value_.canTopTopic)
    writer.name("can_top_bbs")
    booleanAdapter.toJson(writer, value_.canTopApkCommunity)
    writer.endObject()
  }
}
