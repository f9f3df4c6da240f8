/*
 * Reads and writes RespGroupInviteRecord as a JSON object. fromJson walks the object key by key,
 * matches each name against options and keeps each value in a nullable local. Only after endObject
 * does it build the record, and it fails on any key left unset. toJson writes the seven fields
 * under the same keys, so its output reads back through fromJson.
 */
package game.hero.data.network.entity.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import game.hero.data.network.adapter.ShortTime

class RespGroupInviteRecordJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RespGroupInviteRecord>() {
  /**
   * Positions here are the indices selectName returns, so the when branches in fromJson must keep
   * this order; e.g. "system_tag" yields 2 and fills groupType.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "group_chat_id", "system_tag",
      "group_name", "icon", "username", "created_at")

  /**
   * One string adapter serves all six string properties.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Asking with the ShortTime qualifier makes created_at go through whatever adapter Moshi has for
   * that qualifier, on both read and write.
   */
  private val longAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.java, setOf(ShortTime()), "inviteTime")

  /**
   * Capacity 43 is the exact length of "GeneratedJsonAdapter(RespGroupInviteRecord)": 21 + 21 + 1
   * characters.
   */
  override fun toString(): String = buildString(43) {
    append("GeneratedJsonAdapter(").append("RespGroupInviteRecord").append(')')
  }

  override fun fromJson(reader: JsonReader): RespGroupInviteRecord {
    var id: String? = null
    var groupId: String? = null
    var groupType: String? = null
    var title: String? = null
    var iconUrl: String? = null
    var inviterNick: String? = null
    var inviteTime: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key seen twice just overwrites the earlier value, while an explicit JSON null throws at
      // once rather than counting as absent.
      when (reader.selectName(options)) {
        0 -> {
            id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }

        1 -> {
            groupId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupId",
                "group_chat_id", reader)
        }

        2 -> {
            groupType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupType",
                "system_tag", reader)
        }

        3 -> {
            title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                "group_name", reader)
        }

        4 -> {
            iconUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrl", "icon",
                reader)
        }

        5 -> {
            inviterNick = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inviterNick",
                "username", reader)
        }

        6 -> {
            inviteTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inviteTime",
                "created_at", reader)
        }

        -1 -> {
          // Unknown keys are skipped, name then value, so extra fields in the input don't break
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any local still null here means its key never appeared, and missingProperty reports both the
    // Kotlin and the JSON name.
    return RespGroupInviteRecord(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        groupId = groupId ?: throw Util.missingProperty("groupId", "group_chat_id", reader),
        groupType = groupType ?: throw Util.missingProperty("groupType", "system_tag", reader),
        title = title ?: throw Util.missingProperty("title", "group_name", reader),
        iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "icon", reader),
        inviterNick = inviterNick ?: throw Util.missingProperty("inviterNick", "username", reader),
        inviteTime = inviteTime ?: throw Util.missingProperty("inviteTime", "created_at", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: RespGroupInviteRecord?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in a fixed order that matches options, and values go through the same
    // adapters used for reading.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("group_chat_id")
    stringAdapter.toJson(writer, value.groupId)
    writer.name("system_tag")
    stringAdapter.toJson(writer, value.groupType)
    writer.name("group_name")
    stringAdapter.toJson(writer, value.title)
    writer.name("icon")
    stringAdapter.toJson(writer, value.iconUrl)
    writer.name("username")
    stringAdapter.toJson(writer, value.inviterNick)
    writer.name("created_at")
    longAdapter.toJson(writer, value.inviteTime)
    writer.endObject()
  }
}
