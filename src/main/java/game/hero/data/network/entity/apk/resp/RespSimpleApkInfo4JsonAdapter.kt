/*
 * Converts RespSimpleApkInfo4 to and from a JSON object with seven keys. fromJson reads the object
 * in one pass, sends each matched key to the String or Long adapter and holds the values in
 * nullable locals. It requires all seven before calling the constructor, and it skips unknown
 * keys. toJson writes the same keys in a fixed order, so an instance round-trips. Apart from the
 * adapters looked up once from Moshi, no state is kept between calls.
 */
package game.hero.data.network.entity.apk.resp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RespSimpleApkInfo4JsonAdapter(
    moshi: Moshi
) : JsonAdapter<RespSimpleApkInfo4>() {
    /**
     * The position of each name is the index that selectName returns and that the when in fromJson
     * branches on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "game_id",
        "name",
        "icon",
        "package_name",
        "version_code",
        "version",
        "size"
    )

    /**
     * Shared by the five String properties: apkId, label, iconUrl, pkgName and versionName.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "apkId"
    )

    /**
     * Used for both versionCode and fileSize.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java,
        emptySet(),
        "versionCode"
    )

    /**
     * No property has a default, so unlike RespSimpleApkInfo3JsonAdapter there is no bit mask or
     * reflective constructor, and the direct constructor is the only path.
     */
    override fun fromJson(reader: JsonReader): game.hero.data.network.entity.apk.resp.RespSimpleApkInfo4 {
        reader.beginObject()
        var apkId: String? = null
        var label: String? = null
        var iconUrl: String? = null
        var pkgName: String? = null
        var versionCode: Long? = null
        var versionName: String? = null
        var fileSize: Long? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null under any key throws unexpectedNull at once, and when a key repeats,
                // its last value is kept.
                0 -> apkId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("apkId", "game_id", reader)
                1 -> label = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("label", "name", reader)
                2 -> iconUrl = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("iconUrl", "icon", reader)
                3 -> pkgName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("pkgName", "package_name", reader)
                4 -> versionCode = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("versionCode", "version_code", reader)
                5 -> versionName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("versionName", "version", reader)
                6 -> fileSize = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("fileSize", "size", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached only after the whole object is consumed. Each missing key throws missingProperty
        // naming both the Kotlin property and its JSON key, so an object without "size" fails here
        // even when the other six are present.
        return RespSimpleApkInfo4(
            apkId = apkId ?: throw Util.missingProperty(
                "apkId",
                "game_id",
                reader
            ),
            label = label ?: throw Util.missingProperty(
                "label",
                "name",
                reader
            ),
            iconUrl = iconUrl ?: throw Util.missingProperty(
                "iconUrl",
                "icon",
                reader
            ),
            pkgName = pkgName ?: throw Util.missingProperty(
                "pkgName",
                "package_name",
                reader
            ),
            versionCode = versionCode ?: throw Util.missingProperty(
                "versionCode",
                "version_code",
                reader
            ),
            versionName = versionName ?: throw Util.missingProperty(
                "versionName",
                "version",
                reader
            ),
            fileSize = fileSize ?: throw Util.missingProperty(
                "fileSize",
                "size",
                reader
            )
        )
    }

    /**
     * Writes all seven keys in the order of options, with versionCode and fileSize as JSON
     * numbers.
     */
    override fun toJson(writer: JsonWriter, value_: game.hero.data.network.entity.apk.resp.RespSimpleApkInfo4?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("game_id")
        stringAdapter.toJson(writer, value_.apkId)
        writer.name("name")
        stringAdapter.toJson(writer, value_.label)
        writer.name("icon")
        stringAdapter.toJson(writer, value_.iconUrl)
        writer.name("package_name")
        stringAdapter.toJson(writer, value_.pkgName)
        writer.name("version_code")
        longAdapter.toJson(writer, value_.versionCode)
        writer.name("version")
        stringAdapter.toJson(writer, value_.versionName)
        writer.name("size")
        longAdapter.toJson(writer, value_.fileSize)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(")
        append("RespSimpleApkInfo4")
        append(')')
    }
}
