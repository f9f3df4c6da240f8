/*
 * Converts between the JSON object for one associated group entry and RespChatGroupInfo.GroupItem,
 * the element type of the association_group list in RespChatGroupInfo. All four fields are
 * strings, so a single delegate String adapter handles every key in both directions. fromJson
 * collects values into locals and builds the item only after endObject, throwing if any of the
 * four keys is missing or null. toJson writes the four keys in table order.
 */
package game.hero.data.network.entity.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RespChatGroupInfo_GroupItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RespChatGroupInfo.GroupItem>() {
  /**
   * Positions 0 to 3 in this table are what the when branches in fromJson match, so the table and
   * the branches must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("group_chat_id", "system_tag",
      "group_name", "icon")

  private val groupIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "groupId")

  /**
   * Capacity 49 equals 21 prefix characters, 27 for RespChatGroupInfo.GroupItem and 1 for the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("RespChatGroupInfo.GroupItem").append(')') }

  public override fun fromJson(reader: JsonReader): RespChatGroupInfo.GroupItem {
    var groupId: String? = null
    var groupType: String? = null
    var title: String? = null
    var iconUrl: String? = null
    reader.beginObject()
    // Duplicate keys overwrite the earlier value, and an explicit null on any of the four keys
    // throws unexpectedNull at once.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown field: skip its name and value.
          reader.skipName()
          reader.skipValue()
        }
        0 -> groupId = groupIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupId",
            "group_chat_id", reader)
        1 -> groupType = groupIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupType",
            "system_tag", reader)
        2 -> title = groupIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
            "group_name", reader)
        3 -> iconUrl = groupIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrl", "icon",
            reader)
        else -> continue
      }
    }
    reader.endObject()
    // Any required key left unseen throws missingProperty; for example, an entry with only
    // group_chat_id and icon fails on system_tag first, since the checks run in argument order.
    return RespChatGroupInfo.GroupItem(
        groupId = groupId ?: throw Util.missingProperty("groupId", "group_chat_id", reader),
        groupType = groupType ?: throw Util.missingProperty("groupType", "system_tag", reader),
        title = title ?: throw Util.missingProperty("title", "group_name", reader),
        iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "icon", reader),
    )
  }

  /**
   * Emits the four keys in the order fromJson's table lists them, all through the shared String
   * adapter.
   */
  public override fun toJson(writer: JsonWriter, `value`: RespChatGroupInfo.GroupItem?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("group_chat_id")
    groupIdAdapter.toJson(writer, `value`.groupId)
    writer.name("system_tag")
    groupIdAdapter.toJson(writer, `value`.groupType)
    writer.name("group_name")
    groupIdAdapter.toJson(writer, `value`.title)
    writer.name("icon")
    groupIdAdapter.toJson(writer, `value`.iconUrl)
    writer.endObject()
  }
}
