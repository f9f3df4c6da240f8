/*
 * Converts a post object to PostsInfo and back, covering its text, author and optional
 * attachments. The keys "id", "text" and "author" are required; "title", "game", "username",
 * "image" and "video" may be absent and then stay null. Each nested object, such as the author's
 * RespSimpleUserInfo or the image and video info, goes through an adapter obtained from the same
 * Moshi instance, so its format is set by that type's own adapter. fromJson gathers values in
 * locals and checks the required ones only after endObject.
 */
package game.hero.data.network.entity.resp

import game.hero.data.network.entity.apk.resp.RespSimpleApkInfo2
import game.hero.data.network.entity.oss.RespOssImageInfo
import game.hero.data.network.entity.oss.RespOssVideoInfo
import game.hero.data.network.entity.resp.RespImUrlType.PostsGroupInfo
import game.hero.data.network.entity.resp.RespImUrlType.PostsInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import userinfo.RespSimpleUserInfo

class RespImUrlType_PostsInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostsInfo>() {
    /**
     * Index order drives the when in fromJson; the "username" key holds the group info, not a user
     * name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "text", "author", "game",
        "username", "image", "video")

    /**
     * Used for both id and content; title has its own adapter because it is typed String? and may
     * be null.
     */
    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val titleAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "title")

    /**
     * Typed non-null, so a null author is rejected in fromJson.
     */
    private val authorInfoAdapter: JsonAdapter<RespSimpleUserInfo> =
        moshi.adapter(RespSimpleUserInfo::class.java, emptySet(), "authorInfo")

    private val apkInfoAdapter: JsonAdapter<RespSimpleApkInfo2?> =
        moshi.adapter(RespSimpleApkInfo2::class.java, emptySet(), "apkInfo")

    private val groupInfoAdapter: JsonAdapter<PostsGroupInfo?> =
        moshi.adapter(PostsGroupInfo::class.java, emptySet(), "groupInfo")

    private val imageInfoAdapter: JsonAdapter<RespOssImageInfo?> =
        moshi.adapter(RespOssImageInfo::class.java, emptySet(), "imageInfo")

    private val videoInfoAdapter: JsonAdapter<RespOssVideoInfo?> =
        moshi.adapter(RespOssVideoInfo::class.java, emptySet(), "videoInfo")

    override fun toString(): String = "GeneratedJsonAdapter(" +
            "RespImUrlType.PostsInfo" + ")"

    override fun fromJson(reader: JsonReader): PostsInfo {
        var id: String? = null
        var title: String? = null
        var content: String? = null
        var authorInfo: RespSimpleUserInfo? = null
        var apkInfo: RespSimpleApkInfo2? = null
        var groupInfo: PostsGroupInfo? = null
        var imageInfo: RespOssImageInfo? = null
        var videoInfo: RespOssVideoInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = idAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                // No null check here: an absent or null "title" leaves title null.
                1 -> title = titleAdapter.fromJson(reader)
                2 -> content = idAdapter.fromJson(reader) ?: throw unexpectedNull("content", "text",
                    reader)
                // A null author fails at once with unexpectedNull, while a missing "author" key
                // fails later with missingProperty.
                3 -> authorInfo = authorInfoAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "authorInfo", "author", reader)
                // The four optional attachments keep whatever their adapters return, including
                // null.
                4 -> apkInfo = apkInfoAdapter.fromJson(reader)
                5 -> groupInfo = groupInfoAdapter.fromJson(reader)
                6 -> imageInfo = imageInfoAdapter.fromJson(reader)
                7 -> videoInfo = videoInfoAdapter.fromJson(reader)
                -1 -> {
                    // Unrecognised keys are skipped, name first, then value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"id":"7","text":"hi","author":{...}} the result has id "7", content "hi" and a null
        // title, apkInfo, groupInfo, imageInfo and videoInfo.
        return PostsInfo(
            id = id ?: throw missingProperty("id", "id", reader),
            title = title,
            content = content ?: throw missingProperty("content", "text", reader),
            authorInfo = authorInfo ?: throw missingProperty("authorInfo", "author", reader),
            apkInfo = apkInfo,
            groupInfo = groupInfo,
            imageInfo = imageInfo,
            videoInfo = videoInfo,
        )
    }

    override fun toJson(writer: JsonWriter, value: PostsInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eight keys are written in options order, with content under "text" and groupInfo
        // under "username".
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("title")
        titleAdapter.toJson(writer, value.title)
        writer.name("text")
        idAdapter.toJson(writer, value.content)
        writer.name("author")
        authorInfoAdapter.toJson(writer, value.authorInfo)
        writer.name("game")
        apkInfoAdapter.toJson(writer, value.apkInfo)
        writer.name("username")
        groupInfoAdapter.toJson(writer, value.groupInfo)
        writer.name("image")
        imageInfoAdapter.toJson(writer, value.imageInfo)
        writer.name("video")
        videoInfoAdapter.toJson(writer, value.videoInfo)
        writer.endObject()
    }
}
