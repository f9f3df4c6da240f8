/*
 * Reads and writes RespPersonalReplyItem as a JSON object through Moshi, keeping one sub-adapter
 * per field type from the constructor's Moshi instance. fromJson puts each known key into a
 * nullable local and skips unknown keys. After endObject it builds the item and rejects any
 * required field that never appeared. An explicit null in a required key is rejected as soon as it
 * is read, and only game may be null or missing. toJson emits all seven keys in the order of the
 * options list.
 */
package game.hero.data.network.entity.personal

import game.hero.data.network.adapter.ShortTime
import game.hero.data.network.entity.apk.resp.RespSimpleApkInfo5
import game.hero.data.network.entity.oss.RespOssImageInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RespPersonalReplyItemJsonAdapter(moshi: Moshi) : JsonAdapter<RespPersonalReplyItem>() {

    /**
     * The index order here drives the numbered branches in fromJson.
     */
    private val options = JsonReader.Options.of(
        "id",
        "post_id",
        "content",
        "reply_count",
        "created_at",
        "game",
        "image"
    )

    /**
     * A single String adapter serves id, post_id and content.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")

    private val replyCountAdapter = moshi.adapter<Long>(
        Long::class.java,
        emptySet(),
        "replyCount"
    )
    /**
     * Qualified with ShortTime, so created_at is handled by the adapter registered for that
     * qualifier, not by replyCountAdapter.
     */
    private val createdTimeAdapter = moshi.adapter<Long>(
        Long::class.java,
        setOf(ShortTime()),
        "createdTime"
    )

    private val apkInfoAdapter = moshi.adapter<RespSimpleApkInfo5>(
        RespSimpleApkInfo5::class.java,
        emptySet(),
        "apkInfo"
    )

    private val imageListAdapter = moshi.adapter<List<RespOssImageInfo>>(
        Types.newParameterizedType(
            MutableList::class.java,
            RespOssImageInfo::class.java
        ),
        emptySet(),
        "imageList"
    )

    override fun fromJson(reader: JsonReader): RespPersonalReplyItem {
        var id: String? = null
        var postsId: String? = null
        var content: String? = null
        var replyCount: Long? = null
        var createdTime: Long? = null
        var apkInfo: RespSimpleApkInfo5? = null
        var imageList: List<RespOssImageInfo>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> postsId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("postsId", "post_id", reader)
                2 -> content = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("content", "content", reader)
                3 -> replyCount = replyCountAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("replyCount", "reply_count", reader)
                4 -> createdTime = createdTimeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("createdTime", "created_at", reader)
                // There is no null check here, so a JSON null for game stores null, the same as
                // when the key is absent.
                5 -> apkInfo = apkInfoAdapter.fromJson(reader)
                6 -> imageList = imageListAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("imageList", "image", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue after skipName consumes the whole value, nested objects or arrays
                    // included, so the loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The item is built only after the object is closed. A reply without an image key throws
        // missingProperty, while "image": [] gives an empty list.
        return RespPersonalReplyItem(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            postsId = postsId ?: throw Util.missingProperty("postsId", "post_id", reader),
            content = content ?: throw Util.missingProperty("content", "content", reader),
            replyCount = replyCount ?: throw Util.missingProperty("replyCount", "reply_count", reader),
            createdTime = createdTime ?: throw Util.missingProperty("createdTime", "created_at", reader),
            apkInfo = apkInfo,
            imageList = imageList ?: throw Util.missingProperty("imageList", "image", reader)
        )
    }

    override fun toJson(writer: JsonWriter, item: RespPersonalReplyItem?) {
        // A null item throws before anything is written, so the writer is never left with a
        // half-open object.
        item ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, item.id)
        writer.name("post_id")
        stringAdapter.toJson(writer, item.postsId)
        writer.name("content")
        stringAdapter.toJson(writer, item.content)
        writer.name("reply_count")
        replyCountAdapter.toJson(writer, item.replyCount)
        writer.name("created_at")
        createdTimeAdapter.toJson(writer, item.createdTime)
        writer.name("game")
        // apkInfo may be null here, and how that is written depends on the adapter Moshi returned
        // for RespSimpleApkInfo5.
        apkInfoAdapter.toJson(writer, item.apkInfo)
        writer.name("image")
        imageListAdapter.toJson(writer, item.imageList)
        writer.endObject()
    }

    override fun toString(): String {
        // 43 is the exact length: 21 for "GeneratedJsonAdapter(", 21 for "RespPersonalReplyItem"
        // and 1 for the closing parenthesis.
        return StringBuilder(43).apply {
            append("GeneratedJsonAdapter(").append("RespPersonalReplyItem").append(')')
        }.toString()
    }
}
