/*
 * Converts RespPostsDetailApkInfo to and from JSON using Moshi. The four text fields go through
 * one String adapter and the size goes through a Long adapter. fromJson gathers the keys into
 * nullable locals and skips unknown ones. It builds the object only once the reader has closed it,
 * and any null or absent field throws. toJson writes the five keys in options order.
 */
package game.hero.data.network.entity.detail.posts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RespPostsDetailApkInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RespPostsDetailApkInfo>() {
    /**
     * selectName returns these indexes, from "game_id" at 0 to "size" at 4, and the when branches
     * below depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("game_id", "icon", "name", "version", "size")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "apkId")

    /**
     * A Long adapter lets sizes beyond Int range, such as 3000000000 bytes, be read without
     * overflow.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "fileSize")

    override fun fromJson(reader: JsonReader): RespPostsDetailApkInfo? {
        var apkId: String? = null
        var iconUrl: String? = null
        var label: String? = null
        var versionName: String? = null
        var fileSize: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys not in the table give -1; no other index can come back because options has
            // exactly five entries.
            when (reader.selectName(options)) {
                0 -> {
                    apkId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apkId", "game_id", reader)
                }
                1 -> {
                    iconUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrl", "icon", reader)
                }
                2 -> {
                    label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "name", reader)
                }
                3 -> {
                    versionName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("versionName", "version", reader)
                }
                4 -> {
                    // A null size throws rather than defaulting to zero.
                    fileSize = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fileSize", "size", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fields are checked in the order written, so if both game_id and size are missing, the
        // error names game_id.
        return RespPostsDetailApkInfo(
            apkId = apkId ?: throw Util.missingProperty("apkId", "game_id", reader),
            iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "icon", reader),
            label = label ?: throw Util.missingProperty("label", "name", reader),
            versionName = versionName ?: throw Util.missingProperty("versionName", "version", reader),
            fileSize = fileSize ?: throw Util.missingProperty("fileSize", "size", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RespPostsDetailApkInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("game_id")
        stringAdapter.toJson(writer, value.apkId)
        writer.name("icon")
        stringAdapter.toJson(writer, value.iconUrl)
        writer.name("name")
        stringAdapter.toJson(writer, value.label)
        writer.name("version")
        stringAdapter.toJson(writer, value.versionName)
        writer.name("size")
        longAdapter.toJson(writer, value.fileSize)
        writer.endObject()
    }

    /**
     * Capacity 44 equals the returned text's length: 21 characters of prefix, 22 of class name and
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("RespPostsDetailApkInfo").append(')')
    }
}
