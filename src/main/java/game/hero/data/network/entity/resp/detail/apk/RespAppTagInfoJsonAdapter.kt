/*
 * Reads and writes RespAppTagInfo JSON with Moshi, matching keys by position in one options table.
 * fromJson collects each field into a local and records in a bitmask whether "state" arrived. That
 * bitmask chooses between the primary constructor and Kotlin's synthetic defaults constructor. The
 * defaults constructor is looked up by reflection once and cached. toJson always writes all four
 * keys in a fixed order.
 */
package game.hero.data.network.entity.resp.detail.apk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RespAppTagInfoJsonAdapter(
    moshi: Moshi
): JsonAdapter<RespAppTagInfo>() {

    /**
     * The index of each name here is the branch number that selectName returns in fromJson, so the
     * order must match the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tag_id", "like_num", "name", "state")

    /**
     * One Int adapter serves both "tag_id" and "like_num".
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "value")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "agree")

    @Volatile
    private var constructorRef: Constructor<RespAppTagInfo>? = null

    override fun fromJson(reader: JsonReader): RespAppTagInfo {
        reader.beginObject()

        // Every bit starts set, meaning "use the default"; only bit 3 (value 8) is used, and it
        // matches agree, the fourth constructor parameter.
        var mask: Int = -1
        var intMember0: Int? = null
        // Placeholder only: when "state" is absent the defaults constructor ignores this value and
        // applies the declared default.
        var agree: Boolean = false
        var intMember1: Int? = null
        var stringMember: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null throws unexpectedNull here, while an absent key throws
                // missingProperty only at construction; a repeated key keeps its last value.
                0 -> intMember0 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "tag_id", reader)
                1 -> intMember1 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("likeCount", "like_num", reader)
                2 -> stringMember = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "name", reader)
                3 -> {
                    agree = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("agree", "state", reader)
                    // Clearing bit 3 marks agree as supplied, so -1 becomes 0xFFFFFFF7.
                    mask = mask and 8.inv()
                }
            }
        }

        reader.endObject()

        // "state" was present, so the primary constructor can be used directly.
        return if (mask == 0xFFFFFFF7.toInt()) {
            RespAppTagInfo(
                id = intMember0 ?: throw Util.missingProperty("id", "tag_id", reader),
                likeCount = intMember1 ?: throw Util.missingProperty("likeCount", "like_num", reader),
                value = stringMember ?: throw Util.missingProperty("value__", "name", reader),
                agree = agree,
            )
        } else {
            // The defaults constructor fills in the missing "state" value.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<RespAppTagInfo> = constructorRef ?: RespAppTagInfo::class.java.getDeclaredConstructor(
                Int::class.java,
                Int::class.java,
                String::class.java,
                Boolean::class.java,
                Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }

            // mask fills the synthetic int parameter, and the trailing null fills the
            // DefaultConstructorMarker slot; with mask = -1, for example, agree ends up true.
            localConstructor.newInstance(
                intMember0 ?: throw Util.missingProperty("id", "tag_id", reader),
                intMember1 ?: throw Util.missingProperty("likeCount", "like_num", reader),
                stringMember ?: throw Util.missingProperty("value__", "name", reader),
                agree,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: RespAppTagInfo?) {
        if (value == null) {
            // Null is rejected rather than written as JSON null; callers needing that use the
            // nullSafe wrapper named in the message.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tag_id")
        intAdapter.toJson(writer, value.id)
        writer.name("like_num")
        intAdapter.toJson(writer, value.likeCount)
        writer.name("name")
        stringAdapter.toJson(writer, value.value)
        writer.name("state")
        booleanAdapter.toJson(writer, value.agree)
        writer.endObject()
    }

    /**
     * 36 is the exact length of "GeneratedJsonAdapter(RespAppTagInfo)": 20 + 1 + 14 + 1.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter")
        append('(')
        append("RespAppTagInfo")
        append(')')
    }
}
