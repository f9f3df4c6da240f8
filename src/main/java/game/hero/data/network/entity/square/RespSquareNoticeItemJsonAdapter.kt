/*
 * Converts RespSquareNoticeItem to and from JSON with Moshi, sharing the two String adapters built
 * once in the constructor. fromJson collects the five fields into local nullable variables and
 * only then builds the item, so key order in the input does not matter. id, content, object_value
 * and type must be present and non-null, while group_type may be absent or null. toJson writes all
 * five names in a fixed order.
 */
package game.hero.data.network.entity.square

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RespSquareNoticeItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RespSquareNoticeItem>() {
  /**
   * selectName returns a position in this list, so the branch numbers in fromJson depend on this
   * exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "content", "object_value",
      "type", "group_type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Used only for group_type, whose null result is kept instead of being rejected.
   */
  private val groupTypeAdapter: JsonAdapter<String?> = moshi.adapter(String::
      class.java, emptySet(), "groupType")

  override fun fromJson(reader: JsonReader): RespSquareNoticeItem {
    reader.beginObject()
    var id: String? = null
    var content: String? = null
    var objectValue: String? = null
    var type: String? = null
    var groupType: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here with unexpectedNull, while a key that never appears is
        // caught later by missingProperty.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
            "content", reader)
        2 -> objectValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("objectValue",
            "object_value", reader)
        3 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        4 -> groupType = groupTypeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName and then skipValue drop the unknown key together with its whole value,
          // including nested objects or arrays.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"id":"1","content":"c","object_value":"o","type":"t"} gives groupType null,
    // and leaving out "type" throws missingProperty.
    return RespSquareNoticeItem(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        content = content ?: throw Util.missingProperty("content", "content", reader),
        objectValue = objectValue ?: throw Util.missingProperty("objectValue", "object_value",
            reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        groupType = groupType
    )
  }

  override fun toJson(writer: JsonWriter, value_: RespSquareNoticeItem?) {
    if (value_ == null) {
      // A null item is rejected, so callers must wrap this adapter with nullSafe() to write one.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("content")
    stringAdapter.toJson(writer, value_.content)
    writer.name("object_value")
    stringAdapter.toJson(writer, value_.objectValue)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    // The group_type name is written even when groupType is null, and groupTypeAdapter then writes
    // that value.
    writer.name("group_type")
    groupTypeAdapter.toJson(writer, value_.groupType)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("RespSquareNoticeItem").append(')') }
}
