/*
 * Maps RespApkDownFileInfo to and from a JSON object with five fixed properties, one for each
 * constructor argument. Four Moshi adapters, one for each value type, are built once in the
 * constructor and reused on every call. The string adapter serves both host and object_key.
 * fromJson gathers values into nullable locals while it walks the object and requires all five
 * after the closing brace, and toJson writes them back in the order of the options.
 */
package game.hero.data.network.entity.resp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * RespApkDownFileInfo 的 Moshi 适配器。
 */
class RespApkDownFileInfoJsonAdapter(moshi: Moshi) : JsonAdapter<RespApkDownFileInfo>() {
    /**
     * The order of this list fixes the numbers 0 to 4 used by the branches in fromJson. Reordering
     * it without changing them would store values in the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "host",
        "object_key",
        "from",
        "is_default",
        "size"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "host")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "from")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isDefault")

    /**
     * size uses a long adapter, so a value above Int.MAX_VALUE, such as 3000000000, still reads.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "size")

    override fun fromJson(reader: JsonReader): RespApkDownFileInfo {
        var host: String? = null
        var objectKey: String? = null
        var from: Int? = null
        var isDefault: Boolean? = null
        var size: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null from the adapter for any of the five properties fails here at once
                // instead of falling back to a default.
                0 -> host = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("host", "host", reader)
                1 -> objectKey = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("objectKey", "object_key", reader)
                2 -> from = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("from", "from", reader)
                3 -> isDefault = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isDefault", "is_default", reader)
                4 -> size = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("size", "size", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in argument order, so an object missing both host and size reports host
        // first. Unknown keys never affect this step.
        return RespApkDownFileInfo(
            host = host ?: throw Util.missingProperty("host", "host", reader),
            objectKey = objectKey ?: throw Util.missingProperty("objectKey", "object_key", reader),
            from = from ?: throw Util.missingProperty("from", "from", reader),
            isDefault = isDefault ?: throw Util.missingProperty("isDefault", "is_default", reader),
            size = size ?: throw Util.missingProperty("size", "size", reader)
        )
    }

    /**
     * Every property is always written, even one holding a plain value such as from = 0 or size =
     * 0.
     */
    override fun toJson(writer: JsonWriter, value: RespApkDownFileInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("host")
        stringAdapter.toJson(writer, value.host)
        writer.name("object_key")
        stringAdapter.toJson(writer, value.objectKey)
        writer.name("from")
        intAdapter.toJson(writer, value.from)
        writer.name("is_default")
        booleanAdapter.toJson(writer, value.isDefault)
        writer.name("size")
        longAdapter.toJson(writer, value.size)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RespApkDownFileInfo)"
}
