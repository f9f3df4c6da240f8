/*
 * Converts a JSON object of ten boolean group-permission flags into a RespChatGroupInfo.Permission
 * and back. fromJson reads keys in any order and matches each one against the options table. It
 * decodes every value with one shared boolean adapter into a nullable local, and builds the
 * Permission only after the object closes, so every flag is required. toJson writes all ten keys
 * in a fixed order with the same adapter. The options table and the adapter are the only state
 * kept between calls, and both are built once in the constructor.
 */
package game.hero.data.network.entity.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RespChatGroupInfo_PermissionJsonAdapter(
    moshi: Moshi) : JsonAdapter<RespChatGroupInfo.Permission>() {
  /**
   * The position of each key here is the index selectName returns, so the when branches in
   * fromJson depend on this exact order; inserting a key in the middle shifts every later case.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("can_update_title",
      "can_update_icon", "can_update_desc", "can_update_notice", "can_update_auto_join",
      "is_manage_member", "is_clear_group_member", "is_join_group", "is_sign_out",
      "can_hidden")

  /**
   * One primitive Boolean adapter serves all ten flags, for reading and for writing.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "canEditTitle")

  override fun fromJson(reader: JsonReader): RespChatGroupInfo.Permission {
    // Each local starts as null to mark a key not yet seen; a non-null value after the loop means
    // the key was present with a boolean value.
    var canEditTitle: Boolean? = null
    var canEditIcon: Boolean? = null
    var canEditDesc: Boolean? = null
    var canEditNotice: Boolean? = null
    var canEditAutoJoin: Boolean? = null
    var canManageMember: Boolean? = null
    var canCleanMember: Boolean? = null
    var canJoin: Boolean? = null
    var canExit: Boolean? = null
    var canHide: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for a key that is not in options; that key and its whole value are
      // skipped, so extra fields in the response do not fail the parse.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // If a key appears twice, the later value overwrites the earlier one; a null result is
          // rejected at once with both the property name and the JSON key in the error.
          canEditTitle = booleanAdapter.fromJson(reader)
          if (canEditTitle == null) {
              throw Util.unexpectedNull("canEditTitle", "can_update_title", reader)
          }
        }
        1 -> {
          canEditIcon = booleanAdapter.fromJson(reader)
          if (canEditIcon == null) {
              throw Util.unexpectedNull("canEditIcon", "can_update_icon", reader)
          }
        }
        2 -> {
          canEditDesc = booleanAdapter.fromJson(reader)
          if (canEditDesc == null) {
              throw Util.unexpectedNull("canEditDesc", "can_update_desc", reader)
          }
        }
        3 -> {
          canEditNotice = booleanAdapter.fromJson(reader)
          if (canEditNotice == null) {
              throw Util.unexpectedNull("canEditNotice", "can_update_notice", reader)
          }
        }
        4 -> {
          canEditAutoJoin = booleanAdapter.fromJson(reader)
          if (canEditAutoJoin == null) {
              throw Util.unexpectedNull("canEditAutoJoin", "can_update_auto_join", reader)
          }
        }
        5 -> {
          canManageMember = booleanAdapter.fromJson(reader)
          if (canManageMember == null) {
              throw Util.unexpectedNull("canManageMember", "is_manage_member", reader)
          }
        }
        6 -> {
          canCleanMember = booleanAdapter.fromJson(reader)
          if (canCleanMember == null) {
              throw Util.unexpectedNull("canCleanMember", "is_clear_group_member", reader)
          }
        }
        7 -> {
          canJoin = booleanAdapter.fromJson(reader)
          if (canJoin == null) {
              throw Util.unexpectedNull("canJoin", "is_join_group", reader)
          }
        }
        8 -> {
          canExit = booleanAdapter.fromJson(reader)
          if (canExit == null) {
              throw Util.unexpectedNull("canExit", "is_sign_out", reader)
          }
        }
        9 -> {
          canHide = booleanAdapter.fromJson(reader)
          if (canHide == null) {
              throw Util.unexpectedNull("canHide", "can_hidden", reader)
          }
        }
      }
    }
    // endObject consumes the closing brace, so the reader is left past this object for whoever
    // called fromJson.
    reader.endObject()
    // Any flag still null here had no key in the object, and the first missing one in this
    // argument order is reported; for example, an object holding only can_update_title fails on
    // canEditIcon.
    return RespChatGroupInfo.Permission(
        canEditTitle = canEditTitle ?: throw Util.missingProperty("canEditTitle", "can_update_title", reader),
        canEditIcon = canEditIcon ?: throw Util.missingProperty("canEditIcon", "can_update_icon", reader),
        canEditDesc = canEditDesc ?: throw Util.missingProperty("canEditDesc", "can_update_desc", reader),
        canEditNotice = canEditNotice ?: throw Util.missingProperty("canEditNotice", "can_update_notice", reader),
        canEditAutoJoin = canEditAutoJoin ?: throw Util.missingProperty("canEditAutoJoin", "can_update_auto_join", reader),
        canManageMember = canManageMember ?: throw Util.missingProperty("canManageMember", "is_manage_member", reader),
        canCleanMember = canCleanMember ?: throw Util.missingProperty("canCleanMember", "is_clear_group_member", reader),
        canJoin = canJoin ?: throw Util.missingProperty("canJoin", "is_join_group", reader),
        canExit = canExit ?: throw Util.missingProperty("canExit", "is_sign_out", reader),
        canHide = canHide ?: throw Util.missingProperty("canHide", "can_hidden", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value: RespChatGroupInfo.Permission?) {
    // A null Permission cannot be written; a caller that needs to emit JSON null must use a
    // nullSafe wrapper around this adapter.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options table and every flag is always emitted, so
    // the output holds all ten keys that fromJson requires.
    writer.beginObject()
    writer.name("can_update_title")
    booleanAdapter.toJson(writer, value.canEditTitle)
    writer.name("can_update_icon")
    booleanAdapter.toJson(writer, value.canEditIcon)
    writer.name("can_update_desc")
    booleanAdapter.toJson(writer, value.canEditDesc)
    writer.name("can_update_notice")
    booleanAdapter.toJson(writer, value.canEditNotice)
    writer.name("can_update_auto_join")
    booleanAdapter.toJson(writer, value.canEditAutoJoin)
    writer.name("is_manage_member")
    booleanAdapter.toJson(writer, value.canManageMember)
    writer.name("is_clear_group_member")
    booleanAdapter.toJson(writer, value.canCleanMember)
    writer.name("is_join_group")
    booleanAdapter.toJson(writer, value.canJoin)
    writer.name("is_sign_out")
    booleanAdapter.toJson(writer, value.canExit)
    writer.name("can_hidden")
    booleanAdapter.toJson(writer, value.canHide)
    writer.endObject()
  }

  /**
   * Capacity 50 is the exact length of the result: 21 characters of prefix, 28 for the type name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("RespChatGroupInfo.Permission").append(')')
  }
}
