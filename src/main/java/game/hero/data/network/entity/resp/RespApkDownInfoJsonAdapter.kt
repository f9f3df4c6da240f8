/*
 * Converts the JSON object describing a downloadable APK into a RespApkDownInfo and back. fromJson
 * reads the object key by key and matches each key by position against the options table. It reads
 * each value with one of four delegate adapters, built once in the constructor, and only after the
 * object closes checks that all eight properties were seen. toJson writes the same eight keys with
 * the same delegates, so both directions share one mapping between JSON names and properties.
 */
package game.hero.data.network.entity.resp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RespApkDownInfoJsonAdapter(moshi: Moshi) : JsonAdapter<RespApkDownInfo>() {
    /**
     * selectName returns the position of the matched key in this list, so this order must stay in
     * step with the branch numbers in fromJson; inserting a key in the middle would shift every
     * later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "package_name",
        "name",
        "icon",
        "version_code",
        "version",
        "is_home",
        "home_url",
        "list"
    )
    /**
     * This one String adapter is shared by all five string fields: package name, name, icon,
     * version and home URL.
     */
    private val pkgNameAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "pkgName"
    )
    private val versionCodeAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!,
        emptySet(),
        "versionCode"
    )
    private val isHomeAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "isHome"
    )
    /**
     * The element type is given through Types.newParameterizedType because
     * List<RespApkDownFileInfo> has no class literal of its own; each element is then decoded by
     * Moshi's adapter for RespApkDownFileInfo.
     */
    private val fileListAdapter: JsonAdapter<List<RespApkDownFileInfo>> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            RespApkDownFileInfo::class.java
        ),
        emptySet(),
        "fileList"
    )

    override fun fromJson(reader: JsonReader): RespApkDownInfo {
        // Each local starts as null, so after the loop null means the key never appeared; a key
        // sent twice keeps its later value, since each branch simply overwrites.
        var pkgName: String? = null
        var label: String? = null
        var iconUrl: String? = null
        var versionCode: Long? = null
        var versionName: String? = null
        var isHome: Boolean? = null
        var homeUrl: String? = null
        var fileList: List<RespApkDownFileInfo>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a known key fails here, for example
                    // "package_name": null, and the error names both the Kotlin property and the
                    // JSON key.
                    pkgName = pkgNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "pkgName",
                        "package_name",
                        reader
                    )
                }
                1 -> {
                    label = pkgNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "label",
                        "name",
                        reader
                    )
                }
                2 -> {
                    iconUrl = pkgNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "iconUrl",
                        "icon",
                        reader
                    )
                }
                3 -> {
                    versionCode = versionCodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "versionCode",
                        "version_code",
                        reader
                    )
                }
                4 -> {
                    versionName = pkgNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "versionName",
                        "version",
                        reader
                    )
                }
                5 -> {
                    isHome = isHomeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isHome",
                        "is_home",
                        reader
                    )
                }
                6 -> {
                    homeUrl = pkgNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "homeUrl",
                        "home_url",
                        reader
                    )
                }
                7 -> {
                    fileList = fileListAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "fileList",
                        "list",
                        reader
                    )
                }
                -1 -> {
                    // Unknown keys are consumed and dropped together with their values, including
                    // nested objects or arrays, so extra server fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Missing keys are detected only here. An object lacking "version_code" ends the loop with
        // versionCode still null and throws missingProperty. Checks run in constructor order, so
        // only the first missing property is reported.
        return RespApkDownInfo(
            pkgName ?: throw Util.missingProperty("pkgName", "package_name", reader),
            label ?: throw Util.missingProperty("label", "name", reader),
            iconUrl ?: throw Util.missingProperty("iconUrl", "icon", reader),
            versionCode ?: throw Util.missingProperty("versionCode", "version_code", reader),
            versionName ?: throw Util.missingProperty("versionName", "version", reader),
            isHome ?: throw Util.missingProperty("isHome", "is_home", reader),
            homeUrl ?: throw Util.missingProperty("homeUrl", "home_url", reader),
            fileList ?: throw Util.missingProperty("fileList", "list", reader)
        )
    }

    override fun toJson(writer: JsonWriter, info: RespApkDownInfo?) {
        if (info == null) {
            // This adapter cannot write null itself; a nullSafe() wrapper deals with null before
            // this method is reached.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is always written, in the same order as options.
        writer.beginObject()
        writer.name("package_name")
        pkgNameAdapter.toJson(writer, info.pkgName)
        writer.name("name")
        pkgNameAdapter.toJson(writer, info.label)
        writer.name("icon")
        pkgNameAdapter.toJson(writer, info.iconUrl)
        writer.name("version_code")
        versionCodeAdapter.toJson(writer, info.versionCode)
        writer.name("version")
        pkgNameAdapter.toJson(writer, info.versionName)
        writer.name("is_home")
        isHomeAdapter.toJson(writer, info.isHome)
        writer.name("home_url")
        pkgNameAdapter.toJson(writer, info.homeUrl)
        writer.name("list")
        fileListAdapter.toJson(writer, info.fileList)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 37 is the exact length of the result: 21 characters for
        // "GeneratedJsonAdapter(", 15 for "RespApkDownInfo" and 1 for ')'.
        return StringBuilder(37)
            .append("GeneratedJsonAdapter(")
            .append("RespApkDownInfo")
            .append(')')
            .toString()
    }
}
