/*
 * Reads and writes ReqVideoUrlParam as a JSON object with keys "cover" and "video". Each nested
 * value goes through an adapter taken from the Moshi instance at construction. fromJson collects
 * fields in any order into nullable locals and skips unknown keys. It builds the object only after
 * the closing brace, so a missing key or an explicit JSON null throws instead of giving a partial
 * value. toJson writes both keys in a fixed order and rejects a null value.
 */
package game.hero.data.network.entity.common.video

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import game.hero.data.network.entity.common.img.ReqImageUrlParam

class ReqVideoUrlParamJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReqVideoUrlParam>() {
    /**
     * selectName returns each name's position in this list, 0 for "cover" and 1 for "video",
     * matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cover", "video")
    private val coverInfoAdapter: JsonAdapter<ReqImageUrlParam> = moshi.adapter(ReqImageUrlParam::class.java, emptySet(), "coverInfo")
    private val videoInfoAdapter: JsonAdapter<ReqVideoUrlParam.VideoInfo> =
        moshi.adapter(ReqVideoUrlParam.VideoInfo::class.java, emptySet(), "videoInfo")

    override fun fromJson(reader: JsonReader): ReqVideoUrlParam {
        var coverInfo: ReqImageUrlParam? = null
        var videoInfo: ReqVideoUrlParam.VideoInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> coverInfo = coverInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("coverInfo", "cover", reader)
                1 -> videoInfo = videoInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoInfo", "video", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key appears twice, the later value overwrites the earlier one before construction.
        return ReqVideoUrlParam(
            coverInfo = coverInfo ?: throw Util.missingProperty("coverInfo", "cover", reader),
            videoInfo = videoInfo ?: throw Util.missingProperty("videoInfo", "video", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ReqVideoUrlParam?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cover")
        coverInfoAdapter.toJson(writer, value.coverInfo)
        writer.name("video")
        videoInfoAdapter.toJson(writer, value.videoInfo)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ReqVideoUrlParam").append(')')
    }
}
