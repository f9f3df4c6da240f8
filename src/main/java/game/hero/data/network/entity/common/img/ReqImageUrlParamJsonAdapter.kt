/*
 * Converts ReqImageUrlParam to and from a JSON object with Moshi. A fixed name table gives each of
 * the four keys an index. fromJson stores each matched value in a local and builds the object only
 * after the closing brace. One String adapter and one Int adapter are shared by every field of
 * their type. toJson writes the keys in the same order as the table.
 */
package game.hero.data.network.entity.common.img

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReqImageUrlParamJsonAdapter(moshi: Moshi) : JsonAdapter<ReqImageUrlParam>() {

    /**
     * The index order here must match the when branches in fromJson: 0 is object_key, 1 is from, 2
     * is width and 3 is height.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("object_key", "from", "width", "height")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "path")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "source")

    override fun fromJson(reader: JsonReader): ReqImageUrlParam {
        reader.beginObject()
        var path: String? = null
        var source: Int? = null
        var width: Int? = null
        var height: Int? = null

        while (reader.hasNext()) {
            // For example, {"object_key":"k","from":1,"width":200,"height":100,"x":5} selects 0,
            // 1, 2 and 3, then -1 for x, which is skipped. If a key appears twice, the later value
            // overwrites the earlier one.
            when (reader.selectName(this.options)) {
                0 -> {
                    path = stringAdapter.fromJson(reader)
                    // A key that is present but holds JSON null fails here. An absent key fails
                    // later, in the checks after endObject.
                    path ?: throw Util.unexpectedNull("path", "object_key", reader)
                }

                1 -> {
                    source = intAdapter.fromJson(reader)
                    source ?: throw Util.unexpectedNull("source", "from", reader)
                }

                2 -> {
                    width = intAdapter.fromJson(reader)
                    width ?: throw Util.unexpectedNull("width", "width", reader)
                }

                3 -> {
                    height = intAdapter.fromJson(reader)
                    height ?: throw Util.unexpectedNull("height", "height", reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // All four fields are required, so the first one never seen raises a missing-property
        // error that gives both its Kotlin name and its JSON name.
        val path1 = path ?: throw Util.missingProperty("path", "object_key", reader)
        val source1 = source ?: throw Util.missingProperty("source", "from", reader)
        val width1 = width ?: throw Util.missingProperty("width", "width", reader)
        val height1 = height ?: throw Util.missingProperty("height", "height", reader)

        return ReqImageUrlParam(path1, source1, width1, height1)
    }

    override fun toJson(writer: JsonWriter, value: ReqImageUrlParam?) {
        // Null is rejected rather than written; a caller that needs to write null must wrap the
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("object_key")
        stringAdapter.toJson(writer, value.path)
        writer.name("from")
        intAdapter.toJson(writer, value.source)
        writer.name("width")
        intAdapter.toJson(writer, value.width)
        writer.name("height")
        intAdapter.toJson(writer, value.height)
        writer.endObject()
    }

    override fun toString(): String {
        val sb = StringBuilder("GeneratedJsonAdapter(")
        sb.append("ReqImageUrlParam")
        sb.append(')')
        return sb.toString()
    }
}
