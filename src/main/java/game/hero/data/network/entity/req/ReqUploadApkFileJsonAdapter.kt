/*
 * Maps ReqUploadApkFile to a JSON object with six keys, all required, and back. The Kotlin field
 * source travels under the JSON key from, and each other field uses its own snake_case name.
 * fromJson accepts keys in any order, skips unknown ones and throws if any of the six is null or
 * absent. toJson writes them in declaration order. One String adapter is shared by type,
 * object_key and md5.
 */
package game.hero.data.network.entity.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReqUploadApkFileJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReqUploadApkFile>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "object_key", "from",
        "md5", "size", "is_default")

    /**
     * Used for type, objectKey and md5 alike.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "type")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "source")

    /**
     * size goes through the Long adapter, so values beyond Int range are read and written as Long.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "size")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isDefault")

    override fun fromJson(reader: JsonReader): ReqUploadApkFile {
        // Locals start as null, so after the loop null means the key never appeared. A JSON null
        // is rejected earlier by unexpectedNull.
        var type: String? = null
        var objectKey: String? = null
        var source: Int? = null
        var md5: String? = null
        var size: Long? = null
        var isDefault: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                    reader)
                1 -> objectKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("objectKey",
                    "object_key", reader)
                2 -> source = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source", "from",
                    reader)
                3 -> md5 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("md5", "md5",
                    reader)
                4 -> size = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size",
                    reader)
                5 -> isDefault = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDefault",
                    "is_default", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in declaration order, so when several keys are missing, the error names
        // the first of them: type before objectKey, and so on.
        return ReqUploadApkFile(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            objectKey = objectKey ?: throw Util.missingProperty("objectKey", "object_key", reader),
            source = source ?: throw Util.missingProperty("source", "from", reader),
            md5 = md5 ?: throw Util.missingProperty("md5", "md5", reader),
            size = size ?: throw Util.missingProperty("size", "size", reader),
            isDefault = isDefault ?: throw Util.missingProperty("isDefault", "is_default", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ReqUploadApkFile?
    ) {
        // Null values must be handled by wrapping this adapter with nullSafe(), which writes JSON
        // null instead of calling here.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("object_key")
        stringAdapter.toJson(writer, value_.objectKey)
        writer.name("from")
        intAdapter.toJson(writer, value_.source)
        writer.name("md5")
        stringAdapter.toJson(writer, value_.md5)
        writer.name("size")
        longAdapter.toJson(writer, value_.size)
        writer.name("is_default")
        booleanAdapter.toJson(writer, value_.isDefault)
        writer.endObject()
    }

    /**
     * Capacity 38 matches the label length: 21 for the prefix, 16 for the type name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ReqUploadApkFile").append(')')
    }
}
