/*
 * Converts RespEmoticonGroupInfo to and from JSON with Moshi's streaming reader and writer.
 * fromJson reads the object's keys in one pass and matches each one by index against a fixed
 * option table. It decodes values through delegate adapters that are built once in the
 * constructor, and it skips keys it does not know. Once the object closes, it checks that all five
 * fields were seen and then builds the data class. A JSON null fails as soon as it is read, while
 * an absent key fails only after the whole object is consumed.
 */
package game.hero.data.network.entity.chat.emoticon

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import game.hero.data.network.entity.oss.RespOssImageInfo
import kotlin.collections.emptySet

class RespEmoticonGroupInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RespEmoticonGroupInfo>() {

    /**
     * Each name's position here is the index that selectName returns, so the when branches in
     * fromJson depend on this order; a name that is not in the table yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "title",
        "cover",
        "is_system",
        "rows"
    )

    /**
     * One String delegate serves both id and title; the last argument is only the property name
     * that Moshi puts in its error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    private val nullableRespOssImageInfoAdapter: JsonAdapter<RespOssImageInfo?> = moshi.adapter(
        RespOssImageInfo::class.java,
        emptySet(),
        "coverInfo"
    )

    /**
     * Shared by isSystem and rowCount, so both are decoded with the same integer rules.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "isSystem"
    )

    override fun fromJson(reader: JsonReader): RespEmoticonGroupInfo {
        reader.beginObject()

        // Every local starts as null, so the checks after the loop can spot a key that never
        // appeared.
        var id: String? = null
        var title: String? = null
        var coverInfo: RespOssImageInfo? = null
        var isSystem: Int? = null
        var rowCount: Int? = null
        while (reader.hasNext()) {
            // A repeated key is decoded again, and its later value overwrites the earlier one.
            when (reader.selectName(this.options)) {
                0 -> {
                    // A key that is present but null throws here, naming both the Kotlin property
                    // and the JSON key; for example, {"id":null} fails before any later keys are
                    // read.
                    id = this.nullableStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "id",
                            "id",
                            reader
                        )
                }

                1 -> {
                    title = this.nullableStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "title",
                            "title",
                            reader
                        )
                }

                2 -> {
                    coverInfo = this.nullableRespOssImageInfoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "coverInfo",
                            "cover",
                            reader
                        )
                }

                3 -> {
                    isSystem = this.nullableIntAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "isSystem",
                            "is_system",
                            reader
                        )
                }

                4 -> {
                    rowCount = this.nullableIntAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "rowCount",
                            "rows",
                            reader
                        )
                }

                -1 -> {
                    // An unknown key is consumed name first and then value, so the reader stays on
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Reached only after the whole object is read; a key that was never seen, such as an
        // object without rows, throws missingProperty here instead of unexpectedNull.
        val resultId: String = id
            ?: throw Util.missingProperty(
                "id",
                "id",
                reader
            )
        val resultTitle: String = title
            ?: throw Util.missingProperty(
                "title",
                "title",
                reader
            )
        val resultCoverInfo: RespOssImageInfo = coverInfo
            ?: throw Util.missingProperty(
                "coverInfo",
                "cover",
                reader
            )
        val resultIsSystem: Int = isSystem
            ?: throw Util.missingProperty(
                "isSystem",
                "is_system",
                reader
            )
        val resultRowCount: Int = rowCount
            ?: throw Util.missingProperty(
                "rowCount",
                "rows",
                reader
            )
        return RespEmoticonGroupInfo(
            id = resultId,
            title = resultTitle,
            coverInfo = resultCoverInfo,
            isSystem = resultIsSystem,
            rowCount = resultRowCount,
        )
    }

    /**
     * Writes all five keys in the same order as the option table, passing each value through its
     * delegate adapter.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: RespEmoticonGroupInfo?
    ) {
        // This adapter refuses a null value outright, so nullable callers have to wrap it in
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.nullableStringAdapter.toJson(writer, value_.id)
        writer.name("title")
        this.nullableStringAdapter.toJson(writer, value_.title)
        writer.name("cover")
        this.nullableRespOssImageInfoAdapter.toJson(writer, value_.coverInfo)
        writer.name("is_system")
        this.nullableIntAdapter.toJson(writer, value_.isSystem)
        writer.name("rows")
        this.nullableIntAdapter.toJson(writer, value_.rowCount)
        writer.endObject()
    }

    /**
     * Gives a readable label when the adapter instance is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(" +
            "RespEmoticonGroupInfo" +
            ")"
    }
}
