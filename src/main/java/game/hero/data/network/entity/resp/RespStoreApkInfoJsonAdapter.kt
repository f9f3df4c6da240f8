/*
 * Converts the store's app-info JSON object to and from RespStoreApkInfo, mapping the keys
 * game_id, name, icon, package_name, version, size and developer onto its seven constructor
 * properties. fromJson reads the keys in any order into local nullable holders and builds the
 * object only after the closing brace. toJson writes every property back in one fixed key order.
 * Both directions share one String adapter and one Long adapter, which are taken from the Moshi
 * instance once, when the adapter is constructed.
 */
package game.hero.data.network.entity.resp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("RedundantVisibilityModifier")
public class RespStoreApkInfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<RespStoreApkInfo>() {
    /**
     * The position of each key here is the index that selectName returns, so the when branches
     * below must keep the same order; for example "size" sits at index 5 and lands in the Long
     * branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("game_id", "name",
        "icon", "package_name", "version", "size", "developer")


    /**
     * One String adapter serves all six text fields in both directions; the trailing argument is
     * only a name label passed to Moshi.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "size")

    /**
     * A key seen twice keeps its last value, because each branch simply overwrites its holder. An
     * explicit JSON null for a known key fails at once, while a key that never appears fails only
     * after the whole object has been read.
     */
    public override fun fromJson(reader: JsonReader): RespStoreApkInfo {
        var id: String? = null
        var label: String? = null
        var iconUrl: String? = null
        var pkgName: String? = null
        var versionName: String? = null
        var size: Long? = null
        var developer: String? = null

        reader.beginObject()

        eachMessage@ while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
            -1 -> {
                // selectName returns -1 for a key not in options without consuming it, so both the
                // name and its value must be skipped to leave the reader on the next key.
                reader.skipName()
                reader.skipValue()
                continue
            }
            0 -> {
                id = stringAdapter.fromJson(reader)
                if (id == null) {
                    throw Util.unexpectedNull("id", "game_id", reader)
                }
            }
            1 -> {
                label = stringAdapter.fromJson(reader)
                if (label == null) {
                    throw Util.unexpectedNull("label", "name", reader)
                }
            }
            2 -> {
                iconUrl = stringAdapter.fromJson(reader)
                if (iconUrl == null) {
                    throw Util.unexpectedNull("iconUrl", "icon", reader)
                }
            }
            3 -> {
                pkgName = stringAdapter.fromJson(reader)
                if (pkgName == null) {
                    throw Util.unexpectedNull("pkgName", "package_name", reader)
                }
            }
            4 -> {
                versionName = stringAdapter.fromJson(reader)
                if (versionName == null) {
                    throw Util.unexpectedNull("versionName", "version", reader)
                }
            }
            5 -> {
                size = longAdapter.fromJson(reader)
                if (size == null) {
                    throw Util.unexpectedNull("size", "size", reader)
                }
            }
            6 -> {
                developer = stringAdapter.fromJson(reader)
                if (developer == null) {
                    throw Util.unexpectedNull("developer", "developer", reader)
                }
            }
            }
        }

        reader.endObject()

        // Absent keys are checked in constructor-argument order, so an object lacking both name
        // and size reports name first, naming both the property label and the JSON key.
        return RespStoreApkInfo(id ?: throw Util.missingProperty("id", "game_id", reader),
            label ?: throw Util.missingProperty("label", "name", reader),
            iconUrl ?: throw Util.missingProperty("iconUrl", "icon", reader),
            pkgName ?: throw Util.missingProperty("pkgName", "package_name", reader),
            versionName ?: throw Util.missingProperty("versionName", "version", reader),
            size ?: throw Util.missingProperty("size", "size", reader),
            developer ?: throw Util.missingProperty("developer", "developer", reader))
    }

    public override fun toJson(writer: JsonWriter, resp: RespStoreApkInfo?) {
        // This adapter never writes a JSON null itself; callers that may pass null must go through
        // the nullSafe wrapper.
        if (resp == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options and under the same names, so the output
        // has the shape that fromJson accepts.
        writer.beginObject()
        writer.name("game_id")
        this.stringAdapter.toJson(writer, resp.id)
        writer.name("name")
        this.stringAdapter.toJson(writer, resp.label)
        writer.name("icon")
        this.stringAdapter.toJson(writer, resp.iconUrl)
        writer.name("package_name")
        this.stringAdapter.toJson(writer, resp.pkgName)
        writer.name("version")
        this.stringAdapter.toJson(writer, resp.versionName)
        writer.name("size")
        this.longAdapter.toJson(writer, resp.size)
        writer.name("developer")
        this.stringAdapter.toJson(writer, resp.developer)
        writer.endObject()
    }

    public override fun toString(): String {
        // The capacity 38 is the exact length of the result: 21 characters for the prefix, 16 for
        // the type name and 1 for the closing parenthesis.
        val result = StringBuilder(38)
            .append("GeneratedJsonAdapter(")
            .append("RespStoreApkInfo")
            .append(')')
        return result.toString()
    }
}
