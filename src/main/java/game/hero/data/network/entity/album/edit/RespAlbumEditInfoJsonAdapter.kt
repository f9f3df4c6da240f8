/*
 * Converts RespAlbumEditInfo to and from JSON through Moshi delegate adapters that are created
 * once at construction. fromJson collects fields in any order into nullable locals and then builds
 * the instance, throwing on absent or null required fields. toJson writes all four keys in a fixed
 * order.
 */
package game.hero.data.network.entity.album.edit

import game.hero.data.network.entity.album.RespCyriRaInfo
import game.hero.data.network.entity.oss.RespOssImageInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RespAlbumEditInfoJsonAdapter(moshi: Moshi) : JsonAdapter<RespAlbumEditInfo>() {

    /**
     * Each key's position here is the branch number in fromJson's when, so reordering this list
     * needs matching branch changes.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "content", "cover", "collection_game")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val respOssImageInfoAdapter: JsonAdapter<RespOssImageInfo> =
        moshi.adapter(RespOssImageInfo::class.java, emptySet(), "coverInfo")

    private val apkListAdapter: JsonAdapter<List<RespCyriRaInfo>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, RespCyriRaInfo::class.java),
            emptySet(), "apkList"
        )

    override fun fromJson(reader: JsonReader): RespAlbumEditInfo {
        reader.beginObject()
        var title: String? = null
        var desc: String? = null
        var coverInfo: RespOssImageInfo? = null
        var apkList: List<RespCyriRaInfo>? = null
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for unlisted keys; a repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)

                1 -> desc = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("desc", "content", reader)

                // Cover is never null-checked, so an object without a cover key yields a null
                // coverInfo.
                2 -> coverInfo = respOssImageInfoAdapter.fromJson(reader)
                3 -> apkList = apkListAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("apkList", "collection_game", reader)

                -1 -> {
                    // Unknown keys are skipped together with their values so reading continues at
                    // the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required field still null here was absent, since explicit nulls already threw inside
        // the loop.
        return RespAlbumEditInfo(
            title ?: throw Util.missingProperty("title", "title", reader),
            desc ?: throw Util.missingProperty("desc", "content", reader),
            coverInfo,
            apkList ?: throw Util.missingProperty("apkList", "collection_game", reader)
        )
    }

    override fun toJson(writer: JsonWriter, info: RespAlbumEditInfo?) {
        if (info == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, info.title)
        writer.name("content")
        stringAdapter.toJson(writer, info.desc)
        writer.name("cover")
        respOssImageInfoAdapter.toJson(writer, info.coverInfo)
        writer.name("collection_game")
        apkListAdapter.toJson(writer, info.apkList)
        writer.endObject()
    }

    /**
     * 39 is the result's exact length: 21 for the prefix, 17 for the class name, 1 for the
     * parenthesis.
     */
    override fun toString() = buildString(39) {
        append("GeneratedJsonAdapter(").append("RespAlbumEditInfo").append(')')
    }
}
