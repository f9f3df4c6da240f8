/*
 * Converts between a JSON object with snake_case keys such as game_id and play_count and a
 * RespSearchApkInfo with camelCase properties. The delegate adapters for strings, longs, ints and
 * the tag list are resolved once from the Moshi instance in the constructor, and both directions
 * share them. Reading stores each value in a nullable local and builds the result only after the
 * object ends, so all eleven keys must be present and non-null. Writing emits the same eleven keys
 * in a fixed order, so output from toJson reads back through fromJson.
 */
package game.hero.data.network.entity.resp

import app.response.KeyValuePair
import game.hero.data.network.adapter.KeyValueConfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

public class RespSearchApkInfoJsonAdapter(moshi: Moshi) : JsonAdapter<RespSearchApkInfo>() {
    /**
     * Each name's position here is the index selectName returns, and the branches in fromJson
     * depend on this order; inserting a name shifts every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("game_id", "package_name", "version", "area",
            "icon", "name", "size", "play_count", "reserve_count", "developer", "tag")

    /**
     * The third argument is only a field name that Moshi uses in error messages; this one string
     * adapter serves all seven String properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "apkId")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "size")

    /**
     * Shared by play_count and reserve_count; a JSON number that does not fit in an Int makes the
     * read fail.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "playerCount")

    /**
     * The tag list is built through KeyValueConfig(keyName = "id", valueName = "name"), so each KeyValuePair takes
     * its key from "id" and its value from "name" in the tag objects.
     */
    private val tagListAdapter: JsonAdapter<List<KeyValuePair>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            KeyValuePair::class.java), setOf(KeyValueConfig(keyName = "id", valueName = "name")),
            "tagList")

    public override fun fromJson(reader: JsonReader): RespSearchApkInfo {
        reader.beginObject()

        var apkId: String? = null
        var pkgName: String? = null
        var versionName: String? = null
        var area: String? = null
        var iconUrl: String? = null
        var label: String? = null
        var size: Long? = null
        var playerCount: Int? = null
        var reserveCount: Int? = null
        var developer: String? = null
        var tagList: List<KeyValuePair>? = null
        while (reader.hasNext()) {
            // selectName returns the matched index, or -1 for a name not in options; if a key
            // repeats, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected at once, reporting both the Kotlin property
                // name and the JSON key, rather than being treated as absent.
                0 -> apkId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apkId", "game_id", reader)
                1 -> pkgName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pkgName", "package_name", reader)
                2 -> versionName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("versionName", "version", reader)
                3 -> area = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("area", "area", reader)
                4 -> iconUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrl", "icon", reader)
                5 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "name", reader)
                6 -> size = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size", reader)
                7 -> playerCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("playerCount", "play_count", reader)
                8 -> reserveCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reserveCount", "reserve_count", reader)
                9 -> developer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("developer", "developer", reader)
                10 -> tagList = tagListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tagList", "tag",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value leaves the reader at the next key, so
                    // keys outside the options list are ignored instead of breaking the parse.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key never seen leaves its local null, which throws missingProperty here; for
        // example, a payload lacking only tag fails on tagList even though the other ten values
        // were read.
        return RespSearchApkInfo(
                apkId = apkId ?: throw Util.missingProperty("apkId", "game_id", reader),
                pkgName = pkgName ?: throw Util.missingProperty("pkgName", "package_name", reader),
                versionName = versionName ?: throw Util.missingProperty("versionName", "version", reader),
                area = area ?: throw Util.missingProperty("area", "area", reader),
                iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "icon", reader),
                label = label ?: throw Util.missingProperty("label", "name", reader),
                size = size ?: throw Util.missingProperty("size", "size", reader),
                playerCount = playerCount ?: throw Util.missingProperty("playerCount", "play_count", reader),
                reserveCount = reserveCount ?: throw Util.missingProperty("reserveCount", "reserve_count", reader),
                developer = developer ?: throw Util.missingProperty("developer", "developer", reader),
                tagList = tagList ?: throw Util.missingProperty("tagList", "tag", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: RespSearchApkInfo?) {
        if (value == null) {
            // A null value cannot be written directly; wrapping this adapter with nullSafe()
            // handles null before this method is reached.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("game_id")
        stringAdapter.toJson(writer, value.apkId)
        writer.name("package_name")
        stringAdapter.toJson(writer, value.pkgName)
        writer.name("version")
        stringAdapter.toJson(writer, value.versionName)
        writer.name("area")
        stringAdapter.toJson(writer, value.area)
        writer.name("icon")
        stringAdapter.toJson(writer, value.iconUrl)
        writer.name("name")
        stringAdapter.toJson(writer, value.label)
        writer.name("size")
        longAdapter.toJson(writer, value.size)
        writer.name("play_count")
        intAdapter.toJson(writer, value.playerCount)
        writer.name("reserve_count")
        intAdapter.toJson(writer, value.reserveCount)
        writer.name("developer")
        stringAdapter.toJson(writer, value.developer)
        writer.name("tag")
        tagListAdapter.toJson(writer, value.tagList)
        writer.endObject()
    }

    /**
     * Capacity 39 is the exact length of the result: 21 characters of GeneratedJsonAdapter( plus
     * 17 of RespSearchApkInfo plus the closing parenthesis.
     */
    public override fun toString(): String = StringBuilder(39).append("GeneratedJsonAdapter(").
            append("RespSearchApkInfo").append(')').toString()
}
