/*
 * Converts RespCreateGroupResult to and from JSON with Moshi. fromJson reads the object's keys
 * once, matching each against a fixed options table by index, and passes both values through one
 * shared String adapter. It builds the result only after the object closes, so a missing or null
 * key fails with a Moshi data error that names both the Kotlin property and the JSON key. toJson
 * writes the same two keys in a fixed order.
 */
package game.hero.data.network.entity.resp.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.`internal`.Util

public class RespCreateGroupResultJsonAdapter(moshi: Moshi) :
  JsonAdapter<RespCreateGroupResult>() {
  /**
   * fromJson's when branches switch on each name's index here, so reordering these names without
   * changing the branches would swap the two fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("group_chat_id","system_tag")


  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "groupId")

  override fun fromJson(reader: JsonReader): RespCreateGroupResult {
    reader.beginObject()
    var groupId: String? = null
    var groupType: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> groupId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("groupId", "group_chat_id",
            reader)
        1 -> groupType = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("groupType", "system_tag", reader)
      }
    }
    reader.endObject()
    return RespCreateGroupResult(
        groupId = groupId ?: throw Util.missingProperty("groupId", "group_chat_id",
            reader),
        groupType = groupType ?: throw Util.missingProperty("groupType", "system_tag",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RespCreateGroupResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("group_chat_id")
    stringAdapter.toJson(writer, value_.groupId)
    writer.name("system_tag")
    stringAdapter.toJson(writer, value_.groupType)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("RespCreateGroupResult").append(')') }
}
