/*
 * Converts GradeLowInfo to and from a JSON object holding one can_upgrade boolean, handing the
 * value itself to Moshi's boolean adapter. fromJson keeps the last value it sees for the name and
 * checks that it arrived only after the object is closed. toJson writes the name and the value
 * back.
 */
package game.hero.data.network.entity.resp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * GradeLowInfo 的 Moshi 适配器，对应 can_upgrade 字段。
 */
class GradeLowInfoJsonAdapter(moshi: Moshi) : JsonAdapter<GradeLowInfo>() {
    /**
     * Index 0 in this table is the branch number fromJson matches on, so a new name needs a branch
     * with the same position.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("can_upgrade")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "canUpgrade")

    override fun fromJson(reader: JsonReader): GradeLowInfo {
        var canUpgrade: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    canUpgrade = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("canUpgrade", "can_upgrade", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For {} the loop ends with canUpgrade still null, so this throws a missing-property
        // error. For {"can_upgrade":true,"x":1}, x is skipped and the result holds true.
        return GradeLowInfo(
            canUpgrade = canUpgrade ?: throw Util.missingProperty("canUpgrade", "can_upgrade", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GradeLowInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("can_upgrade")
        booleanAdapter.toJson(writer, value.canUpgrade)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GradeLowInfo)"
}
