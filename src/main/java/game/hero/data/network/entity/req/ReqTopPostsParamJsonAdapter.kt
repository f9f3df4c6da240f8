/*
 * Reads and writes ReqTopPostsParam as a JSON object keyed id, is_top, origin_id and type.
 * fromJson gathers the keys in any order into locals and checks the required ones after the object
 * ends. toJson writes all four keys in a fixed order. One Int adapter serves both is_top and type,
 * and id and origin_id both go through String adapters with the StringToInt qualifier.
 */
package game.hero.data.network.entity.req

import game.hero.data.network.adapter.StringToInt
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReqTopPostsParamJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReqTopPostsParam>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "is_top", "origin_id",
        "type")

    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        setOf(StringToInt()), "id")

    /**
     * The same instance reads and writes both isTop and type.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "isTop")

    private val originIdAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, setOf(StringToInt()), "originId")

    override fun fromJson(reader: JsonReader): ReqTopPostsParam {
        reader.beginObject()
        var id: String? = null
        var isTop: Int? = null
        var originId: String? = null
        var type: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> isTop = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isTop", "is_top",
                    reader)
                // originId is the only optional field: a JSON null and a missing origin_id key
                // both leave it null without error.
                2 -> originId = originIdAdapter.fromJson(reader)
                3 -> type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                    reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only absent keys are caught here. For example, an object with id and is_top but no type
        // key fails on type.
        return ReqTopPostsParam(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            isTop = isTop ?: throw Util.missingProperty("isTop", "is_top", reader),
            originId = originId,
            type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ReqTopPostsParam?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("is_top")
        intAdapter.toJson(writer, value_.isTop)
        writer.name("origin_id")
        originIdAdapter.toJson(writer, value_.originId)
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    /**
     * Capacity 38 equals the length of the built label: 21 characters of prefix, 16 of the type
     * name and one closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ReqTopPostsParam").append(')') }
}
