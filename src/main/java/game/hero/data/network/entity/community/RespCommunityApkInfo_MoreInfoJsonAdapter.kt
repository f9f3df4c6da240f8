/*
 * Reads and writes RespCommunityApkInfo.MoreInfo as a JSON object with the keys bg_image, like_num
 * and post_num. Values are collected into nullable locals and the object is built only after the
 * JSON object ends, with unknown keys skipped. All three keys are required, and none may be null.
 */
package game.hero.data.network.entity.community

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import game.hero.data.network.entity.oss.RespOssImageInfo

class RespCommunityApkInfo_MoreInfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<RespCommunityApkInfo.MoreInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "bg_image", "like_num", "post_num"
    )

    private val coverImageAdapter: JsonAdapter<RespOssImageInfo> = moshi.adapter(
        RespOssImageInfo::class.java,
        emptySet(),
        "coverImage"
    )

    /**
     * One Int adapter serves both counters; the likeCount label is passed once even though the
     * adapter also reads post_num.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "likeCount"
    )
    override fun fromJson(reader: JsonReader): RespCommunityApkInfo.MoreInfo {
        reader.beginObject()

        var coverImage: RespOssImageInfo? = null
        var likeCount: Int? = null
        var postsCount: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null throws immediately, while a missing key is reported only
                    // once the object is built.
                    coverImage = coverImageAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "coverImage", "bg_image", reader
                    )
                }
                1 -> {
                    likeCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "likeCount", "like_num", reader
                    )
                }
                2 -> {
                    // postsCount uses the same intAdapter as likeCount, so both counters are
                    // decoded the same way.
                    postsCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "postsCount", "post_num", reader
                    )
                }
            }
        }
        reader.endObject()

        // For {"bg_image":{...},"like_num":3}, postsCount is still null here, so missingProperty
        // for post_num is thrown even though the other two values were read.
        return RespCommunityApkInfo.MoreInfo(
            coverImage = coverImage ?: throw Util.missingProperty(
                "coverImage", "bg_image", reader
            ),
            likeCount = likeCount ?: throw Util.missingProperty("likeCount", "like_num", reader),
            postsCount = postsCount ?: throw Util.missingProperty("postsCount", "post_num", reader),
        )
    }

    override fun toJson(writer: JsonWriter, info: RespCommunityApkInfo.MoreInfo?) {
        if (info == null) {
            // Null input is rejected; wrap this adapter with nullSafe() to write null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all three keys in the same order as options.
        writer.beginObject()
        writer.name("bg_image")
        coverImageAdapter.toJson(writer, info.coverImage)
        writer.name("like_num")
        intAdapter.toJson(writer, info.likeCount)
        writer.name("post_num")
        intAdapter.toJson(writer, info.postsCount)
        writer.endObject()
    }

    override fun toString(): String {
        // 51 is the exact result length: 21 for the prefix, 29 for RespCommunityApkInfo.MoreInfo
        // and 1 for the closing parenthesis.
        return buildString(51) {
            append("GeneratedJsonAdapter(").append("RespCommunityApkInfo.MoreInfo").append(')')
        }
    }
}
