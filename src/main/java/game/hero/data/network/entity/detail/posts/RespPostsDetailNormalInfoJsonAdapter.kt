/*
 * Converts RespPostsDetailNormalInfo to and from JSON. The constructor looks up one delegate per
 * property from Moshi, including parameterized List adapters for images and videos. fromJson
 * matches keys by their position in options, fills locals and constructs the object after the
 * closing brace, while toJson writes every key back through the same delegates.
 */
package game.hero.data.network.entity.detail.posts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import game.hero.data.network.entity.apk.resp.RespSimpleApkInfo10
import game.hero.data.network.entity.oss.RespOssImageInfo
import game.hero.data.network.entity.oss.RespOssVideoInfo

class RespPostsDetailNormalInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RespPostsDetailNormalInfo>() {

    /**
     * Order fixes the indexes selectName returns, 0 for content through 5 for im_group; reordering
     * means changing the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "content",
        "image",
        "post_vide",
        "game",
        "collection",
        "im_group"
    )

    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "content"
    )
    /**
     * newParameterizedType builds List<RespOssImageInfo> so Moshi resolves an adapter for the
     * element type rather than a raw List; the video adapter below does the same.
     */
    private val imageListAdapter = moshi.adapter<List<RespOssImageInfo>>(
        Types.newParameterizedType(List::class.java, RespOssImageInfo::class.java),
        emptySet(),
        "imageList"
    )
    private val videoListAdapter = moshi.adapter<List<RespOssVideoInfo>>(
        Types.newParameterizedType(List::class.java, RespOssVideoInfo::class.java),
        emptySet(),
        "videoList"
    )
    private val apkInfoAdapter = moshi.adapter<RespSimpleApkInfo10>(
        RespSimpleApkInfo10::class.java,
        emptySet(),
        "apkInfo"
    )
    private val albumInfoAdapter = moshi.adapter<RespPostsDetailAlbumInfo>(
        RespPostsDetailAlbumInfo::class.java,
        emptySet(),
        "albumInfo"
    )
    private val groupInfoAdapter = moshi.adapter<RespPostsDetailGroupInfo>(
        RespPostsDetailGroupInfo::class.java,
        emptySet(),
        "groupInfo"
    )

    /**
     * Locals start null so a missing key can be detected after the loop; a repeated key overwrites
     * the earlier value.
     */
    override fun fromJson(reader: JsonReader): RespPostsDetailNormalInfo {
        var content: String? = null
        var imageList: List<RespOssImageInfo>? = null
        var videoList: List<RespOssVideoInfo>? = null
        var apkInfo: RespSimpleApkInfo10? = null
        var albumInfo: RespPostsDetailAlbumInfo? = null
        var groupInfo: RespPostsDetailGroupInfo? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "content", "content", reader
                    )
                }
                1 -> {
                    // An image key sent as null fails immediately, while an empty array is
                    // accepted as an empty list.
                    imageList = imageListAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "imageList", "image", reader
                    )
                }
                2 -> {
                    // The four optional keys store the delegate result as is, so a JSON null and
                    // an absent key give the same null property.
                    videoList = videoListAdapter.fromJson(reader)
                }
                3 -> {
                    apkInfo = apkInfoAdapter.fromJson(reader)
                }
                4 -> {
                    albumInfo = albumInfoAdapter.fromJson(reader)
                }
                5 -> {
                    groupInfo = groupInfoAdapter.fromJson(reader)
                }
                -1 -> {
                    // Skipping the value as well as the name keeps unknown keys, even nested ones,
                    // from breaking the loop.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {}
            }
        }
        reader.endObject()
        // Only content and imageList are checked here; an object with content but no image throws
        // missingProperty for imageList, key image.
        return RespPostsDetailNormalInfo(
            content ?: throw Util.missingProperty("content", "content", reader),
            imageList ?: throw Util.missingProperty("imageList", "image", reader),
            videoList,
            apkInfo,
            albumInfo,
            groupInfo
        )
    }

    /**
     * Null input throws; wrap with nullSafe to write null.
     */
    override fun toJson(writer: JsonWriter, value_: RespPostsDetailNormalInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.name("image")
        imageListAdapter.toJson(writer, value_.imageList)
        writer.name("post_vide")
        // videoList and the three later properties may be null, so what is written for them
        // depends on the delegate and the writer's serializeNulls setting.
        videoListAdapter.toJson(writer, value_.videoList)
        writer.name("game")
        apkInfoAdapter.toJson(writer, value_.apkInfo)
        writer.name("collection")
        albumInfoAdapter.toJson(writer, value_.albumInfo)
        writer.name("im_group")
        groupInfoAdapter.toJson(writer, value_.groupInfo)
        writer.endObject()
    }

    /**
     * Readable label for this adapter; encoding does not use it.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(RespPostsDetailNormalInfo)"
    }
}
