/*
 * Reads and writes the three-key JSON object for a grade and hands the nested image object to an
 * adapter obtained from Moshi. fromJson gathers values into nullable locals while it scans keys in
 * any order. It builds the data class only once the whole object has been consumed. toJson writes
 * experience, desc and image in that fixed order.
 */
package game.hero.data.network.entity.grade

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import game.hero.data.network.entity.oss.RespOssImageInfo

/**
 * Moshi adapter for RespAlroDorGrade; absent or null fields raise errors instead of taking
 * defaults.
 */
class RespAlroDorGradeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RespAlroDorGrade>() {
    /**
     * selectName returns 0, 1 or 2 in this order, and these numbers match the branches of the when
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("experience", "desc", "image")

    /**
     * The adapter is resolved once at construction, so every fromJson call reuses the same Int
     * adapter.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
            emptySet(), "experience")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "desc")

    private val imageInfoAdapter: JsonAdapter<RespOssImageInfo> =
            moshi.adapter(RespOssImageInfo::class.java, emptySet(), "imageInfo")

    override fun fromJson(reader: JsonReader): RespAlroDorGrade {
        var experience: Int? = null
        var desc: String? = null
        var imageInfo: RespOssImageInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> experience = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("experience",
                        "experience", reader)
                1 -> desc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("desc", "desc",
                        reader)
                // imageInfoAdapter parses the whole nested image value before the loop reads the
                // next key.
                2 -> imageInfo = imageInfoAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("imageInfo", "image", reader)
            }
        }
        reader.endObject()
        // The checks run in field order, so if desc and image are both absent only desc is
        // reported.
        return RespAlroDorGrade(
                experience = experience ?: throw Util.missingProperty("experience", "experience",
                        reader),
                desc = desc ?: throw Util.missingProperty("desc", "desc", reader),
                imageInfo = imageInfo ?: throw Util.missingProperty("imageInfo", "image", reader)
                )
    }

    override fun toJson(writer: JsonWriter, value_: RespAlroDorGrade?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("experience")
        intAdapter.toJson(writer, value_.experience)
        writer.name("desc")
        stringAdapter.toJson(writer, value_.desc)
        writer.name("image")
        imageInfoAdapter.toJson(writer, value_.imageInfo)
        writer.endObject()
    }

    /**
     * 40 is the exact length of "GeneratedJsonAdapter(RespAlroDorGrade)".
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter").append('(').append("RespAlroDorGrade").append(')')
    }
}
