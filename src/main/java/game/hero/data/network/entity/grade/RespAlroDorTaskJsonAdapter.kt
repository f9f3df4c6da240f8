/*
 * Turns a JSON object into a RespAlroDorTask and back, and all four fields must be present and
 * non-null on read. fromJson collects each field into a nullable local while scanning keys in any
 * order, then builds the object only after the closing brace is consumed. toJson writes the same
 * four keys in a fixed order. One shared intAdapter serves all three integer fields.
 */
package game.hero.data.network.entity.grade

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

/**
 * Reads and writes RespAlroDorTask. Wire names differ from property names: "count" fills
 * complete, "max_count" fills total and "text" fills title.
 */
class RespAlroDorTaskJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RespAlroDorTask>() {

    /**
     * The position of each name here is the index selectName returns, so it must match the when
     * branches in fromJson: count is 0, experience 1, max_count 2 and text 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count", "experience", "max_count", "text")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "complete")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    override fun toString(): String {
        return "GeneratedJsonAdapter(RespAlroDorTask)"
    }

    override fun fromJson(reader: JsonReader): RespAlroDorTask {
        reader.beginObject()
        var count: Int? = null
        var experience: Int? = null
        var maxCount: Int? = null
        var title: String? = null
        while (reader.hasNext()) {
            // Keys may arrive in any order. For {"text":"a","count":3,"extra":1}, selectName
            // yields 3, then 0, then -1. A repeated key overwrites the earlier value, and an
            // explicit JSON null throws instead of leaving the field unset.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is dropped together with its whole value, nested objects
                    // included.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> count = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("complete", "count", reader)

                1 -> experience = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "experience",
                    "experience",
                    reader
                )

                2 -> maxCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "total",
                    "max_count",
                    reader
                )

                3 -> title =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "text", reader)
            }
        }
        reader.endObject()
        // The checks run in this order, so when several keys are absent only the first of count,
        // experience, max_count and text is reported.
        if (count == null) {
            throw Util.missingProperty("complete", "count", reader)
        } else if (experience == null) {
            throw Util.missingProperty("experience", "experience", reader)
        } else if (maxCount == null) {
            throw Util.missingProperty("total", "max_count", reader)
        } else if (title == null) {
            throw Util.missingProperty("title", "text", reader)
        } else {
            return RespAlroDorTask(complete = count, experience = experience, total = maxCount, title = title)
        }
    }

    override fun toJson(writer: JsonWriter, value_: RespAlroDorTask?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("count")
            intAdapter.toJson(writer, value_.complete)
            writer.name("experience")
            intAdapter.toJson(writer, value_.experience)
            writer.name("max_count")
            intAdapter.toJson(writer, value_.total)
            writer.name("text")
            stringAdapter.toJson(writer, value_.title)
            writer.endObject()
        }
    }

}
