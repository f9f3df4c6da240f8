/*
 * Converts RespSimpleApkInfo3 to and from a JSON object with the keys game_id, name, icon and tag.
 * fromJson walks the object once, matching each key against options and reading its value through
 * the shared String adapter or the tag list adapter, and it uses mask0 to note whether "tag"
 * appeared. It then builds the instance directly, or, when "tag" was absent, through a cached
 * reflective constructor that applies the default. toJson writes the same four keys in a fixed
 * order. The cached constructor is the only state kept between calls.
 */
package game.hero.data.network.entity.apk.resp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import game.hero.data.network.adapter.KeyValueConfig
import java.lang.reflect.Constructor
import app.response.KeyValuePair

class RespSimpleApkInfo3JsonAdapter(
    moshi: Moshi
) : JsonAdapter<RespSimpleApkInfo3>() {
    /**
     * Indexes 0 to 3 here are the branches of the when in fromJson, so reordering these names
     * means changing those branches as well.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "game_id",
        "name",
        "icon",
        "tag"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "apkId"
    )

    /**
     * Requested with a KeyValueConfig qualifier (keyName "id", valueName "name"), so Moshi returns
     * whichever adapter is registered for that qualifier.
     */
    private val tagListAdapter: JsonAdapter<List<KeyValuePair>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, KeyValuePair::class.java),
        setOf(
            KeyValueConfig(keyName = "id", valueName = "name")
        ),
        "tagList"
    )

    @Volatile
    private var constructorRef: Constructor<RespSimpleApkInfo3>? = null

    override fun fromJson(reader: JsonReader): game.hero.data.network.entity.apk.resp.RespSimpleApkInfo3 {
        reader.beginObject()
        // bit 3 is cleared once "tag" was read; otherwise tagList keeps its default value
        var mask0 = -1
        var apkId: String? = null
        var label: String? = null
        var iconUrl: String? = null
        var tagList: List<KeyValuePair>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null under any known key throws at once, a repeated key keeps its last
                // value, and unknown keys fall to the -1 branch and are skipped.
                0 -> apkId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("apkId", "game_id", reader)
                1 -> label = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("label", "name", reader)
                2 -> iconUrl = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("iconUrl", "icon", reader)
                3 -> {
                    tagList = tagListAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("tagList", "tag", reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Worked case: reading "tag" turns -1 into -1 and -9, which is -9, equal to (1 shl
        // 3).inv(), so this branch runs. The cast of tagList holds because bit 3 is cleared only
        // after a non-null list was stored. Without "tag", mask0 stays -1 and the else branch
        // runs.
        if (mask0 == (1 shl 3).inv()) {
            return RespSimpleApkInfo3(
                apkId = apkId ?: throw Util.missingProperty(
                    "apkId",
                    "game_id",
                    reader
                ),
                label = label ?: throw Util.missingProperty(
                    "label",
                    "name",
                    reader
                ),
                iconUrl = iconUrl ?: throw Util.missingProperty(
                    "iconUrl",
                    "icon",
                    reader
                ),
                tagList = tagList as List<KeyValuePair>
            )
        } else {
            // the synthetic defaults constructor fills in the properties that were absent
            val localConstructor: Constructor<RespSimpleApkInfo3> = this.constructorRef
                ?: RespSimpleApkInfo3::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The mask tells the constructor which arguments to replace with their defaults, and
            // the trailing null fills the marker parameter; a missing game_id, name or icon still
            // throws first.
            return localConstructor.newInstance(
                apkId ?: throw Util.missingProperty(
                    "apkId",
                    "game_id",
                    reader
                ),
                label ?: throw Util.missingProperty(
                    "label",
                    "name",
                    reader
                ),
                iconUrl ?: throw Util.missingProperty(
                    "iconUrl",
                    "icon",
                    reader
                ),
                tagList,
                mask0,
                null
            )
        }
    }

    /**
     * Writes every property, tagList included, so the output carries all four keys even when
     * tagList came from its default.
     */
    override fun toJson(writer: JsonWriter, value_: game.hero.data.network.entity.apk.resp.RespSimpleApkInfo3?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("game_id")
        stringAdapter.toJson(writer, value_.apkId)
        writer.name("name")
        stringAdapter.toJson(writer, value_.label)
        writer.name("icon")
        stringAdapter.toJson(writer, value_.iconUrl)
        writer.name("tag")
        tagListAdapter.toJson(writer, value_.tagList)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(")
        append("RespSimpleApkInfo3")
        append(')')
    }
}
