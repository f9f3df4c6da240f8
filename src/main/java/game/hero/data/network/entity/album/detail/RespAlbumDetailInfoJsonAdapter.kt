/*
 * Converts between the album-detail JSON object and RespAlbumDetailInfo using Moshi's streaming
 * reader and writer. fromJson walks the object once, matching each key against the options table
 * and filling one nullable local per property through a set of delegate adapters fetched from
 * Moshi at construction. Only after the object closes does it check that every property was seen,
 * and then it builds the result. toJson writes the same thirteen wire names in table order, so its
 * output has every key fromJson requires. The delegate adapters are the only state, and every call
 * shares them.
 */
package game.hero.data.network.entity.album.detail

import userinfo.RespSimpleUserInfo
import game.hero.data.network.adapter.ShortTime
import game.hero.data.network.entity.album.RespCyriRaInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * The Moshi parameter is used only by the property initializers below and is not stored as a
 * field.
 */
class RespAlbumDetailInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RespAlbumDetailInfo>() {
    /**
     * Position in this list is the value selectName returns, so the when branches 0 to 12 in
     * fromJson depend on this exact order. Inserting a key here without renumbering those branches
     * would route values into the wrong properties. Any key not listed yields -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "title",
            "content",
            "collection_game",
            "game_count",
            "collection_count",
            "user",
            "is_collect",
            "is_follow",
            "posts_count",
            "share_count",
            "down_user",
            "created_at",
            "updated_at"
        )

    /**
     * One String delegate serves both title and content. The last argument is the property name
     * Moshi uses when reporting problems with this delegate, so it names only the first property
     * that shares it.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Built as a parameterized MutableList of RespCyriRaInfo so that Moshi resolves its collection
     * adapter with RespCyriRaInfo elements. The result is assigned to the read-only List property.
     */
    private val apkListAdapter: JsonAdapter<List<RespCyriRaInfo>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                RespCyriRaInfo::class.java
            ),
            emptySet(), "apkList"
        )

    /**
     * Primitive int delegate shared by game_count, collection_count, posts_count, share_count and
     * down_user.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "apkCount")

    private val userAdapter: JsonAdapter<RespSimpleUserInfo> =
        moshi.adapter(RespSimpleUserInfo::class.java, emptySet(), "user")

    /**
     * Shared by is_collect and is_follow.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "hasCollected")

    /**
     * Passing a ShortTime instance as a qualifier makes Moshi look up the adapter registered for
     * that annotation instead of the plain Long one. Both created_at and updated_at go through
     * that conversion when read and when written.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, setOf(ShortTime()), "createdTime")

    override fun toString(): String {
        // The capacity 41 is the exact length of the result: 21 characters for
        // GeneratedJsonAdapter(, 19 for RespAlbumDetailInfo and 1 for the closing parenthesis.
        val sb = StringBuilder(41).append("GeneratedJsonAdapter(").append("RespAlbumDetailInfo").append(')')
        return sb.toString()
    }

    /**
     * Each local starts as null to mean "not yet seen". Keys may arrive in any order. A key
     * repeated in the object overwrites its earlier value, so the last occurrence wins.
     */
    override fun fromJson(reader: JsonReader): RespAlbumDetailInfo {
        var title: String? = null
        var desc: String? = null
        var apkList: List<RespCyriRaInfo>? = null
        var apkCount: Int? = null
        var collectCount: Int? = null
        var user: RespSimpleUserInfo? = null
        var hasCollected: Boolean? = null
        var hasFollowed: Boolean? = null
        var postCount: Int? = null
        var shareCount: Int? = null
        var downloaderCount: Int? = null
        var createdTime: Long? = null
        var updatedTime: Long? = null

        // Fails through the reader if the next token is not the start of an object, for example
        // when the body is a JSON array.
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Keys outside the options list are discarded together with their whole value,
                    // however deeply nested, so extra fields in the response do not make parsing
                    // fail.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = this.stringAdapter.fromJson(reader)
                    // An explicit JSON null is rejected at once, because every property of
                    // RespAlbumDetailInfo is non-null. The error names the Kotlin property, the
                    // JSON key and the reader's path.
                    if (title == null) {
                        val exception = Util.unexpectedNull(
                            "title",
                            "title",
                            reader
                        )
                        throw exception
                    }
                }
                1 -> {
                    // The wire key is content but the property is desc, so the error passes both
                    // names.
                    desc = this.stringAdapter.fromJson(reader)
                    if (desc == null) {
                        val exception = Util.unexpectedNull(
                            "desc",
                            "content",
                            reader
                        )
                        throw exception
                    }
                }
                2 -> {
                    // Only a null list is rejected here. An empty array gives an empty list and is
                    // accepted.
                    apkList = this.apkListAdapter.fromJson(reader)
                    if (apkList == null) {
                        val exception = Util.unexpectedNull(
                            "apkList",
                            "collection_game",
                            reader
                        )
                        throw exception
                    }
                }
                3 -> {
                    // apkCount is read independently of apkList, and nothing checks that it equals
                    // the list size.
                    apkCount = this.intAdapter.fromJson(reader)
                    if (apkCount == null) {
                        val exception = Util.unexpectedNull(
                            "apkCount",
                            "game_count",
                            reader
                        )
                        throw exception
                    }
                }
                4 -> {
                    collectCount = this.intAdapter.fromJson(reader)
                    if (collectCount == null) {
                        val exception = Util.unexpectedNull(
                            "collectCount",
                            "collection_count",
                            reader
                        )
                        throw exception
                    }
                }
                5 -> {
                    user = this.userAdapter.fromJson(reader)
                    if (user == null) {
                        val exception = Util.unexpectedNull(
                            "user",
                            "user",
                            reader
                        )
                        throw exception
                    }
                }
                6 -> {
                    hasCollected = this.booleanAdapter.fromJson(reader)
                    if (hasCollected == null) {
                        val exception = Util.unexpectedNull(
                            "hasCollected",
                            "is_collect",
                            reader
                        )
                        throw exception
                    }
                }
                7 -> {
                    hasFollowed = this.booleanAdapter.fromJson(reader)
                    if (hasFollowed == null) {
                        val exception = Util.unexpectedNull(
                            "hasFollowed",
                            "is_follow",
                            reader
                        )
                        throw exception
                    }
                }
                8 -> {
                    postCount = this.intAdapter.fromJson(reader)
                    if (postCount == null) {
                        val exception = Util.unexpectedNull(
                            "postCount",
                            "posts_count",
                            reader
                        )
                        throw exception
                    }
                }
                9 -> {
                    shareCount = this.intAdapter.fromJson(reader)
                    if (shareCount == null) {
                        val exception = Util.unexpectedNull(
                            "shareCount",
                            "share_count",
                            reader
                        )
                        throw exception
                    }
                }
                10 -> {
                    downloaderCount = this.intAdapter.fromJson(reader)
                    if (downloaderCount == null) {
                        val exception = Util.unexpectedNull(
                            "downloaderCount",
                            "down_user",
                            reader
                        )
                        throw exception
                    }
                }
                11 -> {
                    // The stored Long is whatever the ShortTime-qualified delegate produces from
                    // the wire value, not necessarily the raw JSON number.
                    createdTime = this.longAdapter.fromJson(reader)
                    if (createdTime == null) {
                        val exception = Util.unexpectedNull(
                            "createdTime",
                            "created_at",
                            reader
                        )
                        throw exception
                    }
                }
                12 -> {
                    updatedTime = this.longAdapter.fromJson(reader)
                    if (updatedTime == null) {
                        val exception = Util.unexpectedNull(
                            "updatedTime",
                            "updated_at",
                            reader
                        )
                        throw exception
                    }
                }
            }
        }

        // Consumes the closing brace, so the reader is positioned after this object for any
        // enclosing adapter that reads it inside a larger response.
        reader.endObject()

        // Runs only after the whole object is read, which separates a missing key from a null
        // value: a key that never appeared leaves its local null and fails here. The checks run in
        // declaration order and throw at the first gap, so if both title and content are absent,
        // only title is reported.
        when {
            title == null -> {
                val exception = Util.missingProperty(
                    "title",
                    "title",
                    reader
                )
                throw exception
            }
            desc == null -> {
                val exception = Util.missingProperty(
                    "desc",
                    "content",
                    reader
                )
                throw exception
            }
            apkList == null -> {
                val exception = Util.missingProperty(
                    "apkList",
                    "collection_game",
                    reader
                )
                throw exception
            }
            apkCount == null -> {
                val exception = Util.missingProperty(
                    "apkCount",
                    "game_count",
                    reader
                )
                throw exception
            }
            collectCount == null -> {
                val exception = Util.missingProperty(
                    "collectCount",
                    "collection_count",
                    reader
                )
                throw exception
            }
            user == null -> {
                val exception = Util.missingProperty(
                    "user",
                    "user",
                    reader
                )
                throw exception
            }
            hasCollected == null -> {
                val exception = Util.missingProperty(
                    "hasCollected",
                    "is_collect",
                    reader
                )
                throw exception
            }
            hasFollowed == null -> {
                val exception = Util.missingProperty(
                    "hasFollowed",
                    "is_follow",
                    reader
                )
                throw exception
            }
            postCount == null -> {
                val exception = Util.missingProperty(
                    "postCount",
                    "posts_count",
                    reader
                )
                throw exception
            }
            shareCount == null -> {
                val exception = Util.missingProperty(
                    "shareCount",
                    "share_count",
                    reader
                )
                throw exception
            }
            downloaderCount == null -> {
                val exception = Util.missingProperty(
                    "downloaderCount",
                    "down_user",
                    reader
                )
                throw exception
            }
            createdTime == null -> {
                val exception = Util.missingProperty(
                    "createdTime",
                    "created_at",
                    reader
                )
                throw exception
            }
            updatedTime == null -> {
                val exception = Util.missingProperty(
                    "updatedTime",
                    "updated_at",
                    reader
                )
                throw exception
            }
            else -> {
                // Every earlier branch tested one local for null and threw, so reaching else lets
                // the compiler treat all thirteen locals as non-null.
                return RespAlbumDetailInfo(
                    title,
                    desc,
                    apkList,
                    apkCount,
                    collectCount,
                    user,
                    hasCollected,
                    hasFollowed,
                    postCount,
                    shareCount,
                    downloaderCount,
                    createdTime,
                    updatedTime
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: RespAlbumDetailInfo?) {
        // A null value is refused rather than written as JSON null. Callers that need null output
        // must use the nullSafe wrapper the message names.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // Writes all thirteen keys in the same order as the options table, using the wire
            // names, such as content for desc, rather than the Kotlin property names.
            writer.beginObject()
            writer.name("title")
            stringAdapter.toJson(writer, value.title)
            writer.name("content")
            stringAdapter.toJson(writer, value.desc)
            writer.name("collection_game")
            apkListAdapter.toJson(writer, value.apkList)
            writer.name("game_count")
            intAdapter.toJson(writer, value.apkCount)
            writer.name("collection_count")
            intAdapter.toJson(writer, value.collectCount)
            writer.name("user")
            userAdapter.toJson(writer, value.user)
            writer.name("is_collect")
            booleanAdapter.toJson(writer, value.hasCollected)
            writer.name("is_follow")
            booleanAdapter.toJson(writer, value.hasFollowed)
            writer.name("posts_count")
            intAdapter.toJson(writer, value.postCount)
            writer.name("share_count")
            intAdapter.toJson(writer, value.shareCount)
            writer.name("down_user")
            intAdapter.toJson(writer, value.downloaderCount)
            writer.name("created_at")
            longAdapter.toJson(writer, value.createdTime)
            writer.name("updated_at")
            longAdapter.toJson(writer, value.updatedTime)
            writer.endObject()
        }
    }
}
