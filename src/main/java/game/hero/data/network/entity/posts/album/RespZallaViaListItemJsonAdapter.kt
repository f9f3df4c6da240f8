/*
 * Reads and writes RespZallaViaListItem as a JSON object with eight keys. Child adapters are
 * resolved once per distinct type and qualifier, so the two String properties share one adapter
 * and the two Int counts share another. fromJson collects each value into a nullable local as its
 * key arrives, in any order, and skips keys outside options. It builds the item only once the
 * object ends, so a missing or null key aborts the whole item. toJson mirrors this, writing all
 * eight keys in the order of options.
 */
package game.hero.data.network.entity.posts.album

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import game.hero.data.network.adapter.ShortTime
import game.hero.data.network.entity.oss.RespOssImageInfo
import userinfo.RespSimpleUserInfo

class RespZallaViaListItemJsonAdapter(moshi: Moshi) :
        JsonAdapter<RespZallaViaListItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "content", "created_at", "is_like",
            "like_count", "reply_count", "user", "image")

    /**
     * Used for both id and content; the "id" argument only labels Moshi's error message if the
     * lookup fails.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    /**
     * Carries the ShortTime qualifier, so created_at goes through whatever adapter is registered
     * for it instead of the plain Long one, in both fromJson and toJson.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            setOf(ShortTime()), "createdTime")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "hasLiked")

    /**
     * Shared by likeCount and replyCount, as both are unqualified Int.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "likeCount")

    private val userInfoAdapter: JsonAdapter<RespSimpleUserInfo> =
            moshi.adapter(RespSimpleUserInfo::class.java, emptySet(), "userInfo")

    private val imageListAdapter: JsonAdapter<List<RespOssImageInfo>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    RespOssImageInfo::class.java), emptySet(), "imageList")

    override fun fromJson(reader: JsonReader): RespZallaViaListItem {
        var id: String? = null
        var content: String? = null
        var createdTime: Long? = null
        var hasLiked: Boolean? = null
        var likeCount: Int? = null
        var replyCount: Int? = null
        var userInfo: RespSimpleUserInfo? = null
        var imageList: List<RespOssImageInfo>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's position in options, here 0 for id through 7 for image,
            // or -1 for any other key.
            when (reader.selectName(options)) {
                0 ->
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                1 ->
                    content = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("content", "content", reader)
                2 ->
                    createdTime = longAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("createdTime", "created_at", reader)
                3 ->
                    hasLiked = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("hasLiked", "is_like", reader)
                4 ->
                    likeCount = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("likeCount", "like_count", reader)
                5 ->
                    replyCount = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("replyCount", "reply_count", reader)
                6 ->
                    userInfo = userInfoAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("userInfo", "user", reader)
                7 ->
                    imageList = imageListAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("imageList", "image", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped after the name, or the next hasNext and selectName
                    // would land on this key's value instead of the following key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the input leaves its local null, and that throws here; e.g. an object
        // lacking reply_count fails even if the other seven keys are valid.
        return RespZallaViaListItem(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            content = content ?: throw Util.missingProperty("content", "content", reader),
            createdTime = createdTime ?: throw Util.missingProperty("createdTime", "created_at", reader),
            hasLiked = hasLiked ?: throw Util.missingProperty("hasLiked", "is_like", reader),
            likeCount = likeCount ?: throw Util.missingProperty("likeCount", "like_count", reader),
            replyCount = replyCount ?: throw Util.missingProperty("replyCount", "reply_count", reader),
            userInfo = userInfo ?: throw Util.missingProperty("userInfo", "user", reader),
            imageList = imageList ?: throw Util.missingProperty("imageList", "image", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RespZallaViaListItem?) {
        // Callers holding a nullable item must use nullSafe() on this adapter before writing it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("content")
        stringAdapter.toJson(writer, value.content)
        writer.name("created_at")
        longAdapter.toJson(writer, value.createdTime)
        writer.name("is_like")
        booleanAdapter.toJson(writer, value.hasLiked)
        writer.name("like_count")
        intAdapter.toJson(writer, value.likeCount)
        writer.name("reply_count")
        intAdapter.toJson(writer, value.replyCount)
        writer.name("user")
        userInfoAdapter.toJson(writer, value.userInfo)
        writer.name("image")
        imageListAdapter.toJson(writer, value.imageList)
        writer.endObject()
    }

    /**
     * The 44 capacity is only an initial buffer size; the result,
     * GeneratedJsonAdapter(RespZallaViaListItem), is 42 characters.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("RespZallaViaListItem").append(')')
    }

}
