/*
 * Converts between a JSON object and RespUserLikeRecord using Moshi's streaming reader and writer.
 * fromJson matches each key against a fixed name table and decodes its value through one of the
 * per-type adapters resolved from the Moshi instance at construction. It holds the results in
 * nullable locals and builds the record only after the object closes, failing if any of the eleven
 * keys was absent. toJson writes the same eleven keys through the same adapters, so both
 * directions agree on key names and adapter choice.
 */
package game.hero.data.network.entity.resp

import game.hero.data.network.adapter.ShortTime
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RespUserLikeRecordJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RespUserLikeRecord>() {
    /**
     * Key table for selectName: each name's position is its branch number in fromJson's when.
     * Inserting or reordering a name here must be mirrored there, or values land in the wrong
     * property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "game_id", "package_name", "version_code", "version", "icon", "game_name", "count",
            "created_at", "can_down", "detail_type")

    /**
     * One String adapter serves all six string keys (id, game_id, package_name, version, icon,
     * game_name); the trailing name only labels the lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    /**
     * Unqualified primitive long adapter; both directions also route the count key through it,
     * since likeCount is a Long with no qualifier.
     */
    private val versionCodeAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
            emptySet(), "versionCode")

    /**
     * Resolved with the ShortTime qualifier, so Moshi supplies whatever adapter is registered for
     * Long annotated that way instead of the plain long one; created_at is the only key that uses
     * it.
     */
    private val likeTimeAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
            setOf(ShortTime()), "likeTime")

    private val canDownloadAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
            emptySet(), "canDownload")

    private val detailTypeAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
            emptySet(), "detailType")

    /**
     * A JSON null for a known key throws at once, while a key that never appears throws only after
     * the whole object is consumed. If a key repeats, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): RespUserLikeRecord {
        var likeCount: Long? = null
        reader.beginObject()
        var id: String? = null
        var apkId: String? = null
        var pkgName: String? = null
        var iconUrl: String? = null
        var label: String? = null
        var versionName: String? = null
        var versionCode: Long? = null
        var likeTime: Long? = null
        var canDownload: Boolean? = null
        var detailType: Int? = null
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for any other name. Example:
            // {"count":3,"extra":true} yields 7, storing 3L in likeCount, then -1, so extra's name
            // and value are skipped and the reader stays aligned.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // For "id":null the adapter returns null and the elvis throws the
                // JsonDataException from unexpectedNull, naming both the Kotlin property and the
                // JSON key.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> apkId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("apkId", "game_id", reader)
                2 -> pkgName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("pkgName", "package_name", reader)
                3 -> versionCode = versionCodeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("versionCode", "version_code", reader)
                4 -> versionName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("versionName", "version", reader)
                5 -> iconUrl = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("iconUrl", "icon", reader)
                6 -> label = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("label", "game_name", reader)
                7 -> likeCount = versionCodeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("likeCount", "count", reader)
                8 -> likeTime = likeTimeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("likeTime", "created_at", reader)
                9 -> canDownload = canDownloadAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("canDownload", "can_down", reader)
                10 -> detailType = detailTypeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("detailType", "detail_type", reader)
            }
        }
        reader.endObject()
        // Any local still null here means its key was absent. For example, an object without
        // created_at arrives with likeTime null and throws missingProperty for
        // likeTime/created_at.
        return RespUserLikeRecord(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                apkId = apkId ?: throw Util.missingProperty("apkId", "game_id", reader),
                pkgName = pkgName ?: throw Util.missingProperty("pkgName", "package_name", reader),
                versionCode = versionCode
                    ?: throw Util.missingProperty("versionCode", "version_code", reader),
                versionName = versionName ?: throw Util.missingProperty("versionName", "version", reader),
                iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "icon", reader),
                label = label ?: throw Util.missingProperty("label", "game_name", reader),
                likeCount = likeCount
                        ?: throw Util.missingProperty("likeCount", "count", reader),
                likeTime = likeTime ?: throw Util.missingProperty("likeTime", "created_at", reader),
                canDownload = canDownload ?: throw Util.missingProperty("canDownload", "can_down", reader),
                detailType = detailType ?: throw Util.missingProperty("detailType", "detail_type", reader)
        )
    }

    /**
     * Accepts only a non-null record; callers that need null output wrap this adapter with
     * nullSafe(). Keys are written in options order, each through the adapter fromJson uses for
     * it.
     */
    override fun toJson(writer: JsonWriter, value_: RespUserLikeRecord?) {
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
        writer.name("version_code")
        versionCodeAdapter.toJson(writer, value_.versionCode)
        writer.name("version")
        stringAdapter.toJson(writer, value_.versionName)
        writer.name("icon")
        stringAdapter.toJson(writer, value_.iconUrl)
        writer.name("game_name")
        stringAdapter.toJson(writer, value_.label)
        writer.name("count")
        versionCodeAdapter.toJson(writer, value_.likeCount)
        writer.name("created_at")
        likeTimeAdapter.toJson(writer, value_.likeTime)
        writer.name("can_down")
        canDownloadAdapter.toJson(writer, value_.canDownload)
        writer.name("detail_type")
        detailTypeAdapter.toJson(writer, value_.detailType)
        writer.endObject()
    }

    /**
     * Label for debugging output; 40 is only the initial builder capacity.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("RespUserLikeRecord").append(')')
    }
}
