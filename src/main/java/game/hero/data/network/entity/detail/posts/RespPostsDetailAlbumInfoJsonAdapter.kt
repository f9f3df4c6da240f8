/*
 * Reads and writes RespPostsDetailAlbumInfo as JSON through Moshi, sharing one String adapter
 * among the id, title and description. fromJson goes through the object's keys and matches each
 * against the options table. It decodes each value into a nullable local. After the object closes,
 * it builds the album and throws if any of the six fields never arrived. toJson writes all six
 * keys in a fixed order, so its output always carries every field.
 */
package game.hero.data.network.entity.detail.posts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import game.hero.data.network.entity.apk.resp.RespApkIconInfo
import userinfo.RespSimpleUserInfo

class RespPostsDetailAlbumInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RespPostsDetailAlbumInfo>() {
    /**
     * Positions in this list are the indexes selectName returns, so the when branches below must
     * keep the same order. For example, "content" is index 3 and is stored in desc.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "collection_id", "game_count", "title", "content", "collection_game", "user"
    )

    /**
     * This one String adapter is reused for albumId, title and desc, even though it is requested
     * under albumId's name.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "albumId")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "apkCount")

    /**
     * The adapter is built from a parameterized List<RespApkIconInfo> type, so Moshi decodes each
     * array element as a RespApkIconInfo.
     */
    private val apkListAdapter: JsonAdapter<List<RespApkIconInfo>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, RespApkIconInfo::class.java), emptySet(), "apkList")

    private val userInfoAdapter: JsonAdapter<RespSimpleUserInfo> =
        moshi.adapter(RespSimpleUserInfo::class.java, emptySet(), "userInfo")

    override fun fromJson(reader: JsonReader): RespPostsDetailAlbumInfo? {
        var albumId: String? = null
        var apkCount: Int? = null
        var title: String? = null
        var desc: String? = null
        var apkList: List<RespApkIconInfo>? = null
        var userInfo: RespSimpleUserInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // When a key repeats, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null for a required field throws immediately, and the error
                    // names both the Kotlin property and its JSON key.
                    albumId = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("albumId", "collection_id", reader)
                }
                1 -> {
                    apkCount = intAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("apkCount", "game_count", reader)
                }
                2 -> {
                    title = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("title", "title", reader)
                }
                3 -> {
                    desc = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("desc", "content", reader)
                }
                4 -> {
                    // An empty array is accepted here and becomes an empty list; only null is
                    // rejected.
                    apkList = apkListAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("apkList", "collection_game", reader)
                }
                5 -> {
                    userInfo = userInfoAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("userInfo", "user", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every required field is checked here. An object that lacks, say, "user" fails with a
        // missing-property error after endObject.
        return RespPostsDetailAlbumInfo(
            albumId = albumId ?: throw Util.missingProperty("albumId", "collection_id", reader),
            apkCount = apkCount ?: throw Util.missingProperty("apkCount", "game_count", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            desc = desc ?: throw Util.missingProperty("desc", "content", reader),
            apkList = apkList ?: throw Util.missingProperty("apkList", "collection_game", reader),
            userInfo = userInfo ?: throw Util.missingProperty("userInfo", "user", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RespPostsDetailAlbumInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in options order, whatever order they had in the JSON that was read.
        writer.beginObject()
        writer.name("collection_id")
        stringAdapter.toJson(writer, value.albumId)
        writer.name("game_count")
        intAdapter.toJson(writer, value.apkCount)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("content")
        stringAdapter.toJson(writer, value.desc)
        writer.name("collection_game")
        apkListAdapter.toJson(writer, value.apkList)
        writer.name("user")
        userInfoAdapter.toJson(writer, value.userInfo)
        writer.endObject()
    }

    /**
     * Capacity 46 equals the length of the returned text: 21 characters of prefix, 24 of class
     * name and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("RespPostsDetailAlbumInfo").append(')')
    }
}
