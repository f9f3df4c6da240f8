/*
 * Converts between JSON objects and RespVerifyApkLog with Moshi, mapping snake_case keys such as
 * created_at and user_name onto the model's properties. The constructor resolves one options table
 * and four delegate adapters once, and fromJson and toJson then share them, with the String
 * adapter reused for every text field. fromJson fills one nullable local per property while
 * walking the object and builds the model only after endObject, so keys may come in any order. A
 * null or absent key makes it throw the exception Util builds. toJson writes all eight keys in
 * options order.
 */
package game.hero.data.network.entity.verify.apk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import game.hero.data.network.adapter.ShortTime

class RespVerifyApkLogJsonAdapter(moshi: Moshi) : JsonAdapter<RespVerifyApkLog>() {
    /**
     * A key's position in this list is its branch number in fromJson; for example "status" is
     * index 3, so reordering the list without renumbering the when branches would store values in
     * the wrong properties.
     */
    private val options: JsonReader.Options
    private val avatarUrlAdapter: JsonAdapter<String>
    private val createTimeAdapter: JsonAdapter<Long>
    private val statusAdapter: JsonAdapter<Int>
    private val versionCodeAdapter: JsonAdapter<Long>

    init {
        options =
            JsonReader.Options.of("avatar", "created_at", "id", "status", "uid", "user_name", "version", "version_code")
        // This one String adapter serves avatar, id, uid, user_name and version for both reading
        // and writing; the "avatarUrl" name only labels it.
        avatarUrlAdapter = moshi.adapter(
            String::class.java,
            emptySet(),
            "avatarUrl"
        )
        // The primitive long class keys both Long delegates, which differ only in the ShortTime
        // qualifier: Moshi resolves createTime against adapters registered for that annotation,
        // while versionCode gets the plain long adapter.
        val longType: Class<Long> = Long::class.javaPrimitiveType!!
        createTimeAdapter = moshi.adapter(
            longType,
            setOf(ShortTime()),
            "createTime"
        )
        statusAdapter = moshi.adapter(
            Int::class.javaPrimitiveType!!,
            emptySet(),
            "status"
        )
        versionCodeAdapter = moshi.adapter(
            longType,
            emptySet(),
            "versionCode"
        )
    }

    override fun fromJson(reader: JsonReader): RespVerifyApkLog {
        reader.beginObject()
        var avatarUrl: String? = null
        var createTime: Long? = null
        var id: String? = null
        var status: Int? = null
        var userId: String? = null
        var nick: String? = null
        var versionName: String? = null
        var versionCode: Long? = null
        while (reader.hasNext()) {
            // selectName returns the matched key's index or -1; an unmatched key such as "extra":
            // 1 has both its name and value skipped, so the reader is positioned at the next
            // entry.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null value is rejected here at once rather than by the missing-key check,
                    // so "avatar": null and an absent avatar raise different errors; a repeated
                    // key simply overwrites the earlier value.
                    avatarUrl = avatarUrlAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "avatarUrl",
                            "avatar",
                            reader
                        )
                }
                1 -> {
                    createTime = createTimeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "createTime",
                            "created_at",
                            reader
                        )
                }
                2 -> {
                    id = avatarUrlAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                }
                3 -> {
                    status = statusAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("status", "status", reader)
                }
                4 -> {
                    userId = avatarUrlAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("userId", "uid", reader)
                }
                5 -> {
                    nick = avatarUrlAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("nick", "user_name", reader)
                }
                6 -> {
                    versionName = avatarUrlAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "versionName",
                            "version",
                            reader
                        )
                }
                7 -> {
                    versionCode = versionCodeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "versionCode",
                            "version_code",
                            reader
                        )
                }
            }
        }
        // The whole object is consumed before any check; each elvis then throws missingProperty
        // for the first absent property in parameter order, e.g. an object without both "uid" and
        // "version" fails on userId.
        reader.endObject()
        return RespVerifyApkLog(
            avatarUrl = avatarUrl
                ?: throw Util.missingProperty("avatarUrl", "avatar", reader),
            createTime = createTime
                ?: throw Util.missingProperty(
                    "createTime", "created_at",
                    reader
                ),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            userId = userId ?: throw Util.missingProperty("userId", "uid", reader),
            nick = nick ?: throw Util.missingProperty(
                "nick", "user_name",
                reader
            ),
            versionName = versionName
                ?: throw Util.missingProperty(
                    "versionName", "version",
                    reader
                ),
            versionCode = versionCode
                ?: throw Util.missingProperty(
                    "versionCode",
                    "version_code", reader
                )
        )
    }

    override fun toJson(writer: JsonWriter, value_: RespVerifyApkLog?) {
        // Nulls are refused rather than written as JSON null, so callers needing that must wrap
        // this adapter.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("avatar")
        avatarUrlAdapter.toJson(writer, value_.avatarUrl)
        writer.name("created_at")
        createTimeAdapter.toJson(writer, value_.createTime)
        writer.name("id")
        avatarUrlAdapter.toJson(writer, value_.id)
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.name("uid")
        avatarUrlAdapter.toJson(writer, value_.userId)
        writer.name("user_name")
        avatarUrlAdapter.toJson(writer, value_.nick)
        writer.name("version")
        avatarUrlAdapter.toJson(writer, value_.versionName)
        writer.name("version_code")
        versionCodeAdapter.toJson(writer, value_.versionCode)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 38 is the exact length of "GeneratedJsonAdapter(RespVerifyApkLog)": 21 + 16
        // + 1 characters.
        return buildString(38) {
            append("GeneratedJsonAdapter(")
            append("RespVerifyApkLog")
            append(')')
        }
    }
}
