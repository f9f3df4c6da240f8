/*
 * Converts RespPostsDetailInfo to and from JSON using the wire names the data class declares. The
 * constructor fetches one delegate adapter per property from Moshi. fromJson walks the object
 * once, sends each value to its delegate, and builds the data class after the closing brace.
 * toJson writes the keys back in a fixed order through the same delegates.
 */
package game.hero.data.network.entity.detail.posts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import game.hero.data.network.entity.user.RespSimpleUserInfo2

class RespPostsDetailInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RespPostsDetailInfo>() {

    /**
     * Positions here are the indexes selectName returns, so the order must match the when branches
     * in fromJson: index 0 is id and index 7 is info_type.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "common_post",
        "long_post",
        "ext_info",
        "top_info",
        "permission",
        "user",
        "info_type"
    )

    /**
     * Each delegate is created once per adapter instance and reused on every call; the third
     * argument names the Kotlin property it serves.
     */
    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "id"
    )
    private val normalInfoAdapter = moshi.adapter<RespPostsDetailNormalInfo>(
        RespPostsDetailNormalInfo::class.java,
        emptySet(),
        "normalInfo"
    )
    private val courseInfoAdapter = moshi.adapter<RespPostsDetailCourseInfo>(
        RespPostsDetailCourseInfo::class.java,
        emptySet(),
        "courseInfo"
    )
    private val extInfoAdapter = moshi.adapter<RespPostsDetailExtInfo>(
        RespPostsDetailExtInfo::class.java,
        emptySet(),
        "extInfo"
    )
    private val topInfoAdapter = moshi.adapter<RespPostsDetailTopInfo>(
        RespPostsDetailTopInfo::class.java,
        emptySet(),
        "topInfo"
    )
    private val permissionAdapter = moshi.adapter<RespPostsDetailPermission>(
        RespPostsDetailPermission::class.java,
        emptySet(),
        "permission"
    )
    private val authorInfoAdapter = moshi.adapter<RespSimpleUserInfo2>(
        RespSimpleUserInfo2::class.java,
        emptySet(),
        "authorInfo"
    )
    private val intAdapter = moshi.adapter<Int>(
        Int::class.java,
        emptySet(),
        "type"
    )

    /**
     * Values go into nullable locals first because keys can arrive in any order and a required one
     * may be absent; a key seen twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader): RespPostsDetailInfo {
        var id: String? = null
        var normalInfo: RespPostsDetailNormalInfo? = null
        var courseInfo: RespPostsDetailCourseInfo? = null
        var extInfo: RespPostsDetailExtInfo? = null
        var topInfo: RespPostsDetailTopInfo? = null
        var permission: RespPostsDetailPermission? = null
        var authorInfo: RespSimpleUserInfo2? = null
        var type: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName yields a known key's index or -1; the eight options cover indexes 0 to 7,
            // so else matches nothing they produce.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a required key fails at once with unexpectedNull, naming
                    // both the property and the wire key.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id", "id", reader
                    )
                }
                // common_post and long_post keep whatever the delegate returns, so an explicit
                // null and a missing key both leave the property null.
                1 -> {
                    normalInfo = normalInfoAdapter.fromJson(reader)
                }
                2 -> {
                    courseInfo = courseInfoAdapter.fromJson(reader)
                }
                3 -> {
                    extInfo = extInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "extInfo", "ext_info", reader
                    )
                }
                4 -> {
                    topInfo = topInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "topInfo", "top_info", reader
                    )
                }
                5 -> {
                    permission = permissionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "permission", "permission", reader
                    )
                }
                6 -> {
                    authorInfo = authorInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "authorInfo", "user", reader
                    )
                }
                7 -> {
                    type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type", "info_type", reader
                    )
                }
                -1 -> {
                    // The whole value, nested objects included, is consumed so the loop stays
                    // aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {}
            }
        }
        reader.endObject()
        // Absent required keys are reported here in argument order; an object with id and
        // info_type but no ext_info fails on extInfo before topInfo is checked.
        return RespPostsDetailInfo(
            id ?: throw Util.missingProperty("id", "id", reader),
            normalInfo,
            courseInfo,
            extInfo ?: throw Util.missingProperty("extInfo", "ext_info", reader),
            topInfo ?: throw Util.missingProperty("topInfo", "top_info", reader),
            permission ?: throw Util.missingProperty("permission", "permission", reader),
            authorInfo ?: throw Util.missingProperty("authorInfo", "user", reader),
            type ?: throw Util.missingProperty("type", "info_type", reader)
        )
    }

    /**
     * A null value is rejected; callers wanting null output must wrap this adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: RespPostsDetailInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("common_post")
        // normalInfo and courseInfo may be null here; the name is still written, and the output
        // for null depends on the delegate and the writer's serializeNulls setting.
        normalInfoAdapter.toJson(writer, value_.normalInfo)
        writer.name("long_post")
        courseInfoAdapter.toJson(writer, value_.courseInfo)
        writer.name("ext_info")
        extInfoAdapter.toJson(writer, value_.extInfo)
        writer.name("top_info")
        topInfoAdapter.toJson(writer, value_.topInfo)
        writer.name("permission")
        permissionAdapter.toJson(writer, value_.permission)
        writer.name("user")
        authorInfoAdapter.toJson(writer, value_.authorInfo)
        writer.name("info_type")
        intAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    /**
     * Gives the adapter a readable label; encoding does not use it.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(RespPostsDetailInfo)"
    }
}
