/*
 * Reads and writes a one-key JSON object holding icon as a RespAlbumListIcon, using a single
 * String adapter from the given Moshi. fromJson accepts icon in any position, skips every other
 * key, and fails if icon is null or absent; toJson writes it back under the same key.
 */
package game.hero.data.network.entity.album.list

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RespAlbumListIconJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RespAlbumListIcon>() {
    /**
     * Index 0 is the only match selectName can return; any other key gives -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "icon",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "iconUrl",
        )

    /**
     * The capacity of 39 is the length of GeneratedJsonAdapter(RespAlbumListIcon): 21 + 17 + 1
     * characters.
     */
    override fun toString(): String =
        buildString(39) {
            append("GeneratedJsonAdapter(").append("RespAlbumListIcon").append(')')
        }

    override fun fromJson(reader: JsonReader): RespAlbumListIcon {
        var iconUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    iconUrl =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "iconUrl",
                                "icon",
                                reader,
                            )

                -1 -> {
                    // The name and value are skipped together so the reader stays aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // An absent icon key is only detected here, after the object is closed.
        reader.endObject()
        @Suppress("UNCHECKED_CAST", "RedundantNullableCast")
        return RespAlbumListIcon(
            iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "icon", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: RespAlbumListIcon?,
    ) {
        // A null value cannot be written; callers need the nullSafe() wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("icon")
        stringAdapter.toJson(writer, value.iconUrl)
        writer.endObject()
    }
}
