/*
 * Converts between JSON objects and ReqApkVersionErrorParam with Moshi, mapping game_id,
 * server_version_code, server_version, fix_version_code and fix_version to apkId,
 * serverVersionCode, serverVersionName, apkVersionCode and apkVersionName. The constructor looks
 * up one String and one Long adapter from the given Moshi once, and fromJson and toJson reuse them
 * for every field of that type. fromJson collects each key into a nullable local and builds the
 * object only after the whole JSON object is consumed, while toJson writes the five names in a
 * fixed order.
 */
package game.hero.data.network.entity.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReqApkVersionErrorParamJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReqApkVersionErrorParam>() {
    /**
     * Key order sets the indexes that selectName returns, so the when branches in fromJson must
     * keep the same numbering; for example server_version gives 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "game_id",
        "server_version_code",
        "server_version",
        "fix_version_code",
        "fix_version"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(), "apkId"
    )

    /**
     * Looked up with the primitive long type and shared by server_version_code and
     * fix_version_code.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(
        Long::class.javaPrimitiveType!!,
        emptySet(), "serverVersionCode"
    )

    /**
     * Keys may arrive in any order, and a repeated key keeps its last value because the local is
     * simply overwritten.
     */
    override fun fromJson(reader: JsonReader): ReqApkVersionErrorParam {
        var apkId: String? = null
        var serverVersionCode: Long? = null
        var serverVersionName: String? = null
        var apkVersionCode: Long? = null
        var apkVersionName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    apkId = stringAdapter.fromJson(reader)
                    if (apkId == null) {
                        // An explicit JSON null for a known key fails at once, unlike an absent
                        // key, which is only reported after the object ends.
                        throw Util.unexpectedNull("apkId", "game_id", reader)
                    }
                }

                1 -> {
                    serverVersionCode = longAdapter.fromJson(reader)
                    if (serverVersionCode == null) {
                        throw Util.unexpectedNull(
                            "serverVersionCode",
                            "server_version_code",
                            reader
                        )
                    }
                }

                2 -> {
                    serverVersionName = stringAdapter.fromJson(reader)
                    if (serverVersionName == null) {
                        throw Util.unexpectedNull("serverVersionName", "server_version", reader)
                    }
                }

                3 -> {
                    apkVersionCode = longAdapter.fromJson(reader)
                    if (apkVersionCode == null) {
                        throw Util.unexpectedNull("apkVersionCode", "fix_version_code", reader)
                    }
                }

                4 -> {
                    apkVersionName = stringAdapter.fromJson(reader)
                    if (apkVersionName == null) {
                        throw Util.unexpectedNull("apkVersionName", "fix_version", reader)
                    }
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName leaves the value unread, so skipValue consumes it, including any
                    // nested object or array, before the next name is read.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every field is required: if any of the five keys never appeared, missingProperty throws
        // and names both the property and the JSON key, for example apkId and game_id.
        return ReqApkVersionErrorParam(
            apkId = apkId ?: throw Util.missingProperty("apkId", "game_id", reader),
            serverVersionCode = serverVersionCode ?: throw Util.missingProperty(
                "serverVersionCode",
                "server_version_code",
                reader
            ),
            serverVersionName = serverVersionName
                ?: throw Util.missingProperty("serverVersionName", "server_version", reader),
            apkVersionCode = apkVersionCode ?: throw Util.missingProperty(
                "apkVersionCode",
                "fix_version_code",
                reader
            ),
            apkVersionName = apkVersionName
                ?: throw Util.missingProperty("apkVersionName", "fix_version", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ReqApkVersionErrorParam?) {
        // Null is rejected here, so callers that need to write null must use the nullSafe wrapper,
        // which handles null before this method runs.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("game_id")
        stringAdapter.toJson(writer, value_.apkId)
        writer.name("server_version_code")
        longAdapter.toJson(writer, value_.serverVersionCode)
        writer.name("server_version")
        stringAdapter.toJson(writer, value_.serverVersionName)
        writer.name("fix_version_code")
        longAdapter.toJson(writer, value_.apkVersionCode)
        writer.name("fix_version")
        stringAdapter.toJson(writer, value_.apkVersionName)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ReqApkVersionErrorParam)"
    }
}
