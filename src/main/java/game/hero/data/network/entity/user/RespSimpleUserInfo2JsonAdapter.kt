/*
 * Converts RespSimpleUserInfo2 to and from a JSON object with the keys id, avatar, name,
 * is_follow, level_medal and user_medal. fromJson reads the keys in any order into nullable locals
 * and builds the object only after the JSON object closes. toJson writes the same six keys in a
 * fixed order. Both directions use delegate adapters that are fetched from Moshi once, when this
 * adapter is built.
 */
package game.hero.data.network.entity.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RespSimpleUserInfo2JsonAdapter(moshi: Moshi) : JsonAdapter<RespSimpleUserInfo2>() {
    /**
     * The position of each name in this list is the index that selectName returns, so the order
     * must match the numbered branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "avatar", "name", "is_follow", "level_medal", "user_medal")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "hasFollowed")
    private val medalAdapter: JsonAdapter<RespUserMedal> = moshi.adapter(RespUserMedal ::class.java, emptySet(), "gradeMedal")
    private val medalListAdapter: JsonAdapter<List<RespUserMedal>> = moshi.adapter(Types.newParameterizedType(List::class.java, RespUserMedal::class.java), emptySet(), "medalList")

    override fun fromJson(reader: JsonReader): RespSimpleUserInfo2 {
        var id: String? = null
        var avatarUrl: String? = null
        var nick: String? = null
        var hasFollowed: Boolean? = null

        var gradeMedal: RespUserMedal? = null
        var medalList: List<RespUserMedal>? = null


        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for an unknown key. If a key
            // appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                // An explicit JSON null for a required key fails here at once. An absent key is
                // caught only after the loop.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> avatarUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatarUrl", "avatar", reader)
                2 -> nick = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nick", "name", reader)
                3 -> hasFollowed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasFollowed", "is_follow", reader)

                // The two medal fields accept both null and absence, and either one leaves them
                // null.
                4 -> gradeMedal = medalAdapter.fromJson(reader)
                5 -> medalList = medalListAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A required local that is still null here never appeared in the JSON, so missingProperty
        // is thrown. For example, an object without is_follow fails on hasFollowed.
        return RespSimpleUserInfo2(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            avatarUrl = avatarUrl ?: throw Util.missingProperty("avatarUrl", "avatar", reader),
            nick = nick ?: throw Util.missingProperty("nick", "name", reader),
            hasFollowed = hasFollowed ?: throw Util.missingProperty("hasFollowed", "is_follow", reader),
            gradeMedal = gradeMedal,
            medalList = medalList
        )
    }

    override fun toJson(writer: JsonWriter, value_: RespSimpleUserInfo2?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("avatar")
        stringAdapter.toJson(writer, value_.avatarUrl)
        writer.name("name")
        stringAdapter.toJson(writer, value_.nick)
        writer.name("is_follow")
        booleanAdapter.toJson(writer, value_.hasFollowed)
        writer.name("level_medal")
        medalAdapter.toJson(writer, value_.gradeMedal)
        writer.name("user_medal")
        medalListAdapter.toJson(writer, value_.medalList)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 41 is the exact length of the result,
        // GeneratedJsonAdapter(RespSimpleUserInfo2).
        return buildString(41) {
            append("GeneratedJsonAdapter(").append("RespSimpleUserInfo2").append(')')
        }
    }
}
