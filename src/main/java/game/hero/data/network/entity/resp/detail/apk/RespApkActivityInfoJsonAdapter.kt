/*
 * Converts RespApkActivityInfo to and from a JSON object, mapping the snake_case keys to
 * properties. fromJson gathers each field into a nullable local and builds the object only after
 * the whole object is read, so keys may arrive in any order. toJson writes all six keys in a fixed
 * order. The delegate adapters are created once per instance and used by both directions.
 */
package game.hero.data.network.entity.resp.detail.apk

import game.hero.data.network.adapter.ShortTime
import game.hero.data.network.entity.oss.RespOssImageInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RespApkActivityInfoJsonAdapter(moshi: Moshi) : JsonAdapter<RespApkActivityInfo>() {
    /**
     * selectName returns the position of a key in this list, so the when branches 0 to 5 below
     * depend on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "start_at",
            "end_at", "title", "content", "image")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    /**
     * The ShortTime qualifier makes Moshi pick the adapter registered for that annotation, and
     * both start_at and end_at go through it.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            setOf(ShortTime()), "startTime")

    private val coverInfoAdapter: JsonAdapter<RespOssImageInfo?> = moshi.adapter(RespOssImageInfo::class.java,
            emptySet(), "coverInfo")

    override fun fromJson(reader: JsonReader): RespApkActivityInfo {
        // Locals start as null so that a key missing from the input can be detected when the
        // object is built.
        var startTime: Long? = null
        var endTime: Long? = null
        var id: String? = null
        var title: String? = null
        var content: String? = null
        var coverInfo: RespOssImageInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field fails here at once, naming both the
                // property and the key; for example, "title": null throws on the title branch.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "id", reader)

                1 -> startTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startTime",
                        "start_at", reader)

                2 -> endTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endTime",
                        "end_at", reader)

                3 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)

                4 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
                        "content", reader)

                // The image value may be null or missing, and in either case coverInfo stays null
                // without an error.
                5 -> coverInfo = coverInfoAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Keys not in options are consumed and ignored, for example an extra "views"
                    // entry.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required key that never appeared throws missingProperty. A repeated key keeps its last
        // value, because each branch overwrites the local.
        return RespApkActivityInfo(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                startTime = startTime ?: throw Util.missingProperty("startTime", "start_at",
                        reader),
                endTime = endTime ?: throw Util.missingProperty("endTime", "end_at", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                content = content ?: throw Util.missingProperty("content", "content", reader),
                coverInfo = coverInfo
        )
    }

    override fun toJson(writer: JsonWriter, value: RespApkActivityInfo?) {
        if (value == null) {
            // A null value is rejected here, and callers must wrap the adapter in nullSafe to
            // write nulls.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("start_at")
        longAdapter.toJson(writer, value.startTime)
        writer.name("end_at")
        longAdapter.toJson(writer, value.endTime)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("content")
        stringAdapter.toJson(writer, value.content)
        writer.name("image")
        coverInfoAdapter.toJson(writer, value.coverInfo)
        writer.endObject()
    }

    /**
     * The capacity of 41 matches the exact length of "GeneratedJsonAdapter(RespApkActivityInfo)".
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("RespApkActivityInfo").append(')')
    }
}
