/*
 * Moshi adapter that turns a RespRequestUpdateResult into and out of a JSON object with eight
 * keys. fromJson matches each name against the options table and parses the value with the Int,
 * String or Long adapter shared across fields. It holds each result in a nullable local and builds
 * the data class only after the object closes. A JSON null throws as soon as it is read, a key
 * that never appears throws at construction, and unknown keys are skipped. toJson writes the same
 * eight keys in the same order.
 */
package game.hero.data.network.entity.resp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RespRequestUpdateResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RespRequestUpdateResult>() {
    /**
     * selectName returns a key's position in this list, so branches 0 to 7 in fromJson depend on
     * this order. Inserting a key means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "game_id", "title",
            "icon", "package_name", "version_code", "version", "index")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

    /**
     * This one String adapter reads and writes apkId, label, iconUrl, pkgName and versionName.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "apkId")

    /**
     * version_code is read as a Long, so a value such as 3000000000, beyond Int range, parses
     * without overflow.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "versionCode")

    override fun toString(): String = "GeneratedJsonAdapter(${"RespRequestUpdateResult"})"

    override fun fromJson(reader: JsonReader): RespRequestUpdateResult {
        // Every local starts null, so after the loop null means the key never appeared. A JSON
        // null never reaches this state, because it throws inside the loop.
        var code: Int? = null
        var apkId: String? = null
        var label: String? = null
        var iconUrl: String? = null
        var pkgName: String? = null
        var versionCode: Long? = null
        var versionName: String? = null
        var position: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice is parsed twice, and the later value replaces the earlier
            // one.
            when (reader.selectName(options)) {
                0 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
                        reader)
                1 -> apkId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apkId",
                        "game_id", reader)
                2 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label",
                        "title", reader)
                3 -> iconUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrl",
                        "icon", reader)
                4 -> pkgName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pkgName",
                        "package_name", reader)
                5 -> versionCode = longAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("versionCode", "version_code", reader)
                6 -> versionName = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("versionName", "version", reader)
                7 -> position = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("position",
                        "index", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each missing key is checked in declaration order. For example, an object lacking "title"
        // and "icon" throws for label first, reporting both the property name and the JSON key.
        return RespRequestUpdateResult(
                code = code ?: throw Util.missingProperty("code", "code", reader),
                apkId = apkId ?: throw Util.missingProperty("apkId", "game_id", reader),
                label = label ?: throw Util.missingProperty("label", "title", reader),
                iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "icon", reader),
                pkgName = pkgName ?: throw Util.missingProperty("pkgName", "package_name", reader),
                versionCode = versionCode ?:
                        throw Util.missingProperty("versionCode", "version_code", reader),
                versionName = versionName ?:
                        throw Util.missingProperty("versionName", "version", reader),
                position = position ?: throw Util.missingProperty("position", "index", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RespRequestUpdateResult?) {
        // Null is rejected rather than written as JSON null. Callers needing nulls go through
        // nullSafe(), as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value_.code)
        writer.name("game_id")
        stringAdapter.toJson(writer, value_.apkId)
        writer.name("title")
        stringAdapter.toJson(writer, value_.label)
        writer.name("icon")
        stringAdapter.toJson(writer, value_.iconUrl)
        writer.name("package_name")
        stringAdapter.toJson(writer, value_.pkgName)
        writer.name("version_code")
        longAdapter.toJson(writer, value_.versionCode)
        writer.name("version")
        stringAdapter.toJson(writer, value_.versionName)
        writer.name("index")
        intAdapter.toJson(writer, value_.position)
        writer.endObject()
    }
}
