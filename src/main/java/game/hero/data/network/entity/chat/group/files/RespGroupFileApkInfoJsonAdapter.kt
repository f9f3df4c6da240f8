/*
 * Reads and writes RespGroupFileApkInfo as a JSON object with six required keys. The String,
 * Boolean, Int and ShortTime-qualified Long adapters are resolved once, when this adapter is
 * built. fromJson dispatches each key by its index in options, skips keys it does not know and
 * rejects both JSON nulls and absent keys. toJson emits all six keys in options order.
 */
package game.hero.data.network.entity.chat.group.files

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import game.hero.data.network.adapter.ShortTime

class RespGroupFileApkInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RespGroupFileApkInfo>() {
    /**
     * The branches in fromJson rely on these indices: game_id is 0 and expiration_at is 5.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "game_id",
            "icon",
            "name",
            "is_can_delete",
            "detail_type",
            "expiration_at",
        )

    /**
     * Reused for game_id, icon and name, all plain strings with no qualifier.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "apkId",
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType!!,
            emptySet(),
            "canDelete",
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType!!,
            emptySet(),
            "detailType",
        )

    /**
     * Only expiration_at uses this; Moshi cannot create it unless an adapter for Long with the
     * ShortTime qualifier is registered.
     */
    @OptIn(ExperimentalStdlibApi::class)
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.javaPrimitiveType!!,
            setOf(
                ShortTime()
            ),
            "expirationTime",
        )

    /**
     * Leaves the reader past the object's closing brace; each local stays null until its key is
     * read, which is how absence is detected afterwards.
     */
    override fun fromJson(reader: JsonReader): RespGroupFileApkInfo {
        reader.beginObject()
        var apkId: String? = null
        var iconUrl: String? = null
        var label: String? = null
        var canDelete: Boolean? = null
        var detailType: Int? = null
        var expirationTime: Long? = null
        while (reader.hasNext()) {
            // Index -1 means the key is not in options; repeated keys overwrite earlier values.
            when (reader.selectName(options)) {
                0 -> {
                    apkId = stringAdapter.fromJson(reader)
                    if (apkId == null) {
                        throw Util.unexpectedNull(
                            "apkId",
                            "game_id",
                            reader
                        )
                    }
                }
                1 -> {
                    iconUrl = stringAdapter.fromJson(reader)
                    if (iconUrl == null) {
                        throw Util.unexpectedNull(
                            "iconUrl",
                            "icon",
                            reader
                        )
                    }
                }
                2 -> {
                    label = stringAdapter.fromJson(reader)
                    if (label == null) {
                        throw Util.unexpectedNull(
                            "label",
                            "name",
                            reader
                        )
                    }
                }
                3 -> {
                    canDelete = booleanAdapter.fromJson(reader)
                    if (canDelete == null) {
                        throw Util.unexpectedNull(
                            "canDelete",
                            "is_can_delete",
                            reader
                        )
                    }
                }
                4 -> {
                    // detail_type is read as an Int with no range check, so any integer in the
                    // payload is kept as is.
                    detailType = intAdapter.fromJson(reader)
                    if (detailType == null) {
                        throw Util.unexpectedNull(
                            "detailType",
                            "detail_type",
                            reader
                        )
                    }
                }
                5 -> {
                    // An explicit null throws with both the property name and the JSON key,
                    // together with the reader's current path.
                    expirationTime = longAdapter.fromJson(reader)
                    if (expirationTime == null) {
                        throw Util.unexpectedNull(
                            "expirationTime",
                            "expiration_at",
                            reader
                        )
                    }
                }
                -1 -> {
                    // Both calls are needed: skipName drops the unknown key and skipValue drops
                    // its whole value, nested objects included, so the loop resumes at the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Missing-key checks follow the closed object in declaration order; a body with every key
        // except icon and detail_type reports iconUrl, the first one checked.
        reader.endObject()
        if (apkId == null) {
            throw Util.missingProperty(
                "apkId",
                "game_id",
                reader
            )
        }
        if (iconUrl == null) {
            throw Util.missingProperty(
                "iconUrl",
                "icon",
                reader
            )
        }
        if (label == null) {
            throw Util.missingProperty(
                "label",
                "name",
                reader
            )
        }
        if (canDelete == null) {
            throw Util.missingProperty(
                "canDelete",
                "is_can_delete",
                reader
            )
        }
        if (detailType == null) {
            throw Util.missingProperty(
                "detailType",
                "detail_type",
                reader
            )
        }
        if (expirationTime == null) {
            throw Util.missingProperty(
                "expirationTime",
                "expiration_at",
                reader
            )
        }
        return RespGroupFileApkInfo(
            apkId = apkId,
            iconUrl = iconUrl,
            label = label,
            canDelete = canDelete,
            detailType = detailType,
            expirationTime = expirationTime,
        )
    }

    /**
     * Rejects null with NullPointerException; wrap with nullSafe() to emit JSON null instead.
     */
    override fun toJson(writer: JsonWriter, value: RespGroupFileApkInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("game_id")
        stringAdapter.toJson(writer, value.apkId)
        writer.name("icon")
        stringAdapter.toJson(writer, value.iconUrl)
        writer.name("name")
        stringAdapter.toJson(writer, value.label)
        writer.name("is_can_delete")
        booleanAdapter.toJson(writer, value.canDelete)
        writer.name("detail_type")
        intAdapter.toJson(writer, value.detailType)
        writer.name("expiration_at")
        longAdapter.toJson(writer, value.expirationTime)
        writer.endObject()
    }

    /**
     * 42 is the exact length: 21 for the prefix, 20 for RespGroupFileApkInfo and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String =
        buildString(42) {
            append("GeneratedJsonAdapter(").append("RespGroupFileApkInfo").append(')')
        }
}
