/*
 * Converts ReqPatchUrlParam to and from a JSON object with Moshi. fromJson matches each key
 * against a three-entry name table and keeps the values in locals until the object closes. It then
 * requires all three values before building the result. toJson writes the same keys in table
 * order.
 */
package game.hero.data.network.entity.common.patch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReqPatchUrlParamJsonAdapter(moshi: Moshi) : JsonAdapter<ReqPatchUrlParam>() {

    /**
     * Indices follow this order: 0 is object_key, 1 is from and 2 is size. The when branches in
     * fromJson depend on it.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("object_key", "from", "size")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "path")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "source")

    /**
     * size is read as a Long, unlike source, so values beyond the Int range still parse.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "size")

    override fun fromJson(reader: JsonReader): ReqPatchUrlParam {
        reader.beginObject()
        var path: String? = null
        var source: Int? = null
        var size: Long? = null

        while (reader.hasNext()) {
            // Unknown keys return -1 and are skipped together with their value, and a repeated key
            // keeps its last value.
            when (reader.selectName(this.options)) {
                0 -> {
                    path = stringAdapter.fromJson(reader)
                    // A JSON null for any field fails at once; an absent field is reported only
                    // after endObject.
                    path ?: throw Util.unexpectedNull("path", "object_key", reader)
                }

                1 -> {
                    source = intAdapter.fromJson(reader)
                    source ?: throw Util.unexpectedNull("source", "from", reader)
                }

                2 -> {
                    size = longAdapter.fromJson(reader)
                    size ?: throw Util.unexpectedNull("size", "size", reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // These checks run in field order, so if several keys are missing, the error names path
        // first.
        val path1 = path ?: throw Util.missingProperty("path", "object_key", reader)
        val source1 = source ?: throw Util.missingProperty("source", "from", reader)
        val size1 = size ?: throw Util.missingProperty("size", "size", reader)

        return ReqPatchUrlParam(path1, source1, size1)
    }

    override fun toJson(writer: JsonWriter, value: ReqPatchUrlParam?) {
        // Writing null throws; wrap the adapter with nullSafe() to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("object_key")
        stringAdapter.toJson(writer, value.path)
        writer.name("from")
        intAdapter.toJson(writer, value.source)
        writer.name("size")
        longAdapter.toJson(writer, value.size)
        writer.endObject()
    }

    override fun toString(): String {
        val sb = StringBuilder("GeneratedJsonAdapter(")
        sb.append("ReqPatchUrlParam")
        sb.append(')')
        return sb.toString()
    }
}
