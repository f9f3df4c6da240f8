/*
 * Reads and writes RespSquareGroupPostsInfo as a JSON object with the keys group_chat_id,
 * group_name, icon and member_count. The three string fields share one String adapter, and the
 * count uses the primitive Int adapter. fromJson collects the values in any key order and skips
 * unknown keys. It throws if any value is null or any key is absent.
 */
package game.hero.data.network.entity.square

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class RespSquareGroupPostsInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RespSquareGroupPostsInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("group_chat_id", "group_name",
      "icon", "member_count")

  /**
   * One instance is shared by id, title and avatarUrl, since all three are plain strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "memberCount")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("RespSquareGroupPostsInfo").append(')') }

  override fun fromJson(reader: JsonReader): RespSquareGroupPostsInfo {

    var id: String? = null
    var title: String? = null
    var avatarUrl: String? = null
    // Each local stays null until its key is read, which is how the final constructor call detects
    // a missing key.
    var memberCount: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("id", "group_chat_id", reader)
        1 -> title = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("title", "group_name", reader)
        2 -> avatarUrl = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("avatarUrl", "icon", reader)
        3 -> memberCount = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("memberCount", "member_count", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, an object that carries only group_chat_id, group_name and icon fails here with
    // missingProperty for memberCount.
    return RespSquareGroupPostsInfo(
        id = id ?: throw Util.missingProperty("id", "group_chat_id", reader),
        title = title ?: throw Util.missingProperty("title", "group_name", reader),
        avatarUrl = avatarUrl ?: throw Util.missingProperty("avatarUrl", "icon", reader),
        memberCount = memberCount ?: throw Util.missingProperty("memberCount", "member_count",
        reader)
        )
  }

  override fun toJson(writer: JsonWriter, value_: RespSquareGroupPostsInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in declaration order, whatever order they arrived in when read.
    writer.beginObject()
    writer.name("group_chat_id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("group_name")
    stringAdapter.toJson(writer, value_.title)
    writer.name("icon")
    stringAdapter.toJson(writer, value_.avatarUrl)
    writer.name("member_count")
    intAdapter.toJson(writer, value_.memberCount)
    writer.endObject()
  }
}
