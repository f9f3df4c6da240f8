/*
 * Reads and writes RespDaldaTorItem JSON with Moshi's streaming API. fromJson requires "type" and
 * accepts "post" and "topic" as null or absent, passing each value to an adapter fetched once from
 * Moshi at construction. toJson writes the three keys back in the same order.
 */
package game.hero.data.network.entity.square.recommend

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import game.hero.data.network.entity.posts.RespPostsItemInfo

class RespDaldaTorItemJsonAdapter(moshi: Moshi) : JsonAdapter<RespDaldaTorItem>() {
    /**
     * Indices 0, 1 and 2 from selectName map to type, post and topic in the branches of fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "post", "topic")
    private val typeAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "type")
    private val postsInfoAdapter: JsonAdapter<RespPostsItemInfo?> =
        moshi.adapter(RespPostsItemInfo::class.java, emptySet(), "postsInfo")
    private val topicListAdapter: JsonAdapter<List<RespDaldaTorTopicInfo>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            RespDaldaTorTopicInfo::class.java
        ), emptySet(), "topicList"
    )

    override fun fromJson(reader: JsonReader): RespDaldaTorItem {
        reader.beginObject()
        var type: Int? = null
        var postsInfo: RespPostsItemInfo? = null
        var topicList: List<RespDaldaTorTopicInfo>? = null
        // For {"type":2,"extra":1}, "extra" is skipped and the result is type 2 with a null post
        // and a null topic list.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit "type": null throws here, while a missing "type" is caught only
                // after endObject, by missingProperty.
                0 -> type = typeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)

                1 -> postsInfo = postsInfoAdapter.fromJson(reader)
                2 -> topicList = topicListAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return RespDaldaTorItem(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            postsInfo = postsInfo,
            topicList = topicList
        )
    }

    override fun toJson(writer: JsonWriter, item: RespDaldaTorItem?) {
        if (item == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, item.type)
        // Post and topic may be null and are passed to their adapters unchanged.
        writer.name("post")
        postsInfoAdapter.toJson(writer, item.postsInfo)
        writer.name("topic")
        topicListAdapter.toJson(writer, item.topicList)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"RespDaldaTorItem"})"
    }
}
