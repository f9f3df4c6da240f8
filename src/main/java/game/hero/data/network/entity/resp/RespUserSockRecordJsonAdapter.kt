/*
 * Converts RespUserSockRecord to and from a JSON object with Moshi, pairing fourteen snake_case
 * keys with the record's properties. fromJson reads the object's keys in a single pass. It matches
 * each key by its index in the options table, decodes the value with one of five delegate adapters
 * and keeps the result in a nullable local. Only after the closing brace does it build the record,
 * so a key that never appeared fails the whole read. toJson writes the same fourteen keys in table
 * order. The delegate adapters are looked up from Moshi once, at construction, and both directions
 * share them.
 */
package game.hero.data.network.entity.resp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import game.hero.data.network.adapter.ShortTime

class RespUserSockRecordJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RespUserSockRecord>() {

    /**
     * selectName returns a key's position in this list, and the when branches in fromJson depend
     * on those positions; for example "embody_at" is index 8 and goes to stockTime, so reordering
     * this list without renumbering the branches would route values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "game_id",
        "package_name",
        "game_name",
        "icon",
        "version",
        "version_code",
        "download_count",
        "embody_at",
        "status",
        "can_share",
        "can_down",
        "detail_type",
        "recruit_status"
    )

    /**
     * Shared by all six string fields: id, game_id, package_name, game_name, icon and version.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    /**
     * A primitive long adapter, shared by version_code and download_count.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType,
        emptySet(),
        "versionCode"
    )

    /**
     * Same Long type as longAdapter, but the ShortTime qualifier makes Moshi return the adapter
     * registered for that annotation, so embody_at is read and written in that adapter's format
     * rather than as a plain number.
     */
    private val stockTimeAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType,
        setOf(ShortTime()),
        "stockTime"
    )

    /**
     * Shared by status, detail_type and recruit_status.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(),
        "status"
    )

    /**
     * Shared by can_share and can_down.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "canShare"
    )

    /**
     * Keys may arrive in any order; if a key repeats, the later value replaces the earlier one.
     */
    override fun fromJson(reader: JsonReader): RespUserSockRecord {
        // Every local starts as null to mean "not seen yet"; a null left after the loop means the
        // key was absent from the object.
        var id: String? = null
        var apkId: String? = null
        var pkgName: String? = null
        var label: String? = null
        var iconUrl: String? = null
        var versionName: String? = null
        var versionCode: Long? = null
        var downloadCount: Long? = null
        var stockTime: Long? = null
        var status: Int? = null
        var canShare: Boolean? = null
        var canDownload: Boolean? = null
        var detailType: Int? = null
        var stockType: Int? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                // A key present with an explicit JSON null throws unexpectedNull here at once,
                // which is a separate error from the missing-property check after the loop.
                0 -> id =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> apkId =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("apkId", "game_id", reader)

                2 -> pkgName =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("pkgName", "package_name", reader)

                3 -> label =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("label", "game_name", reader)

                4 -> iconUrl =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("iconUrl", "icon", reader)

                5 -> versionName =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("versionName", "version", reader)

                6 -> versionCode =
                    longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("versionCode", "version_code", reader)

                7 -> downloadCount =
                    longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("downloadCount", "download_count", reader)

                // For example, {"embody_at": ...} passes through the ShortTime-qualified adapter,
                // and its result is stored in stockTime.
                8 -> stockTime =
                    stockTimeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("stockTime", "embody_at", reader)

                9 -> status =
                    intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("status", "status", reader)

                10 -> canShare =
                    booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("canShare", "can_share", reader)

                11 -> canDownload =
                    booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("canDownload", "can_down", reader)

                12 -> detailType =
                    intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("detailType", "detail_type", reader)

                13 -> stockType =
                    intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("stockType", "recruit_status", reader)

                -1 -> {
                    // For an unrecognised key, skipName and then skipValue drop both the name and
                    // its value, so the reader stays lined up on the next key instead of reading
                    // the stray value as a name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // Consumes the closing brace only after hasNext returns false, so the reader is left
        // positioned after this object.
        reader.endObject()

        // All fourteen properties are required; if several are missing, the error names the first
        // one in this argument order.
        return RespUserSockRecord(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            apkId = apkId ?: throw Util.missingProperty("apkId", "game_id", reader),
            pkgName = pkgName ?: throw Util.missingProperty("pkgName", "package_name", reader),
            label = label ?: throw Util.missingProperty("label", "game_name", reader),
            iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "icon", reader),
            versionName = versionName ?: throw Util.missingProperty("versionName", "version", reader),
            versionCode = versionCode ?: throw Util.missingProperty("versionCode", "version_code", reader),
            downloadCount = downloadCount ?: throw Util.missingProperty("downloadCount", "download_count", reader),
            stockTime = stockTime ?: throw Util.missingProperty("stockTime", "embody_at", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            canShare = canShare ?: throw Util.missingProperty("canShare", "can_share", reader),
            canDownload = canDownload ?: throw Util.missingProperty("canDownload", "can_down", reader),
            detailType = detailType ?: throw Util.missingProperty("detailType", "detail_type", reader),
            stockType = stockType ?: throw Util.missingProperty("stockType", "recruit_status", reader)
        )
    }

    /**
     * A null record throws instead of writing JSON null; callers that need nulls wrap the adapter
     * with nullSafe, as the message says.
     */
    override fun toJson(writer: JsonWriter, value_: RespUserSockRecord?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // The keys are written in the same order as the options table, with each property encoded
        // by the same delegate adapter used to read it, so the output can be read back by
        // fromJson.
        writer.beginObject()

        writer.name("id")
        stringAdapter.toJson(writer, value_.id)

        writer.name("game_id")
        stringAdapter.toJson(writer, value_.apkId)

        writer.name("package_name")
        stringAdapter.toJson(writer, value_.pkgName)

        writer.name("game_name")
        stringAdapter.toJson(writer, value_.label)

        writer.name("icon")
        stringAdapter.toJson(writer, value_.iconUrl)

        writer.name("version")
        stringAdapter.toJson(writer, value_.versionName)

        writer.name("version_code")
        longAdapter.toJson(writer, value_.versionCode)

        writer.name("download_count")
        longAdapter.toJson(writer, value_.downloadCount)

        writer.name("embody_at")
        // embody_at goes out through the ShortTime-qualified adapter, matching how it is read.
        stockTimeAdapter.toJson(writer, value_.stockTime)

        writer.name("status")
        intAdapter.toJson(writer, value_.status)

        writer.name("can_share")
        booleanAdapter.toJson(writer, value_.canShare)

        writer.name("can_down")
        booleanAdapter.toJson(writer, value_.canDownload)

        writer.name("detail_type")
        intAdapter.toJson(writer, value_.detailType)

        writer.name("recruit_status")
        intAdapter.toJson(writer, value_.stockType)

        writer.endObject()
    }

    /**
     * Gives a fixed label that identifies this adapter and its target type when the adapter is
     * printed.
     */
    override fun toString(): String =
        "GeneratedJsonAdapter(" +
                "RespUserSockRecord" +
                ")"
}
