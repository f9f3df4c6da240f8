/*
 * Converts JSON objects to and from RespUserDloadRecord for Moshi, mapping the four wire names
 * onto the constructor properties. Each field is handled by a child adapter fetched once from the
 * Moshi instance when this adapter is built. fromJson accepts names in any order and gathers them
 * into nullable locals. It skips unknown names, and after the object closes it requires all four
 * values. toJson always writes the four fields in a fixed order and refuses a null record.
 */
package game.hero.data.network.entity.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import game.hero.data.network.adapter.ShortTime
import game.hero.data.network.entity.apk.resp.RespSimpleApkInfo1

internal class RespUserDloadRecordJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RespUserDloadRecord>() {

    /**
     * The order of these names must match the branches in fromJson: selectName returns 0 for "id"
     * through 3 for "time", and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "detail_type", "apk_info",
            "time")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "detailType")

    private val apkInfoAdapter: JsonAdapter<RespSimpleApkInfo1> =
            moshi.adapter(RespSimpleApkInfo1::class.java, emptySet(), "apkInfo")

    /**
     * Passing the ShortTime qualifier makes Moshi return the adapter registered for that
     * annotation on Long instead of the plain Long adapter, so "time" goes through it both when
     * reading and when writing.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            setOf(ShortTime()), "downTime")

    override fun fromJson(reader: JsonReader): RespUserDloadRecord {
        var id: String? = null
        var detailType: Int? = null
        var apkInfo: RespSimpleApkInfo1? = null
        var downTime: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a name appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                // An explicit JSON null fails here with unexpectedNull, which is separate from a
                // key that is absent. The absent case is caught only after the loop.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> detailType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("detailType",
                        "detail_type", reader)
                2 -> apkInfo = apkInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apkInfo",
                        "apk_info", reader)
                3 -> downTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("downTime",
                        "time", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the unknown field's value, so the next hasNext call lands
                    // on the following name rather than on this value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, input with "id", "detail_type" and "apk_info" but no "time" finishes the
        // loop and then throws missingProperty for downTime here.
        return RespUserDloadRecord(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            detailType = detailType ?: throw Util.missingProperty("detailType", "detail_type", reader),
            apkInfo = apkInfo ?: throw Util.missingProperty("apkInfo", "apk_info", reader),
            downTime = downTime ?: throw Util.missingProperty("downTime", "time", reader)
        )
    }

    /**
     * This adapter handles only non-null records; a null value throws instead of writing JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, value: RespUserDloadRecord?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("detail_type")
        intAdapter.toJson(writer, value.detailType)
        writer.name("apk_info")
        apkInfoAdapter.toJson(writer, value.apkInfo)
        writer.name("time")
        longAdapter.toJson(writer, value.downTime)
        writer.endObject()
    }

    /**
     * 41 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 19 for the
     * class name, and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("RespUserDloadRecord").append(')')
    }
}
