/*
 * Reads and writes RespPostsDetailCourseItem JSON field by field, using adapters obtained once
 * from Moshi and reused on every call. fromJson gathers values into nullable locals while it scans
 * the keys, so key order in the JSON does not matter and a repeated key keeps its last value. Only
 * type is required, and every other field may be absent or null. toJson calls name for all ten
 * keys in the same order as options, and each when branch number must equal its key's position in
 * that list.
 */
package game.hero.data.network.entity.detail.posts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import game.hero.data.network.entity.apk.resp.RespSimpleApkInfo10
import game.hero.data.network.entity.common.NetNorvoToInfo
import game.hero.data.network.entity.create.post.RespSelectPostsInfo
import game.hero.data.network.entity.oss.RespOssImageInfo
import game.hero.data.network.entity.oss.RespOssVideoInfo
import game.hero.data.network.entity.user.RespSimpleUserInfo3

class RespPostsDetailCourseItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RespPostsDetailCourseItem>() {

    /**
     * selectName returns a key's index here, for example "post_video" is 4 and "style_list" is 9,
     * matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "text", "title", "image", "post_video", "game", "collection", "user", "post_info", "style_list")

    /**
     * type is a non-null Int in the model, so fromJson rejects a JSON null for it instead of
     * storing it.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "type")
    /**
     * One String adapter serves both text and title, since both are nullable strings with no
     * qualifier annotations.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "text")
    private val imageInfoAdapter: JsonAdapter<RespOssImageInfo?> = moshi.adapter(RespOssImageInfo::class.java, emptySet(), "imageInfo")
    private val videoInfoAdapter: JsonAdapter<RespOssVideoInfo?> = moshi.adapter(RespOssVideoInfo::class.java, emptySet(), "videoInfo")
    private val apkInfoAdapter: JsonAdapter<RespSimpleApkInfo10?> = moshi.adapter(RespSimpleApkInfo10::class.java, emptySet(), "apkInfo")
    private val albumInfoAdapter: JsonAdapter<RespPostsDetailAlbumInfo?> = moshi.adapter(RespPostsDetailAlbumInfo::class.java, emptySet(), "albumInfo")
    private val userInfoAdapter: JsonAdapter<RespSimpleUserInfo3?> = moshi.adapter(RespSimpleUserInfo3::class.java, emptySet(), "userInfo")
    private val postsInfoAdapter: JsonAdapter<RespSelectPostsInfo?> = moshi.adapter(RespSelectPostsInfo::class.java, emptySet(), "postsInfo")
    /**
     * Built from a parameterized List type so that each element is decoded as NetNorvoToInfo, and
     * the list itself may be null.
     */
    private val styleListAdapter: JsonAdapter<List<NetNorvoToInfo>?> = moshi.adapter(Types.newParameterizedType(List::class.java, NetNorvoToInfo::class.java), emptySet(), "styleList")

    override fun fromJson(reader: JsonReader): RespPostsDetailCourseItem {
        reader.beginObject()
        // A null type after the loop means the key was never seen, and the nine other locals keep
        // null as their final value when absent.
        var type: Int? = null
        var text: String? = null
        var title: String? = null
        var imageInfo: RespOssImageInfo? = null
        var videoInfo: RespOssVideoInfo? = null
        var apkInfo: RespSimpleApkInfo10? = null
        var albumInfo: RespPostsDetailAlbumInfo? = null
        var userInfo: RespSimpleUserInfo3? = null
        var postsInfo: RespSelectPostsInfo? = null
        var styleList: List<NetNorvoToInfo>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields in the
                    // response do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Example: {"type":null} throws unexpectedNull here, while {} gets through the
                    // loop and throws missingProperty when the item is built.
                    type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                }
                1 -> {
                    // text and title share stringAdapter, and a JSON null is kept as null rather
                    // than rejected.
                    text = stringAdapter.fromJson(reader)
                }
                2 -> {
                    title = stringAdapter.fromJson(reader)
                }
                3 -> {
                    imageInfo = imageInfoAdapter.fromJson(reader)
                }
                4 -> {
                    videoInfo = videoInfoAdapter.fromJson(reader)
                }
                5 -> {
                    apkInfo = apkInfoAdapter.fromJson(reader)
                }
                6 -> {
                    albumInfo = albumInfoAdapter.fromJson(reader)
                }
                7 -> {
                    userInfo = userInfoAdapter.fromJson(reader)
                }
                8 -> {
                    postsInfo = postsInfoAdapter.fromJson(reader)
                }
                9 -> {
                    // An empty array gives an empty list, which is distinct from the null produced
                    // when style_list is null or absent.
                    styleList = styleListAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Only type can fail here. For example, {"type":2,"text":"hi"} yields type 2, text "hi"
        // and every other field null.
        return RespPostsDetailCourseItem(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            text = text,
            title = title,
            imageInfo = imageInfo,
            videoInfo = videoInfo,
            apkInfo = apkInfo,
            albumInfo = albumInfo,
            userInfo = userInfo,
            postsInfo = postsInfo,
            styleList = styleList
        )
    }

    override fun toJson(writer: JsonWriter, item: RespPostsDetailCourseItem?) {
        // A null item is refused, so writing a nullable value needs the nullSafe wrapper.
        item ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("type")
        intAdapter.toJson(writer, item.type)
        writer.name("text")
        // Null fields are passed to their adapters as they are rather than skipped in this method.
        stringAdapter.toJson(writer, item.text)
        writer.name("title")
        stringAdapter.toJson(writer, item.title)
        writer.name("image")
        imageInfoAdapter.toJson(writer, item.imageInfo)
        writer.name("post_video")
        videoInfoAdapter.toJson(writer, item.videoInfo)
        writer.name("game")
        apkInfoAdapter.toJson(writer, item.apkInfo)
        writer.name("collection")
        albumInfoAdapter.toJson(writer, item.albumInfo)
        writer.name("user")
        userInfoAdapter.toJson(writer, item.userInfo)
        writer.name("post_info")
        postsInfoAdapter.toJson(writer, item.postsInfo)
        writer.name("style_list")
        styleListAdapter.toJson(writer, item.styleList)
        writer.endObject()
    }

    /**
     * 47 is the exact length of GeneratedJsonAdapter(RespPostsDetailCourseItem), so the builder
     * needs no resizing.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(")
        append("RespPostsDetailCourseItem")
        append(')')
    }
}
