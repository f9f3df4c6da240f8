/*
 * Converts a single post item between a JSON object and RespPostsItemInfo with Moshi. The
 * constructor fetches one delegate adapter per field type from the given Moshi instance, and both
 * directions reuse them. The string adapter and the int adapter are shared by several keys.
 * fromJson reads the object's keys once, matches each against a fixed name list and keeps the
 * decoded values in local variables. It builds the result only after the object closes, so keys
 * may arrive in any order. toJson writes the same sixteen keys back in a fixed order.
 */
package game.hero.data.network.entity.posts

import app.response.KeyValuePair
import userinfo.RespSimpleUserInfo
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

class RespPostsItemInfoJsonAdapter(moshi: Moshi) : JsonAdapter<RespPostsItemInfo>() {

    /**
     * Each name's position is the index that selectName returns and that fromJson's branches
     * switch on, so reordering this list means renumbering those branches. For example,
     * "like_count" sits at position 4 and is handled by branch 4.
     */
    private val optionsSet = JsonReader.Options.of(
        "id", "author_info", "title", "content", "like_count", "reply_count", "show_count", "tag", "created_at",
        "cover", "post_video", "apk_info", "game_icons", "game_count", "im_group_info", "image_count"
    )

    /**
     * Decodes both "id" and "content". The name passed here only labels the lookup and does not
     * bind the adapter to one key.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "postsId")

    private val authorInfoAdapter: JsonAdapter<RespSimpleUserInfo> =
        moshi.adapter(RespSimpleUserInfo::class.java, emptySet(), "authorInfo")

    private val titleAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * This primitive int adapter is reused for all five count keys: like_count, reply_count,
     * show_count, game_count and image_count.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "likeCount")

    /**
     * The KeyValueConfig qualifier, with keyName "id" and valueName "name", makes Moshi resolve
     * the adapter registered for that annotation instead of a plain list adapter.
     */
    private val topicListAdapter: JsonAdapter<List<KeyValuePair>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, KeyValuePair::class.java),
            setOf(KeyValueConfig(keyName = "id", valueName = "name")),
            "topicList"
        )

    /**
     * The ShortTime qualifier routes "created_at" to a separately registered Long adapter, so the
     * timestamp's wire format is decided there rather than by the default long adapter.
     */
    private val createdTimeAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!,
        setOf(ShortTime()),
        "createdTime"
    )

    private val imageInfoAdapter: JsonAdapter<RespOssImageInfo> =
        moshi.adapter(RespOssImageInfo::class.java, emptySet(), "imageInfo")

    private val videoInfoAdapter: JsonAdapter<RespOssVideoInfo?> =
        moshi.adapter(RespOssVideoInfo::class.java, emptySet(), "videoInfo")

    private val apkInfoAdapter: JsonAdapter<RespSimpleApkInfo10?> =
        moshi.adapter(RespSimpleApkInfo10::class.java, emptySet(), "apkInfo")

    private val apkIconListAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "apkIconList"
    )

    private val groupInfoAdapter: JsonAdapter<RespPostsGroupInfo?> =
        moshi.adapter(RespPostsGroupInfo::class.java, emptySet(), "groupInfo")

    /**
     * The required keys are id, author_info, content, the five counts, tag and created_at. An
     * explicit JSON null for one of them throws unexpectedNull at once, while an absent one throws
     * missingProperty after the object ends. The keys title, cover, post_video, apk_info,
     * game_icons and im_group_info may be absent or null. If a key repeats, the last value wins
     * because each branch overwrites its variable.
     */
    override fun fromJson(reader: JsonReader): RespPostsItemInfo {
        reader.beginObject()
        var postsId: String? = null
        var authorInfo: RespSimpleUserInfo? = null
        var title: String? = null
        var content: String? = null
        var likeCount: Int? = null
        var replyCount: Int? = null
        var watchCount: Int? = null
        var topicList: List<KeyValuePair>? = null
        var createdTime: Long? = null
        var imageInfo: RespOssImageInfo? = null
        var videoInfo: RespOssVideoInfo? = null
        var apkInfo: RespSimpleApkInfo10? = null
        var apkIconList: List<String>? = null
        var apkCount: Int? = null
        var groupInfo: RespPostsGroupInfo? = null
        var imageCount: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(optionsSet)) {
                0 -> {
                    postsId =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("postsId", "id", reader)
                }
                1 -> {
                    authorInfo =
                        authorInfoAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("authorInfo", "author_info", reader)
                }
                // Title is nullable in the result, so a null or missing title is accepted without
                // a check.
                2 -> title = titleAdapter.fromJson(reader)
                3 -> {
                    content =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("content", "content", reader)
                }
                4 -> {
                    likeCount =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("likeCount", "like_count", reader)
                }
                5 -> {
                    replyCount =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("replyCount", "reply_count", reader)
                }
                6 -> {
                    watchCount =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("watchCount", "show_count", reader)
                }
                7 -> {
                    topicList = topicListAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("topicList", "tag", reader)

                }
                8 -> {
                    createdTime =
                        createdTimeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("createdTime", "created_at", reader)
                }
                // This branch and the other optional ones store whatever the delegate returns,
                // including null.
                9 -> imageInfo = imageInfoAdapter.fromJson(reader)
                10 -> videoInfo = videoInfoAdapter.fromJson(reader)
                11 -> apkInfo = apkInfoAdapter.fromJson(reader)
                12 -> apkIconList = apkIconListAdapter.fromJson(reader)
                13 -> {
                    apkCount =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("apkCount", "game_count", reader)
                }
                14 -> groupInfo = groupInfoAdapter.fromJson(reader)
                15 -> {
                    imageCount =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("imageCount", "image_count", reader)
                }
                -1 -> {
                    // For an unknown key, selectName returns -1 without consuming the name. Both
                    // skips are therefore needed to step past the name and its value, which lets
                    // extra server fields pass without failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every required local that is still null here means its key never appeared. For example,
        // an object that has all keys except "image_count" reaches this point and throws
        // missingProperty naming imageCount and image_count.
        return RespPostsItemInfo(
            postsId = postsId ?: throw Util.missingProperty("postsId", "id", reader),
            authorInfo = authorInfo ?: throw Util.missingProperty("authorInfo", "author_info", reader),
            title = title,
            content = content ?: throw Util.missingProperty("content", "content", reader),
            likeCount = likeCount ?: throw Util.missingProperty("likeCount", "like_count", reader),
            replyCount = replyCount ?: throw Util.missingProperty("replyCount", "reply_count", reader),
            watchCount = watchCount ?: throw Util.missingProperty("watchCount", "show_count", reader),
            topicList = topicList ?: throw Util.missingProperty("topicList", "tag", reader),
            createdTime = createdTime ?: throw Util.missingProperty("createdTime", "created_at", reader),
            imageInfo= imageInfo,
            videoInfo = videoInfo,
            apkInfo = apkInfo,
            apkIconList = apkIconList,
            apkCount = apkCount ?: throw Util.missingProperty("apkCount", "game_count", reader),
            groupInfo = groupInfo,
            imageCount = imageCount ?: throw Util.missingProperty("imageCount", "image_count", reader)

        )
    }

    /**
     * A null value throws instead of writing JSON null, so callers that need nulls must wrap this
     * adapter with nullSafe. Every key is written even when its value is null, and the delegate
     * adapter decides what that null becomes.
     */
    override fun toJson(writer: JsonWriter, info: RespPostsItemInfo?) {
        if (info == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, info.postsId)
        writer.name("author_info")
        authorInfoAdapter.toJson(writer, info.authorInfo)
        writer.name("title")
        titleAdapter.toJson(writer, info.title)
        writer.name("content")
        stringAdapter.toJson(writer, info.content)
        writer.name("like_count")
        intAdapter.toJson(writer, info.likeCount)
        writer.name("reply_count")
        intAdapter.toJson(writer, info.replyCount)
        writer.name("show_count")
        intAdapter.toJson(writer, info.watchCount)
        writer.name("tag")
        topicListAdapter.toJson(writer, info.topicList)
        writer.name("created_at")
        createdTimeAdapter.toJson(writer, info.createdTime)
        writer.name("cover")
        imageInfoAdapter.toJson(writer, info.imageInfo)
        writer.name("post_video")
        videoInfoAdapter.toJson(writer, info.videoInfo)
        writer.name("apk_info")
        apkInfoAdapter.toJson(writer, info.apkInfo)
        writer.name("game_icons")
        apkIconListAdapter.toJson(writer, info.apkIconList)
        writer.name("game_count")
        intAdapter.toJson(writer, info.apkCount)
        writer.name("im_group_info")
        groupInfoAdapter.toJson(writer, info.groupInfo)
        writer.name("image_count")
        intAdapter.toJson(writer, info.imageCount)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target type for debug output.
     */
    override fun toString(): String {
        return ("GeneratedJsonAdapter(" + "RespPostsItemInfo" + ')')
    }
}
