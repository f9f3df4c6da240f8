/*
 * Converts RespFindUserItem to and from its JSON object. fromJson reads keys in any order and
 * keeps each value in a nullable local. Only after the object closes are the locals checked and
 * the item built. toJson writes the six keys in a fixed order, using the same shared string and
 * boolean adapters.
 */
package game.hero.data.network.entity.find

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RespFindUserItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RespFindUserItem>() {
    /**
     * selectName returns the position in this list, so branches 0 to 5 in fromJson must stay
     * aligned with uid, avatar, username, is_admin, is_follow_me and is_follow; reordering one
     * side alone would swap fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "avatar", "username",
            "is_admin", "is_follow_me", "is_follow")

    /**
     * One String adapter serves id, avatarUrl and nick, since all three are plain non-null
     * strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * javaPrimitiveType yields the primitive boolean class, and the one adapter is shared by all
     * three flags.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isManager")

    override fun fromJson(reader: JsonReader): RespFindUserItem {
        // A null local means its key has not been read yet; a repeated key simply overwrites the
        // earlier value.
        var id: String? = null
        var avatarUrl: String? = null
        var nick: String? = null
        var isManager: Boolean? = null
        var hasFollowMe: Boolean? = null
        var hasFollowed: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails at once through unexpectedNull, which names both the
                // Kotlin property and the JSON key.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "uid",
                        reader)
                1 -> avatarUrl = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("avatarUrl", "avatar", reader)
                2 -> nick = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nick",
                        "username", reader)
                3 -> isManager = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isManager", "is_admin", reader)
                4 -> hasFollowMe = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("hasFollowMe", "is_follow_me", reader)
                5 -> hasFollowed = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("hasFollowed", "is_follow", reader)
            }
        }
        reader.endObject()
        // Any local still null here means its key never appeared. The checks run in declaration
        // order, so the first absent field is the one reported by missingProperty.
        return RespFindUserItem(
                id = id ?: throw Util.missingProperty("id", "uid", reader),
                avatarUrl = avatarUrl ?: throw Util.missingProperty("avatarUrl", "avatar", reader),
                nick = nick ?: throw Util.missingProperty("nick", "username", reader),
                isManager = isManager ?: throw Util.missingProperty("isManager", "is_admin", reader),
                hasFollowMe = hasFollowMe ?: throw Util.missingProperty("hasFollowMe", "is_follow_me",
                        reader),
                hasFollowed = hasFollowed ?: throw Util.missingProperty("hasFollowed", "is_follow",
                        reader)
                )
    }

    override fun toJson(writer: JsonWriter, value_: RespFindUserItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        stringAdapter.toJson(writer, value_.id)
        writer.name("avatar")
        stringAdapter.toJson(writer, value_.avatarUrl)
        writer.name("username")
        stringAdapter.toJson(writer, value_.nick)
        writer.name("is_admin")
        booleanAdapter.toJson(writer, value_.isManager)
        writer.name("is_follow_me")
        booleanAdapter.toJson(writer, value_.hasFollowMe)
        writer.name("is_follow")
        booleanAdapter.toJson(writer, value_.hasFollowed)
        writer.endObject()
    }

    /**
     * Capacity 38 equals the length of GeneratedJsonAdapter(RespFindUserItem), so the builder
     * never has to grow.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter").append('(').append("RespFindUserItem").append(')')
    }
}
