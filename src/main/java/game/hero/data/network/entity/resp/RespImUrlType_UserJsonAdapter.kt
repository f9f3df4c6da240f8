/*
 * Maps a user object with "uid", "avatar" and "username" to User, whose fields are userId,
 * avatarUrl and nick. All three are required strings read through one shared String adapter;
 * fromJson fills locals while scanning the object, then throws missingProperty for the first
 * absent key in property order.
 */
package game.hero.data.network.entity.resp

import game.hero.data.network.entity.resp.RespImUrlType.User
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class RespImUrlType_UserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<User>() {
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "avatar", "username")

    /**
     * Serves all three properties, not only userId.
     */
    private val userIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "userId")

    override fun toString(): String = "GeneratedJsonAdapter(" + "RespImUrlType.User" + ")"

    override fun fromJson(reader: JsonReader): User {
        var userId: String? = null
        var avatarUrl: String? = null
        var nick: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // 0 is "uid", 1 "avatar", 2 "username"; a repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> userId = userIdAdapter.fromJson(reader) ?: throw unexpectedNull("userId",
                    "uid", reader)
                1 -> avatarUrl = userIdAdapter.fromJson(reader) ?: throw unexpectedNull("avatarUrl",
                    "avatar", reader)
                2 -> nick = userIdAdapter.fromJson(reader) ?: throw unexpectedNull("nick",
                    "username", reader)
                -1 -> {
                    // Other keys are skipped so extra fields in the response do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"uid":"5","avatar":"a"} this throws missingProperty for nick, reported under the
        // key "username".
        return User(
            userId = userId ?: throw missingProperty("userId", "uid", reader),
            avatarUrl = avatarUrl ?: throw missingProperty("avatarUrl", "avatar", reader),
            nick = nick ?: throw missingProperty("nick", "username", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: User?) {
        // A null User throws NullPointerException here rather than being written as a JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes uid, avatar and username in that order, the same keys fromJson reads.
        writer.beginObject()
        writer.name("uid")
        userIdAdapter.toJson(writer, value.userId)
        writer.name("avatar")
        userIdAdapter.toJson(writer, value.avatarUrl)
        writer.name("username")
        userIdAdapter.toJson(writer, value.nick)
        writer.endObject()
    }
}
