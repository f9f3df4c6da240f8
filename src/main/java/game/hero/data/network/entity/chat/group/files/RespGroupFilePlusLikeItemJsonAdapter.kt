/*
 * Reads and writes RespGroupFilePlusLikeItem as a JSON object whose six keys are listed in the
 * options table. The init block fetches shared String, Long and Int delegates from the given
 * Moshi. fromJson collects each matched key into a nullable local and builds the item only after
 * the object is closed. toJson emits all six keys in table order. A null value, a missing key or a
 * null item argument each raises an exception.
 */
package game.hero.data.network.entity.chat.group.files

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class RespGroupFilePlusLikeItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RespGroupFilePlusLikeItem>() {

    /**
     * The branch numbers in fromJson are positions in this table; for example "size" is 3 and
     * "version" is 5, so reordering the table breaks the mapping.
     */
    private val options: JsonReader.Options
    private val stringAdapter: JsonAdapter<String>
    private val longAdapter: JsonAdapter<Long>
    private val intAdapter: JsonAdapter<Int>

    init {
        options = JsonReader.Options.of(
            "game_id",
            "icon",
            "name",
            "size",
            "upload_status",
            "version"
        )
        // The same String adapter reads game_id, icon, name and version; "apkId" only labels error
        // messages.
        stringAdapter = moshi.adapter(
            String::class.java,
            emptySet(),
            "apkId"
        )
        // A plain Long adapter with no qualifier, so "size" is read as an ordinary JSON number.
        longAdapter = moshi.adapter(
            Long::class.javaPrimitiveType!!,
            emptySet(),
            "fileSize"
        )
        // Used only for upload_status in this class.
        intAdapter = moshi.adapter(
            Int::class.javaPrimitiveType!!,
            emptySet(),
            "plusStatus"
        )
    }

    override fun fromJson(reader: JsonReader): RespGroupFilePlusLikeItem {
        reader.beginObject()
        // Null means the key has not been seen yet; a duplicate key simply overwrites the earlier
        // value.
        var apkId: String? = null
        var iconUrl: String? = null
        var label: String? = null
        var fileSize: Long? = null
        var plusStatus: Int? = null
        var versionName: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present but null value fails immediately with JsonDataException naming "apkId"
                // and "game_id".
                0 -> apkId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "apkId", "game_id", reader
                )
                1 -> iconUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "iconUrl", "icon", reader
                )
                2 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "label", "name", reader
                )
                3 -> fileSize = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "fileSize", "size", reader
                )
                4 -> plusStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "plusStatus", "upload_status", reader
                )
                5 -> versionName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "versionName", "version", reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unmatched key was skipped first, because selectName does not consume it;
                    // this step then drops its value, whether scalar, array or object.
                    reader.skipValue()
                }
            }
        }
        // After the object ends, each required local is checked in turn.
        reader.endObject()
        // The first null local throws missingProperty; for example, an object lacking "version"
        // fails here even though the other five keys parsed.
        return RespGroupFilePlusLikeItem(
            apkId = apkId ?: throw Util.missingProperty("apkId", "game_id", reader),
            iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "icon", reader),
            label = label ?: throw Util.missingProperty("label", "name", reader),
            fileSize = fileSize ?: throw Util.missingProperty("fileSize", "size", reader),
            plusStatus = plusStatus ?: throw Util.missingProperty(
                "plusStatus",
                "upload_status", reader
            ),
            versionName = versionName ?: throw Util.missingProperty(
                "versionName", "version", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: RespGroupFilePlusLikeItem?) {
        // Writing a null item is refused; nullSafe() wraps the adapter to allow JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Key names and their order mirror the options table, so the output carries every key
        // fromJson demands.
        writer.beginObject()
        writer.name("game_id")
        stringAdapter.toJson(writer, value_.apkId)
        writer.name("icon")
        stringAdapter.toJson(writer, value_.iconUrl)
        writer.name("name")
        stringAdapter.toJson(writer, value_.label)
        writer.name("size")
        longAdapter.toJson(writer, value_.fileSize)
        writer.name("upload_status")
        intAdapter.toJson(writer, value_.plusStatus)
        writer.name("version")
        stringAdapter.toJson(writer, value_.versionName)
        writer.endObject()
    }

    /**
     * Capacity 47 is 21 characters for the prefix, 25 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("RespGroupFilePlusLikeItem").append(')')
    }
}
