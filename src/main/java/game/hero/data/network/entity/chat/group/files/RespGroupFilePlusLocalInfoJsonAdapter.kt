/*
 * Maps RespGroupFilePlusLocalInfo to and from a three-key JSON object. Two delegates, one for
 * String and one for Int, are obtained once from Moshi in init and shared across fields. fromJson
 * gathers values by table index and checks for completeness only after the object ends. toJson
 * writes all three keys in table order.
 */
package game.hero.data.network.entity.chat.group.files

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class RespGroupFilePlusLocalInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RespGroupFilePlusLocalInfo>() {

    /**
     * Indexes 0, 1 and 2 here correspond to the branches in fromJson.
     */
    private val options: JsonReader.Options
    private val stringAdapter: JsonAdapter<String>
    private val intAdapter: JsonAdapter<Int>

    init {
        options = JsonReader.Options.of("game_id", "apk_package_name", "upload_status")
        // Serves both game_id and apk_package_name.
        stringAdapter = moshi.adapter(
            String::class.java,
            emptySet(),
            "apkId"
        )
        intAdapter = moshi.adapter(
            Int::class.javaPrimitiveType!!,
            emptySet(),
            "plusStatus"
        )
    }

    override fun fromJson(reader: JsonReader): RespGroupFilePlusLocalInfo {
        reader.beginObject()
        // All three start null so a missing key can be detected after the loop.
        var apkId: String? = null
        var pkgName: String? = null
        var plusStatus: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a matched key throws right away rather than being treated as
                // absent.
                0 -> apkId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "apkId", "game_id", reader
                )
                1 -> pkgName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "pkgName", "apk_package_name", reader
                )
                2 -> plusStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "plusStatus", "upload_status", reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // This discards the value of an unknown key whose name was already skipped,
                    // keeping the reader on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared throws missingProperty; for example,
        // {"game_id":"1","upload_status":0} fails on pkgName.
        return RespGroupFilePlusLocalInfo(
            apkId = apkId ?: throw Util.missingProperty("apkId", "game_id", reader),
            pkgName = pkgName ?: throw Util.missingProperty(
                "pkgName", "apk_package_name", reader
            ),
            plusStatus = plusStatus ?: throw Util.missingProperty(
                "plusStatus",
                "upload_status", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: RespGroupFilePlusLocalInfo?) {
        // Null input is rejected; wrap with nullSafe() to write JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("game_id")
        stringAdapter.toJson(writer, value_.apkId)
        writer.name("apk_package_name")
        stringAdapter.toJson(writer, value_.pkgName)
        writer.name("upload_status")
        intAdapter.toJson(writer, value_.plusStatus)
        writer.endObject()
    }

    /**
     * 48 is the label's exact length: 21 plus 26 plus 1.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("RespGroupFilePlusLocalInfo").append(')')
    }
}
