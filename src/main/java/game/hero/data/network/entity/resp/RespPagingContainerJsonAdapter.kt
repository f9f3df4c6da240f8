/*
 * Reads and writes RespPagingContainer as a JSON object with the keys code, msg and meta, handing
 * each value to an adapter obtained from the Moshi instance passed in. fromJson collects values
 * into nullable locals while it scans the keys. It builds the object only after the closing brace,
 * so key order in the input does not matter.
 */
package game.hero.data.network.entity.resp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class RespPagingContainerJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RespPagingContainer>() {
  /**
   * selectName returns the position in this list (code 0, msg 1, meta 2), or -1 for an unlisted
   * key, so the when branches below must keep this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "msg", "meta")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "msg")

  private val metaAdapter: JsonAdapter<RespPagingContainer.Meta> =
      moshi.adapter(RespPagingContainer.Meta::class.java, emptySet(), "meta")

  override fun fromJson(reader: JsonReader): RespPagingContainer {
    var code: Int? = null
    var msg: String? = null
    var meta: RespPagingContainer.Meta? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // This throws only on a JSON null; an absent key is caught after the loop, and a repeated
        // key simply overwrites the earlier value.
        0 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        1 -> msg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msg", "msg",
            reader)
        2 -> meta = metaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("meta", "meta",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RespPagingContainer(
        code = code ?: throw Util.missingProperty("code", "code", reader),
        msg = msg ?: throw Util.missingProperty("msg", "msg", reader),
        meta = meta ?: throw Util.missingProperty("meta", "meta", reader)
    )
  }

  override fun toJson(writer: JsonWriter, container: RespPagingContainer?) {
    if (container == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    intAdapter.toJson(writer, container.code)
    writer.name("msg")
    stringAdapter.toJson(writer, container.msg)
    writer.name("meta")
    metaAdapter.toJson(writer, container.meta)
    writer.endObject()
  }

  /**
   * The capacity 41 is the exact length of GeneratedJsonAdapter(RespPagingContainer): 21 + 19 + 1
   * characters.
   */
  override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter(").append("RespPagingContainer").append(')')
  }
}
