/*
 * Converts between RespPostsDetailGroupInfo and a JSON object with six required keys. The
 * constructor resolves one adapter each for String, Int and Boolean, and four fields share the
 * String one. fromJson collects values into nullable locals in any key order and skips unknown
 * keys. It throws on an explicit null while reading and on a missing key once the object ends,
 * then calls the constructor positionally. toJson writes the six keys back in options order.
 */
package game.hero.data.network.entity.detail.posts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RespPostsDetailGroupInfoJsonAdapter(moshi: Moshi) : JsonAdapter<RespPostsDetailGroupInfo>() {
    /**
     * selectName returns indices 0 to 5 in this order, so the list must stay aligned with the when
     * branches and with the key names in toJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "group_chat_id",
            "system_tag",
            "group_name",
            "icon",
            "member_count",
            "is_group_member"
        )

    /**
     * Shared by group_chat_id, system_tag, group_name and icon; the field-name argument only
     * labels Moshi lookup errors.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "groupId")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "memberCount")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "hasJoin")

    override fun fromJson(reader: JsonReader): RespPostsDetailGroupInfo {
        reader.beginObject()

        var groupId: String? = null
        var groupType: String? = null
        var title: String? = null
        var avatarUrl: String? = null
        var memberCount: Int? = null
        var hasJoin: Boolean? = null
        while (reader.hasNext()) {
            // An unmatched name such as "owner" returns -1 and is skipped together with its value,
            // so extra fields do not stop parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    groupId = stringAdapter.fromJson(reader)
                    // For example, "group_chat_id": null throws here with a message naming groupId
                    // and group_chat_id, not at the later missing-key check.
                    if (groupId == null) {
                        throw Util.unexpectedNull("groupId", "group_chat_id", reader)
                    }
                }
                1 -> {
                    groupType = stringAdapter.fromJson(reader)
                    if (groupType == null) {
                        throw Util.unexpectedNull("groupType", "system_tag", reader)
                    }
                }
                2 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "group_name", reader)
                    }
                }
                3 -> {
                    avatarUrl = stringAdapter.fromJson(reader)
                    if (avatarUrl == null) {
                        throw Util.unexpectedNull("avatarUrl", "icon", reader)
                    }
                }
                4 -> {
                    memberCount = intAdapter.fromJson(reader)
                    if (memberCount == null) {
                        throw Util.unexpectedNull("memberCount", "member_count", reader)
                    }
                }
                5 -> {
                    hasJoin = booleanAdapter.fromJson(reader)
                    if (hasJoin == null) {
                        throw Util.unexpectedNull("hasJoin", "is_group_member", reader)
                    }
                }
            }
        }
        reader.endObject()

        // Reached only after endObject; a key that never appeared leaves its local null, and the
        // first such key in this order is reported. If both icon and is_group_member are missing,
        // avatarUrl is the one named.
        if (groupId == null) {
            throw Util.missingProperty("groupId", "group_chat_id", reader)
        }
        if (groupType == null) {
            throw Util.missingProperty("groupType", "system_tag", reader)
        }
        if (title == null) {
            throw Util.missingProperty("title", "group_name", reader)
        }
        if (avatarUrl == null) {
            throw Util.missingProperty("avatarUrl", "icon", reader)
        }
        if (memberCount == null) {
            throw Util.missingProperty("memberCount", "member_count", reader)
        }
        if (hasJoin == null) {
            throw Util.missingProperty("hasJoin", "is_group_member", reader)
        }

        // Arguments are positional and must match the data class order: groupId, groupType, title,
        // avatarUrl, memberCount, hasJoin. Because four of them are Strings, a reordered class
        // would still compile but swap values.
        return RespPostsDetailGroupInfo(groupId, groupType, title, avatarUrl, memberCount, hasJoin)
    }

    /**
     * Null input is refused rather than written as JSON null; writing null needs nullSafe().
     */
    override fun toJson(writer: JsonWriter, instance: RespPostsDetailGroupInfo?) {
        if (instance == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("group_chat_id")
        stringAdapter.toJson(writer, instance.groupId)
        writer.name("system_tag")
        stringAdapter.toJson(writer, instance.groupType)
        writer.name("group_name")
        stringAdapter.toJson(writer, instance.title)
        writer.name("icon")
        stringAdapter.toJson(writer, instance.avatarUrl)
        writer.name("member_count")
        intAdapter.toJson(writer, instance.memberCount)
        writer.name("is_group_member")
        booleanAdapter.toJson(writer, instance.hasJoin)
        writer.endObject()
    }

    override fun toString(): String {
        // 46 is the exact length: 21 for "GeneratedJsonAdapter(", 24 for the class name and 1 for
        // the closing parenthesis.
        return buildString(46) {
            append("GeneratedJsonAdapter(").append("RespPostsDetailGroupInfo").append(')')
        }
    }
}
