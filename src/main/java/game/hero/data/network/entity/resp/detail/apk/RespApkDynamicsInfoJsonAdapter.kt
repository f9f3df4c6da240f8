/*
 * Converts RespApkDynamicsInfo to and from JSON by matching its five field names directly.
 * fromJson accepts keys in any order, holds each value in a local nullable, and then builds the
 * object, throwing when a required value is null or missing. toJson writes every field in a fixed
 * order, optional ones included.
 */
package game.hero.data.network.entity.resp.detail.apk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import game.hero.data.network.entity.oss.RespOssImageInfo

/**
 * moshi-kotlin-codegen 代码生成的JsonAdapter
 */
class RespApkDynamicsInfoJsonAdapter(moshi: Moshi) : JsonAdapter<RespApkDynamicsInfo>() {
    /**
     * The order of names here sets the indexes that selectName returns: 0 for id, 1 for title, 2
     * for content, 3 for image and 4 for type.
     */
    private val options = JsonReader.Options.of("id", "title", "content", "image", "type")
    /**
     * This single String adapter is shared by id, title and type, because all three are plain
     * strings.
     */
    private val postsIdAdapter = moshi.adapter<String>(String::class.java, emptySet(), "postsId")
    private val contentAdapter = moshi.adapter<String>(String::class.java, emptySet(), "content")
    private val coverImageAdapter = moshi.adapter<RespOssImageInfo>(RespOssImageInfo::class.java, emptySet(), "coverImage")
    
    override fun fromJson(reader: JsonReader): RespApkDynamicsInfo {
        var postsId: String? = null
        var title: String? = null
        var content: String? = null
        var coverImage: RespOssImageInfo? = null
        var type: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null in a required field fails at once, and the error names both the
                // Kotlin property and the JSON key.
                0 -> postsId = postsIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postsId", "id", reader)
                1 -> title = postsIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                // Optional fields keep what the adapter returns, so a missing key and an explicit
                // null both leave them null.
                2 -> content = contentAdapter.fromJson(reader)
                3 -> coverImage = coverImageAdapter.fromJson(reader)
                4 -> type = postsIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required local that is still null at this point never appeared in the JSON, so it is
        // reported as a missing property rather than as an unexpected null.
        return RespApkDynamicsInfo(
            postsId = postsId ?: throw Util.missingProperty("postsId", "id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            content = content,
            coverImage = coverImage,
            type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RespApkDynamicsInfo?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("id")
        postsIdAdapter.toJson(writer, value_.postsId)
        writer.name("title")
        postsIdAdapter.toJson(writer, value_.title)
        writer.name("content")
        contentAdapter.toJson(writer, value_.content)
        writer.name("image")
        coverImageAdapter.toJson(writer, value_.coverImage)
        writer.name("type")
        postsIdAdapter
            .toJson(writer, value_.type)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RespApkDynamicsInfo)"
}
