/*
 * Converts ReqCreateZallaViaParam to and from JSON under the keys collection_id, content and
 * image. Each property gets a child adapter, built once from the Moshi instance when the adapter
 * is constructed. fromJson walks the object and dispatches on the key's index in options. It
 * builds the data class only after the object closes, so every key must appear with a non-null
 * value. toJson writes the three keys in a fixed order through the same child adapters, so both
 * directions share the StringToInt handling of the album id.
 */
package game.hero.data.network.entity.posts.album

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import game.hero.data.network.adapter.StringToInt
import game.hero.data.network.entity.common.img.ReqImageUrlParam

class ReqCreateZallaViaParamJsonAdapter(moshi: Moshi) : JsonAdapter<ReqCreateZallaViaParam>() {
    private val options: JsonReader.Options = JsonReader.Options.of("collection_id", "content", "image")

    /**
     * Requested with the StringToInt qualifier, so Moshi supplies the adapter registered for that
     * annotation rather than the plain String one; the same adapter serves both reading and
     * writing.
     */
    private val albumIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            setOf(StringToInt()), "albumId")

    private val contentAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "content")

    private val imageListAdapter: JsonAdapter<List<ReqImageUrlParam>> =
            moshi.adapter(
                Types.newParameterizedType(
                    List::class.java,
                    ReqImageUrlParam::class.java
                ),
                emptySet(), "imageList")

    override fun fromJson(reader: JsonReader): ReqCreateZallaViaParam {
        var albumId: String? = null
        var content: String? = null
        var imageList: List<ReqImageUrlParam>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Index 0 follows the order given to options; a null value fails at once, and a
                // repeated key simply overwrites the earlier value.
                0 ->
                    albumId = albumIdAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("albumId", "collection_id", reader)
                1 ->
                    content = contentAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("content", "content", reader)
                2 ->
                    imageList = imageListAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("imageList", "image", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each ?: throw reports a key that never appeared, checked after the whole object has been
        // read; e.g. {"content":"x","image":[]} fails on collection_id.
        return ReqCreateZallaViaParam(
            albumId = albumId ?: throw Util.missingProperty("albumId", "collection_id", reader),
            content = content ?: throw Util.missingProperty("content", "content", reader),
            imageList = imageList ?: throw Util.missingProperty("imageList", "image", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ReqCreateZallaViaParam?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("collection_id")
        albumIdAdapter.toJson(writer, value.albumId)
        writer.name("content")
        contentAdapter.toJson(writer, value.content)
        writer.name("image")
        imageListAdapter.toJson(writer, value.imageList)
        writer.endObject()
    }

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("ReqCreateZallaViaParam").append(')')
    }

}
