/*
 * Converts RespRequestDownloadStatus to and from a JSON object with the keys "code" and "index",
 * using one shared Int adapter for both. fromJson matches each name against a prebuilt options
 * table and skips unknown keys. It throws when a value is JSON null or a key is absent. toJson
 * writes both keys in a fixed order.
 */
package game.hero.data.network.entity.resp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RespRequestDownloadStatusJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RespRequestDownloadStatus>() {
    /**
     * The list position is the index that selectName returns, so "code" gives 0 and "index" gives
     * 1, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "index")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

    override fun toString(): String = "GeneratedJsonAdapter(${"RespRequestDownloadStatus"})"

    override fun fromJson(reader: JsonReader): RespRequestDownloadStatus {
        var code: Int? = null
        var position: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last one wins.
            when (reader.selectName(options)) {
                0 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
                        reader)
                1 -> position = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("position",
                        "index", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key leaves its local null, so {"code":1} fails here, naming position and
        // "index".
        return RespRequestDownloadStatus(
                code = code ?: throw Util.missingProperty("code", "code", reader),
                position = position ?: throw Util.missingProperty("position", "index", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RespRequestDownloadStatus?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value_.code)
        writer.name("index")
        intAdapter.toJson(writer, value_.position)
        writer.endObject()
    }
}
