/*
 * Reads and writes ReqCreateCourseApkInfo as a two-key JSON object. fromJson collects package_name
 * and sha_sign1 into nullable locals, skips any other key, and builds the object after endObject,
 * so both keys are required and non-null. toJson writes both keys in that order through one shared
 * string adapter.
 */
package game.hero.data.network.entity.posts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReqCreateCourseApkInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReqCreateCourseApkInfo>() {
    /**
     * Index 0 is package_name and index 1 is sha_sign1, and the when branches in fromJson match
     * these positions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("package_name", "sha_sign1")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "pkgName")

    override fun fromJson(reader: JsonReader): ReqCreateCourseApkInfo {
        reader.beginObject()

        var pkgName: String? = null
        var sha256: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> pkgName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pkgName", "package_name", reader)
                1 -> sha256 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sha256", "sha_sign1", reader)
            }
        }

        reader.endObject()

        // Missing keys are checked only here, after the whole object is read, so an object without
        // sha_sign1 fails with a missing-property error naming sha256 and sha_sign1.
        return ReqCreateCourseApkInfo(
            pkgName = pkgName ?: throw Util.missingProperty("pkgName", "package_name", reader),
            sha256 = sha256 ?: throw Util.missingProperty("sha256", "sha_sign1", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ReqCreateCourseApkInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("package_name")
        stringAdapter.toJson(writer, value.pkgName)
        writer.name("sha_sign1")
        stringAdapter.toJson(writer, value.sha256)
        writer.endObject()
    }

    /**
     * 44 = 21-character prefix + 22-character type name + closing paren.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ReqCreateCourseApkInfo").append(')')
    }
}
