/*
 * Maps the group object with "id", "avatar_url" and "group_name" to PostsGroupInfo and back, with
 * group_name stored as title. All three values are required strings, so a single String adapter
 * handles every field, and fromJson throws missingProperty when any key is absent.
 */
package game.hero.data.network.entity.resp

import game.hero.data.network.entity.resp.RespImUrlType.PostsGroupInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class RespImUrlType_PostsGroupInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostsGroupInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "avatar_url", "group_name")

    /**
     * Despite its name, also used for avatarUrl and title.
     */
    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun toString(): String = "GeneratedJsonAdapter(" +
            "RespImUrlType.PostsGroupInfo" + ")"

    override fun fromJson(reader: JsonReader): PostsGroupInfo {
        var id: String? = null
        var avatarUrl: String? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indices follow the options order: 0 id, 1 avatar_url, 2 group_name, -1 anything
            // else; a repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> id = idAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                1 -> avatarUrl = idAdapter.fromJson(reader) ?: throw unexpectedNull("avatarUrl",
                    "avatar_url", reader)
                2 -> title = idAdapter.fromJson(reader) ?: throw unexpectedNull("title",
                    "group_name", reader)
                -1 -> {
                    // Skipping both name and value keeps the reader aligned for the next hasNext
                    // check.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in property order, so with both id and title missing the error reports id.
        return PostsGroupInfo(
            id = id ?: throw missingProperty("id", "id", reader),
            avatarUrl = avatarUrl ?: throw missingProperty("avatarUrl", "avatar_url", reader),
            title = title ?: throw missingProperty("title", "group_name", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: PostsGroupInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The keys written match those fromJson accepts, so this output can be read back by the
        // same adapter.
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("avatar_url")
        idAdapter.toJson(writer, value.avatarUrl)
        writer.name("group_name")
        idAdapter.toJson(writer, value.title)
        writer.endObject()
    }
}
