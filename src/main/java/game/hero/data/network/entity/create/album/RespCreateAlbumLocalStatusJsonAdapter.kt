/*
 * Converts RespCreateAlbumLocalStatus to and from a JSON object keyed game_id, package, sign_sha1
 * and status, using adapters taken from the Moshi instance given to the constructor. fromJson
 * accepts the keys in any order. It passes the three text fields to one shared String adapter and
 * status to an Int adapter, and it skips unknown keys. Every field is required, and toJson writes
 * the four keys back in a fixed order.
 */
package game.hero.data.network.entity.create.album

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RespCreateAlbumLocalStatusJsonAdapter(moshi: Moshi): JsonAdapter<RespCreateAlbumLocalStatus>() {
    /**
     * The key order here fixes the indices that selectName returns: 0 game_id, 1 package, 2
     * sign_sha1, 3 status, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("game_id", "package", "sign_sha1", "status")
    // Shared by every String property
    private val apkIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "apkId")
    private val statusAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")

    override fun fromJson(reader: JsonReader): RespCreateAlbumLocalStatus {
        reader.beginObject()

        var apkId: String? = null
        var pkgName: String? = null
        var sha256: String? = null
        var status: Int? = null
        while(reader.hasNext()) {
            when(reader.selectName(options)) {
                -1 -> {
                    // Both the unmatched name and its whole value are consumed, which keeps the
                    // reader positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key overwrites the earlier value, and an explicit JSON null fails
                    // at once instead of counting as absent.
                    apkId = apkIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apkId", "game_id", reader)
                }
                1 -> {
                    pkgName = apkIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pkgName", "package", reader)
                }
                2 -> {
                    sha256 = apkIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sha256", "sign_sha1", reader)
                }
                3 -> {
                    status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                }
            }
        }

        reader.endObject()
        // Absence is checked only after the object closes, and in field order. For example, a body
        // holding only status is reported as missing apkId.
        return RespCreateAlbumLocalStatus(
            apkId = apkId ?: throw Util.missingProperty("apkId", "game_id", reader),
            pkgName = pkgName ?: throw Util.missingProperty("pkgName", "package", reader),
            sha256 = sha256 ?: throw Util.missingProperty("sha256", "sign_sha1", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RespCreateAlbumLocalStatus?) {
        if(value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("game_id"); apkIdAdapter.toJson(writer, value.apkId)
        writer.name("package"); apkIdAdapter.toJson(writer, value.pkgName)
        writer.name("sign_sha1"); apkIdAdapter.toJson(writer, value.sha256)
        writer.name("status"); statusAdapter.toJson(writer, value.status)
        writer.endObject()
    }

    override fun toString(): String {
        // 48 is the exact length of the result: 21 characters for the prefix, 26 for the class
        // name and 1 for the closing parenthesis.
        return buildString(48) { append("GeneratedJsonAdapter(").append("RespCreateAlbumLocalStatus").append(')') }
    }
}
