/*
 * Builds a RespGroupFileItem from one JSON object read in two passes. A peeked reader first finds
 * "id" and "type", because the type decides which payload field is kept: type 1 keeps "album",
 * type 0 keeps "game", and any other type gets EmptyInfo. The real reader then reads the user, the
 * two timestamps and the matching payload, and skips everything else. Nested objects go through
 * adapters taken from the Moshi instance given to the constructor. Writing emits nothing, and
 * FACTORY hands out this adapter only for exactly RespGroupFileItem.
 */
package app.json.adapter

import userinfo.RespSimpleUserInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import game.hero.data.network.entity.chat.group.files.RespGroupFileAlbumInfo
import game.hero.data.network.entity.chat.group.files.RespGroupFileApkInfo
import game.hero.data.network.entity.chat.group.files.RespGroupFileItem
import java.lang.reflect.Type

class GroupFileInfoAdapter(
    moshi: Moshi
) : JsonAdapter<RespGroupFileItem>() {
    /**
     * The when branches in both passes depend on these indexes: 0 id, 1 type, 2 add_user, 3 album,
     * 4 game, 5 last_down_at, 6 upload_at.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "type", "add_user", "album", "game", "last_down_at", "upload_at"
    )
    private val userAdapter: JsonAdapter<RespSimpleUserInfo> = moshi.adapter(
        RespSimpleUserInfo::class.java
    )
    private val apkInfoAdapter: JsonAdapter<RespGroupFileApkInfo> = moshi.adapter(
        RespGroupFileApkInfo::class.java
    )
    private val albumInfoAdapter: JsonAdapter<RespGroupFileAlbumInfo> = moshi.adapter(
        RespGroupFileAlbumInfo::class.java
    )

    override fun toJson(writer: JsonWriter, value: RespGroupFileItem?) = Unit
    override fun fromJson(reader: JsonReader): RespGroupFileItem {
        reader.beginObject()

        var id: String? = null
        var type: Int? = null

        // Read id and type ahead, since which payload field is used depends on type
        val typeSnapshot = reader.peekJson()
        // The snapshot starts at the same position inside the object, so it sees every name.
        // Reading it to the end does not move the main reader, which still has to read the whole
        // object.
        while (typeSnapshot.hasNext()) {
            when (typeSnapshot.selectName(options)) {
                0 -> {
                    id = typeSnapshot.nextString()
                }

                1 -> {
                    type = typeSnapshot.nextInt()
                }

                else -> {
                    typeSnapshot.skipValue()
                }
            }
        }

        // Both fields must appear somewhere in the object, so a missing one fails before any
        // payload is parsed.
        if (id == null) throw Util.unexpectedNull("id", "id", reader)
        if (type == null) throw Util.unexpectedNull("type", "type", reader)

        var plusUser: RespSimpleUserInfo? = null
        var plusTime: Long? = null
        var lastDloadTime: Long? = null
        var canDelete: Boolean? = null

        var albumInfo: RespGroupFileAlbumInfo? = null
        var apkInfo: RespGroupFileApkInfo? = null

        // In this pass, id and type (indexes 0 and 1) fall into the else branch and are skipped,
        // because the snapshot has already read them.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                2 -> {
                    plusUser = userAdapter.fromJson(reader)
                }

                3 -> {
                    // The album payload only counts for type 1. For any other type, its value is
                    // skipped and canDelete is not taken from it.
                    if (type != 1) {
                        reader.skipValue()
                        continue
                    }
                    albumInfo = albumInfoAdapter.fromJson(reader)
                    canDelete = albumInfo?.canDelete
                }

                4 -> {
                    if (type != 0) {
                        reader.skipValue()
                        continue
                    }
                    apkInfo = apkInfoAdapter.fromJson(reader)
                    canDelete = apkInfo?.canDelete
                }

                5 -> {
                    // The field holds seconds and is stored as milliseconds, for example
                    // 1700000000 becomes 1700000000000. The same conversion applies to upload_at
                    // below.
                    lastDloadTime = reader.nextLong() * 1000L
                }

                6 -> {
                    plusTime = reader.nextLong() * 1000L
                }

                else -> {
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A type that names a payload requires that payload to have appeared. For example, type 0
        // without "game" throws with the name "game".
        val infoItem = when (type) {
            1 -> {
                if (albumInfo == null)
                    throw Util.unexpectedNull("album", "album", reader)
                albumInfo
            }

            0 -> {
                if (apkInfo == null)
                    throw Util.unexpectedNull("game", "game", reader)
                apkInfo
            }

            else -> RespGroupFileItem.EmptyInfo
        }

        // Every non-payload field is required, and any one still null at this point throws.
        val fileItem = RespGroupFileItem(
            id = id,
            plusUser = plusUser
                ?: throw Util.unexpectedNull("plusUser", "add_user", reader),
            plusTime = plusTime
                ?: throw Util.unexpectedNull("plusTime", "upload_at", reader),
            lastDloadTime = lastDloadTime
                ?: throw Util.unexpectedNull("lastDloadTime", "last_down_at", reader),
            canDelete = canDelete
                ?: throw Util.unexpectedNull("canDelete", "upload_at", reader),
            info = infoItem
        )
        return fileItem
    }

    companion object FACTORY : JsonAdapter.Factory {
        override fun create(type: Type, annotations: Set<out Annotation>, moshi: Moshi): JsonAdapter<*>? {
            // Only an exact class match is served, and annotations are not checked.
            return if (type != RespGroupFileItem::class.java) null
            else GroupFileInfoAdapter(moshi)
        }
    }
}
