/*
 * Maps RespCanUpdateItem to and from a six-key JSON object. fromJson reads keys in any order into
 * nullable locals and ignores names it does not know. It builds the item only after the object has
 * closed, so a missing key fails once the whole object is consumed. Both directions share one
 * string adapter for the four text properties and one long adapter for the two numeric ones.
 */
package game.hero.data.network.entity.manage.record

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RespCanUpdateItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RespCanUpdateItem>() {
    /**
     * Each name's position in this list is the selectName result that the when branches test, from
     * 0 for game_id to 5 for size.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "game_id",
            "package_name",
            "sha_sign1",
            "version",
            "version_code",
            "size",
        )

    /**
     * Shared by apkId, pkgName, sha256 and versionName, even though it is labeled with the first
     * of them.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "apkId")

    /**
     * Used for both versionCode and fileSize, which are read as primitive longs.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "versionCode")

    override fun fromJson(reader: JsonReader): RespCanUpdateItem {
        var apkId: String? = null
        var pkgName: String? = null
        var sha256: String? = null
        var versionName: String? = null
        var versionCode: Long? = null
        var fileSize: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // On -1 the unmatched name is still pending, so skipName must run before
                    // skipValue to drop the whole pair.
                    reader.skipName()
                    reader.skipValue()
                }

                // A null from the delegate is rejected at once, with the property and JSON key
                // named in the error, instead of waiting for the missing-property check.
                0 -> {
                    apkId =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("apkId", "game_id", reader)
                }

                1 -> {
                    pkgName =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("pkgName", "package_name", reader)
                }

                2 -> {
                    sha256 =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("sha256", "sha_sign1", reader)
                }

                3 -> {
                    versionName =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("versionName", "version", reader)
                }

                4 -> {
                    versionCode =
                        longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("versionCode", "version_code", reader)
                }

                // The JSON key size lands in fileSize, so "size":1048576 gives a fileSize of
                // 1048576.
                5 -> {
                    fileSize =
                        longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("fileSize", "size", reader)
                }
            }
        }
        reader.endObject()

        // Any local still null means its key never appeared; for example, an object without a
        // version key throws for versionName here.
        return RespCanUpdateItem(
            apkId = apkId ?: throw Util.missingProperty("apkId", "game_id", reader),
            pkgName = pkgName ?: throw Util.missingProperty("pkgName", "package_name", reader),
            sha256 = sha256 ?: throw Util.missingProperty("sha256", "sha_sign1", reader),
            versionName = versionName ?: throw Util.missingProperty("versionName", "version", reader),
            versionCode = versionCode ?: throw Util.missingProperty("versionCode", "version_code", reader),
            fileSize = fileSize ?: throw Util.missingProperty("fileSize", "size", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: RespCanUpdateItem?) {
        // Null input is refused, so a caller that needs null support wraps this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the option list, and every property is emitted.
        writer.beginObject()
        writer.name("game_id")
        stringAdapter.toJson(writer, value_.apkId)
        writer.name("package_name")
        stringAdapter.toJson(writer, value_.pkgName)
        writer.name("sha_sign1")
        stringAdapter.toJson(writer, value_.sha256)
        writer.name("version")
        stringAdapter.toJson(writer, value_.versionName)
        writer.name("version_code")
        longAdapter.toJson(writer, value_.versionCode)
        writer.name("size")
        longAdapter.toJson(writer, value_.fileSize)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"RespCanUpdateItem"})"
}
