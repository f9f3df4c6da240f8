/*
 * Converts RespImGroupInfo to and from JSON with Moshi. Adapters for String, Boolean and Int are
 * fetched once in the constructor and reused on every call. While streaming, fromJson collects
 * each key into a nullable local, so keys may arrive in any order and a later duplicate overwrites
 * an earlier one. It checks every local only after endObject. toJson emits all eight keys in
 * declaration order.
 */
package game.hero.data.network.entity.resp.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.`internal`.Util

public class RespImGroupInfoJsonAdapter(moshi: Moshi) :
  JsonAdapter<RespImGroupInfo>() {
  /**
   * Each name's position, 0 to 7, is its branch number in fromJson. "group_type" at 7 feeds the
   * Int adapter, while "system_tag" at 4 is a string that maps to type, not groupType.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id","group_chat_id","group_name","icon","system_tag",
      "is_need_join_group","is_system","group_type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "needJoin")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "groupType")

  override fun fromJson(reader: JsonReader): RespImGroupInfo {
    reader.beginObject()
    var id: String? = null
    var groupId: String? = null
    var title: String? = null
    var iconUrl: String? = null
    var type: String? = null
    var needJoin: Boolean? = null
    var isSystem: Boolean? = null
    var groupType: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys give -1 and are dropped. Both the name and its whole value, nested or
          // not, are skipped so the reader stays aligned on the next key.
          reader.skipName()
          reader.skipValue()
        }
        // A key that is present with JSON null fails here at once, which differs from a key that
        // never appears; that case is caught after endObject.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)

        1 -> groupId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupId", "group_chat_id", reader)
        2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "group_name", reader)
        3 -> iconUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrl", "icon", reader)
        4 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "system_tag", reader)
        5 -> needJoin = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("needJoin", "is_need_join_group", reader)

        6 -> isSystem = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isSystem", "is_system", reader)

        7 -> groupType = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("groupType", "group_type", reader)

      }
    }
    // Required checks run only after the object closes, so every key has had its chance. For
    // example, a body without "is_system" parses fully and then throws missingProperty for
    // isSystem.
    reader.endObject()
    return RespImGroupInfo(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        groupId = groupId
            ?: throw Util.missingProperty("groupId", "group_chat_id", reader),
        title = title ?: throw Util.missingProperty("title", "group_name", reader),
        iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "icon", reader),
        type = type ?: throw Util.missingProperty("type", "system_tag", reader),
        needJoin = needJoin ?: throw Util.missingProperty("needJoin",
            "is_need_join_group", reader),
        isSystem = isSystem ?: throw Util.missingProperty("isSystem", "is_system",
            reader),
        groupType = groupType ?: throw Util.missingProperty("groupType", "group_type",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RespImGroupInfo?) {
    // Null input is refused rather than written as JSON null; wrapping this adapter with
    // nullSafe() handles null before this method is reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("group_chat_id")
    stringAdapter.toJson(writer, value_.groupId)
    writer.name("group_name")
    stringAdapter.toJson(writer, value_.title)
    writer.name("icon")
    stringAdapter.toJson(writer, value_.iconUrl)
    writer.name("system_tag")
    stringAdapter.toJson(writer, value_.type)
    writer.name("is_need_join_group")
    booleanAdapter.toJson(writer, value_.needJoin)
    writer.name("is_system")
    booleanAdapter.toJson(writer, value_.isSystem)
    writer.name("group_type")
    intAdapter.toJson(writer, value_.groupType)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("RespImGroupInfo").append(')') }
}
