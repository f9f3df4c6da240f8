/*
 * Reads and writes RespPostsCommentItemInfo as a JSON object with five required keys. fromJson
 * routes each recognised key, by its index in options, to the string, int, ShortTime-qualified
 * long or nested post adapter. It keeps the values in nullable locals and builds the item only
 * once the object is closed. The post value is parsed by whatever adapter Moshi returns for
 * RespPostsItemInfo, so that adapter's rules apply inside this read. toJson writes the keys in the
 * same order.
 */
package game.hero.data.network.entity.posts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import game.hero.data.network.adapter.ShortTime

class RespPostsCommentItemInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RespPostsCommentItemInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "reply_count", "created_at",
        "content", "post")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "replyCount")

    /**
     * The ShortTime qualifier makes Moshi pick the adapter registered for that annotation, and
     * created_at goes through it in both directions.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, setOf(ShortTime()), "createdAt")

    /**
     * This adapter handles the whole post sub-object, so an error inside it surfaces from this
     * adapter's fromJson or toJson.
     */
    private val postAdapter: JsonAdapter<RespPostsItemInfo> =
        moshi.adapter(RespPostsItemInfo::class.java, emptySet(), "post")

    override fun fromJson(reader: JsonReader): RespPostsCommentItemInfo {
        reader.beginObject()

        var id: String? = null
        var replyCount: Int? = null
        var createdAt: Long? = null
        var content: String? = null
        var post: RespPostsItemInfo? = null

        // Example: for {"id":"7","extra":1,…} the key extra gives -1 and is skipped along with its
        // value, and a second "id" key would overwrite the first.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> replyCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("replyCount", "reply_count", reader)
                2 -> createdAt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt", "created_at", reader)
                3 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content", reader)
                4 -> post = postAdapter.fromJson(reader) ?: throw Util.unexpectedNull("post", "post", reader)
            }
        }

        reader.endObject()

        return RespPostsCommentItemInfo(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            replyCount = replyCount ?: throw Util.missingProperty("replyCount", "reply_count", reader),
            createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
            content = content ?: throw Util.missingProperty("content", "content", reader),
            post = post ?: throw Util.missingProperty("post", "post", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RespPostsCommentItemInfo?) {
        // This throws instead of writing JSON null, and the message points callers to nullSafe(),
        // Moshi's wrapper that handles null itself.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("reply_count")
        intAdapter.toJson(writer, value.replyCount)
        writer.name("created_at")
        longAdapter.toJson(writer, value.createdAt)
        writer.name("content")
        stringAdapter.toJson(writer, value.content)
        writer.name("post")
        postAdapter.toJson(writer, value.post)
        writer.endObject()
    }

    /**
     * 46 = 21-character prefix + 24-character type name + closing paren.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("RespPostsCommentItemInfo").append(')')
    }
}
