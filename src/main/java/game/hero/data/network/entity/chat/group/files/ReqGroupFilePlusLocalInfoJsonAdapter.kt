/*
 * Converts ReqGroupFilePlusLocalInfo to and from a JSON object with the keys package, sign_sha1
 * and version_code. Reading fills three nullable locals by key and ignores unknown keys. It throws
 * when any key holds null or never appears. Writing emits all three keys in declaration order. The
 * two string fields share one String adapter, and version_code uses a Long adapter.
 */
package game.hero.data.network.entity.chat.group.files

import kotlin.collections.emptySet
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReqGroupFilePlusLocalInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReqGroupFilePlusLocalInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("package", "sign_sha1", "version_code")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "pkgName")

    /**
     * version_code is read as a Long, so values beyond Int range, such as 3000000000, still fit.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "versionCode")

    override fun fromJson(reader: JsonReader): ReqGroupFilePlusLocalInfo {
        var pkgName: String? = null
        var sha256: String? = null
        var versionCode: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The values 0, 1 and 2 follow the key order in options, and -1 means a key outside
            // that list.
            when (reader.selectName(options)) {
                0 -> pkgName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pkgName", "package", reader)
                1 -> sha256 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sha256", "sign_sha1", reader)
                2 -> versionCode = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "versionCode",
                    "version_code", reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Nulls were already rejected while reading, so only keys absent from the object reach
        // these missingProperty throws.
        return ReqGroupFilePlusLocalInfo(
            pkgName = pkgName ?: throw Util.missingProperty("pkgName", "package", reader),
            sha256 = sha256 ?: throw Util.missingProperty("sha256", "sign_sha1", reader),
            versionCode = versionCode ?: throw Util.missingProperty("versionCode", "version_code", reader)
        )
    }

    override fun toJson(writer: JsonWriter, info: ReqGroupFilePlusLocalInfo?) {
        if (info == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("package")
        stringAdapter.toJson(writer, info.pkgName)
        writer.name("sign_sha1")
        stringAdapter.toJson(writer, info.sha256)
        writer.name("version_code")
        longAdapter.toJson(writer, info.versionCode)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ReqGroupFilePlusLocalInfo)"
}
