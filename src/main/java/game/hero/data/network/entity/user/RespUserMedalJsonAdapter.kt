/*
 * Converts RespUserMedal to and from a JSON object keyed "medal_avatar" and "name". fromJson
 * matches each key against a fixed options table and gathers values into nullable locals. It skips
 * unknown keys and builds the medal only after the object closes, so key order does not matter.
 * toJson writes both keys in a fixed order through the same delegate adapters.
 */
package game.hero.data.network.entity.user

import game.hero.data.network.entity.oss.RespOssImageInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** ADAPTER FOR [RespUserMedal] */
class RespUserMedalJsonAdapter(moshi: Moshi) : JsonAdapter<RespUserMedal>() {
    /**
     * The index order here drives the when branches in fromJson: 0 is "medal_avatar" and 1 is
     * "name".
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("medal_avatar", "name")

    private val imageInfoAdapter: JsonAdapter<RespOssImageInfo> = moshi.adapter(
        RespOssImageInfo::class.java, emptySet(), "imageInfo"
    )
    private val titleAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "title"
    )

    override fun fromJson(reader: JsonReader): RespUserMedal {
        var imageInfo: RespOssImageInfo? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A JSON null for either known key fails at once with unexpectedNull, while a repeated
            // key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> imageInfo = imageInfoAdapter.fromJson(
                    reader
                ) ?: throw Util.unexpectedNull(
                    "imageInfo", "medal_avatar",
                    reader
                )

                1 -> title =
                    titleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "name", reader)

                -1 -> {
                    // Calling skipName and then skipValue drops an unrecognized key along with its
                    // whole value, so extra fields from the server are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If either key is absent from the object, its local is still null here, and
        // missingProperty is thrown instead.
        return RespUserMedal(
            imageInfo
                ?: throw Util.missingProperty(
                    "imageInfo", "medal_avatar", reader
                ),
            title ?: throw Util.missingProperty(
                "title", "name", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: RespUserMedal?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("medal_avatar")
        imageInfoAdapter.toJson(writer, value.imageInfo)
        writer.name("name")
        titleAdapter.toJson(writer, value.title)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RespUserMedal)"
    }
}
