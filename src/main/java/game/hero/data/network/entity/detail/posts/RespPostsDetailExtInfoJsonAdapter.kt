/*
 * Converts between RespPostsDetailExtInfo and a JSON object whose snake_case keys map onto its
 * eight properties. The constructor resolves adapters for each value type once, and both
 * directions reuse them. fromJson reads keys in any order into nullable locals. It rejects
 * explicit nulls as it reads and absent keys after the object closes, then builds the instance.
 * toJson writes all eight keys back in a fixed order, so the timestamp and tag list go through the
 * same qualified adapters both ways.
 */
package game.hero.data.network.entity.detail.posts

import game.hero.data.network.adapter.KeyValueConfig
import game.hero.data.network.adapter.ShortTime
import app.response.KeyValuePair
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RespPostsDetailExtInfoJsonAdapter(moshi: Moshi) : JsonAdapter<RespPostsDetailExtInfo>() {
    /**
     * This key order fixes the indices that selectName returns, from 0 for created_at to 7 for
     * tag, and the when branches below depend on it.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "created_at",
            "is_like",
            "like_count",
            "reply_count",
            "is_collect",
            "collect_count",
            "share_count",
            "tag"
        )

    /**
     * Asks Moshi for the primitive Long adapter qualified with ShortTime, so created_at goes
     * through whatever adapter is registered for that qualifier; the last argument only labels
     * Moshi's lookup errors.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, setOf(ShortTime()), "createdTime")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "hasLiked")

    /**
     * One Int adapter serves all four counts (like, reply, collect, share), whatever its
     * field-name label says.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "likeCount")

    /**
     * The tag list resolves as List<KeyValuePair> qualified with KeyValueConfig(keyName "id",
     * valueName "name"), so its handling depends on the adapter registered for that qualifier.
     */
    private val listAdapter: JsonAdapter<List<KeyValuePair>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, KeyValuePair::class.java),
            setOf(KeyValueConfig(keyName = "id", valueName = "name")),
            "topicList"
        )

    override fun fromJson(reader: JsonReader): RespPostsDetailExtInfo {
        reader.beginObject()

        // A local that is still null after the loop means its key never appeared; a repeated key
        // simply overwrites the earlier value.
        var createdTime: Long? = null
        var hasLiked: Boolean? = null
        var likeCount: Int? = null
        var replyCount: Int? = null
        var hasCollected: Boolean? = null
        var collectCount: Int? = null
        var shareCount: Int? = null
        var topicList: List<KeyValuePair>? = null
        while (reader.hasNext()) {
            // selectName returns the matching index in options, or -1 without consuming the name,
            // which is why the unknown branch calls skipName before skipValue. For example,
            // {"like_count":3,"extra":{}} yields 2, then -1, and the nested object is skipped
            // whole.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null result becomes a JsonDataException that names both the property and
                    // the JSON key, so "created_at": null fails here rather than at the
                    // missing-key checks.
                    createdTime = longAdapter.fromJson(reader)
                    if (createdTime == null) {
                        throw Util.unexpectedNull("createdTime", "created_at", reader)
                    }
                }
                1 -> {
                    hasLiked = booleanAdapter.fromJson(reader)
                    if (hasLiked == null) {
                        throw Util.unexpectedNull("hasLiked", "is_like", reader)
                    }
                }
                2 -> {
                    likeCount = intAdapter.fromJson(reader)
                    if (likeCount == null) {
                        throw Util.unexpectedNull("likeCount", "like_count", reader)
                    }
                }
                3 -> {
                    replyCount = intAdapter.fromJson(reader)
                    if (replyCount == null) {
                        throw Util.unexpectedNull("replyCount", "reply_count", reader)
                    }
                }
                4 -> {
                    hasCollected = booleanAdapter.fromJson(reader)
                    if (hasCollected == null) {
                        throw Util.unexpectedNull("hasCollected", "is_collect", reader)
                    }
                }
                5 -> {
                    collectCount = intAdapter.fromJson(reader)
                    if (collectCount == null) {
                        throw Util.unexpectedNull("collectCount", "collect_count", reader)
                    }
                }
                6 -> {
                    shareCount = intAdapter.fromJson(reader)
                    if (shareCount == null) {
                        throw Util.unexpectedNull("shareCount", "share_count", reader)
                    }
                }
                7 -> {
                    topicList = listAdapter.fromJson(reader)
                    if (topicList == null) {
                        throw Util.unexpectedNull("topicList", "tag", reader)
                    }
                }
            }
        }
        // Absence is checked only once the whole object is consumed, so keys may arrive in any
        // order. The first absent key in this order is the one reported: an object lacking both
        // like_count and tag fails on likeCount.
        reader.endObject()

        if (createdTime == null) {
            throw Util.missingProperty("createdTime", "created_at", reader)
        }
        if (hasLiked == null) {
            throw Util.missingProperty("hasLiked", "is_like", reader)
        }
        if (likeCount == null) {
            throw Util.missingProperty("likeCount", "like_count", reader)
        }
        if (replyCount == null) {
            throw Util.missingProperty("replyCount", "reply_count", reader)
        }
        if (hasCollected == null) {
            throw Util.missingProperty("hasCollected", "is_collect", reader)
        }
        if (collectCount == null) {
            throw Util.missingProperty("collectCount", "collect_count", reader)
        }
        if (shareCount == null) {
            throw Util.missingProperty("shareCount", "share_count", reader)
        }
        if (topicList == null) {
            throw Util.missingProperty("topicList", "tag", reader)
        }

        return RespPostsDetailExtInfo(
            createdTime = createdTime,
            hasLiked = hasLiked,
            likeCount = likeCount,
            replyCount = replyCount,
            hasCollected = hasCollected,
            collectCount = collectCount,
            shareCount = shareCount,
            topicList = topicList
        )
    }

    /**
     * A null value is refused; wrapping this adapter with nullSafe() makes Moshi write JSON null
     * without calling here.
     */
    override fun toJson(writer: JsonWriter, value: RespPostsDetailExtInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eight keys are always written, in the same order as options.
        writer.beginObject()
        writer.name("created_at")
        longAdapter.toJson(writer, value.createdTime)

        writer.name("is_like")
        booleanAdapter.toJson(writer, value.hasLiked)

        writer.name("like_count")
        intAdapter.toJson(writer, value.likeCount)

        writer.name("reply_count")
        intAdapter.toJson(writer, value.replyCount)

        writer.name("is_collect")
        booleanAdapter.toJson(writer, value.hasCollected)

        writer.name("collect_count")
        intAdapter.toJson(writer, value.collectCount)

        writer.name("share_count")
        intAdapter.toJson(writer, value.shareCount)

        writer.name("tag")
        listAdapter.toJson(writer, value.topicList)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 44 is the exact length: 21 characters for "GeneratedJsonAdapter(", 22 for the
        // class name and 1 for the closing parenthesis.
        return buildString(44) {
            append("GeneratedJsonAdapter(").append("RespPostsDetailExtInfo").append(')')
        }
    }
}
