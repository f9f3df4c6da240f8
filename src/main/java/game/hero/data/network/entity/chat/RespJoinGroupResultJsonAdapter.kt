/*
 * Serializes RespJoinGroupResult as a JSON object with the keys group_chat_id, group_name, icon
 * and system_tag. All four properties are strings, so a single delegate adapter decodes and
 * encodes every value. fromJson reads values into nullable locals in whatever order the keys
 * arrive. It then demands all four before it constructs the result. toJson always writes them in
 * declaration order.
 */
package game.hero.data.network.entity.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

class RespJoinGroupResultJsonAdapter(moshi: Moshi) : JsonAdapter<RespJoinGroupResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("group_chat_id",
      "group_name", "icon", "system_tag")

  /**
   * Because all four properties share the String type, they also share this one adapter instead of
   * holding one each.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "groupId")

  override fun fromJson(reader: JsonReader): RespJoinGroupResult {
    var groupId: String? = null
    var title: String? = null
    var iconUrl: String? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The indices 0 to 3 follow the order of the options list, so key order in the JSON input
        // does not matter, only the position of each name in that list.
        0 -> groupId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupId",
                "group_chat_id", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                "group_name", reader)
        2 -> iconUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrl",
                "icon", reader)
        3 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                "system_tag", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object that lacks any one of the four keys reaches this point and throws missingProperty
    // for the first missing key, checked in the order groupId, title, iconUrl and type.
    return RespJoinGroupResult(
        groupId = groupId ?: throw Util.missingProperty("groupId", "group_chat_id",
                reader),
        title = title ?: throw Util.missingProperty("title", "group_name", reader),
        iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "icon", reader),
        type = type ?: throw Util.missingProperty("type", "system_tag", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: RespJoinGroupResult?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("group_chat_id")
    stringAdapter.toJson(writer, value.groupId)
    writer.name("group_name")
    stringAdapter.toJson(writer, value.title)
    writer.name("icon")
    stringAdapter.toJson(writer, value.iconUrl)
    writer.name("system_tag")
    stringAdapter.toJson(writer, value.type)
    writer.endObject()
  }

  /**
   * The capacity of 41 equals 21 plus 19 plus 1 characters, the exact length of
   * GeneratedJsonAdapter(RespJoinGroupResult).
   */
  override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter(").append("RespJoinGroupResult").append(')')
  }
}
