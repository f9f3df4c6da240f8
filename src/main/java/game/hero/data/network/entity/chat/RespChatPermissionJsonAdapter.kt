/*
 * Converts between a JSON chat permission object and RespChatPermission. fromJson reads two
 * booleans through a shared boolean adapter and three nested objects through a shared
 * PermissionInfo adapter taken from the same Moshi instance. Each value is held in a nullable
 * local until the object ends. All five keys are required and must be non-null, while unknown keys
 * are skipped. toJson writes the five keys back in the order of the options table.
 */
package game.hero.data.network.entity.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RespChatPermissionJsonAdapter(
    moshi: Moshi) : JsonAdapter<RespChatPermission>() {
  /**
   * Indices 0 and 1 are the boolean keys and 2 to 4 are the nested objects; the when branches in
   * fromJson rely on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("is_can_back_out",
      "is_chat_speak", "is_upload_apk", "is_upload_image", "is_upload_video")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "canRevoke")

  /**
   * One adapter decodes all three upload permissions, so any change in how PermissionInfo is read
   * applies to apk, image and video alike.
   */
  private val permissionInfoAdapter: JsonAdapter<RespChatPermission.PermissionInfo> =
      moshi.adapter(RespChatPermission.PermissionInfo::class.java, emptySet(), "sendApkPermission")

  override fun fromJson(reader: JsonReader): RespChatPermission {
    var canRevoke: Boolean? = null
    var canChat: Boolean? = null
    var sendApkPermission: RespChatPermission.PermissionInfo? = null
    var sendImagePermission: RespChatPermission.PermissionInfo? = null
    var sendVideoPermission: RespChatPermission.PermissionInfo? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          canRevoke = booleanAdapter.fromJson(reader)
          if (canRevoke == null) {
              throw Util.unexpectedNull("canRevoke", "is_can_back_out", reader)
          }
        }
        1 -> {
          canChat = booleanAdapter.fromJson(reader)
          if (canChat == null) {
              throw Util.unexpectedNull("canChat", "is_chat_speak", reader)
          }
        }
        2 -> {
          // Parsing of the nested code and message fields is delegated to the PermissionInfo
          // adapter, and anything it throws for a malformed object propagates out of this method,
          // since nothing here catches it.
          sendApkPermission = permissionInfoAdapter.fromJson(reader)
          if (sendApkPermission == null) {
              throw Util.unexpectedNull("sendApkPermission", "is_upload_apk", reader)
          }
        }
        3 -> {
          sendImagePermission = permissionInfoAdapter.fromJson(reader)
          if (sendImagePermission == null) {
              throw Util.unexpectedNull("sendImagePermission", "is_upload_image", reader)
          }
        }
        4 -> {
          sendVideoPermission = permissionInfoAdapter.fromJson(reader)
          if (sendVideoPermission == null) {
              throw Util.unexpectedNull("sendVideoPermission", "is_upload_video", reader)
          }
        }
      }
    }
    reader.endObject()
    // Missing keys are reported in constructor order, so an object holding only is_chat_speak
    // fails on canRevoke first.
    return RespChatPermission(
        canRevoke = canRevoke ?: throw Util.missingProperty("canRevoke", "is_can_back_out", reader),
        canChat = canChat ?: throw Util.missingProperty("canChat", "is_chat_speak", reader),
        sendApkPermission = sendApkPermission ?: throw Util.missingProperty("sendApkPermission", "is_upload_apk", reader),
        sendImagePermission = sendImagePermission ?: throw Util.missingProperty("sendImagePermission", "is_upload_image", reader),
        sendVideoPermission = sendVideoPermission ?: throw Util.missingProperty("sendVideoPermission", "is_upload_video", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value: RespChatPermission?) {
    // Writing a null RespChatPermission is refused; wrap this adapter with nullSafe to output JSON
    // null instead.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("is_can_back_out")
    booleanAdapter.toJson(writer, value.canRevoke)
    writer.name("is_chat_speak")
    booleanAdapter.toJson(writer, value.canChat)
    writer.name("is_upload_apk")
    // Each upload permission is written as a nested object by the same adapter that reads it,
    // which keeps the output readable by fromJson.
    permissionInfoAdapter.toJson(writer, value.sendApkPermission)
    writer.name("is_upload_image")
    permissionInfoAdapter.toJson(writer, value.sendImagePermission)
    writer.name("is_upload_video")
    permissionInfoAdapter.toJson(writer, value.sendVideoPermission)
    writer.endObject()
  }

  /**
   * 40 matches the result length: 21 prefix characters, 18 for RespChatPermission and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("RespChatPermission").append(')')
  }
}
