/*
 * Reads and writes RespUserManageInfo as a flat JSON object holding one string name, one int, one
 * long, one string avatar and eight booleans. fromJson walks the object once. It matches each key
 * against the options table and stores the value in a nullable local. It builds the object only
 * after the object closes and every key has been seen. toJson writes the twelve keys in a fixed
 * order through the same four shared value adapters. Several JSON keys differ from the property
 * names, such as user_name for nick and is_set_group_manager for canSetGroupManager.
 */
package game.hero.data.network.entity.manage.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RespUserManageInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RespUserManageInfo>() {
  /**
   * The position of each key here is the number selectName returns, and the when branches in
   * fromJson rely on that order: user_name is 0 and can_cull_user is 11. A new key must be
   * appended here and given a matching branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user_name", "admin_level",
      "app_version", "avatar", "is_ban_chat", "is_ban_download", "is_ban_square", "is_ban_upload",
      "is_in_ban_list", "is_group_manager", "is_set_group_manager", "can_cull_user")

  /**
   * One string adapter serves both nick and avatarUrl. The last argument only names the property
   * in error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "nick")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "userLevel")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "appVersion")

  /**
   * Shared by all eight boolean flags.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isBanChat")

  /**
   * Each local stays null until its key is read, so the end of the method can tell a missing key
   * from a present one. If a key appears twice, the later value overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): RespUserManageInfo {
    var nick: String? = null
    var userLevel: Int? = null
    var appVersion: Long? = null
    var avatarUrl: String? = null
    var isBanChat: Boolean? = null
    var isBanDownload: Boolean? = null
    var isBanSquare: Boolean? = null
    var isBanUpload: Boolean? = null
    var isInBanList: Boolean? = null
    var isGroupManager: Boolean? = null
    var canSetGroupManager: Boolean? = null
    var canCullUser: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a name not in the table. That
      // name is then skipped together with its value, so extra keys are ignored.
      when (reader.selectName(options)) {
        // An explicit JSON null for any key fails at once with unexpectedNull, which names both
        // the property and the JSON key, for example nick and user_name.
        0 -> nick = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nick", "user_name",
            reader)
        1 -> userLevel = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userLevel",
            "admin_level", reader)
        2 -> appVersion = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appVersion",
            "app_version", reader)
        3 -> avatarUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatarUrl",
            "avatar", reader)
        4 -> isBanChat = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isBanChat",
            "is_ban_chat", reader)
        5 -> isBanDownload = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isBanDownload", "is_ban_download", reader)
        6 -> isBanSquare = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isBanSquare", "is_ban_square", reader)
        7 -> isBanUpload = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isBanUpload", "is_ban_upload", reader)
        8 -> isInBanList = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isInBanList", "is_in_ban_list", reader)
        9 -> isGroupManager = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isGroupManager", "is_group_manager", reader)
        10 -> canSetGroupManager = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("canSetGroupManager", "is_set_group_manager", reader)
        11 -> canCullUser = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("canCullUser", "can_cull_user", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All twelve properties are required. Any key never seen raises missingProperty, so a reply
    // lacking, for example, can_cull_user fails the whole parse instead of getting a default.
    return RespUserManageInfo(
        nick = nick ?: throw Util.missingProperty("nick", "user_name", reader),
        userLevel = userLevel ?: throw Util.missingProperty("userLevel", "admin_level", reader),
        appVersion = appVersion ?: throw Util.missingProperty("appVersion", "app_version", reader),
        avatarUrl = avatarUrl ?: throw Util.missingProperty("avatarUrl", "avatar", reader),
        isBanChat = isBanChat ?: throw Util.missingProperty("isBanChat", "is_ban_chat", reader),
        isBanDownload = isBanDownload ?: throw Util.missingProperty("isBanDownload",
            "is_ban_download", reader),
        isBanSquare = isBanSquare ?: throw Util.missingProperty("isBanSquare", "is_ban_square",
            reader),
        isBanUpload = isBanUpload ?: throw Util.missingProperty("isBanUpload", "is_ban_upload",
            reader),
        isInBanList = isInBanList ?: throw Util.missingProperty("isInBanList", "is_in_ban_list",
            reader),
        isGroupManager = isGroupManager ?: throw Util.missingProperty("isGroupManager",
            "is_group_manager", reader),
        canSetGroupManager = canSetGroupManager ?: throw
            Util.missingProperty("canSetGroupManager", "is_set_group_manager", reader),
        canCullUser = canCullUser ?: throw Util.missingProperty("canCullUser", "can_cull_user",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RespUserManageInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, so the output always has all twelve keys, in the same order as
    // the options table.
    writer.beginObject()
    writer.name("user_name")
    stringAdapter.toJson(writer, value_.nick)

    writer.name("admin_level")
    intAdapter.toJson(writer, value_.userLevel)

    writer.name("app_version")
    longAdapter.toJson(writer, value_.appVersion)

    writer.name("avatar")
    stringAdapter.toJson(writer, value_.avatarUrl)

    writer.name("is_ban_chat")
    booleanAdapter.toJson(writer, value_.isBanChat)

    writer.name("is_ban_download")
    booleanAdapter.toJson(writer, value_.isBanDownload)

    writer.name("is_ban_square")
    booleanAdapter.toJson(writer, value_.isBanSquare)

    writer.name("is_ban_upload")
    booleanAdapter.toJson(writer, value_.isBanUpload)

    writer.name("is_in_ban_list")
    booleanAdapter.toJson(writer, value_.isInBanList)

    writer.name("is_group_manager")
    booleanAdapter.toJson(writer, value_.isGroupManager)

    writer.name("is_set_group_manager")
    booleanAdapter.toJson(writer, value_.canSetGroupManager)

    writer.name("can_cull_user")
    booleanAdapter.toJson(writer, value_.canCullUser)

    writer.endObject()
  }

  /**
   * The capacity 40 is the exact length of the result: 21 characters of prefix, 18 of
   * RespUserManageInfo and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("RespUserManageInfo").append(')') }
}
