/*
 * Converts a square verify reply between JSON and RespSquareVerifyReply with Moshi's streaming
 * reader and writer. fromJson matches each key against a fixed name table, decodes its value with
 * a per-type delegate adapter and holds it in a nullable local. Only after the object closes does
 * it check the required fields and build the value. toJson writes the same eight keys back in
 * table order.
 */
package game.hero.data.network.entity.square

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import game.hero.data.network.adapter.ShortTime
import game.hero.data.network.entity.apk.resp.RespSimpleApkInfo10
import game.hero.data.network.entity.oss.RespOssImageInfo
import userinfo.RespSimpleUserInfo

class RespSquareVerifyReplyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RespSquareVerifyReply>() {
    /**
     * The position of each name here is the index that selectName returns, so the when branches in
     * fromJson depend on this order; inserting a key would shift every index after it.
     */
    private val options: Options = Options.of(
        "id",
        "post_id",
        "content",
        "created_at",
        "user",
        "game_info",
        "image_count",
        "image",
    )

    /**
     * One String delegate serves id, post_id and content; the last argument only names the
     * property in lookup error messages.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * The ShortTime qualifier makes Moshi supply whatever adapter it has registered for that
     * qualifier, so created_at is read and written by it rather than by the plain Long adapter.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, setOf(ShortTime()), "createTime")
    private val authorInfoAdapter: JsonAdapter<RespSimpleUserInfo> =
        moshi.adapter(RespSimpleUserInfo::class.java, emptySet(), "authorInfo")
    private val apkInfoAdapter: JsonAdapter<RespSimpleApkInfo10> =
        moshi.adapter(RespSimpleApkInfo10::class.java, emptySet(), "apkInfo")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "imageCount")
    private val imageInfoAdapter: JsonAdapter<RespOssImageInfo> =
        moshi.adapter(RespOssImageInfo::class.java, emptySet(), "imageInfo")

    override fun toString(): String =
        "GeneratedJsonAdapter(${RespSquareVerifyReply::class.simpleName})"

    override fun fromJson(reader: JsonReader): RespSquareVerifyReply {
        reader.beginObject()
        // Locals start as null so that after the loop a null means the key never appeared;
        // required fields then fail with missingProperty, while optional ones stay null.
        var id: String? = null
        var postId: String? = null
        var content: String? = null
        var createTime: Long? = null
        var authorInfo: RespSimpleUserInfo? = null
        var apkInfo: RespSimpleApkInfo10? = null
        var imageCount: Int? = null
        var imageInfo: RespOssImageInfo? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key (index -1) is consumed together with its value, so extra
                    // fields are ignored instead of breaking the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key overwrites the earlier value, so {"id":"a","id":"b"} yields
                    // id b.
                    id = stringAdapter.fromJson(reader)
                    // An explicit JSON null for a required key fails here at once, apart from the
                    // absent-key check after the loop.
                    if (id == null) throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    postId = stringAdapter.fromJson(reader)
                    if (postId == null)
                        throw Util.unexpectedNull("postId", "post_id", reader)
                }
                2 -> {
                    content = stringAdapter.fromJson(reader)
                    if (content == null)
                        throw Util.unexpectedNull("content", "content", reader)
                }
                3 -> {
                    createTime = longAdapter.fromJson(reader)
                    if (createTime == null)
                        throw Util.unexpectedNull("createTime", "created_at", reader)
                }
                4 -> {
                    authorInfo = authorInfoAdapter.fromJson(reader)
                    if (authorInfo == null)
                        throw Util.unexpectedNull("authorInfo", "user", reader)
                }
                // game_info has no null check, so a JSON null or an absent key both leave apkInfo
                // null; image is handled the same way.
                5 -> apkInfo = apkInfoAdapter.fromJson(reader)
                6 -> {
                    imageCount = intAdapter.fromJson(reader)
                    if (imageCount == null)
                        throw Util.unexpectedNull("imageCount", "image_count", reader)
                }
                7 -> imageInfo = imageInfoAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Each required field that was never seen throws missingProperty with both the Kotlin and
        // the JSON name, e.g. a body without image_count fails on imageCount.
        return RespSquareVerifyReply(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            postId = postId ?: throw Util.missingProperty("postId", "post_id", reader),
            content = content ?: throw Util.missingProperty("content", "content", reader),
            createTime = createTime ?: throw Util.missingProperty("createTime", "created_at", reader),
            authorInfo = authorInfo ?: throw Util.missingProperty("authorInfo", "user", reader),
            apkInfo = apkInfo,
            imageCount = imageCount ?: throw Util.missingProperty("imageCount", "image_count", reader),
            imageInfo = imageInfo,
        )
    }

    override fun toJson(writer: JsonWriter, value: RespSquareVerifyReply?) {
        // A null top-level value is rejected; callers who need to write null must wrap this
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eight keys are written every time, optional ones included, passing through whatever
        // value the object holds.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("post_id")
        stringAdapter.toJson(writer, value.postId)
        writer.name("content")
        stringAdapter.toJson(writer, value.content)
        writer.name("created_at")
        longAdapter.toJson(writer, value.createTime)
        writer.name("user")
        authorInfoAdapter.toJson(writer, value.authorInfo)
        writer.name("game_info")
        apkInfoAdapter.toJson(writer, value.apkInfo)
        writer.name("image_count")
        intAdapter.toJson(writer, value.imageCount)
        writer.name("image")
        imageInfoAdapter.toJson(writer, value.imageInfo)
        writer.endObject()
    }
}
