/*
 * Converts between the JSON object of an album list entry and RespAlbumItem with Moshi. fromJson
 * walks the object's keys once, matches each against options by index, reads each value through
 * one of the member adapters built from the shared Moshi instance, and skips unknown keys. After
 * the object closes it checks that every required field arrived and builds the item. Only
 * down_count has a default; mask0 tracks it and decides between the plain constructor and a
 * reflective one cached in constructorRef. toJson writes the eleven keys back in a fixed order
 * through the same adapters.
 */
package game.hero.data.network.entity.album.list

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import game.hero.data.network.adapter.ShortTime
import game.hero.data.network.entity.apk.resp.RespSimpleApkInfo2
import game.hero.data.network.entity.oss.RespOssImageInfo
import java.lang.reflect.Constructor
import userinfo.RespSimpleUserInfo

/**
 * Every member adapter is looked up once, when this adapter is created, and reused on every call,
 * so a failed lookup shows up at construction rather than while reading JSON.
 */
class RespAlbumItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RespAlbumItem>() {
    /**
     * The position of each name here is the number selectName returns in fromJson, so this order
     * must stay aligned with the when branches; a key not listed yields -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "title",
            "content",
            "game_count",
            "created_at",
            "updated_at",
            "collection_count",
            "down_count",
            "cover",
            "collection_game",
            "author",
        )

    /**
     * One String adapter serves id, title and content; the name argument only labels the lookup.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )

    /**
     * Shared by game_count, collection_count and down_count.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType!!,
            emptySet(),
            "apkCount",
        )

    /**
     * Carries the ShortTime qualifier, so Moshi supplies whichever Long adapter is registered for
     * that annotation; created_at and updated_at are both read and written through it.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.javaPrimitiveType!!,
            setOf(ShortTime()),
            "createdTime",
        )

    /**
     * Typed as nullable, so a JSON null under cover is accepted and becomes a null coverInfo.
     */
    private val coverInfoAdapter: JsonAdapter<RespOssImageInfo?> =
        moshi.adapter(
            RespOssImageInfo::class.java,
            emptySet(),
            "coverInfo",
        )

    /**
     * Built from a parameterized type so the element type RespSimpleApkInfo2 is kept for each list
     * item.
     */
    private val apkListAdapter: JsonAdapter<List<RespSimpleApkInfo2>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                RespSimpleApkInfo2::class.java,
            ),
            emptySet(),
            "apkList",
        )

    private val authorInfoAdapter: JsonAdapter<RespSimpleUserInfo?> =
        moshi.adapter(
            RespSimpleUserInfo::class.java,
            emptySet(),
            "authorInfo",
        )

    /**
     * The capacity of 35 is the exact length of GeneratedJsonAdapter(RespAlbumItem): 21 + 13 + 1
     * characters.
     */
    override fun toString(): String =
        buildString(35) {
            append("GeneratedJsonAdapter(").append("RespAlbumItem").append(')')
        }

    @Volatile
    private var constructorRef: Constructor<RespAlbumItem>? = null

    /**
     * Keys may arrive in any order; a repeated key overwrites the value read earlier.
     */
    override fun fromJson(reader: JsonReader): RespAlbumItem {
        var id: String? = null
        var title: String? = null
        var desc: String? = null
        var apkCount: Int? = null
        var createdTime: Long? = null
        var updatedTime: Long? = null
        var collectCount: Int? = null
        // The 0 only fills a primitive slot; if down_count never appears, the mask makes the
        // constructor use its own default instead.
        var dloadCount: Int? = 0
        var coverInfo: RespOssImageInfo? = null
        var apkList: List<RespSimpleApkInfo2>? = null
        var authorInfo: RespSimpleUserInfo? = null
        // Every bit set means every parameter asks for its default; only bit 7 is ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // For required fields, a key present with JSON null fails at once with unexpectedNull,
            // naming both the property and the JSON key, for example desc and content.
            when (reader.selectName(options)) {
                0 ->
                    id =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "id",
                                "id",
                                reader,
                            )

                1 ->
                    title =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "title",
                                "title",
                                reader,
                            )

                2 ->
                    desc =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "desc",
                                "content",
                                reader,
                            )

                3 ->
                    apkCount =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "apkCount",
                                "game_count",
                                reader,
                            )

                4 ->
                    createdTime =
                        longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "createdTime",
                                "created_at",
                                reader,
                            )

                5 ->
                    updatedTime =
                        longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "updatedTime",
                                "updated_at",
                                reader,
                            )

                6 ->
                    collectCount =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "collectCount",
                                "collection_count",
                                reader,
                            )

                7 -> {
                    dloadCount =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "dloadCount",
                                "down_count",
                                reader,
                            )
                    // Clears bit 7 (value 128), the position of dloadCount among the constructor
                    // parameters counting from 0: -1 and the inverse of 128 give 0xFFFFFF7F, which
                    // is -129.
                    mask0 = mask0 and 128.inv()
                }

                8 -> coverInfo = coverInfoAdapter.fromJson(reader)
                9 ->
                    apkList =
                        apkListAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "apkList",
                                "collection_game",
                                reader,
                            )

                // Like cover, a null or absent author leaves authorInfo null instead of failing.
                10 -> authorInfo = authorInfoAdapter.fromJson(reader)
                -1 -> {
                    // The name and the value are skipped together so the reader stays in step for
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Absent required keys are only reported after the whole object has been consumed, through
        // missingProperty below.
        reader.endObject()
        // True only when down_count was read; then every value is known and the primary
        // constructor is called directly, with no reflection.
        if (mask0 == 0xFFFFFF7F.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return RespAlbumItem(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                desc = desc ?: throw Util.missingProperty("desc", "content", reader),
                apkCount = apkCount ?: throw Util.missingProperty("apkCount", "game_count", reader),
                createdTime = createdTime ?: throw Util.missingProperty("createdTime", "created_at", reader),
                updatedTime = updatedTime ?: throw Util.missingProperty("updatedTime", "updated_at", reader),
                collectCount = collectCount ?: throw Util.missingProperty("collectCount", "collection_count", reader),
                dloadCount = dloadCount as Int,
                coverInfo = coverInfo,
                apkList = apkList ?: throw Util.missingProperty("apkList", "collection_game", reader),
                authorInfo = authorInfo,
            )
        } else {
            // Defaults are resolved by the synthetic constructor, looked up once and cached
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<RespAlbumItem> =
                this.constructorRef
                    ?: RespAlbumItem::class.java
                        .getDeclaredConstructor(
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            RespOssImageInfo::class.java,
                            List::class.java,
                            RespSimpleUserInfo::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER,
                        ).also { this.constructorRef = it }
            // The trailing mask0 still has bit 7 set, so the constructor substitutes the declared
            // default for dloadCount and ignores the 0 placeholder; the final null fills the
            // marker parameter.
            @Suppress("RedundantNullableCast")
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                title ?: throw Util.missingProperty("title", "title", reader),
                desc ?: throw Util.missingProperty("desc", "content", reader),
                apkCount ?: throw Util.missingProperty("apkCount", "game_count", reader),
                createdTime ?: throw Util.missingProperty("createdTime", "created_at", reader),
                updatedTime ?: throw Util.missingProperty("updatedTime", "updated_at", reader),
                collectCount ?: throw Util.missingProperty("collectCount", "collection_count", reader),
                dloadCount,
                coverInfo,
                apkList ?: throw Util.missingProperty("apkList", "collection_game", reader),
                authorInfo,
                mask0,
                null,
            )
        }
    }

    /**
     * Mirrors fromJson's key names, so the JSON it writes can be read back by the same adapter.
     */
    override fun toJson(
        writer: JsonWriter,
        value: RespAlbumItem?,
    ) {
        // A null item cannot be written here; the message points callers to the nullSafe()
        // wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in the same order as options, and each value goes through the adapter
        // that reads it.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("content")
        stringAdapter.toJson(writer, value.desc)
        writer.name("game_count")
        intAdapter.toJson(writer, value.apkCount)
        writer.name("created_at")
        longAdapter.toJson(writer, value.createdTime)
        writer.name("updated_at")
        longAdapter.toJson(writer, value.updatedTime)
        writer.name("collection_count")
        intAdapter.toJson(writer, value.collectCount)
        writer.name("down_count")
        intAdapter.toJson(writer, value.dloadCount)
        writer.name("cover")
        // A null cover or author is passed to its adapter unchanged; how it is written is up to
        // that adapter and the writer.
        coverInfoAdapter.toJson(writer, value.coverInfo)
        writer.name("collection_game")
        apkListAdapter.toJson(writer, value.apkList)
        writer.name("author")
        authorInfoAdapter.toJson(writer, value.authorInfo)
        writer.endObject()
    }
}
