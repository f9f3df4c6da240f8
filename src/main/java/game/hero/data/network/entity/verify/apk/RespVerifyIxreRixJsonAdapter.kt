/*
 * Converts RespVerifyIxreRix to and from JSON with Moshi's streaming reader and writer. fromJson
 * walks the object once and matches each key against a fixed option table. It passes each value to
 * one of four sub-adapters, built once from the Moshi instance in the constructor, and keeps the
 * results in nullable locals. Only after the object closes does it check that every property was
 * seen and build the result. toJson writes the same eleven keys through the same sub-adapters, so
 * its output read back by fromJson gives an equal object.
 */
package game.hero.data.network.entity.verify.apk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

class RespVerifyIxreRixJsonAdapter(moshi: Moshi) : JsonAdapter<RespVerifyIxreRix>() {
    /**
     * A key's position here is the index selectName returns, and the when branches in fromJson
     * rely on it. Inserting or reordering a key without renumbering those branches sends values to
     * the wrong property; swapping "size" and "version", for example, would feed a string to the
     * long adapter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "game_id",
        "icon",
        "list",
        "name",
        "package_name",
        "size",
        "sign_sha1",
        "version",
        "version_code",
        "rules",
        "tips"
    )
    /**
     * One String adapter serves all six string properties; the last argument only names the
     * property in Moshi's error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "apkId")
    /**
     * Each RespVerifyApkLog element is decoded by whatever adapter Moshi resolves for that class,
     * so nested records follow that class's own rules.
     */
    private val logListAdapter: JsonAdapter<List<RespVerifyApkLog>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, RespVerifyApkLog::class.java), emptySet(), "list")
    /**
     * Built for the primitive long type and shared by fileSize and versionCode.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "fileSize")
    /**
     * Shared by "rules" and "tips", both arrays of strings.
     */
    private val stringListAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "ruleList")

    override fun toString(): String {
        // Capacity 41 is only a sizing hint; the text GeneratedJsonAdapter(RespVerifyIxreRix) is
        // 39 characters.
        val result = StringBuilder(41).append("GeneratedJsonAdapter(").append("RespVerifyIxreRix")
            .append(')').toString()
        return result
    }

    /**
     * Throws a JsonDataException that names both the Kotlin property and the JSON key when a value
     * is null or a key is absent, with the reader's path in the message.
     */
    override fun fromJson(reader: JsonReader): RespVerifyIxreRix {
        reader.beginObject()
        // Null in these locals means the key has not been seen yet; after its branch runs, a local
        // is never null.
        var apkId: String? = null
        var iconUrl: String? = null
        var list: List<RespVerifyApkLog>? = null
        var label: String? = null
        var pkgName: String? = null
        var fileSize: Long? = null
        var sha256: String? = null
        var versionName: String? = null
        var versionCode: Long? = null
        var ruleList: List<String>? = null
        var warningList: List<String>? = null
        while (reader.hasNext()) {
            // A duplicate key is not rejected: the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their whole value, nested objects
                    // included; for example, "extra":{"a":1} is skipped without error.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    apkId = stringAdapter.fromJson(reader)
                    // An explicit null for a non-null property fails at once, before the rest of
                    // the object is read; for example, "game_id":null stops parsing here.
                    if (apkId == null) {
                        val exception = Util.unexpectedNull("apkId", "game_id", reader)
                        throw exception
                    }
                }

                1 -> {
                    iconUrl = stringAdapter.fromJson(reader)
                    if (iconUrl == null) {
                        val exception = Util.unexpectedNull("iconUrl", "icon", reader)
                        throw exception
                    }
                }

                2 -> {
                    // The whole array of log records is decoded in one call, and an empty array
                    // gives an empty list.
                    list = logListAdapter.fromJson(reader)
                    if (list == null) {
                        val exception = Util.unexpectedNull("list", "list", reader)
                        throw exception
                    }
                }

                3 -> {
                    label = stringAdapter.fromJson(reader)
                    if (label == null) {
                        val exception = Util.unexpectedNull("label", "name", reader)
                        throw exception
                    }
                }

                4 -> {
                    pkgName = stringAdapter.fromJson(reader)
                    if (pkgName == null) {
                        val exception = Util.unexpectedNull("pkgName", "package_name", reader)
                        throw exception
                    }
                }

                5 -> {
                    // Any null that reaches this point is rejected just as for the string fields.
                    fileSize = longAdapter.fromJson(reader)
                    if (fileSize == null) {
                        val exception = Util.unexpectedNull("fileSize", "size", reader)
                        throw exception
                    }
                }

                6 -> {
                    sha256 = stringAdapter.fromJson(reader)
                    if (sha256 == null) {
                        val exception = Util.unexpectedNull("sha256", "sign_sha1", reader)
                        throw exception
                    }
                }

                7 -> {
                    versionName = stringAdapter.fromJson(reader)
                    if (versionName == null) {
                        val exception = Util.unexpectedNull("versionName", "version", reader)
                        throw exception
                    }
                }

                8 -> {
                    versionCode = longAdapter.fromJson(reader)
                    if (versionCode == null) {
                        val exception = Util.unexpectedNull("versionCode", "version_code", reader)
                        throw exception
                    }
                }

                9 -> {
                    ruleList = stringListAdapter.fromJson(reader)
                    if (ruleList == null) {
                        val exception = Util.unexpectedNull("ruleList", "rules", reader)
                        throw exception
                    }
                }

                10 -> {
                    warningList = stringListAdapter.fromJson(reader)
                    if (warningList == null) {
                        val exception = Util.unexpectedNull("warningList", "tips", reader)
                        throw exception
                    }
                }
            }
        }
        // Runs only after the loop has consumed every name, so validation happens once the closing
        // brace is passed.
        reader.endObject()
        // Absence checks run in constructor order, so when several keys are missing only the first
        // in this order is reported; with both game_id and tips absent, the error names game_id.
        if (apkId == null) {
            val exception = Util.missingProperty("apkId", "game_id", reader)
            throw exception
        }
        if (iconUrl == null) {
            val exception = Util.missingProperty("iconUrl", "icon", reader)
            throw exception
        }
        if (list == null) {
            val exception = Util.missingProperty("list", "list", reader)
            throw exception
        }
        if (label == null) {
            val exception = Util.missingProperty("label", "name", reader)
            throw exception
        }
        if (pkgName == null) {
            val exception = Util.missingProperty("pkgName", "package_name", reader)
            throw exception
        }
        if (fileSize == null) {
            val exception = Util.missingProperty("fileSize", "size", reader)
            throw exception
        }
        // Keeps the checked size as a non-null Long for the constructor call below.
        val longValue = fileSize
        if (sha256 == null) {
            val exception = Util.missingProperty("sha256", "sign_sha1", reader)
            throw exception
        }
        if (versionName == null) {
            val exception = Util.missingProperty("versionName", "version", reader)
            throw exception
        }
        if (versionCode == null) {
            val exception = Util.missingProperty("versionCode", "version_code", reader)
            throw exception
        }
        val longValue1 = versionCode
        if (ruleList == null) {
            val exception = Util.missingProperty("ruleList", "rules", reader)
            throw exception
        }
        if (warningList == null) {
            val exception = Util.missingProperty("warningList", "tips", reader)
            throw exception
        }
        // Arguments are positional and must follow the data class's parameter order, with fileSize
        // sixth and versionCode ninth.
        return RespVerifyIxreRix(
            apkId,
            iconUrl,
            list,
            label,
            pkgName,
            longValue,
            sha256,
            versionName,
            longValue1,
            ruleList,
            warningList
        )
    }

    override fun toJson(writer: JsonWriter, detail: RespVerifyIxreRix?) {
        // A null value is refused rather than written as JSON null; writing null for the whole
        // object is left to a nullSafe() wrapper.
        if (detail == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in option-table order, though fromJson accepts them in any order.
        writer.beginObject()
        writer.name("game_id")
        stringAdapter.toJson(writer, detail.apkId)
        writer.name("icon")
        stringAdapter.toJson(writer, detail.iconUrl)
        writer.name("list")
        logListAdapter.toJson(writer, detail.list)
        writer.name("name")
        stringAdapter.toJson(writer, detail.label)
        writer.name("package_name")
        stringAdapter.toJson(writer, detail.pkgName)
        writer.name("size")
        longAdapter.toJson(writer, detail.fileSize)
        writer.name("sign_sha1")
        stringAdapter.toJson(writer, detail.sha256)
        writer.name("version")
        stringAdapter.toJson(writer, detail.versionName)
        writer.name("version_code")
        longAdapter.toJson(writer, detail.versionCode)
        writer.name("rules")
        stringListAdapter.toJson(writer, detail.ruleList)
        writer.name("tips")
        stringListAdapter.toJson(writer, detail.warningList)
        writer.endObject()
    }
}
