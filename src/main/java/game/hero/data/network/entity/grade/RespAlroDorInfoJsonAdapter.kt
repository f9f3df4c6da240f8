/*
 * Decodes and encodes the grade response object. fromJson scans keys in any order and stores each
 * value in a nullable local. Each value is parsed by its own nested adapter, which must read
 * exactly one value. After endObject the locals are checked: a null value fails at once, while an
 * absent key fails only at construction. toJson writes the three keys in a fixed order.
 */
package game.hero.data.network.entity.grade

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for RespAlroDorInfo; it delegates nested objects and lists to adapters obtained
 * from Moshi.
 */
class RespAlroDorInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RespAlroDorInfo>() {
    /**
     * Positions 0, 1 and 2 returned by selectName correspond to topInfo, taskList and gradeList in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("level_base",
            "experience_detail", "level_list")

    /**
     * The nested level_base object is handed to whatever adapter Moshi resolves for
     * RespAlroDorTop.
     */
    private val topInfoAdapter: JsonAdapter<RespAlroDorTop> =
            moshi.adapter(RespAlroDorTop::class.java, emptySet(), "topInfo")

    /**
     * The parameterized List type is required so elements are parsed as RespAlroDorTask rather
     * than untyped maps.
     */
    private val taskListAdapter: JsonAdapter<List<RespAlroDorTask>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, RespAlroDorTask::class.java),
            emptySet(), "taskList")

    /**
     * It is built the same way as taskListAdapter, and a JSON array of any length, including zero,
     * decodes to a list.
     */
    private val gradeListAdapter: JsonAdapter<List<RespAlroDorGrade>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, RespAlroDorGrade::class.java),
            emptySet(), "gradeList")

    override fun fromJson(reader: JsonReader): RespAlroDorInfo {
        var topInfo: RespAlroDorTop? = null
        var taskList: List<RespAlroDorTask>? = null
        var gradeList: List<RespAlroDorGrade>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Each delegated adapter must read exactly one value, so the loop is left at the
                // next key.
                0 -> topInfo = topInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("topInfo",
                        "level_base", reader)
                1 -> taskList = taskListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("taskList",
                        "experience_detail", reader)
                2 -> gradeList = gradeListAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("gradeList", "level_list", reader)
            }
        }
        reader.endObject()
        // An empty array still counts as present; only an absent key triggers missingProperty
        // here.
        return RespAlroDorInfo(
                topInfo = topInfo ?: throw Util.missingProperty("topInfo", "level_base", reader),
                taskList = taskList ?: throw Util.missingProperty("taskList", "experience_detail",
                        reader),
                gradeList = gradeList ?: throw Util.missingProperty("gradeList", "level_list", reader)
                )
    }

    override fun toJson(writer: JsonWriter, value_: RespAlroDorInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("level_base")
        topInfoAdapter.toJson(writer, value_.topInfo)
        writer.name("experience_detail")
        taskListAdapter.toJson(writer, value_.taskList)
        writer.name("level_list")
        gradeListAdapter.toJson(writer, value_.gradeList)
        writer.endObject()
    }

    /**
     * 39 is the exact length of "GeneratedJsonAdapter(RespAlroDorInfo)".
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter").append('(').append("RespAlroDorInfo").append(')')
    }
}
