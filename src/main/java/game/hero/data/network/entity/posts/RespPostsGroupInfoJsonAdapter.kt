/*
 * Converts between a JSON object and RespPostsGroupInfo with Moshi. fromJson reads the four known
 * keys in any order into nullable locals, then builds the object only if all four were present and
 * non-null. toJson writes the same four keys back in a fixed order. One String adapter serves the
 * three text fields, and an Int adapter serves the member count.
 */
package game.hero.data.network.entity.posts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RespPostsGroupInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RespPostsGroupInfo>() {
    /**
     * selectName returns a key's position in this list, so positions 0 to 3 must line up with the
     * when branches in fromJson; reordering the names without the branches would put values into
     * the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("group_chat_id",
            "group_name", "icon", "member_count")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "groupId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "memberCount")

    override fun fromJson(reader: JsonReader): RespPostsGroupInfo {
        // Each local starts as null, so after the loop a key that never appeared can be told apart
        // from one that was read.
        var groupId: String? = null
        var title: String? = null
        var avatarUrl: String? = null
        var memberCount: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present but holds JSON null fails here at once; for example,
                // {"group_name": null} throws and names both title and group_name.
                0 -> groupId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupId",
                        "group_chat_id", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "group_name", reader)
                2 -> avatarUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatarUrl",
                        "icon", reader)
                3 -> memberCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memberCount",
                        "member_count", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // There are no defaults, so any absent key throws; for example,
        // {"group_chat_id":"g1","group_name":"a","icon":"i"} fails on memberCount.
        return RespPostsGroupInfo(
                groupId = groupId ?: throw Util.missingProperty("groupId", "group_chat_id", reader),
                title = title ?: throw Util.missingProperty("title", "group_name", reader),
                avatarUrl = avatarUrl ?: throw Util.missingProperty("avatarUrl", "icon", reader),
                memberCount = memberCount ?: throw Util.missingProperty("memberCount", "member_count",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RespPostsGroupInfo?) {
        // This adapter rejects a null value; callers that need to write null must use the nullSafe
        // wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("group_chat_id")
        stringAdapter.toJson(writer, value.groupId)
        writer.name("group_name")
        stringAdapter.toJson(writer, value.title)
        writer.name("icon")
        stringAdapter.toJson(writer, value.avatarUrl)
        writer.name("member_count")
        intAdapter.toJson(writer, value.memberCount)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("RespPostsGroupInfo").append(')')
    }
}
