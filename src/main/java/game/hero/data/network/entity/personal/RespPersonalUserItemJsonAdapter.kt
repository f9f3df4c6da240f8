/*
 * Converts between the JSON object for a personal user entry and RespPersonalUserItem, mapping
 * wire keys such as uid, username and follow_status onto the Kotlin properties. fromJson walks the
 * object once, matching each key against options and handing its value to one of three shared
 * adapters. Values are held in nullable locals and the item is built only after the whole object
 * is consumed. toJson writes all six keys in a fixed order.
 */
package game.hero.data.network.entity.personal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import game.hero.data.network.adapter.ShortTime

class RespPersonalUserItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RespPersonalUserItem>() {
    /**
     * The order of keys here sets the index that selectName returns, and the when branches in
     * fromJson depend on it, so inserting a key shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "username", "avatar", "follow_status",
        "followed_status", "time")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "userId")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "hasFollowed")

    /**
     * Because of the ShortTime qualifier, Moshi supplies the adapter registered for that
     * annotation on Long, not the plain number adapter, and time is read and written only through
     * it.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, setOf(ShortTime()), "time")

    override fun fromJson(reader: JsonReader): RespPersonalUserItem {
        reader.beginObject()

        var userId: String? = null
        var nick: String? = null
        var avatarUrl: String? = null
        var hasFollowed: Boolean? = null
        var hasFollowMe: Boolean? = null
        var time: Long? = null

        while (reader.hasNext()) {
            // A result of -1 means the key is not in options, and skipping both name and value
            // keeps the reader aligned; a repeated known key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "uid", reader)
                1 -> nick = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nick", "username", reader)
                2 -> avatarUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatarUrl", "avatar", reader)
                3 -> hasFollowed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasFollowed", "follow_status", reader)
                4 -> hasFollowMe = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasFollowMe", "followed_status", reader)
                5 -> time = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time", "time", reader)
            }
        }

        reader.endObject()

        return RespPersonalUserItem(
            userId = userId ?: throw Util.missingProperty("userId", "uid", reader),
            nick = nick ?: throw Util.missingProperty("nick", "username", reader),
            avatarUrl = avatarUrl ?: throw Util.missingProperty("avatarUrl", "avatar", reader),
            hasFollowed = hasFollowed ?: throw Util.missingProperty("hasFollowed", "follow_status", reader),
            hasFollowMe = hasFollowMe ?: throw Util.missingProperty("hasFollowMe", "followed_status", reader),
            time = time ?: throw Util.missingProperty("time", "time", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RespPersonalUserItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("uid")
        stringAdapter.toJson(writer, value.userId)
        writer.name("username")
        stringAdapter.toJson(writer, value.nick)
        writer.name("avatar")
        stringAdapter.toJson(writer, value.avatarUrl)
        writer.name("follow_status")
        booleanAdapter.toJson(writer, value.hasFollowed)
        writer.name("followed_status")
        booleanAdapter.toJson(writer, value.hasFollowMe)
        writer.name("time")
        longAdapter.toJson(writer, value.time)
        writer.endObject()
    }

    /**
     * The capacity of 42 is exactly the length of the result: 21 characters of prefix, 20 of type
     * name and 1 closing paren.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("RespPersonalUserItem").append(')')
    }
}
