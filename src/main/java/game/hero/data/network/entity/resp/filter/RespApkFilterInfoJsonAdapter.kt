/*
 * Converts RespApkFilterInfo to and from JSON with Moshi. Both keys map to the same list type, so
 * one list adapter handles both. fromJson reads either key in any order and skips unknown names.
 * It only builds the object after the closing brace, so a missing key fails there.
 */
package game.hero.data.network.entity.resp.filter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RespApkFilterInfoJsonAdapter(
    moshi: Moshi
): JsonAdapter<RespApkFilterInfo>() {

    private val options: JsonReader.Options = JsonReader.Options.of("game", "app")

    /**
     * A single adapter for List<RespApkTypeFilterItem> is reused for "game" and "app" in both
     * directions.
     */
    private val gameFilterAdapter: JsonAdapter<List<RespApkTypeFilterItem>> = moshi.adapter(Types.newParameterizedType(List::class.java, RespApkTypeFilterItem::class.java), emptySet(), "gameFilter")

    override fun fromJson(reader: JsonReader): RespApkFilterInfo {
        reader.beginObject()

        var listMember0: List<RespApkTypeFilterItem>? = null
        var listMember1: List<RespApkTypeFilterItem>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null for either list throws unexpectedNull at once; a repeated key
                // overwrites the earlier list.
                0 -> listMember0 = gameFilterAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gameFilter", "game", reader)
                1 -> listMember1 = gameFilterAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appFilter", "app", reader)
            }
        }

        reader.endObject()
        // No field has a default, so no bitmask or defaults constructor is needed; an absent
        // "game" or "app" throws missingProperty.
        return RespApkFilterInfo(
            gameFilter = listMember0 ?: throw Util.missingProperty("gameFilter", "game", reader),
            appFilter = listMember1 ?: throw Util.missingProperty("appFilter", "app", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RespApkFilterInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("game")
        gameFilterAdapter.toJson(writer, value.gameFilter)
        writer.name("app")
        gameFilterAdapter.toJson(writer, value.appFilter)
        writer.endObject()
    }

    /**
     * 39 equals the length of "GeneratedJsonAdapter(RespApkFilterInfo)": 20 + 1 + 17 + 1.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter")
        append('(')
        append("RespApkFilterInfo")
        append(')')
    }
}
