/*
 * Reads and writes RespShareApkInfo as a JSON object keyed game_id, image, short_desc and title. A
 * single string adapter covers the three text fields, and the image object goes to the adapter
 * Moshi provides for RespOssImageInfo. fromJson collects values into nullable locals and ignores
 * unknown keys. It constructs the result only after endObject and throws if any of the four keys
 * is missing or null.
 */
package game.hero.data.network.entity.resp

import game.hero.data.network.entity.oss.RespOssImageInfo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

public class RespShareApkInfoJsonAdapter(moshi: Moshi) : JsonAdapter<RespShareApkInfo>() {
    /**
     * Order matters: selectName returns indices 0 to 3 from this list, and those indices choose
     * the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("game_id", "image", "short_desc", "title")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "apkId")

    /**
     * This delegate parses the whole nested image value, so RespOssImageInfo's own rules for
     * required fields apply inside it.
     */
    private val coverImageAdapter: JsonAdapter<RespOssImageInfo> =
            moshi.adapter(RespOssImageInfo::class.java, emptySet(), "coverImage")

    public override fun fromJson(reader: JsonReader): RespShareApkInfo {
        reader.beginObject()

        var apkId: String? = null
        var coverImage: RespOssImageInfo? = null
        var desc: String? = null
        var label: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> apkId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apkId", "game_id",
                        reader)
                1 -> coverImage = coverImageAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("coverImage", "image", reader)
                2 -> desc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("desc", "short_desc",
                        reader)
                3 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "title", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are checked in the order written; for example, a payload with only game_id and
        // title fails on coverImage first.
        return RespShareApkInfo(
                apkId = apkId ?: throw Util.missingProperty("apkId", "game_id", reader),
                coverImage = coverImage ?: throw Util.missingProperty("coverImage", "image", reader),
                desc = desc ?: throw Util.missingProperty("desc", "short_desc", reader),
                label = label ?: throw Util.missingProperty("label", "title", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: RespShareApkInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("game_id")
        stringAdapter.toJson(writer, value.apkId)
        writer.name("image")
        coverImageAdapter.toJson(writer, value.coverImage)
        writer.name("short_desc")
        stringAdapter.toJson(writer, value.desc)
        writer.name("title")
        stringAdapter.toJson(writer, value.label)
        writer.endObject()
    }

    /**
     * Capacity 38 matches the built text exactly: 21 characters of prefix, 16 of RespShareApkInfo
     * and one closing parenthesis.
     */
    public override fun toString(): String = StringBuilder(38).append("GeneratedJsonAdapter(").
            append("RespShareApkInfo").append(')').toString()
}
