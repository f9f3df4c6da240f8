/*
 * Maps RespGroupVerifyCountInfo to and from a JSON object with the keys is_show, message and
 * point_num. There is one delegate adapter per property type, each taken from the Moshi instance
 * at construction. fromJson first gathers values into nullable locals while it skips unknown
 * names. It then builds the result only if all three keys were present with non-null values.
 * toJson emits the three keys in that fixed order.
 */
package game.hero.data.network.entity.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

class RespGroupVerifyCountInfoJsonAdapter(moshi: Moshi) : JsonAdapter<RespGroupVerifyCountInfo>() {
  /**
   * The list positions are the values that selectName returns and that the when branches in
   * fromJson match, so the order of this list must stay in step with those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("is_show", "message",
      "point_num")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "needDisplay")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "text")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "unreadCount")

  override fun fromJson(reader: JsonReader): RespGroupVerifyCountInfo {
    var needDisplay: Boolean? = null
    var text: String? = null
    var unreadCount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> needDisplay = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("needDisplay",
                "is_show", reader)
        1 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text",
                "message", reader)
        2 -> unreadCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unreadCount",
                "point_num", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"is_show":true,"message":"x","point_num":3,"extra":1} skips extra and yields
    // needDisplay true, text "x" and unreadCount 3. Dropping point_num from that input throws here
    // instead.
    return RespGroupVerifyCountInfo(
        needDisplay = needDisplay ?: throw Util.missingProperty("needDisplay", "is_show",
                reader),
        text = text ?: throw Util.missingProperty("text", "message", reader),
        unreadCount = unreadCount ?: throw Util.missingProperty("unreadCount",
                "point_num", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: RespGroupVerifyCountInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("is_show")
    booleanAdapter.toJson(writer, value.needDisplay)
    writer.name("message")
    stringAdapter.toJson(writer, value.text)
    writer.name("point_num")
    intAdapter.toJson(writer, value.unreadCount)
    writer.endObject()
  }

  /**
   * The capacity of 46 is the length of the returned text: 21 characters for the prefix, 24 for
   * the type name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(46) {
    append("GeneratedJsonAdapter(").append("RespGroupVerifyCountInfo").append(')')
  }
}
