/*
 * Converts the JSON object for a group file album to and from RespGroupFileAlbumInfo with Moshi.
 * The constructor resolves one adapter per value type from the Moshi instance. fromJson walks the
 * object's keys, matches each against the options table by index and routes the value to the
 * adapter for its type. Only after the object closes does it check that all seven properties were
 * seen. toJson writes the same seven keys back in options order, and both time fields pass through
 * a Long adapter requested with the ShortTime qualifier.
 */
package game.hero.data.network.entity.chat.group.files

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import game.hero.data.network.adapter.ShortTime

class RespGroupFileAlbumInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RespGroupFileAlbumInfo>() {
    /**
     * Key order here fixes the indices that selectName returns: collection_id is 0 and icon is 6,
     * matching the branches of fromJson, so reordering keys without renumbering the branches would
     * put values into the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "collection_id",
            "name",
            "game_count",
            "is_can_delete",
            "created_at",
            "updated_at",
            "icon",
        )

    /**
     * One String adapter serves both collection_id and name; the last argument is only a field
     * name passed along with the lookup.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType!!,
            emptySet(),
            "apkCount",
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType!!,
            emptySet(),
            "canDelete",
        )

    /**
     * Shared by created_at and updated_at; because it is requested with a ShortTime instance,
     * Moshi must have an adapter for Long with that qualifier registered, or building this adapter
     * fails.
     */
    @OptIn(ExperimentalStdlibApi::class)
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.javaPrimitiveType!!,
            setOf(
                ShortTime()
            ),
            "createdTime",
        )

    /**
     * Moshi finds its collection adapter through the parameterized List<String> type, so icon must
     * arrive as a JSON array of strings.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "apkIconList",
        )

    /**
     * Expects the reader at the start of an object; every local starts as null so that a null
     * after the loop means the key never appeared.
     */
    override fun fromJson(reader: JsonReader): RespGroupFileAlbumInfo {
        reader.beginObject()
        var id: String? = null
        var title: String? = null
        var apkCount: Int? = null
        var canDelete: Boolean? = null
        var createdTime: Long? = null
        var updatedTime: Long? = null
        var apkIconList: List<String>? = null
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for any other key; a key that
            // appears twice keeps its last value, since each branch just overwrites.
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // An explicit JSON null for a required field fails at once, naming both the
                    // Kotlin property and the JSON key, instead of waiting for the object to end.
                    if (id == null) {
                        throw Util.unexpectedNull(
                            "id",
                            "collection_id",
                            reader
                        )
                    }
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull(
                            "title",
                            "name",
                            reader
                        )
                    }
                }
                2 -> {
                    apkCount = intAdapter.fromJson(reader)
                    if (apkCount == null) {
                        throw Util.unexpectedNull(
                            "apkCount",
                            "game_count",
                            reader
                        )
                    }
                }
                3 -> {
                    canDelete = booleanAdapter.fromJson(reader)
                    if (canDelete == null) {
                        throw Util.unexpectedNull(
                            "canDelete",
                            "is_can_delete",
                            reader
                        )
                    }
                }
                4 -> {
                    createdTime = longAdapter.fromJson(reader)
                    if (createdTime == null) {
                        throw Util.unexpectedNull(
                            "createdTime",
                            "created_at",
                            reader
                        )
                    }
                }
                5 -> {
                    updatedTime = longAdapter.fromJson(reader)
                    if (updatedTime == null) {
                        throw Util.unexpectedNull(
                            "updatedTime",
                            "updated_at",
                            reader
                        )
                    }
                }
                6 -> {
                    apkIconList = listOfStringAdapter.fromJson(reader)
                    if (apkIconList == null) {
                        throw Util.unexpectedNull(
                            "apkIconList",
                            "icon",
                            reader
                        )
                    }
                }
                -1 -> {
                    // Unknown keys are consumed together with their values, so extra fields in the
                    // payload are ignored rather than failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Presence checks run only after the object closes, so keys may come in any order; an
        // object holding only collection_id and name fails at the apkCount check, the first one
        // missing.
        reader.endObject()
        if (id == null) {
            throw Util.missingProperty(
                "id",
                "collection_id",
                reader
            )
        }
        if (title == null) {
            throw Util.missingProperty(
                "title",
                "name",
                reader
            )
        }
        if (apkCount == null) {
            throw Util.missingProperty(
                "apkCount",
                "game_count",
                reader
            )
        }
        if (canDelete == null) {
            throw Util.missingProperty(
                "canDelete",
                "is_can_delete",
                reader
            )
        }
        if (createdTime == null) {
            throw Util.missingProperty(
                "createdTime",
                "created_at",
                reader
            )
        }
        if (updatedTime == null) {
            throw Util.missingProperty(
                "updatedTime",
                "updated_at",
                reader
            )
        }
        if (apkIconList == null) {
            throw Util.missingProperty(
                "apkIconList",
                "icon",
                reader
            )
        }
        // All seven locals are smart-cast to non-null here by the checks above.
        return RespGroupFileAlbumInfo(
            id = id,
            title = title,
            apkCount = apkCount,
            canDelete = canDelete,
            createdTime = createdTime,
            updatedTime = updatedTime,
            apkIconList = apkIconList,
        )
    }

    /**
     * Handles non-null values only; wrap the adapter with nullSafe() when a null must be written
     * as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: RespGroupFileAlbumInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written under the same key fromJson reads, so this adapter can parse
        // its own output back.
        writer.beginObject()
        writer.name("collection_id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.title)
        writer.name("game_count")
        intAdapter.toJson(writer, value.apkCount)
        writer.name("is_can_delete")
        booleanAdapter.toJson(writer, value.canDelete)
        writer.name("created_at")
        longAdapter.toJson(writer, value.createdTime)
        writer.name("updated_at")
        longAdapter.toJson(writer, value.updatedTime)
        writer.name("icon")
        listOfStringAdapter.toJson(writer, value.apkIconList)
        writer.endObject()
    }

    /**
     * Capacity 44 is the exact length: 21 characters for the prefix, 22 for the class name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(44) {
            append("GeneratedJsonAdapter(").append("RespGroupFileAlbumInfo").append(')')
        }
}
