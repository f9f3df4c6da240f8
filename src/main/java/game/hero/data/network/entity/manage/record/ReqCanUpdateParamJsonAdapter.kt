/*
 * Converts ReqCanUpdateParam to and from a JSON object. fromJson walks the object's keys, matches
 * each one against a fixed option list and stores its value in a nullable local. Only after the
 * object closes does it build the data class, throwing for any property it never saw. toJson
 * writes the three keys in a fixed order using the same two delegate adapters.
 */
package game.hero.data.network.entity.manage.record

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReqCanUpdateParamJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReqCanUpdateParam>() {
    /**
     * Indices 0, 1 and 2 here are the branch numbers tested in fromJson, so reordering this list
     * without the branches would store values in the wrong property.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("package_name", "sha_sign1", "version_code")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "pkgName")

    /**
     * Built for the primitive long type, which Long::class always has, so the non-null assertion
     * cannot fail.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "versionCode")

    override fun fromJson(reader: JsonReader): ReqCanUpdateParam {
        var pkgName: String? = null
        var sha256: String? = null
        var versionCode: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys come back as -1 and are skipped whole, and a repeated key overwrites
            // the earlier value. For example,
            // {"package_name":"a","x":1,"sha_sign1":"b","version_code":3} yields ("a","b",3).
            when (reader.selectName(options)) {
                0 -> pkgName =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("pkgName", "package_name", reader)

                1 -> sha256 =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sha256", "sha_sign1", reader)

                2 -> versionCode =
                    longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("versionCode", "version_code", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key absent from the input leaves its local null, which becomes a missing-property
        // error here.
        return ReqCanUpdateParam(
            pkgName = pkgName ?: throw Util.missingProperty("pkgName", "package_name", reader),
            sha256 = sha256 ?: throw Util.missingProperty("sha256", "sha_sign1", reader),
            versionCode = versionCode ?: throw Util.missingProperty("versionCode", "version_code", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ReqCanUpdateParam?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("package_name")
        stringAdapter.toJson(writer, value_.pkgName)
        writer.name("sha_sign1")
        stringAdapter.toJson(writer, value_.sha256)
        writer.name("version_code")
        longAdapter.toJson(writer, value_.versionCode)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"ReqCanUpdateParam"})"
}
