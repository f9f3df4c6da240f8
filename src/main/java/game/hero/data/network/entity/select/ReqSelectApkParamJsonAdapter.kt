/*
 * Converts ReqSelectApkParam to and from a JSON object with the keys from and list. The list value
 * goes to a Moshi adapter for List<ReqSelectApkInfo>, which in turn uses the element adapter Moshi
 * resolves. Both keys are required and must be non-null when reading.
 */
package game.hero.data.network.entity.select

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ReqSelectApkParamJsonAdapter(moshi: Moshi) : JsonAdapter<ReqSelectApkParam>() {
    private val options: JsonReader.Options = JsonReader.Options.of("from", "list")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "from")

    /**
     * Types.newParameterizedType makes Moshi resolve an adapter for the element type rather than
     * for a raw List.
     */
    private val listAdapter: JsonAdapter<List<ReqSelectApkInfo>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ReqSelectApkInfo::class.java), emptySet(), "list")

    override fun fromJson(reader: JsonReader): ReqSelectApkParam {
        var from: String? = null
        var list: List<ReqSelectApkInfo>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> from = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("from", "from", reader)
                // An empty array is accepted here, and only a JSON null fails at this point.
                1 -> list = this.listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("list", "list", reader)
                -1 -> {
                    // Unknown property: skip its name and value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached only after the object is fully read, so a missing key is reported at the end
        // rather than at the position where it would have appeared.
        return ReqSelectApkParam(
            from ?: throw Util.missingProperty("from", "from", reader),
            list ?: throw Util.missingProperty("list", "list", reader)
        )
    }

    /**
     * Keys are written in the order from, then list. A null value throws.
     */
    override fun toJson(writer: JsonWriter, value: ReqSelectApkParam?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("from")
        this.stringAdapter.toJson(writer, value.from)
        writer.name("list")
        this.listAdapter.toJson(writer, value.list)
        writer.endObject()
    }

    override fun toString(): String {
        // 39 = 21 prefix characters + 17 for ReqSelectApkParam + 1 closing paren.
        return buildString(39) { append("GeneratedJsonAdapter(").append("ReqSelectApkParam").append(')') }
    }
}
