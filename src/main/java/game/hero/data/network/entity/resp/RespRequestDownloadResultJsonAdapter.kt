/*
 * Converts RespRequestDownloadResult to and from a JSON object with the keys game_id and index.
 * fromJson fills locals through selectName, skips unknown keys and checks for required fields
 * after endObject; toJson writes both keys in a fixed order.
 */
package game.hero.data.network.entity.resp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RespRequestDownloadResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RespRequestDownloadResult>() {
    /**
     * Index 0 is game_id and index 1 is index, which matches the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("game_id", "index")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "apkId")

    /**
     * position is read as an Int, so a value that is not a whole number in Int range fails inside
     * this delegate.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "position")

    override fun fromJson(reader: JsonReader): RespRequestDownloadResult {
        var apkId: String? = null
        var position: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> apkId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apkId",
                    "game_id", reader)
                1 -> position = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("position",
                    "index", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both keys are required: {"game_id":"a"} alone throws missingProperty for position, while
        // {"index":null} already throws unexpectedNull during the loop.
        return RespRequestDownloadResult(
            apkId = apkId ?: throw Util.missingProperty("apkId", "game_id", reader),
            position = position ?: throw Util.missingProperty("position", "index", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RespRequestDownloadResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("game_id")
        stringAdapter.toJson(writer, value.apkId)
        writer.name("index")
        intAdapter.toJson(writer, value.position)
        writer.endObject()
    }

    /**
     * 47 is the exact length of "GeneratedJsonAdapter(RespRequestDownloadResult)": 21 + 25 + 1.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("RespRequestDownloadResult").append(')')
    }
}
