/*
 * Converts RespSelectPostsInfo to and from a JSON object, using adapters from the Moshi instance
 * given to the constructor. Two adapters are shared across properties: the String adapter serves
 * both id and content, and the Int adapter serves both likeCount and showCount. fromJson accepts
 * the keys in any order and skips names not in the options table. It collects each value into a
 * nullable local and builds the object once the closing brace has been read. Four fields are
 * required, and title alone may stay null. toJson writes the five keys in a fixed order.
 */
package game.hero.data.network.entity.create.post

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RespSelectPostsInfoJsonAdapter(moshi: Moshi): JsonAdapter<RespSelectPostsInfo>() {
    /**
     * selectName returns an index into this list: 0 id, 1 like_count, 2 show_count, 3 title, 4
     * content, and -1 for an unknown key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "like_count", "show_count", "title", "content")
    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "likeCount")
    private val titleAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): RespSelectPostsInfo {
        reader.beginObject()

        var id: String? = null
        var likeCount: Int? = null
        var showCount: Int? = null
        var title: String? = null
        var content: String? = null
        while(reader.hasNext()) {
            when(reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a required key throws here, while a repeated key simply
                    // replaces the earlier value.
                    id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    likeCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("likeCount", "like_count", reader)
                }
                2 -> {
                    showCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showCount", "show_count", reader)
                }
                3 -> {
                    // title has no null check, so an explicit null is stored as is.
                    title = titleAdapter.fromJson(reader)
                }
                4 -> {
                    content = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content", reader)
                }
            }
        }

        reader.endObject()
        // title is passed through unchecked, so a body with no title key still succeeds. Any other
        // absent key throws, naming both the property and its JSON key.
        return RespSelectPostsInfo(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            likeCount = likeCount ?: throw Util.missingProperty("likeCount", "like_count", reader),
            showCount = showCount ?: throw Util.missingProperty("showCount", "show_count", reader),
            title = title,
            content = content ?: throw Util.missingProperty("content", "content", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RespSelectPostsInfo?) {
        if(value == null) {
            // Null is rejected because this adapter always writes an object.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id"); idAdapter.toJson(writer, value.id)
        writer.name("like_count"); intAdapter.toJson(writer, value.likeCount)
        writer.name("show_count"); intAdapter.toJson(writer, value.showCount)
        writer.name("title"); titleAdapter.toJson(writer, value.title)
        writer.name("content"); idAdapter.toJson(writer, value.content)
        writer.endObject()
    }

    override fun toString(): String {
        // 41 is the exact length of the result: 21 for the prefix, 19 for the class name and 1 for
        // the closing parenthesis.
        return buildString(41) { append("GeneratedJsonAdapter(").append("RespSelectPostsInfo").append(')') }
    }
}
