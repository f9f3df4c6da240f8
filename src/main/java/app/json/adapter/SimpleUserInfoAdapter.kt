/*
 * Converts RespSimpleUserInfo to and from JSON. When reading, the id/name pair and the
 * uid/username pair both map onto the same id and nick properties, and two optional medal fields
 * are collected. Reading throws if id, nick or avatar is given as null or never appears, and
 * leaves both medal properties null when they are absent. Writing always uses the id, name, avatar
 * and level_medal names and leaves out the medal list.
 */
package app.json.adapter

import userinfo.RespSimpleUserInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import game.hero.data.network.entity.user.RespUserMedal
import java.lang.reflect.Type

/**
 * Hand-written adapter for RespSimpleUserInfo that accepts two naming schemes for the same fields.
 */
class SimpleUserInfoAdapter(moshi: Moshi) : JsonAdapter<RespSimpleUserInfo>() {
    /**
     * Indexes 0 to 2 are the first naming scheme, 3 and 4 are the other names for id and nick, and
     * 5 and 6 are the medal fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "avatar",
        "uid",
        "username",
        "level_medal",
        "user_medal"
    )
    /**
     * This one string adapter reads and writes id, nick and avatar alike.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "id"
    )
    private val medalAdapter = moshi.adapter<RespUserMedal>(
        RespUserMedal::class.java,
        emptySet(), "level_medal"
    )
    private val medalListAdapter = moshi.adapter<List<RespUserMedal>>(
        Types.newParameterizedType(List::class.java, RespUserMedal::class.java),
        emptySet(), "user_medal"
    )

    /**
     * A null value cannot be written directly; callers must wrap the adapter with nullSafe()
     * first.
     */
    override fun toJson(writer: JsonWriter, value: RespSimpleUserInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.nick)
        writer.name("avatar")
        stringAdapter.toJson(writer, value.avatarUrl)
        // medalList is never written, so after a round trip it reads back as null.
        writer.name("level_medal")
        medalAdapter.toJson(writer, value.gradeMedal)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): RespSimpleUserInfo? {
        // A JSON null is consumed and gives null instead of failing.
        if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
            return null
        }
        reader.beginObject()
        var id: String? = null
        var nick: String? = null
        var avatarUrl: String? = null
        var gradeMedal: RespUserMedal? = null
        var groupNick: List<RespUserMedal>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName does not consume an unmatched name, so the name is skipped before
                    // its value.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull(
                            "id", "id", reader
                        )
                    }
                }

                1 -> {
                    nick = stringAdapter.fromJson(reader)
                    if (nick == null) {
                        throw Util.unexpectedNull(
                            "nick", "name", reader
                        )
                    }
                }

                2 -> {
                    avatarUrl = stringAdapter.fromJson(reader)
                    if (avatarUrl == null) {
                        throw Util.unexpectedNull(
                            "avatarUrl", "avatar", reader
                        )
                    }
                }

                // When both "id" and "uid" are present, the one that comes later wins. For
                // example, {"id":"1","uid":"2"} gives id "2". The same holds for "name" and
                // "username".
                3 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull(
                            "id", "uid", reader
                        )
                    }
                }

                4 -> {
                    nick = stringAdapter.fromJson(reader)
                    if (nick == null) {
                        throw Util.unexpectedNull(
                            "nick", "username", reader
                        )
                    }
                }

                // The medal fields have no null check; a JSON null or an absent field leaves them
                // null.
                5 -> {
                    gradeMedal = medalAdapter.fromJson(reader)
                }

                6 -> {
                    groupNick = medalListAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Only a field that never appeared reaches these throws, because explicit nulls were
        // rejected inside the loop.
        return RespSimpleUserInfo(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            nick = nick ?: throw Util.missingProperty("nick", "name", reader),
            avatarUrl = avatarUrl ?: throw Util.missingProperty(
                "avatarUrl", "avatar", reader
            ),
            gradeMedal = gradeMedal,
            medalList = groupNick
        )
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "RespSimpleUserInfo" + ')'
    }

    /**
     * Returns this adapter only for exactly RespSimpleUserInfo, ignoring annotations.
     */
    companion object FACTORY : JsonAdapter.Factory {
        /**
         * The annotations are ignored, so any annotated use of RespSimpleUserInfo also gets this
         * adapter.
         */
        override fun create(
            type: Type,
            annotations: Set<Annotation>,
            moshi: Moshi
        ): JsonAdapter<*>? {
            return if (type != RespSimpleUserInfo::class.java) null else SimpleUserInfoAdapter(moshi)
        }
    }
}
