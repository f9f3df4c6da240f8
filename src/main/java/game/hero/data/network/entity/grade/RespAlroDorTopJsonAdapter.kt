/*
 * Maps the scoring header object between JSON and RespAlroDorTop, and all six keys must be present
 * with non-null values on read. fromJson gathers values into nullable locals while scanning keys
 * in any order, ignores unknown keys, and builds the result after endObject. toJson writes the six
 * keys in a fixed order. The nested medal_avatar object is passed to the Moshi adapter for
 * RespOssImageInfo, so that adapter's own rules apply inside it.
 */
package game.hero.data.network.entity.grade

import game.hero.data.network.entity.oss.RespOssImageInfo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class RespAlroDorTopJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RespAlroDorTop>() {

    /**
     * The position in this list is the index selectName returns, and it must stay aligned with the
     * when branches, from experience_today at 0 to medal_avatar at 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("experience_today", "level", "next_level", "percent", "text", "medal_avatar")

    /**
     * One Int adapter is shared by experience_today, level and next_level.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "todayExperience")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType, emptySet(), "percent")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "percentText")

    private val gradeImageAdapter: JsonAdapter<RespOssImageInfo> = moshi.adapter(
        RespOssImageInfo::class.java, emptySet(), "gradeImage")

    override fun toString(): String = "GeneratedJsonAdapter(RespAlroDorTop)"

    override fun fromJson(reader: JsonReader): RespAlroDorTop {
        reader.beginObject()
        var todayExperience: Int? = null
        var startLevel: Int? = null
        var endLevel: Int? = null
        var percent: Float? = null
        var percentText: String? = null
        var gradeImage: RespOssImageInfo? = null
        while (reader.hasNext()) {
            // Each branch rejects an explicit JSON null with an error that names both the property
            // and the wire key. A key seen twice keeps its last value.
            when (reader.selectName(options)) {
                0 -> {
                    todayExperience = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "todayExperience", "experience_today", reader)
                }
                1 -> {
                    startLevel = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "startLevel", "level", reader)
                }
                2 -> {
                    endLevel = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endLevel",
                        "next_level", reader)
                }
                3 -> {
                    percent = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("percent", "percent", reader)
                }
                4 -> {
                    percentText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("percentText", "text", reader)
                }
                5 -> {
                    gradeImage = gradeImageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gradeImage",
                        "medal_avatar", reader)
                }
                -1 -> {
                    // Skipping the name and the value together drops an unknown key along with any
                    // nested content under it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Named arguments are evaluated top to bottom, so if several keys are missing, the error
        // names the first absent one in this list; for example, level is reported before percent.
        return RespAlroDorTop(
            todayExperience = todayExperience ?: throw Util.missingProperty("todayExperience", "experience_today", reader),
            startLevel = startLevel ?: throw Util.missingProperty("startLevel", "level", reader),
            endLevel = endLevel ?: throw Util.missingProperty("endLevel", "next_level", reader),
            percent = percent ?: throw Util.missingProperty("percent", "percent", reader),
            percentText = percentText ?: throw Util.missingProperty("percentText", "text", reader),
            gradeImage = gradeImage ?: throw Util.missingProperty("gradeImage", "medal_avatar", reader),
        )
    }

    /**
     * Null input throws instead of writing JSON null. Wrapping the adapter with nullSafe is what
     * allows null values.
     */
    override fun toJson(writer: JsonWriter, value_: RespAlroDorTop?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("experience_today")
        intAdapter.toJson(writer, value_.todayExperience)
        writer.name("level")
        intAdapter.toJson(writer, value_.startLevel)
        writer.name("next_level")
        intAdapter.toJson(writer, value_.endLevel)
        writer.name("percent")
        floatAdapter.toJson(writer, value_.percent)
        writer.name("text")
        stringAdapter.toJson(writer, value_.percentText)
        writer.name("medal_avatar")
        gradeImageAdapter.toJson(writer, value_.gradeImage)
        writer.endObject()
    }

}
