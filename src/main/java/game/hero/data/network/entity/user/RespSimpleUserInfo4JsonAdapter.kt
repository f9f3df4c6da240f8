/*
 * Converts RespSimpleUserInfo4 to and from JSON with the keys uid, username, avatar and
 * sign_count. fromJson collects each key into a nullable local, then builds the object and throws
 * if any of the four is missing. toJson writes the same four keys in a fixed order.
 */
package game.hero.data.network.entity.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RespSimpleUserInfo4JsonAdapter(moshi: Moshi) : JsonAdapter<RespSimpleUserInfo4>() {
    /**
     * The position of each name in this list is the index that selectName returns, so it must
     * match the numbered branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "username", "avatar", "sign_count")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * Int::class.java is the primitive int class, so Moshi returns its int adapter, which rejects
     * numbers that are not whole or do not fit in an Int, such as 2.5.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "activeDays")

    override fun fromJson(reader: JsonReader): RespSimpleUserInfo4 {
        var id: String? = null
        var nick: String? = null
        var avatarUrl: String? = null
        var activeDays: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "uid", reader)
                1 -> nick = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nick", "username", reader)
                2 -> avatarUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatarUrl", "avatar", reader)
                // A null sign_count fails here instead of defaulting to zero.
                3 -> activeDays = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("activeDays", "sign_count", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All four properties are required, so there is no default-constructor path. For example,
        // {"uid":"1","username":"a","avatar":"b"} fails on activeDays.
        return RespSimpleUserInfo4(
            id = id ?: throw Util.missingProperty("id", "uid", reader),
            nick = nick ?: throw Util.missingProperty("nick", "username", reader),
            avatarUrl = avatarUrl ?: throw Util.missingProperty("avatarUrl", "avatar", reader),
            activeDays = activeDays ?: throw Util.missingProperty("activeDays", "sign_count", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: RespSimpleUserInfo4?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        stringAdapter.toJson(writer, value_.id)
        writer.name("username")
        stringAdapter.toJson(writer, value_.nick)
        writer.name("avatar")
        stringAdapter.toJson(writer, value_.avatarUrl)
        writer.name("sign_count")
        intAdapter.toJson(writer, value_.activeDays)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 41 is the exact length of GeneratedJsonAdapter(RespSimpleUserInfo4).
        return buildString(41) {
            append("GeneratedJsonAdapter(").append("RespSimpleUserInfo4").append(')')
        }
    }
}
