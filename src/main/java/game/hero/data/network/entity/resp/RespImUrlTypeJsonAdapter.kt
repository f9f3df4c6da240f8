/*
 * Converts the JSON object for RespImUrlType to and from the Kotlin object, mapping the keys
 * "type", "game", "user" and "post" onto type, apkInfo, userInfo and postsInfo. The constructor
 * asks the shared Moshi instance for one adapter per property type, and fromJson and toJson hand
 * each nested object to those adapters. Only "type" is required; the three nested objects may be
 * absent and then stay null.
 */
package game.hero.data.network.entity.resp

import game.hero.data.network.entity.resp.RespImUrlType.ApkInfo
import game.hero.data.network.entity.resp.RespImUrlType.PostsInfo
import game.hero.data.network.entity.resp.RespImUrlType.User
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class RespImUrlTypeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RespImUrlType>() {
    /**
     * Position in this list is the index selectName returns, so it must stay in step with the
     * branches in fromJson: 0 is "type", 1 "game", 2 "user", 3 "post".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "game", "user", "post")

    /**
     * Adapter for the required Int "type"; the nested adapters below are typed nullable because
     * their keys are optional.
     */
    private val typeAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "type")

    private val apkInfoAdapter: JsonAdapter<ApkInfo?> = moshi.adapter(ApkInfo::class.java,
        emptySet(), "apkInfo")

    private val userInfoAdapter: JsonAdapter<User?> = moshi.adapter(User::class.java, emptySet(),
        "userInfo")

    private val postsInfoAdapter: JsonAdapter<PostsInfo?> = moshi.adapter(PostsInfo::class.java,
        emptySet(), "postsInfo")

    override fun toString(): String = "GeneratedJsonAdapter(" + "RespImUrlType" + ")"

    override fun fromJson(reader: JsonReader): RespImUrlType {
        var type: Int? = null
        var gameInfo: ApkInfo? = null
        var userInfo: User? = null
        var postsInfo: PostsInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For {"type":2,"user":{...},"x":1} the names map to 0, 2 and -1, giving type 2, a
            // user and a null game and post; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> type = typeAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type",
                    reader)
                1 -> gameInfo = apkInfoAdapter.fromJson(reader)
                2 -> userInfo = userInfoAdapter.fromJson(reader)
                3 -> postsInfo = postsInfoAdapter.fromJson(reader)
                -1 -> {
                    // Both the name and its value must be skipped so the reader lands on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing "type" key fails here with missingProperty, only after the whole object has
        // been consumed.
        return RespImUrlType(
            type = type ?: throw missingProperty("type", "type", reader),
            apkInfo = gameInfo,
            userInfo = userInfo,
            postsInfo = postsInfo,
        )
    }

    override fun toJson(writer: JsonWriter, value: RespImUrlType?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four keys are written on every call, each value passed to its adapter as it is,
        // including null nested values.
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("game")
        apkInfoAdapter.toJson(writer, value.apkInfo)
        writer.name("user")
        userInfoAdapter.toJson(writer, value.userInfo)
        writer.name("post")
        postsInfoAdapter.toJson(writer, value.postsInfo)
        writer.endObject()
    }
}
