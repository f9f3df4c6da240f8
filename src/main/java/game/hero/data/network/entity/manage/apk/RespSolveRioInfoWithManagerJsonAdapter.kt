/*
 * Converts RespSolveRioInfoWithManager to and from a JSON object through Moshi, mapping each
 * snake_case key to a Kotlin property. Reading puts each recognised key into a nullable local and
 * skips unknown keys. It builds the result only after the object closes, so a missing required key
 * is reported once the whole object has been consumed. Writing emits all seventeen keys in a fixed
 * order, using the same delegate adapters the reader uses. The key table and the index branches in
 * fromJson must stay in the same order.
 */
package game.hero.data.network.entity.manage.apk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import game.hero.data.network.entity.oss.RespOssImageInfo

/**
 * Moshi adapter for RespSolveRioInfoWithManager. The first twelve fields are required and
 * non-null; the last five may be absent or null.
 */
class RespSolveRioInfoWithManagerJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RespSolveRioInfoWithManager>() {
    /**
     * Position in this list is the index selectName returns, so index 0 is "icon" and 16 is
     * "upload_image"; inserting or reordering a key shifts the meaning of every numbered branch in
     * fromJson and silently assigns values to the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "icon", "name", "package_name", "sign_sha1", "mark", "banned",
        "recommend", "advertise", "google_url", "ios_url", "home_url",
        "home_set", "pub_area", "pub_time", "update_time", "recommend_name",
        "upload_image",
    )

    /**
     * Shared by all the required string properties, although it is requested under the name of the
     * first of them, iconUrl.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "iconUrl"
    )

    /**
     * Primitive int adapter behind both "mark" and "banned"; the elvis branches in fromJson are
     * what turn a JSON null into an error.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!, emptySet(), "isHideIndex"
    )

    /**
     * Primitive boolean adapter shared by "recommend", "advertise" and "home_set".
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!, emptySet(), "isRecommend"
    )

    /**
     * Separate string adapter used for all four optional string keys, pub_area through
     * recommend_name; unlike the required fields, whatever it returns, null included, is stored as
     * is.
     */
    private val pubAreaAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "pubArea"
    )

    /**
     * Reads the nested "upload_image" object; when the key is absent or null, uploadImage stays
     * null.
     */
    private val uploadImageAdapter: JsonAdapter<RespOssImageInfo> = moshi.adapter(
        RespOssImageInfo::class.java, emptySet(), "uploadImage"
    )

    /**
     * A JSON null under a required key fails at once inside the loop, while an absent required key
     * fails only when the constructor arguments are evaluated after endObject.
     */
    override fun fromJson(reader: JsonReader): RespSolveRioInfoWithManager {
        // Every local starts null so the final step can tell a key that was never seen from one
        // that was read.
        var iconUrl: String? = null
        var label: String? = null
        var pkgName: String? = null
        var signSha256: String? = null
        var isHideIndex: Int? = null
        var isHideDetail: Int? = null
        var isRecommend: Boolean? = null
        var isAdvertise: Boolean? = null
        var googleUrl: String? = null
        var appleUrl: String? = null
        var homeUrl: String? = null
        var homeSet: Boolean? = null
        var pubArea: String? = null
        var pubTime: String? = null
        var updateTime: String? = null
        var recommendReason: String? = null
        var uploadImage: RespOssImageInfo? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one. Example:
            // {"mark": null} throws unexpectedNull for isHideIndex with key mark right here, while
            // an object lacking "mark" altogether reaches the end and throws missingProperty
            // instead.
            when (reader.selectName(options)) {
                0 -> iconUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrl", "icon", reader)
                1 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "name", reader)
                2 -> pkgName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pkgName", "package_name", reader)
                3 -> signSha256 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("signSha256", "sign_sha1", reader)
                4 -> isHideIndex = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isHideIndex", "mark", reader)
                5 -> isHideDetail = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isHideDetail", "banned", reader)
                6 -> isRecommend = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRecommend", "recommend", reader)
                7 -> isAdvertise = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAdvertise", "advertise", reader)
                8 -> googleUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("googleUrl", "google_url", reader)
                9 -> appleUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appleUrl", "ios_url", reader)
                10 -> homeUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("homeUrl", "home_url", reader)
                11 -> homeSet = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("homeSet", "home_set", reader)
                // Optional keys take the adapter's result directly, with no null check.
                12 -> pubArea = pubAreaAdapter.fromJson(reader)
                13 -> pubTime = pubAreaAdapter.fromJson(reader)
                14 -> updateTime = pubAreaAdapter.fromJson(reader)
                15 -> recommendReason = pubAreaAdapter.fromJson(reader)
                16 -> uploadImage = uploadImageAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys come back as -1; both the name and its whole value, however
                    // deeply nested, must be consumed so the reader is positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Required fields are checked in declaration order, so when several are missing the error
        // names the first one, iconUrl before label and so on.
        return RespSolveRioInfoWithManager(
            iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "icon", reader),
            label = label ?: throw Util.missingProperty("label", "name", reader),
            pkgName = pkgName ?: throw Util.missingProperty("pkgName", "package_name", reader),
            signSha256 = signSha256 ?: throw Util.missingProperty("signSha256", "sign_sha1", reader),
            isHideIndex = isHideIndex ?: throw Util.missingProperty("isHideIndex", "mark", reader),
            isHideDetail = isHideDetail ?: throw Util.missingProperty("isHideDetail", "banned", reader),
            isRecommend = isRecommend ?: throw Util.missingProperty("isRecommend", "recommend", reader),
            isAdvertise = isAdvertise ?: throw Util.missingProperty("isAdvertise", "advertise", reader),
            googleUrl = googleUrl ?: throw Util.missingProperty("googleUrl", "google_url", reader),
            appleUrl = appleUrl ?: throw Util.missingProperty("appleUrl", "ios_url", reader),
            homeUrl = homeUrl ?: throw Util.missingProperty("homeUrl", "home_url", reader),
            homeSet = homeSet ?: throw Util.missingProperty("homeSet", "home_set", reader),
            pubArea = pubArea,
            pubTime = pubTime,
            updateTime = updateTime,
            recommendReason = recommendReason,
            uploadImage = uploadImage,
        )
    }

    /**
     * Writes every key, the optional ones included, in the same order as the options table.
     */
    override fun toJson(writer: JsonWriter, manager: RespSolveRioInfoWithManager?) {
        // A null instance is rejected rather than written as JSON null; callers that need null
        // output must use the nullSafe wrapper.
        if (manager == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("icon")
        stringAdapter.toJson(writer, manager.iconUrl)
        writer.name("name")
        stringAdapter.toJson(writer, manager.label)
        writer.name("package_name")
        stringAdapter.toJson(writer, manager.pkgName)
        writer.name("sign_sha1")
        stringAdapter.toJson(writer, manager.signSha256)
        writer.name("mark")
        intAdapter.toJson(writer, manager.isHideIndex)
        writer.name("banned")
        intAdapter.toJson(writer, manager.isHideDetail)
        writer.name("recommend")
        booleanAdapter.toJson(writer, manager.isRecommend)
        writer.name("advertise")
        booleanAdapter.toJson(writer, manager.isAdvertise)
        writer.name("google_url")
        stringAdapter.toJson(writer, manager.googleUrl)
        writer.name("ios_url")
        stringAdapter.toJson(writer, manager.appleUrl)
        writer.name("home_url")
        stringAdapter.toJson(writer, manager.homeUrl)
        writer.name("home_set")
        booleanAdapter.toJson(writer, manager.homeSet)
        writer.name("pub_area")
        pubAreaAdapter.toJson(writer, manager.pubArea)
        writer.name("pub_time")
        pubAreaAdapter.toJson(writer, manager.pubTime)
        writer.name("update_time")
        pubAreaAdapter.toJson(writer, manager.updateTime)
        writer.name("recommend_name")
        pubAreaAdapter.toJson(writer, manager.recommendReason)
        writer.name("upload_image")
        uploadImageAdapter.toJson(writer, manager.uploadImage)
        writer.endObject()
    }

    /**
     * Identifies the adapter in debug output; the text is fixed and includes no instance state.
     */
    override fun toString(): String =
        buildString(50) {
            append("GeneratedJsonAdapter(")
            append("RespSolveRioInfoWithManager")
            append(')')
        }
}
