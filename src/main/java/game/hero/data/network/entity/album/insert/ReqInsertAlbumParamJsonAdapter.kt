/*
 * Converts ReqInsertAlbumParam to and from JSON, routing both ids through one String adapter
 * obtained for the StringToInt qualifier, so that adapter decides how the ids appear on the wire.
 * fromJson accepts keys in any order and requires both. toJson always writes collection_id then
 * game_id.
 */
package game.hero.data.network.entity.album.insert

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import game.hero.data.network.adapter.StringToInt

class ReqInsertAlbumParamJsonAdapter(moshi: Moshi) : JsonAdapter<ReqInsertAlbumParam>() {

    private val options: JsonReader.Options = JsonReader.Options.of("collection_id", "game_id")

    /**
     * Looked up once with a StringToInt instance and reused for both fields; the albumId name only
     * labels Moshi's error messages.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, setOf(StringToInt()), "albumId")

    override fun fromJson(reader: JsonReader): ReqInsertAlbumParam {
        reader.beginObject()
        var albumId: String? = null
        var apkId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A field present but null fails here; a field never seen fails at construction
                // below.
                0 -> albumId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("albumId", "collection_id", reader)

                1 -> apkId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("apkId", "game_id", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ReqInsertAlbumParam(
            albumId ?: throw Util.missingProperty("albumId", "collection_id", reader),
            apkId ?: throw Util.missingProperty("apkId", "game_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, param: ReqInsertAlbumParam?) {
        if (param == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("collection_id")
        stringAdapter.toJson(writer, param.albumId)
        writer.name("game_id")
        stringAdapter.toJson(writer, param.apkId)
        writer.endObject()
    }

    /**
     * 41 equals 21 prefix characters, 19 for the class name and 1 for the parenthesis.
     */
    override fun toString() =
        buildString(41) { append("GeneratedJsonAdapter(").append("ReqInsertAlbumParam").append(')') }
}
