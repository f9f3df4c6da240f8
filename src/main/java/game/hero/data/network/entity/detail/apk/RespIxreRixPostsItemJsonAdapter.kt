/*
 * Converts RespIxreRixPostsItem to and from JSON with Moshi, matching each key by its position in
 * a fixed options table and handing each value to a nested adapter. fromJson collects the fields
 * into nullable locals and builds the item only after the object closes. It requires "type" but
 * lets "post" be absent or null. toJson always writes both keys in the same order.
 */
package game.hero.data.network.entity.detail.apk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import game.hero.data.network.entity.posts.RespPostsItemInfo

class RespIxreRixPostsItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RespIxreRixPostsItem>() {
    /**
     * The order of this list sets what selectName returns: "type" gives 0 and "post" gives 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "post")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "type")

    private val postsInfoAdapter: JsonAdapter<RespPostsItemInfo?> =
        moshi.adapter(RespPostsItemInfo::class.java, emptySet(), "postsInfo")

    override fun fromJson(reader: JsonReader): RespIxreRixPostsItem? {
        var type: Int? = null
        var postsInfo: RespPostsItemInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for type fails here at once, while a missing type key
                    // fails only after the object ends.
                    type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                }
                // A null or absent post leaves postsInfo null, which the constructor accepts.
                1 -> postsInfo = postsInfoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key repeats, the last value read for it is the one used here.
        return RespIxreRixPostsItem(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            postsInfo = postsInfo
        )
    }

    override fun toJson(writer: JsonWriter, value: RespIxreRixPostsItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        intAdapter.toJson(writer, value.type)
        writer.name("post")
        postsInfoAdapter.toJson(writer, value.postsInfo)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("RespIxreRixPostsItem").append(')')
    }
}
