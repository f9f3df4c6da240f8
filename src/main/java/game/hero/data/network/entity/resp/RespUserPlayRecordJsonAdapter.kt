/*
 * Converts between a JSON object and RespUserPlayRecord with Moshi's streaming API. The
 * constructor resolves one adapter per value kind from the given Moshi instance. fromJson matches
 * keys against a name table, decodes each value into a nullable local, and builds the record only
 * after the object ends. toJson writes the nine keys back through the same adapters. Because the
 * table's positions drive fromJson's branches, the name list and the when must change together.
 */
package game.hero.data.network.entity.resp

import game.hero.data.network.adapter.ShortTime
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RespUserPlayRecordJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RespUserPlayRecord>() {
    /**
     * Index order here is the branch number in fromJson: 0 is id, 5 is installed_at, 8 is
     * detail_type. Moving a name without renumbering the when sends values to the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "game_id", "package_name", "game_name", "icon", "installed_at", "version",
            "version_code", "detail_type")

    /**
     * Shared by the five string keys: id, game_id, package_name, game_name and version.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    /**
     * Carries the ShortTime qualifier, so installed_at is decoded and encoded by the Long adapter
     * Moshi has registered for that annotation, not by versionCodeAdapter.
     */
    private val installTimeAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
            setOf(ShortTime()), "installTime")

    private val versionCodeAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
            emptySet(), "versionCode")

    private val detailTypeAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
            emptySet(), "detailType")

    /**
     * A key present with a JSON null fails immediately. A key that is missing fails only after
     * endObject, once the whole object has been read.
     */
    override fun fromJson(reader: JsonReader): RespUserPlayRecord {
        reader.beginObject()
        var id: String? = null
        var apkId: String? = null
        var pkgName: String? = null
        var label: String? = null
        var iconUrl: String? = null
        var installTime: Long? = null
        var versionName: String? = null
        var versionCode: Long? = null
        var detailType: Int? = null
        while (reader.hasNext()) {
            // -1 covers every name outside options; the name and its value are both skipped so
            // parsing continues at the next key. A repeated known key simply overwrites the
            // earlier value.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> apkId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("apkId", "game_id", reader)
                2 -> pkgName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("pkgName", "package_name", reader)
                3 -> label = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("label", "game_name", reader)
                4 -> iconUrl = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("iconUrl", "icon", reader)
                // Example: "installed_at":null makes the qualified adapter return null, and the
                // elvis throws unexpectedNull naming installTime and installed_at.
                5 -> installTime = installTimeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("installTime", "installed_at", reader)
                6 -> versionName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("versionName", "version", reader)
                7 -> versionCode = versionCodeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("versionCode", "version_code", reader)
                8 -> detailType = detailTypeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("detailType", "detail_type", reader)
            }
        }
        reader.endObject()
        // Each elvis turns an absent key into a missingProperty exception naming the property, its
        // JSON key and the reader's path. For example, omitting detail_type leaves detailType null
        // and throws here rather than defaulting to 0.
        return RespUserPlayRecord(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                apkId = apkId ?: throw Util.missingProperty("apkId", "game_id", reader),
                pkgName = pkgName ?: throw Util.missingProperty("pkgName", "package_name", reader),
                label = label ?: throw Util.missingProperty("label", "game_name", reader),
                iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "icon", reader),
                installTime = installTime
                        ?: throw Util.missingProperty("installTime", "installed_at", reader),
                versionName = versionName ?: throw Util.missingProperty("versionName", "version", reader),
                versionCode = versionCode
                        ?: throw Util.missingProperty("versionCode", "version_code", reader),
                detailType = detailType ?: throw Util.missingProperty("detailType", "detail_type", reader)
        )
    }

    /**
     * Throws NullPointerException for a null record; wrap with nullSafe() to emit JSON null
     * instead. Output always contains all nine keys, in the same order as options.
     */
    override fun toJson(writer: JsonWriter, value_: RespUserPlayRecord?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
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
        writer.name("installed_at")
        installTimeAdapter.toJson(writer, value_.installTime)
        writer.name("version")
        stringAdapter.toJson(writer, value_.versionName)
        writer.name("version_code")
        versionCodeAdapter.toJson(writer, value_.versionCode)
        writer.name("detail_type")
        detailTypeAdapter.toJson(writer, value_.detailType)
        writer.endObject()
    }

    /**
     * Debug label only; 40 is just the starting builder capacity.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("RespUserPlayRecord").append(')')
    }
}
