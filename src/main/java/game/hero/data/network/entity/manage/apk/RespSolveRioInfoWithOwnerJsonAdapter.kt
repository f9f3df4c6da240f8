/*
 * Reads and writes RespSolveRioInfoWithOwner as a JSON object through Moshi. fromJson gathers the
 * seven known keys into nullable locals, ignores any others, and builds the data class only after
 * the closing brace. It fails on a null value as soon as it is read and on a missing key only at
 * the end. toJson writes the same seven keys in the order of the options table.
 */
package game.hero.data.network.entity.manage.apk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import game.hero.data.network.entity.resp.detail.apk.RespApkImageInfo

/**
 * Moshi adapter for RespSolveRioInfoWithOwner. All seven fields are required and non-null.
 */
class RespSolveRioInfoWithOwnerJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RespSolveRioInfoWithOwner>() {
    /**
     * The index in this list is what selectName returns, from 0 for "game_id" to 6 for "images";
     * the when branches below depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "game_id", "package_name", "icon", "name", "sign_sha1", "sub_name",
        "images",
    )

    /**
     * One string adapter serves all six string keys, even though it is requested under the name
     * apkId.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "apkId"
    )

    /**
     * Requested as the parameterized type List<RespApkImageInfo>, so Moshi resolves an element
     * adapter for RespApkImageInfo instead of treating the list as raw.
     */
    private val bannerListAdapter: JsonAdapter<List<RespApkImageInfo>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, RespApkImageInfo::class.java),
            emptySet(),
            "bannerList",
        )

    /**
     * An empty object {} passes through the loop untouched and then fails on apkId, the first
     * required property checked.
     */
    override fun fromJson(reader: JsonReader): RespSolveRioInfoWithOwner {
        var apkId: String? = null
        var pkgName: String? = null
        var iconUrl: String? = null
        var label: String? = null
        var signSha256: String? = null
        var desc: String? = null
        var bannerList: List<RespApkImageInfo>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Example: for {"game_id":"7","images":null}, reading stops at the images branch with
            // unexpectedNull naming bannerList and images, before any later key is read.
            when (reader.selectName(options)) {
                0 -> apkId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apkId", "game_id", reader)
                1 -> pkgName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pkgName", "package_name", reader)
                2 -> iconUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrl", "icon", reader)
                3 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "name", reader)
                4 -> signSha256 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("signSha256", "sign_sha1", reader)
                5 -> desc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("desc", "sub_name", reader)
                // An empty JSON array is accepted and yields an empty list; only null is rejected.
                6 -> bannerList = bannerListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bannerList", "images", reader)
                -1 -> {
                    // Unrecognised keys are dropped entirely, so they do not survive a read
                    // followed by a write.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Checks run from top to bottom, so the first absent key in declaration order is the one
        // reported.
        return RespSolveRioInfoWithOwner(
            apkId = apkId ?: throw Util.missingProperty("apkId", "game_id", reader),
            pkgName = pkgName ?: throw Util.missingProperty("pkgName", "package_name", reader),
            iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "icon", reader),
            label = label ?: throw Util.missingProperty("label", "name", reader),
            signSha256 = signSha256 ?: throw Util.missingProperty("signSha256", "sign_sha1", reader),
            desc = desc ?: throw Util.missingProperty("desc", "sub_name", reader),
            bannerList = bannerList ?: throw Util.missingProperty("bannerList", "images", reader),
        )
    }

    override fun toJson(writer: JsonWriter, owner: RespSolveRioInfoWithOwner?) {
        // Unlike reading, writing cannot handle a null instance; wrap the adapter with nullSafe to
        // emit JSON null.
        if (owner == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("game_id")
        stringAdapter.toJson(writer, owner.apkId)
        writer.name("package_name")
        stringAdapter.toJson(writer, owner.pkgName)
        writer.name("icon")
        stringAdapter.toJson(writer, owner.iconUrl)
        writer.name("name")
        stringAdapter.toJson(writer, owner.label)
        writer.name("sign_sha1")
        stringAdapter.toJson(writer, owner.signSha256)
        writer.name("sub_name")
        stringAdapter.toJson(writer, owner.desc)
        writer.name("images")
        bannerListAdapter.toJson(writer, owner.bannerList)
        writer.endObject()
    }

    /**
     * A fixed label for debugging; no instance state is included.
     */
    override fun toString(): String =
        buildString(48) {
            append("GeneratedJsonAdapter(")
            append("RespSolveRioInfoWithOwner")
            append(')')
        }
}
