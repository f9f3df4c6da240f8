/*
 * Converts RespEmoticonInfo to and from JSON using the same streaming pattern as the group
 * adapter, but with two fields. fromJson matches keys by index in the option table, decodes id and
 * img through delegate adapters built once from the Moshi instance, and skips unknown keys.
 * Explicit nulls fail at once, while missing fields are reported after the object ends. toJson
 * writes id and then img.
 */
package game.hero.data.network.entity.chat.emoticon

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import game.hero.data.network.entity.oss.RespOssImageInfo
import kotlin.collections.emptySet

class RespEmoticonInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RespEmoticonInfo>() {

    /**
     * Index 0 is id and index 1 is img; the branches in fromJson follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "img"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    /**
     * The image object is decoded by whatever adapter Moshi resolves for RespOssImageInfo; imgInfo
     * is only the name used in its error messages.
     */
    private val nullableRespOssImageInfoAdapter: JsonAdapter<RespOssImageInfo?> = moshi.adapter(
        RespOssImageInfo::class.java,
        emptySet(),
        "imgInfo"
    )

    override fun fromJson(reader: JsonReader): RespEmoticonInfo {
        reader.beginObject()

        var id: String? = null
        var imgInfo: RespOssImageInfo? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    id = this.nullableStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "id",
                            "id",
                            reader
                        )
                }

                1 -> {
                    // An img key that holds null throws here; for example, {"id":"a","img":null}
                    // fails without reading any further.
                    imgInfo = this.nullableRespOssImageInfoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "imgInfo",
                            "img",
                            reader
                        )
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The fields are checked in order, so an object with neither key reports id as the missing
        // one.
        val resultId: String = id
            ?: throw Util.missingProperty(
                "id",
                "id",
                reader
            )
        val resultImgInfo: RespOssImageInfo = imgInfo
            ?: throw Util.missingProperty(
                "imgInfo",
                "img",
                reader
            )
        return RespEmoticonInfo(
            id = resultId,
            imgInfo = resultImgInfo,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: RespEmoticonInfo?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.nullableStringAdapter.toJson(writer, value_.id)
        writer.name("img")
        this.nullableRespOssImageInfoAdapter.toJson(writer, value_.imgInfo)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" +
            "RespEmoticonInfo" +
            ")"
    }
}
