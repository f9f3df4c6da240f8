/*
 * Converts one today's-score record between a JSON object with time, experience and text keys and
 * RespTalsaVioRecord. All three keys are required on read, and unknown keys are skipped. Both
 * directions go through the same three field adapters, so any conversion the time adapter applies
 * on read is mirrored on write.
 */
package game.hero.data.network.entity.grade

import game.hero.data.network.adapter.ShortTime

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class RespTalsaVioRecordJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RespTalsaVioRecord>() {

    private val options: JsonReader.Options = JsonReader.Options.of("time", "experience", "text")

    /**
     * Asking for Long with the ShortTime qualifier makes Moshi return the adapter registered for
     * that annotation, so the wire format of time is decided there rather than by a plain Long
     * read. If the Moshi instance has no such adapter, the lookup fails when this adapter is
     * constructed.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        setOf(ShortTime()), "time")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "experience")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    override fun toString(): String = "GeneratedJsonAdapter(RespTalsaVioRecord)"

    override fun fromJson(reader: JsonReader): RespTalsaVioRecord {
        reader.beginObject()
        var time: Long? = null
        var experience: Int? = null
        var title: String? = null
        while (reader.hasNext()) {
            // A key repeated in the input keeps its last value.
            when (reader.selectName(options)) {
                0 -> time = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time", "time", reader)
                1 -> experience = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("experience", "experience", reader)
                2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "text", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any absent key throws, and the keys are checked in the order time, experience, text.
        return RespTalsaVioRecord(
            time = time ?: throw Util.missingProperty("time", "time", reader),
            experience = experience ?: throw Util.missingProperty("experience", "experience", reader),
            title = title ?: throw Util.missingProperty("title", "text", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: RespTalsaVioRecord?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("time")
        longAdapter.toJson(writer, value_.time)
        writer.name("experience")
        intAdapter.toJson(writer, value_.experience)
        writer.name("text")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }

}
