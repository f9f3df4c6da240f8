/*
 * Converts RespSelectAlbumInfo to and from JSON with seven required keys. fromJson loops over the
 * object, maps each known key by its index in options to a nullable local and skips unknown keys.
 * It builds the data class only after endObject succeeds. Nested values go through adapters Moshi
 * supplies at construction: a qualified Long adapter for created_at, a parameterized list adapter
 * for collection_game and a RespSimpleUserInfo adapter for user. toJson writes the keys back in
 * the same order as options.
 */
package game.hero.data.network.entity.select

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import game.hero.data.network.adapter.ShortTime
import game.hero.data.network.entity.apk.resp.RespApkIconInfo
import userinfo.RespSimpleUserInfo

class RespSelectAlbumInfoJsonAdapter(moshi: Moshi) : JsonAdapter<RespSelectAlbumInfo>() {
    /**
     * Indices 0 to 6 here drive the when branches below. The key content fills desc, and
     * collection_game fills apkList.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "content", "created_at", "collection_game", "game_count", "user")

    /**
     * One string adapter serves id, title and desc.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Passing the ShortTime annotation makes Moshi return the adapter registered for that
     * qualifier, so that adapter converts created_at both when reading and when writing.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, setOf(ShortTime()), "createdTime")

    private val listAdapter: JsonAdapter<List<RespApkIconInfo>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, RespApkIconInfo::class.java), emptySet(), "apkList")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "apkCount")

    private val authorAdapter: JsonAdapter<RespSimpleUserInfo> = moshi.adapter(RespSimpleUserInfo::class.java, emptySet(), "authorInfo")

    override fun fromJson(reader: JsonReader): RespSelectAlbumInfo {
        var id: String? = null
        var createdTime: Long? = null
        var apkCount: Int? = null
        var title: String? = null
        var desc: String? = null
        var apkList: List<RespApkIconInfo>? = null
        var authorInfo: RespSimpleUserInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> title = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> desc = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("desc", "content", reader)
                // A JSON null for created_at throws instead of defaulting to 0.
                3 -> createdTime = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdTime", "created_at", reader)
                4 -> apkList = this.listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apkList", "collection_game", reader)
                // game_count is taken as sent, and nothing checks it against the size of apkList.
                5 -> apkCount = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apkCount", "game_count", reader)
                // Author is a nested object parsed by Moshi's adapter for RespSimpleUserInfo; null
                // throws.
                6 -> authorInfo = this.authorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authorInfo", "user", reader)
                -1 -> {
                    // Unknown property: skip its name and value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The elvis checks run in argument order, so when several keys are absent the error names
        // the first one: id, then title, and so on.
        return RespSelectAlbumInfo(
            id ?: throw Util.missingProperty("id", "id", reader),
            title ?: throw Util.missingProperty("title", "title", reader),
            desc ?: throw Util.missingProperty("desc", "content", reader),
            createdTime ?: throw Util.missingProperty("createdTime", "created_at", reader),
            apkList ?: throw Util.missingProperty("apkList", "collection_game", reader),
            apkCount ?: throw Util.missingProperty("apkCount", "game_count", reader),
            authorInfo ?: throw Util.missingProperty("authorInfo", "user", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RespSelectAlbumInfo?) {
        // Null input throws. Wrap the adapter with nullSafe() for nullable fields.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value.id)
        writer.name("title")
        this.stringAdapter.toJson(writer, value.title)
        writer.name("content")
        this.stringAdapter.toJson(writer, value.desc)
        writer.name("created_at")
        this.longAdapter.toJson(writer, value.createdTime)
        writer.name("collection_game")
        this.listAdapter.toJson(writer, value.apkList)
        writer.name("game_count")
        this.intAdapter.toJson(writer, value.apkCount)
        writer.name("user")
        // The author object is written by the RespSimpleUserInfo adapter, nested under user.
        this.authorAdapter.toJson(writer, value.authorInfo)
        writer.endObject()
    }

    override fun toString(): String {
        // 41 = 21 prefix characters + 19 for RespSelectAlbumInfo + 1 closing paren.
        return buildString(41) { append("GeneratedJsonAdapter(").append("RespSelectAlbumInfo").append(')') }
    }
}
