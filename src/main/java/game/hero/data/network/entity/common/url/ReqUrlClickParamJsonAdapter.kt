/*
 * Converts ReqUrlClickParam to and from a one-key JSON object with Moshi. fromJson reads the url
 * key, skips any other key, and fails if url is null or absent.
 */
package game.hero.data.network.entity.common.url

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReqUrlClickParamJsonAdapter(moshi: Moshi) : JsonAdapter<ReqUrlClickParam>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("url")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "url")

    override fun fromJson(reader: JsonReader): ReqUrlClickParam {
        reader.beginObject()
        var url: String? = null

        while (reader.hasNext()) {
            // Index 0 is the only known key, url. Anything else returns -1, and its name and value
            // are skipped, so {"url":"u","extra":1} yields ReqUrlClickParam("u").
            when (reader.selectName(this.options)) {
                0 -> {
                    url = stringAdapter.fromJson(reader)
                    // An explicit JSON null fails here. An object with no url key fails after
                    // endObject instead.
                    url ?: throw Util.unexpectedNull("url", "url", reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        val url1 = url ?: throw Util.missingProperty("url", "url", reader)

        return ReqUrlClickParam(url1)
    }

    override fun toJson(writer: JsonWriter, value: ReqUrlClickParam?) {
        // Null input throws instead of writing JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    override fun toString(): String {
        val sb = StringBuilder("GeneratedJsonAdapter(")
        sb.append("ReqUrlClickParam")
        sb.append(')')
        return sb.toString()
    }
}
