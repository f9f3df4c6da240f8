/*
 * Converts between JSON objects and RespApkDownTimesInfo for Moshi. fromJson matches each key
 * against the options table by index and keeps the decoded integers in nullable locals. It builds
 * the data class only after the object closes, and fails if any of the five keys was absent or
 * null. toJson writes the same five keys in a fixed order.
 */
package game.hero.data.network.entity.download

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class RespApkDownTimesInfoJsonAdapter(moshi: Moshi) : JsonAdapter<RespApkDownTimesInfo>() {
    /**
     * Key order fixes the indices that selectName returns: click_link is 0 through new_user at 4,
     * matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("click_link", "click_link_max",
        "count", "every_day", "new_user")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
        emptySet(), "everyClickTimes")

    /**
     * Reads one JSON object, and a repeated key keeps its last value. Example: {click_link:2,
     * click_link_max:10, count:3, every_day:5, new_user:1, x:0} gives 2, 10, 3, 5 and 1 in
     * constructor order, and x is skipped.
     */
    override fun fromJson(reader: JsonReader): RespApkDownTimesInfo {
        var everyClickTimes: Int? = null
        var everyDayClickMax: Int? = null
        var curTimes: Int? = null
        var everyDayTimes: Int? = null
        var everyNewTimes: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // everyClickTimes
                    everyClickTimes = intAdapter.fromJson(reader)
                    // A null decoded value is rejected at once, and the exception names both the
                    // Kotlin property and the JSON key.
                    if (everyClickTimes == null) {
                        throw Util.unexpectedNull("everyClickTimes", "click_link", reader)
                    }
                }
                1 -> {
                    // everyDayClickMax
                    everyDayClickMax = intAdapter.fromJson(reader)
                    if (everyDayClickMax == null) {
                        throw Util.unexpectedNull("everyDayClickMax", "click_link_max", reader)
                    }
                }
                2 -> {
                    // curTimes
                    curTimes = intAdapter.fromJson(reader)
                    if (curTimes == null) {
                        throw Util.unexpectedNull("curTimes", "count", reader)
                    }
                }
                3 -> {
                    // everyDayTimes
                    everyDayTimes = intAdapter.fromJson(reader)
                    if (everyDayTimes == null) {
                        throw Util.unexpectedNull("everyDayTimes", "every_day", reader)
                    }
                }
                4 -> {
                    // everyNewTimes
                    everyNewTimes = intAdapter.fromJson(reader)
                    if (everyNewTimes == null) {
                        throw Util.unexpectedNull("everyNewTimes", "new_user", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unrecognized keys are consumed together with their whole value, nested or
                    // not, which keeps the loop on the next key.
                    reader.skipValue()
                }
            }
        }
        // Closing the object leaves the reader just past it, where a caller reading an enclosing
        // object continues.
        reader.endObject()
        // Each local stays null only if its key never appeared. The elvis checks then throw
        // missingProperty, reporting the first absent key in this argument order.
        return RespApkDownTimesInfo(
            everyClickTimes = everyClickTimes ?: throw Util.missingProperty("everyClickTimes", "click_link", reader),
            everyDayClickMax = everyDayClickMax ?: throw Util.missingProperty("everyDayClickMax", "click_link_max", reader),
            curTimes = curTimes ?: throw Util.missingProperty("curTimes", "count", reader),
            everyDayTimes = everyDayTimes ?: throw Util.missingProperty("everyDayTimes", "every_day", reader),
            everyNewTimes = everyNewTimes ?: throw Util.missingProperty("everyNewTimes", "new_user", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RespApkDownTimesInfo?) {
        // Null input is refused; writing null needs this adapter wrapped with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("click_link")
        intAdapter.toJson(writer, value_.everyClickTimes)
        writer.name("click_link_max")
        intAdapter.toJson(writer, value_.everyDayClickMax)
        writer.name("count")
        intAdapter.toJson(writer, value_.curTimes)
        writer.name("every_day")
        intAdapter.toJson(writer, value_.everyDayTimes)
        writer.name("new_user")
        intAdapter.toJson(writer, value_.everyNewTimes)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "RespApkDownTimesInfo" + ")"
}
