/*
 * Reads and writes ReqCollectParam as a JSON object keyed origin_id, origin_type and is_collect.
 * originId uses the String adapter that Moshi supplies for the StringToInt qualifier, while
 * originType and isCollect share one primitive int adapter; all are looked up once in the
 * constructor. fromJson gathers the keys in any order into nullable locals, skips unknown ones and
 * then requires all three, and toJson writes them back in that fixed order.
 */
package game.hero.data.network.entity.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import game.hero.data.network.adapter.StringToInt

class ReqCollectParamJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReqCollectParam>() {
    /**
     * selectName returns 0, 1 or 2 by position here to match the when branches below, and it
     * returns -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("origin_id",
            "origin_type",
            "is_collect")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, setOf(StringToInt()), "originId")


    /**
     * Shared by originType and isCollect, so both fields must remain Int for this single adapter
     * to serve them.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!,
            emptySet(), "originType")

    override fun fromJson(reader: JsonReader): ReqCollectParam {
        var originId: String? = null
        var originType: Int? = null
        var isCollect: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> originId = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("originId", "origin_id", reader)
                1 -> originType = intAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("originType", "origin_type", reader)
                // A JSON null for is_collect throws unexpectedNull immediately, while a missing
                // key is only caught when the object is built after endObject.
                2 -> isCollect = intAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("isCollect", "is_collect", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ReqCollectParam(
                originId = originId ?: throw Util.missingProperty("originId", "origin_id", reader),
                originType = originType ?: throw Util.missingProperty("originType", "origin_type",
                        reader),
                isCollect = isCollect ?: throw Util.missingProperty("isCollect", "is_collect",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ReqCollectParam?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("origin_id")
        stringAdapter.toJson(writer, value_.originId)
        writer.name("origin_type")
        intAdapter.toJson(writer, value_.originType)
        writer.name("is_collect")
        intAdapter.toJson(writer, value_.isCollect)
        writer.endObject()
    }


    override fun toString(): String {
        return "GeneratedJsonAdapter(ReqCollectParam)"
    }
}
