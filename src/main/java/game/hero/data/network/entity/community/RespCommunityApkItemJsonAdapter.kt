/*
 * Converts RespCommunityApkItem to and from a JSON object with the keys type and post. type is
 * required and may not be null, while a null or missing post leaves postsInfo null. Unknown keys
 * are skipped, and toJson writes both keys in that order.
 */
package game.hero.data.network.entity.community

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import game.hero.data.network.entity.posts.RespPostsItemInfo

class RespCommunityApkItemJsonAdapter(moshi: Moshi) : JsonAdapter<RespCommunityApkItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "post")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "type"
    )
    private val postsInfoAdapter: JsonAdapter<RespPostsItemInfo?> = moshi.adapter(
        RespPostsItemInfo::class.java,
        emptySet(),
        "postsInfo"
    )
    override fun fromJson(reader: JsonReader): RespCommunityApkItem {
        reader.beginObject()

        var type: Int? = null
        var postsInfo: RespPostsItemInfo? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit null type fails here, while a missing type fails only when the
                    // object is built.
                    type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type", "type", reader
                    )
                }

                1 -> {
                    // No null check, so a null or absent post simply leaves postsInfo null.
                    postsInfo = postsInfoAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()

        // {"type":2} yields an item with postsInfo null, while {"post":null} throws
        // missingProperty for type.
        return RespCommunityApkItem(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            postsInfo = postsInfo,
        )
    }

    override fun toJson(writer: JsonWriter, item: RespCommunityApkItem?) {
        // Null input is rejected; wrap this adapter with nullSafe() to write null.
        if (item == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are written on every call, and post is written even when postsInfo is null.
        writer.beginObject()
        writer.name("type")
        intAdapter.toJson(writer, item.type)
        writer.name("post")
        postsInfoAdapter.toJson(writer, item.postsInfo)
        writer.endObject()
    }

    override fun toString(): String {
        // 42 is the exact result length: 21 for the prefix, 20 for RespCommunityApkItem and 1 for
        // the closing parenthesis.
        return buildString(42) {
            append("GeneratedJsonAdapter(").append("RespCommunityApkItem").append(')')
        }
    }
}
