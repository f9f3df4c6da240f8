/*
 * Converts between the JSON object for a chat group and RespChatGroupInfo using Moshi's streaming
 * reader and writer. fromJson matches each key against a fixed table of thirteen wire names and
 * decodes its value with one of six delegate adapters, which are obtained from the Moshi instance
 * at construction. It holds the results in local variables until the object closes, then builds
 * the value. toJson writes the same thirteen keys back in table order. Every field except
 * member_list must be present and non-null, or decoding throws.
 */
package game.hero.data.network.entity.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import userinfo.RespSimpleUserInfo

public class RespChatGroupInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RespChatGroupInfo>() {
  /**
   * Key order matters: selectName returns the position of the matched key, so index 0 is
   * group_chat_id and 12 is is_hidden, and the when branches in fromJson depend on exactly this
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("group_chat_id", "desc", "notice", "group_name",
      "icon", "member_list", "permission", "member_total_count", "clear_rule",
      "association_group", "need_apply_join", "auto_join_level", "is_hidden")

  /**
   * This one String adapter decodes and encodes all five string fields, not just group_chat_id.
   */
  private val groupIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "groupId")

  /**
   * The parameterized List type keeps the element type RespSimpleUserInfo, which a raw List class
   * would lose to erasure; the declared type is nullable because member_list is optional.
   */
  private val userListAdapter: JsonAdapter<List<RespSimpleUserInfo>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      RespSimpleUserInfo::class.java), emptySet(), "userList")

  private val permissionAdapter: JsonAdapter<RespChatGroupInfo.Permission> =
      moshi.adapter(RespChatGroupInfo.Permission::class.java, emptySet(), "permission")

  /**
   * Shared by all four Int fields: member_total_count, clear_rule, auto_join_level and is_hidden.
   */
  private val userCountAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "userCount")

  private val relationGroupAdapter: JsonAdapter<List<RespChatGroupInfo.GroupItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      RespChatGroupInfo.GroupItem::class.java), emptySet(), "relationGroup")

  private val needApplyJoinAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "needApplyJoin")

  /**
   * Capacity 39 is the exact length of the result: 21 characters for the prefix, 17 for the type
   * name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("RespChatGroupInfo").append(')') }

  public override fun fromJson(reader: JsonReader): RespChatGroupInfo {
    // A local that is still null after the loop means its key never appeared; for required fields
    // that becomes a missingProperty error below.
    var groupId: String? = null
    var desc: String? = null
    var notice: String? = null
    var title: String? = null
    var iconUrl: String? = null
    var userList: List<RespSimpleUserInfo>? = null
    var permission: RespChatGroupInfo.Permission? = null
    var userCount: Int? = null
    var cleanDay: Int? = null
    var relationGroup: List<RespChatGroupInfo.GroupItem>? = null
    var needApplyJoin: Boolean? = null
    var autoJoinLevel: Int? = null
    var hasHide: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, its branch runs again and the later value replaces the earlier one.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown field: skip its name and value.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null on a required key fails here with unexpectedNull, naming both the
        // Kotlin property and the wire key.
        0 -> groupId = groupIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupId",
            "group_chat_id", reader)
        1 -> desc = groupIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("desc", "desc", reader)
        2 -> notice = groupIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("notice", "notice",
            reader)
        3 -> title = groupIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
            "group_name", reader)
        4 -> iconUrl = groupIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrl", "icon",
            reader)
        // No null check: an absent or null member_list leaves userList null, and it is passed to
        // the constructor as is.
        5 -> userList = userListAdapter.fromJson(reader)
        6 -> permission = permissionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("permission",
            "permission", reader)
        7 -> userCount = userCountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userCount",
            "member_total_count", reader)
        8 -> cleanDay = userCountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cleanDay",
            "clear_rule", reader)
        9 -> relationGroup = relationGroupAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("relationGroup", "association_group", reader)
        10 -> needApplyJoin = needApplyJoinAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("needApplyJoin", "need_apply_join", reader)
        11 -> autoJoinLevel = userCountAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("autoJoinLevel", "auto_join_level", reader)
        12 -> hasHide = userCountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasHide",
            "is_hidden", reader)
        else -> continue
      }
    }
    reader.endObject()
    // Twelve of the thirteen fields are required; for example, an object with every key but
    // clear_rule reaches the cleanDay check and throws missingProperty for clear_rule.
    return RespChatGroupInfo(
        groupId = groupId ?: throw Util.missingProperty("groupId", "group_chat_id", reader),
        desc = desc ?: throw Util.missingProperty("desc", "desc", reader),
        notice = notice ?: throw Util.missingProperty("notice", "notice", reader),
        title = title ?: throw Util.missingProperty("title", "group_name", reader),
        iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "icon", reader),
        userList = userList,
        permission = permission ?: throw Util.missingProperty("permission", "permission", reader),
        userCount = userCount ?: throw Util.missingProperty("userCount",
            "member_total_count", reader),
        cleanDay = cleanDay ?: throw Util.missingProperty("cleanDay", "clear_rule", reader),
        relationGroup = relationGroup ?: throw Util.missingProperty("relationGroup",
            "association_group", reader),
        needApplyJoin = needApplyJoin ?: throw Util.missingProperty("needApplyJoin",
            "need_apply_join", reader),
        autoJoinLevel = autoJoinLevel ?: throw Util.missingProperty("autoJoinLevel",
            "auto_join_level", reader),
        hasHide = hasHide ?: throw Util.missingProperty("hasHide", "is_hidden", reader),
    )
  }

  /**
   * Writes all thirteen keys in the same order as the options table, each through the same
   * delegate adapter that fromJson uses for it, so the output carries every required key that
   * fromJson checks for.
   */
  public override fun toJson(writer: JsonWriter, `value`: RespChatGroupInfo?): Unit {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("group_chat_id")
    groupIdAdapter.toJson(writer, `value`.groupId)
    writer.name("desc")
    groupIdAdapter.toJson(writer, `value`.desc)
    writer.name("notice")
    groupIdAdapter.toJson(writer, `value`.notice)
    writer.name("group_name")
    groupIdAdapter.toJson(writer, `value`.title)
    writer.name("icon")
    groupIdAdapter.toJson(writer, `value`.iconUrl)
    writer.name("member_list")
    userListAdapter.toJson(writer, `value`.userList)
    writer.name("permission")
    permissionAdapter.toJson(writer, `value`.permission)
    writer.name("member_total_count")
    userCountAdapter.toJson(writer, `value`.userCount)
    writer.name("clear_rule")
    userCountAdapter.toJson(writer, `value`.cleanDay)
    writer.name("association_group")
    relationGroupAdapter.toJson(writer, `value`.relationGroup)
    writer.name("need_apply_join")
    needApplyJoinAdapter.toJson(writer, `value`.needApplyJoin)
    writer.name("auto_join_level")
    userCountAdapter.toJson(writer, `value`.autoJoinLevel)
    writer.name("is_hidden")
    userCountAdapter.toJson(writer, `value`.hasHide)
    writer.endObject()
  }
}
