/*
 * Converts a ReqGroupCreateParam to and from a JSON object that holds one integer key, "type",
 * using Moshi's streaming reader and writer. Reading walks the object's names and keeps the last
 * "type" value it sees. Any other name is skipped. The read fails if "type" is null or absent, and
 * writing emits only "type".
 */
package game.hero.data.network.entity.chat.group.create

import kotlin.collections.emptySet
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReqGroupCreateParamJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReqGroupCreateParam>() {
    private val options = JsonReader.Options.of("type")

    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "type")

    override fun fromJson(reader: JsonReader): ReqGroupCreateParam {
        // The local is nullable so that an absent key can be told apart from a parsed value. A
        // JSON null is rejected at once by unexpectedNull, while an absent key fails only after
        // endObject.
        var type: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the name in options, which is 0 for "type", or -1
            // for any name not in that list.
            when (reader.selectName(options)) {
                0 -> type = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ReqGroupCreateParam(
            type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ReqGroupCreateParam?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ReqGroupCreateParam)"
}
