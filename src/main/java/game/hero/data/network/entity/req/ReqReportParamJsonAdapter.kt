/*
 * Converts ReqReportParam to and from a JSON object keyed origin_id, origin_type, content and
 * content_desc. fromJson stores each key in a nullable local and builds the object only after the
 * loop, so absent required keys are detected once the whole object has been read. toJson writes
 * all four keys in a fixed order. The member adapters are looked up from Moshi once, at
 * construction.
 */
package game.hero.data.network.entity.req

import game.hero.data.network.adapter.StringToInt
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ReqReportParamJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReqReportParam>() {
    /**
     * selectName returns a name's position in this list, which fixes the 0 to 3 branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("origin_id", "origin_type",
        "content", "content_desc")

    /**
     * Uses the adapter Moshi holds for String with the StringToInt qualifier, not the plain String
     * one.
     */
    private val originIdAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, setOf(StringToInt()), "originId")

    private val originTypeAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "originType")

    private val reasonListAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            String::class.java), emptySet(), "reasonList")

    private val contentDescAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "input")

    override fun fromJson(reader: JsonReader): ReqReportParam {
        reader.beginObject()
        var originId: String? = null
        var originType: Int? = null
        var reasonList: List<String>? = null
        var input: String? = null
        while (reader.hasNext()) {
            // The JSON key content fills reasonList and content_desc fills input. A JSON null in
            // any of the first three keys throws at once, while input may be null, and a repeated
            // key keeps its last value.
            when (reader.selectName(options)) {
                0 -> originId = originIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("originId", "origin_id", reader)
                1 -> originType = originTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("originType", "origin_type", reader)
                2 -> reasonList = reasonListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reasonList", "content", reader)
                3 -> input = contentDescAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ReqReportParam(
            originId = originId ?: throw Util.missingProperty("originId", "origin_id", reader),
            originType = originType ?: throw Util.missingProperty("originType", "origin_type", reader),
            reasonList = reasonList ?: throw Util.missingProperty("reasonList", "content", reader),
            input = input
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ReqReportParam?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("origin_id")
        originIdAdapter.toJson(writer, value_.originId)
        writer.name("origin_type")
        originTypeAdapter.toJson(writer, value_.originType)
        writer.name("content")
        reasonListAdapter.toJson(writer, value_.reasonList)
        writer.name("content_desc")
        contentDescAdapter.toJson(writer, value_.input)
        writer.endObject()
    }

    /**
     * Capacity 36 is the exact label length: 21 prefix characters, 14 for the type name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ReqReportParam").append(')')
    }
}
