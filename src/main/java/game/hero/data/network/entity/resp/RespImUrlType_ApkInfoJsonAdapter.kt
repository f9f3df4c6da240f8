/*
 * Reads and writes the ApkInfo JSON object with the keys "icon", "id", "name", "play_count" and
 * "subscribe_count", all of which are required. One String adapter serves the three text fields
 * and one Int adapter serves both counts, so the class holds two adapters for five properties.
 * fromJson collects each value into a nullable local, then builds ApkInfo only after the object
 * closes, failing with missingProperty for any key never seen.
 */
package game.hero.data.network.entity.resp

import game.hero.data.network.entity.resp.RespImUrlType.ApkInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class RespImUrlType_ApkInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApkInfo>() {
    /**
     * Position in this list is the index matched in fromJson; "name" fills label and
     * "subscribe_count" fills reserveCount.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("icon", "id", "name", "play_count",
        "subscribe_count")

    /**
     * Shared by iconUrl, id and label, so giving any of those another type needs an adapter of its
     * own.
     */
    private val iconUrlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "iconUrl")

    /**
     * Shared by playerCount and reserveCount.
     */
    private val playerCountAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "playerCount")

    override fun toString(): String = "GeneratedJsonAdapter(" + "RespImUrlType.ApkInfo" + ")"

    override fun fromJson(reader: JsonReader): ApkInfo {
        var iconUrl: String? = null
        var id: String? = null
        var label: String? = null
        var playerCount: Int? = null
        var reserveCount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null result for a required key becomes unexpectedNull, which names both the
                // Kotlin property and the JSON key in its message.
                0 -> iconUrl = iconUrlAdapter.fromJson(reader) ?: throw unexpectedNull("iconUrl",
                    "icon", reader)
                1 -> id = iconUrlAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                2 -> label = iconUrlAdapter.fromJson(reader) ?: throw unexpectedNull("label",
                    "name", reader)
                3 -> playerCount = playerCountAdapter.fromJson(reader) ?: throw
                        unexpectedNull("playerCount", "play_count", reader)
                4 -> reserveCount = playerCountAdapter.fromJson(reader) ?: throw
                        unexpectedNull("reserveCount", "subscribe_count", reader)
                -1 -> {
                    // Unknown keys, such as extra fields in the response, are skipped without
                    // failing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For input with "icon", "id", "name" and "play_count" but no "subscribe_count", reading
        // succeeds up to here, then missingProperty for reserveCount throws.
        return ApkInfo(
            iconUrl = iconUrl ?: throw missingProperty("iconUrl", "icon", reader),
            id = id ?: throw missingProperty("id", "id", reader),
            label = label ?: throw missingProperty("label", "name", reader),
            playerCount = playerCount ?: throw missingProperty("playerCount", "play_count", reader),
            reserveCount = reserveCount ?: throw missingProperty("reserveCount",
                "subscribe_count", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ApkInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, in the same key order as the options list.
        writer.beginObject()
        writer.name("icon")
        iconUrlAdapter.toJson(writer, value.iconUrl)
        writer.name("id")
        iconUrlAdapter.toJson(writer, value.id)
        writer.name("name")
        iconUrlAdapter.toJson(writer, value.label)
        writer.name("play_count")
        playerCountAdapter.toJson(writer, value.playerCount)
        writer.name("subscribe_count")
        playerCountAdapter.toJson(writer, value.reserveCount)
        writer.endObject()
    }
}
