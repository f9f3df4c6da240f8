/*
 * Converts RespApkPostsItem to and from JSON with Moshi. Reading accepts the keys in any order and
 * gathers them into nullable locals. It builds the object only after the closing brace, where type
 * is required and post may be absent or null. Writing always emits type and then post.
 */
package game.hero.data.network.entity.apk

import game.hero.data.network.entity.posts.RespPostsItemInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class RespApkPostsItemJsonAdapter(moshi: Moshi) : JsonAdapter<RespApkPostsItem>() {
    /**
     * The position in this list is what selectName returns: "type" gives 0, "post" gives 1, and
     * any other key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type","post")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "type")

    private val postsInfoAdapter: JsonAdapter<RespPostsItemInfo> = moshi.adapter(RespPostsItemInfo::class.java, emptySet(), "postsInfo")

    override fun fromJson(reader: JsonReader): RespApkPostsItem {
        var type: Int? = null
        var postsInfo: RespPostsItemInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = intAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type",
                    reader)
                1 -> postsInfo = postsInfoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unmatched name is left unread by selectName, so it has to be skipped
                    // before its value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key repeats, the last value read wins. An absent type throws here, while an
        // explicit null was already rejected while reading.
        return RespApkPostsItem(
            type = type ?: throw missingProperty("type", "type", reader),
            postsInfo = postsInfo
        )
    }

    override fun toJson(writer: JsonWriter, value: RespApkPostsItem?) {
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

    /**
     * The capacity of 38 is the exact length: 21 for the prefix, 16 for the class name and 1 for
     * the parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("RespApkPostsItem").append(')')
    }
}
