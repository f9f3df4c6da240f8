/*
 * Converts RespGroupFilePlusAlbumItem to and from a JSON object with snake_case keys. The init
 * block builds one key table and one delegate adapter per value type from the supplied Moshi.
 * fromJson walks the object's keys through that table into nullable locals and calls the
 * constructor only after the whole object is read. toJson writes the same eight keys back in table
 * order. All eight values are required and non-null in both directions, and any gap raises
 * JsonDataException.
 */
package game.hero.data.network.entity.chat.group.files

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import game.hero.data.network.adapter.ShortTime
import game.hero.data.network.entity.album.list.RespAlbumListIcon

internal class RespGroupFilePlusAlbumItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RespGroupFilePlusAlbumItem>() {

    /**
     * selectName returns a key's position in this table, so the order here must match the branch
     * numbers in fromJson; for example "created_at" is index 3.
     */
    private val options: JsonReader.Options
    private val stringAdapter: JsonAdapter<String>
    private val intAdapter: JsonAdapter<Int>
    private val longAdapter: JsonAdapter<Long>
    private val listAdapter: JsonAdapter<List<RespAlbumListIcon>>

    init {
        options = JsonReader.Options.of(
            "id", "title", "game_count", "created_at", "updated_at", "collection_count",
            "collection_game", "upload_status"
        )
        // One String adapter serves both id and title; the last argument only names the field in
        // error messages.
        stringAdapter = moshi.adapter(
            String::class.java,
            emptySet(),
            "id"
        )
        // Shared by game_count, collection_count and upload_status, even though it is requested
        // under the name apkCount.
        intAdapter = moshi.adapter(
            Int::class.javaPrimitiveType!!,
            emptySet(),
            "apkCount"
        )
        // Requested with the ShortTime qualifier, so created_at and updated_at are read and
        // written by whatever adapter Moshi has registered for that qualifier rather than by the
        // plain long adapter.
        longAdapter = moshi.adapter(
            Long::class.javaPrimitiveType!!,
            setOf(ShortTime()),
            "createdTime"
        )
        // The element type is built at runtime because List::class.java alone carries no generic
        // argument.
        listAdapter = moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                RespAlbumListIcon::class.java
            ),
            emptySet(),
            "apkIconList"
        )
    }

    override fun fromJson(reader: JsonReader): RespGroupFilePlusAlbumItem {
        reader.beginObject()
        // Locals start null so an absent key can be told apart from a present one; if a key
        // appears twice, the later value overwrites the earlier one.
        var id: String? = null
        var title: String? = null
        var apkCount: Int? = null
        var createdTime: Long? = null
        var updatedTime: Long? = null
        var collectCount: Int? = null
        var apkIconList: List<RespAlbumListIcon>? = null
        var plusStatus: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected at once, and the error names both the Kotlin
                // property and the JSON key.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id", "id", reader
                )
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "title", "title", reader
                )
                2 -> apkCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "apkCount", "game_count", reader
                )
                3 -> createdTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "createdTime", "created_at", reader
                )
                4 -> updatedTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "updatedTime", "updated_at", reader
                )
                5 -> collectCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "collectCount", "collection_count", reader
                )
                6 -> apkIconList = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "apkIconList", "collection_game", reader
                )
                7 -> plusStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "plusStatus", "upload_status", reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched key unread, so skipName must run first; then
                    // the value is discarded whatever its shape, and extra server fields are
                    // ignored instead of failing the parse.
                    reader.skipValue()
                }
            }
        }
        // The object is closed before the checks below, so a missing key is reported only after
        // every key has been consumed.
        reader.endObject()
        // Any key never seen leaves its local null and throws here; for example, a payload with
        // seven valid keys but no "upload_status" still fails.
        return RespGroupFilePlusAlbumItem(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            apkCount = apkCount ?: throw Util.missingProperty(
                "apkCount", "game_count", reader
            ),
            createdTime = createdTime ?: throw Util.missingProperty(
                "createdTime", "created_at", reader
            ),
            updatedTime = updatedTime ?: throw Util.missingProperty(
                "updatedTime",
                "updated_at", reader
            ),
            collectCount = collectCount ?: throw Util.missingProperty(
                "collectCount", "collection_count",
                reader
            ),
            apkIconList = apkIconList ?: throw Util.missingProperty(
                "apkIconList", "collection_game",
                reader
            ),
            plusStatus = plusStatus ?: throw Util.missingProperty(
                "plusStatus", "upload_status",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: RespGroupFilePlusAlbumItem?) {
        // A null item is refused rather than written as JSON null; a caller that needs nulls must
        // wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key that fromJson requires is written, using the same shared delegates, including
        // the ShortTime-qualified adapter for both timestamps.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("game_count")
        intAdapter.toJson(writer, value_.apkCount)
        writer.name("created_at")
        longAdapter.toJson(writer, value_.createdTime)
        writer.name("updated_at")
        longAdapter.toJson(writer, value_.updatedTime)
        writer.name("collection_count")
        intAdapter.toJson(writer, value_.collectCount)
        writer.name("collection_game")
        listAdapter.toJson(writer, value_.apkIconList)
        writer.name("upload_status")
        intAdapter.toJson(writer, value_.plusStatus)
        writer.endObject()
    }

    /**
     * The capacity of 48 equals the label's length: 21 characters for the prefix, 26 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("RespGroupFilePlusAlbumItem").append(')')
    }
}
