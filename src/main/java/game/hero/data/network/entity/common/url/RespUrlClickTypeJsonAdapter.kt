/*
 * Converts RespUrlClickType to and from JSON with Moshi. Only type is required, and the other four
 * fields default to null when their key is absent. fromJson collects values by table index until
 * the object closes and then constructs the result. toJson writes all five keys every time,
 * including those whose value is null.
 */
package game.hero.data.network.entity.common.url

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RespUrlClickTypeJsonAdapter(moshi: Moshi) : JsonAdapter<RespUrlClickType>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("type", "game_id", "post_id", "game_detail_type", "url")

    /**
     * This adapter is used only for the required type field.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "type")

    /**
     * One adapter serves game_id, post_id and url, and null checks are applied to none of them.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "apkId")

    /**
     * The boxed Integer type lets game_detail_type hold a JSON null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "ixreRixType")

    override fun fromJson(reader: JsonReader): RespUrlClickType {
        var type: Int? = null
        var apkId: String? = null
        var postsId: String? = null
        var ixreRixType: Int? = null
        var url: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // The index order is type, game_id, post_id, game_detail_type, url, matching branches
            // 0 to 4. Any other key returns -1 and is skipped.
            when (reader.selectName(this.options)) {
                0 -> {
                    type = intAdapter.fromJson(reader)
                    type
                        ?: throw Util.unexpectedNull("type", "type", reader)
                }

                1 -> {
                    // Reading with no null check leaves apkId null when the JSON value is null.
                    apkId = stringAdapter.fromJson(reader)
                }

                2 -> {
                    postsId = stringAdapter.fromJson(reader)
                }

                3 -> {
                    ixreRixType = nullableIntAdapter.fromJson(reader)
                }

                4 -> {
                    url = stringAdapter.fromJson(reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Only type can make construction fail. For example, {"post_id":"p"} raises a
        // missing-property error for type.
        return RespUrlClickType(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            apkId = apkId,
            postsId = postsId,
            ixreRixType = ixreRixType,
            url = url,
        )
    }

    override fun toJson(writer: JsonWriter, value: RespUrlClickType?) {
        if (value == null) {
            // Null throws; wrap the adapter with nullSafe() to write JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("type")
        intAdapter.toJson(writer, value.type)
        writer.name("game_id")
        // Null fields are passed to the adapters rather than omitted, so each key still appears in
        // the output.
        stringAdapter.toJson(writer, value.apkId)
        writer.name("post_id")
        stringAdapter.toJson(writer, value.postsId)
        writer.name("game_detail_type")
        nullableIntAdapter.toJson(writer, value.ixreRixType)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    override fun toString(): String {
        val sb = StringBuilder("GeneratedJsonAdapter(")
        sb.append("RespUrlClickType")
        sb.append(')')
        return sb.toString()
    }
}
