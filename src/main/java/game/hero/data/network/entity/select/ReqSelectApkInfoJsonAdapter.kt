/*
 * Converts ReqSelectApkInfo to and from a JSON object keyed is_system, package_name and sha_sign1.
 * fromJson accepts the keys in any order and holds each in a nullable local until the object ends,
 * then builds the data class. toJson writes the three keys in one fixed order.
 */
package game.hero.data.network.entity.select

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReqSelectApkInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ReqSelectApkInfo>() {
    /**
     * The index order here must match the when branches in fromJson: 0 is is_system, 1 is
     * package_name and 2 is sha_sign1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("is_system", "package_name", "sha_sign1")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "isSystem")

    /**
     * One adapter serves both string fields, pkgName and sha256.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "pkgName")

    override fun fromJson(reader: JsonReader): ReqSelectApkInfo {
        var isSystem: Int? = null
        var pkgName: String? = null
        var sha256: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit JSON null throws here instead of leaving the field unset, and a
                // repeated key overwrites the earlier value.
                0 -> isSystem = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSystem", "is_system", reader)
                1 -> pkgName = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pkgName", "package_name", reader)
                2 -> sha256 = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sha256", "sha_sign1", reader)
                -1 -> {
                    // Unknown property: skip its name and value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the object is reported only here, after the whole object has been
        // consumed.
        return ReqSelectApkInfo(
            isSystem ?: throw Util.missingProperty("isSystem", "is_system", reader),
            pkgName ?: throw Util.missingProperty("pkgName", "package_name", reader),
            sha256 ?: throw Util.missingProperty("sha256", "sha_sign1", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ReqSelectApkInfo?) {
        if (value == null) {
            // Null is refused, so nullable use needs nullSafe() around this adapter.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_system")
        this.intAdapter.toJson(writer, value.isSystem)
        writer.name("package_name")
        this.stringAdapter.toJson(writer, value.pkgName)
        writer.name("sha_sign1")
        this.stringAdapter.toJson(writer, value.sha256)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 38 is exactly 21 characters of prefix, 16 of class name and 1 closing paren.
        return buildString(38) { append("GeneratedJsonAdapter(").append("ReqSelectApkInfo").append(')') }
    }
}
