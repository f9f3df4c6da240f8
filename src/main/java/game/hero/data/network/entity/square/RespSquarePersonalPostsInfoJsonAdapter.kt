/*
 * Reads and writes RespSquarePersonalPostsInfo as a JSON object with Moshi, mapping keys such as
 * "cover", "game_icons" and "show_count" to the constructor's properties. The constructor looks up
 * one child adapter per value type once, and both fromJson and toJson route each field through
 * these adapters. fromJson gathers fields into local nullables in whatever key order arrives, then
 * builds the object only after the whole JSON object is consumed. toJson writes all sixteen keys
 * in a fixed order. Required fields fail both on an explicit JSON null and when absent, each with
 * its own error.
 */
package game.hero.data.network.entity.square

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import game.hero.data.network.adapter.KeyValueConfig
import game.hero.data.network.adapter.ShortTime
import game.hero.data.network.entity.apk.resp.RespSimpleApkInfo10
import game.hero.data.network.entity.oss.RespOssImageInfo
import game.hero.data.network.entity.oss.RespOssVideoInfo
import game.hero.data.network.entity.posts.RespPostsGroupInfo
import app.response.KeyValuePair
import userinfo.RespSimpleUserInfo

/**
 * Every moshi.adapter lookup below runs in the constructor, so if Moshi cannot supply an adapter
 * for a type and qualifier, creating this adapter throws.
 */
class RespSquarePersonalPostsInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RespSquarePersonalPostsInfo>() {
    /**
     * Each key's position here is the index selectName returns, and fromJson's branches 0 to 15
     * rely on this exact order; inserting or reordering a key shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "content",
            "cover", "image_count", "game_icons", "game_count", "apk_info", "im_group_info", "author_info",
            "show_count", "like_count", "reply_count", "post_video", "created_at", "tag")

    /**
     * Shared by the three String fields id, title and content; the last argument is the field name
     * Moshi reports in errors.
     */
    private val postsIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "postsId")

    private val imageInfoAdapter: JsonAdapter<RespOssImageInfo> = moshi.adapter(RespOssImageInfo::class.java,
            emptySet(), "imageInfo")

    /**
     * Reused for every Int field: image_count, game_count, show_count, like_count and reply_count.
     */
    private val imageCountAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "imageCount")

    private val apkIconListAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            String::class.java), emptySet(), "apkIconList")

    private val apkInfoAdapter: JsonAdapter<RespSimpleApkInfo10> = moshi.adapter(RespSimpleApkInfo10::class.java,
            emptySet(), "apkInfo")

    private val groupInfoAdapter: JsonAdapter<RespPostsGroupInfo> = moshi.adapter(RespPostsGroupInfo::class.java,
            emptySet(), "groupInfo")

    private val authorInfoAdapter: JsonAdapter<RespSimpleUserInfo> = moshi.adapter(RespSimpleUserInfo::class.java,
            emptySet(), "authorInfo")

    private val videoInfoAdapter: JsonAdapter<RespOssVideoInfo> = moshi.adapter(RespOssVideoInfo::class.java,
            emptySet(), "videoInfo")

    /**
     * The ShortTime qualifier makes Moshi choose the adapter registered for that annotation over
     * its plain Long adapter, so created_at is read and written only through it.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            setOf(ShortTime()), "createdTime")

    /**
     * The KeyValueConfig instance, with keyName "id" and valueName "name", is the qualifier, so
     * only an adapter registered for that qualified List<KeyValuePair> satisfies this lookup.
     */
    private val topicListAdapter: JsonAdapter<List<KeyValuePair>> = moshi.adapter(Types.newParameterizedType(
            List::class.java, KeyValuePair::class.java), setOf(KeyValueConfig(keyName = "id", valueName = "name")),
            "topicList")

    /**
     * Unknown keys are skipped, and a key repeated in the input overwrites the earlier value, so
     * the last one wins. For example, {"id":"7","cover":null,...} leaves imageInfo null, while
     * "title":null throws unexpectedNull at once.
     */
    override fun fromJson(reader: JsonReader): RespSquarePersonalPostsInfo {
        reader.beginObject()
        var postsId: String? = null
        var title: String? = null
        var content: String? = null
        var imageInfo: RespOssImageInfo? = null
        var imageCount: Int? = null
        var apkIconList: List<String>? = null
        var apkCount: Int? = null
        var apkInfo: RespSimpleApkInfo10? = null
        var groupInfo: RespPostsGroupInfo? = null
        var authorInfo: RespSimpleUserInfo? = null
        var watchCount: Int? = null
        var likeCount: Int? = null
        var replyCount: Int? = null
        var videoInfo: RespOssVideoInfo? = null
        var createdTime: Long? = null
        var topicList: List<KeyValuePair>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                 -1 -> {
                    // At this point selectName has not consumed the name, so it must be skipped
                    // before its value to keep the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                 // Required fields throw as soon as their value is JSON null, naming both the
                 // property and the JSON key.
                 0 -> postsId = postsIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postsId", "id",
                        reader)
                 1 -> title = postsIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
                        reader)
                 2 -> content = postsIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content",
                        reader)
                 // Nullable fields (cover, game_icons, apk_info, im_group_info, post_video) accept
                 // an explicit null and stay null when the key is absent.
                 3 -> imageInfo = imageInfoAdapter.fromJson(reader)
                 4 -> imageCount = imageCountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageCount", "image_count",
                        reader)
                 5 -> apkIconList = apkIconListAdapter.fromJson(reader)
                 6 -> apkCount = imageCountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apkCount", "game_count",
                        reader)
                 7 -> apkInfo = apkInfoAdapter.fromJson(reader)
                 8 -> groupInfo = groupInfoAdapter.fromJson(reader)
                 9 -> authorInfo = authorInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authorInfo",
                        "author_info", reader)
                10 -> watchCount = imageCountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("watchCount",
                        "show_count", reader)
                11 -> likeCount = imageCountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("likeCount",
                        "like_count", reader)
                12 -> replyCount = imageCountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("replyCount",
                        "reply_count", reader)
                13 -> videoInfo = videoInfoAdapter.fromJson(reader)
                14 -> createdTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdTime",
                        "created_at", reader)
                15 -> topicList = topicListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("topicList",
                        "tag", reader)
            }
        }
        // The absence checks below run only after the closing brace is consumed, so they see every
        // key of the object.
        reader.endObject()
        // A required key that never appeared throws missingProperty here; for example, an object
        // without "tag" is read in full and then fails on topicList.
        return RespSquarePersonalPostsInfo(
                postsId = postsId ?: throw Util.missingProperty("postsId", "id", reader), 
                title = title ?: throw Util.missingProperty("title", "title", reader), 
                content = content ?: throw Util.missingProperty("content", "content", reader), 
                imageInfo = imageInfo,
                imageCount = imageCount ?: throw Util.missingProperty("imageCount", "image_count",
                        reader), 
                apkIconList = apkIconList,
                apkCount = apkCount ?: throw Util.missingProperty("apkCount", "game_count", reader),
                apkInfo = apkInfo,
                groupInfo = groupInfo,
                authorInfo = authorInfo ?: throw Util.missingProperty("authorInfo", "author_info",
                        reader), 
                watchCount = watchCount ?: throw Util.missingProperty("watchCount", "show_count",
                        reader), 
                likeCount = likeCount ?: throw Util.missingProperty("likeCount", "like_count", reader),
                replyCount = replyCount ?: throw Util.missingProperty("replyCount", "reply_count",
                        reader), 
                videoInfo = videoInfo,
                createdTime = createdTime ?: throw Util.missingProperty("createdTime", "created_at",
                        reader), 
                topicList = topicList ?: throw Util.missingProperty("topicList", "tag", reader)
        )
    }

    /**
     * A null value throws instead of writing JSON null; callers needing nullable output wrap this
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: RespSquarePersonalPostsInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, including nullable ones, whose values go to their adapters as they
        // are; the key order mirrors options.
        writer.beginObject()
        writer.name("id")
        postsIdAdapter.toJson(writer, value_.postsId)
        writer.name("title")
        postsIdAdapter.toJson(writer, value_.title)
        writer.name("content")
        postsIdAdapter.toJson(writer, value_.content)
        writer.name("cover")
        imageInfoAdapter.toJson(writer, value_.imageInfo)
        writer.name("image_count")
        imageCountAdapter.toJson(writer, value_.imageCount)
        writer.name("game_icons")
        apkIconListAdapter.toJson(writer, value_.apkIconList)
        writer.name("game_count")
        imageCountAdapter.toJson(writer, value_.apkCount)
        writer.name("apk_info")
        apkInfoAdapter.toJson(writer, value_.apkInfo)
        writer.name("im_group_info")
        groupInfoAdapter.toJson(writer, value_.groupInfo)
        writer.name("author_info")
        authorInfoAdapter.toJson(writer, value_.authorInfo)
        writer.name("show_count")
        imageCountAdapter.toJson(writer, value_.watchCount)
        writer.name("like_count")
        imageCountAdapter.toJson(writer, value_.likeCount)
        writer.name("reply_count")
        imageCountAdapter.toJson(writer, value_.replyCount)
        writer.name("post_video")
        videoInfoAdapter.toJson(writer, value_.videoInfo)
        writer.name("created_at")
        longAdapter.toJson(writer, value_.createdTime)
        writer.name("tag")
        topicListAdapter.toJson(writer, value_.topicList)
        writer.endObject()
    }

    /**
     * 49 is only the initial StringBuilder capacity; the result is the fixed text
     * GeneratedJsonAdapter(RespSquarePersonalPostsInfo).
     */
    override fun toString(): String {
        return StringBuilder(49).append("GeneratedJsonAdapter(").append("RespSquarePersonalPostsInfo")
                .append(')').toString()
    }
}
