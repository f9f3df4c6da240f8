/*
 * Reads and writes NoDloadTimesInfo as a JSON object with a can_upgrade boolean and a share_url
 * string, passing each value to a Moshi adapter for its type. fromJson matches each name against
 * the options table and skips unknown entries. It builds the object only after both values have
 * been read. toJson always writes the two names in the same order.
 */
package game.hero.data.network.entity.resp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * NoDloadTimesInfo 的 Moshi 适配器。
 */
class NoDloadTimesInfoJsonAdapter(moshi: Moshi) : JsonAdapter<NoDloadTimesInfo>() {
    /**
     * Positions 0 and 1 must stay in step with the branches of the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "can_upgrade", "share_url"
    )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "canUpgrade")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "shareUrl")

    override fun fromJson(reader: JsonReader): NoDloadTimesInfo {
        var canUpgrade: Boolean? = null
        var shareUrl: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A name repeated in the input replaces the earlier value, because each branch simply
            // reassigns its local.
            when (reader.selectName(options)) {
                0 -> {
                    canUpgrade = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("canUpgrade", "can_upgrade", reader)
                }
                1 -> {
                    shareUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("shareUrl", "share_url", reader)
                }
                -1 -> {
                    // Both the name and its whole value, nested objects included, are consumed, so
                    // the next hasNext sees the following entry.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return NoDloadTimesInfo(
            canUpgrade = canUpgrade ?: throw Util.missingProperty("canUpgrade", "can_upgrade", reader),
            shareUrl = shareUrl ?: throw Util.missingProperty("shareUrl", "share_url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: NoDloadTimesInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("can_upgrade")
        booleanAdapter.toJson(writer, value.canUpgrade)
        writer.name("share_url")
        stringAdapter.toJson(writer, value.shareUrl)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NoDloadTimesInfo)"
}
