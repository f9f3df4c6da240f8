/*
 * Converts RespSquareFollowItem to and from JSON with Moshi. fromJson walks the keys, decodes type
 * with an Int delegate and post and user with nested adapters, then builds the item; toJson writes
 * the three keys back in the same order. Only type is required, while post and user may be null or
 * missing.
 */
package game.hero.data.network.entity.square.follow

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import game.hero.data.network.entity.posts.RespPostsItemInfo

class RespSquareFollowItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RespSquareFollowItem>() {
    /**
     * These positions 0 to 2 are what selectName returns and what the when branches in fromJson
     * rely on; -1 means an unknown key.
     */
    private val options: Options = Options.of(
        "type",
        "post",
        "user",
    )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "type")
    private val postsInfoAdapter: JsonAdapter<RespPostsItemInfo?> =
        moshi.adapter(RespPostsItemInfo::class.java, emptySet(), "postsInfo")
    private val userInfoAdapter: JsonAdapter<RespSquareFollowUserInfo?> =
        moshi.adapter(RespSquareFollowUserInfo::class.java, emptySet(), "userInfo")

    override fun toString(): String =
        "GeneratedJsonAdapter(${RespSquareFollowItem::class.simpleName})"

    override fun fromJson(reader: JsonReader): RespSquareFollowItem {
        reader.beginObject()
        var type: Int? = null
        var postsInfo: RespPostsItemInfo? = null
        var userInfo: RespSquareFollowUserInfo? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = intAdapter.fromJson(reader)
                    // A JSON null for type fails here, whereas a missing type key fails after the
                    // loop in missingProperty.
                    if (type == null) throw Util.unexpectedNull("type", "type", reader)
                }
                // There is no null check, so post and user stay null when they are null or absent.
                1 -> postsInfo = postsInfoAdapter.fromJson(reader)
                2 -> userInfo = userInfoAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return RespSquareFollowItem(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            postsInfo = postsInfo,
            userInfo = userInfo,
        )
    }

    override fun toJson(writer: JsonWriter, value: RespSquareFollowItem?) {
        // Writing a null item is rejected; wrap this adapter with nullSafe() for that.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        intAdapter.toJson(writer, value.type)
        writer.name("post")
        postsInfoAdapter.toJson(writer, value.postsInfo)
        writer.name("user")
        userInfoAdapter.toJson(writer, value.userInfo)
        writer.endObject()
    }
}
