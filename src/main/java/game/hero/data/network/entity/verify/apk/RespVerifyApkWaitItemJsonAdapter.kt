/*
 * Converts RespVerifyApkWaitItem to and from JSON without reflection. fromJson walks the object's
 * keys once, matches each against a fixed name table, and keeps values in nullable locals. It
 * builds the data class only after the object closes, so an absent key is found and reported at
 * that point. toJson writes all eight keys in a fixed order. The three delegate adapters are
 * resolved once from Moshi at construction and shared by fields of the same type and qualifier.
 */
package game.hero.data.network.entity.verify.apk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import game.hero.data.network.adapter.ShortTime

/**
 * [RespVerifyApkWaitItem] 的生成的 JsonAdapter
 *
 */
internal class RespVerifyApkWaitItemJsonAdapter(moshi: Moshi) : JsonAdapter<RespVerifyApkWaitItem>() {
    /**
     * Order must match the when branches in fromJson: selectName returns 0 for game_id through 7
     * for version_code, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("game_id",
        "created_at",
        "icon",
        "name",
        "package_name",
        "size",
        "version",
        "version_code")

    /**
     * One String adapter serves all five text fields.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "apkId")

    /**
     * Requested with a ShortTime instance as qualifier, so Moshi returns the adapter registered
     * for that annotation, not the plain Long one.
     */
    private val createdTimeAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, setOf(ShortTime()), "createdTime")

    /**
     * Unqualified Long adapter, used for both size and version_code.
     */
    private val fileSizeAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "fileSize")

    /**
     * Throws JsonDataException if a known key holds null or a required key never appears; a
     * repeated key keeps its last value. Example: "size":null fails at once through
     * unexpectedNull.
     */
    override fun fromJson(reader: JsonReader): RespVerifyApkWaitItem {
        reader.beginObject()
        var apkId: String? = null
        var createdTime: Long? = null
        var iconUrl: String? = null
        var label: String? = null
        var pkgName: String? = null
        var fileSize: Long? = null
        var versionName: String? = null
        var versionCode: Long? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    apkId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apkId", "game_id", reader)

                1 ->
                    createdTime = createdTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdTime", "created_at", reader)

                2 ->
                    iconUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrl", "icon", reader)

                3 ->
                    label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "name", reader)

                4 ->
                    pkgName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pkgName", "package_name", reader)

                5 ->
                    fileSize = fileSizeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fileSize", "size", reader)

                6 ->
                    versionName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("versionName", "version", reader)

                7 ->
                    versionCode = fileSizeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("versionCode", "version_code", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, nested objects or arrays included, so
                    // the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any local still null here never appeared in the object; the first such property in
        // declaration order throws missingProperty, naming both its Kotlin and JSON names.
        return RespVerifyApkWaitItem(
            apkId = apkId ?: throw Util.missingProperty("apkId", "game_id", reader),
            createdTime = createdTime ?: throw Util.missingProperty("createdTime", "created_at", reader),
            iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "icon", reader),
            label = label ?: throw Util.missingProperty("label", "name", reader),
            pkgName = pkgName ?: throw Util.missingProperty("pkgName", "package_name", reader),
            fileSize = fileSize ?: throw Util.missingProperty("fileSize", "size", reader),
            versionName = versionName ?: throw Util.missingProperty("versionName", "version", reader),
            versionCode = versionCode ?: throw Util.missingProperty("versionCode", "version_code", reader)
        )
    }

    /**
     * Refuses null instead of writing JSON null; wrap with nullSafe() when null must be written.
     */
    override fun toJson(writer: JsonWriter, value: RespVerifyApkWaitItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("game_id")
        stringAdapter.toJson(writer, value.apkId)
        writer.name("created_at")
        createdTimeAdapter.toJson(writer, value.createdTime)
        writer.name("icon")
        stringAdapter.toJson(writer, value.iconUrl)
        writer.name("name")
        stringAdapter.toJson(writer, value.label)
        writer.name("package_name")
        stringAdapter.toJson(writer, value.pkgName)
        writer.name("size")
        fileSizeAdapter.toJson(writer, value.fileSize)
        writer.name("version")
        stringAdapter.toJson(writer, value.versionName)
        writer.name("version_code")
        fileSizeAdapter.toJson(writer, value.versionCode)
        writer.endObject()
    }

    /**
     * 43 is only a capacity hint; the result is GeneratedJsonAdapter(RespVerifyApkWaitItem).
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("RespVerifyApkWaitItem").append(')')
    }
}
