/*
 * Reads and writes ReqVideoUrlParam.VideoInfo as a JSON object holding "object_key" as a string
 * and "from" as an integer. fromJson accepts keys in any order, skips unknown ones, and lets a
 * repeated key overwrite the earlier value. Either key being absent makes it throw once the object
 * closes. toJson always writes both keys in the same order and throws on a null value, so callers
 * that need nullable output must wrap it with nullSafe().
 */
package game.hero.data.network.entity.common.video

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReqVideoUrlParam_VideoInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReqVideoUrlParam.VideoInfo>() {
    /**
     * Position in this list is the index selectName returns: 0 fills path and 1 fills source.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("object_key", "from")
    private val pathAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "path")
    /**
     * Int::class.javaPrimitiveType is the primitive int class and is non-null for Int, so the !!
     * cannot throw.
     */
    private val sourceAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "source")

    override fun fromJson(reader: JsonReader): ReqVideoUrlParam.VideoInfo {
        var path: String? = null
        var source: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> path = pathAdapter.fromJson(reader) ?: throw Util.unexpectedNull("path", "object_key", reader)
                1 -> source = sourceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source", "from", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ReqVideoUrlParam.VideoInfo(
            path = path ?: throw Util.missingProperty("path", "object_key", reader),
            source = source ?: throw Util.missingProperty("source", "from", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ReqVideoUrlParam.VideoInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("object_key")
        pathAdapter.toJson(writer, value.path)
        writer.name("from")
        sourceAdapter.toJson(writer, value.source)
        writer.endObject()
    }

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("ReqVideoUrlParam.VideoInfo").append(')')
    }
}
