/*
 * Reads and writes IpBlockConfig as a JSON object through Moshi, handing each field to an adapter
 * for its type. Reading matches names against a prebuilt options table, skips unknown names, and
 * rejects fields that are null or absent. Writing emits both fields in a fixed order and rejects a
 * null value.
 */
package game.hero.lib.dns

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class IpBlockConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IpBlockConfig>() {
    /**
     * Positions in this table are the cases in fromJson: ipBlock is 0 and hostList is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ipBlock", "hostList")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "ipBlock")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "hostList")

    /**
     * The capacity of 35 is exactly the length of the built string.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("IpBlockConfig").append(')')
    }

    override fun fromJson(reader: JsonReader): IpBlockConfig {
        var ipBlock: String? = null
        var hostList: List<String>? = null
        reader.beginObject()
        // If a name repeats, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            // selectName returns -1 for any name not in options; both the name and its value are
            // skipped so the reader stays aligned.
            when (reader.selectName(options)) {
                0 -> ipBlock = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ipBlock",
                    "ipBlock", reader)
                1 -> hostList = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "hostList", "hostList", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A field absent from the object throws missingProperty here, while an explicit JSON null
        // has already thrown unexpectedNull inside the loop.
        return IpBlockConfig(
            ipBlock = ipBlock ?: throw Util.missingProperty("ipBlock", "ipBlock", reader),
            hostList = hostList ?: throw Util.missingProperty("hostList", "hostList", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: IpBlockConfig?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ipBlock")
        stringAdapter.toJson(writer, value.ipBlock)
        writer.name("hostList")
        listOfStringAdapter.toJson(writer, value.hostList)
        writer.endObject()
    }
}
