/*
 * Converts RespUserPermission to and from a JSON object of fifteen boolean flags with Moshi. One
 * options table lists the JSON keys in a fixed order. fromJson matches each incoming key against
 * that table by index and keeps the value in a nullable local until the object closes. toJson
 * writes the same keys in the same order. A single shared Boolean adapter reads and writes every
 * flag. Reading rejects an explicit null, then rejects any key that never appeared, so all fifteen
 * keys must be present; keys outside the table are skipped.
 */
package game.hero.data.network.entity.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The Moshi instance is used only during construction, to look up booleanAdapter; the adapter
 * keeps no reference to it afterwards.
 */
class RespUserPermissionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RespUserPermission>() {
    /**
     * selectName returns the position of a key in this list, from 0 for "is_action_apk" to 14 for
     * "is_look_down_load_log", and the when branches in fromJson depend on those positions.
     * Inserting or reordering a key here shifts every later index, so the branches must be
     * renumbered to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "is_action_apk",
        "is_look_action_log",
        "is_action_manager",
        "is_audit_post",
        "is_audit_comment",
        "is_audit_apk",
        "is_audit_report",
        "is_del_collection",
        "is_del_post",
        "is_ban_chat_speak",
        "is_ban_post",
        "is_ban_download",
        "is_ban_upload",
        "is_ban_user_info",
        "is_look_down_load_log"
    )

    /**
     * One Boolean adapter with no qualifier annotations serves all fifteen flags, both when
     * reading and when writing.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "canSolveRio"
    )

    /**
     * Expects the reader to be positioned at the start of a JSON object and leaves it just past
     * that object's end.
     */
    override fun fromJson(reader: JsonReader): RespUserPermission {
        reader.beginObject()
        // Each local stays null until its key is read, so null after the loop means the key never
        // appeared in the object.
        var canSolveRio: Boolean? = null
        var canVerifyRecord: Boolean? = null
        var canManageManager: Boolean? = null
        var canDorlaDor: Boolean? = null
        var canVerifyReply: Boolean? = null
        var canVerifyApk: Boolean? = null
        var canVerifyReport: Boolean? = null
        var canDeleteAlbum: Boolean? = null
        var canDeletePosts: Boolean? = null
        var canBanChat: Boolean? = null
        var canBanPosts: Boolean? = null
        var canBanDload: Boolean? = null
        var canBanUload: Boolean? = null
        var canResetUserInfo: Boolean? = null
        var canLookDloadRecord: Boolean? = null
        // If a key appears twice, the later value overwrites the earlier one, because each branch
        // simply assigns to its local.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws right away and names both the property and the key. For
                // example, {"is_action_apk": null} fails naming canSolveRio and is_action_apk,
                // rather than failing later as a missing property.
                0 -> canSolveRio = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "canSolveRio",
                    "is_action_apk",
                    reader
                )

                1 -> canVerifyRecord = booleanAdapter.fromJson(
                    reader
                ) ?: throw Util.unexpectedNull("canVerifyRecord", "is_look_action_log", reader)

                2 -> canManageManager = booleanAdapter.fromJson(
                    reader
                ) ?: throw Util.unexpectedNull("canManageManager", "is_action_manager", reader)

                3 -> canDorlaDor = booleanAdapter.fromJson(
                    reader
                ) ?: throw Util.unexpectedNull("canDorlaDor", "is_audit_post", reader)

                4 -> canVerifyReply = booleanAdapter.fromJson(
                    reader
                ) ?: throw Util.unexpectedNull("canVerifyReply", "is_audit_comment", reader)

                5 -> canVerifyApk = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("canVerifyApk", "is_audit_apk", reader)

                6 -> canVerifyReport = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("canVerifyReport", "is_audit_report", reader)

                7 -> canDeleteAlbum = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("canDeleteAlbum", "is_del_collection", reader)

                8 -> canDeletePosts = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("canDeletePosts", "is_del_post", reader)

                9 -> canBanChat = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("canBanChat", "is_ban_chat_speak", reader)

                10 -> canBanPosts = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("canBanPosts", "is_ban_post", reader)

                11 -> canBanDload = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("canBanDload", "is_ban_download", reader)

                12 -> canBanUload = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("canBanUload", "is_ban_upload", reader)

                13 -> canResetUserInfo = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("canResetUserInfo", "is_ban_user_info", reader)

                14 -> canLookDloadRecord = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("canLookDloadRecord", "is_look_down_load_log", reader)

                -1 -> {
                    // A key outside the options table is consumed together with its value, which
                    // keeps the reader aligned on the next name. Skipping only the name would
                    // leave the value to be read where a name is expected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Reached once hasNext reports no more entries; this consumes the closing brace of the
        // object.
        reader.endObject()
        // Arguments are checked in declaration order, so only the first absent key is reported.
        // For example, input holding only "is_action_apk": true fails for canVerifyRecord /
        // is_look_action_log, and the other thirteen missing keys go unmentioned.
        return RespUserPermission(
            canSolveRio = canSolveRio
                ?: throw Util.missingProperty("canSolveRio", "is_action_apk", reader),
            canVerifyRecord = canVerifyRecord
                ?: throw Util.missingProperty("canVerifyRecord", "is_look_action_log", reader),
            canManageManager = canManageManager
                ?: throw Util.missingProperty("canManageManager", "is_action_manager", reader),
            canDorlaDor = canDorlaDor
                ?: throw Util.missingProperty("canDorlaDor", "is_audit_post", reader),
            canVerifyReply = canVerifyReply
                ?: throw Util.missingProperty("canVerifyReply", "is_audit_comment", reader),
            canVerifyApk = canVerifyApk
                ?: throw Util.missingProperty("canVerifyApk", "is_audit_apk", reader),
            canVerifyReport = canVerifyReport
                ?: throw Util.missingProperty("canVerifyReport", "is_audit_report", reader),
            canDeleteAlbum = canDeleteAlbum
                ?: throw Util.missingProperty("canDeleteAlbum", "is_del_collection", reader),
            canDeletePosts = canDeletePosts
                ?: throw Util.missingProperty("canDeletePosts", "is_del_post", reader),
            canBanChat = canBanChat
                ?: throw Util.missingProperty("canBanChat", "is_ban_chat_speak", reader),
            canBanPosts = canBanPosts
                ?: throw Util.missingProperty("canBanPosts", "is_ban_post", reader),
            canBanDload = canBanDload
                ?: throw Util.missingProperty("canBanDload", "is_ban_download", reader),
            canBanUload = canBanUload
                ?: throw Util.missingProperty("canBanUload", "is_ban_upload", reader),
            canResetUserInfo = canResetUserInfo
                ?: throw Util.missingProperty("canResetUserInfo", "is_ban_user_info", reader),
            canLookDloadRecord = canLookDloadRecord
                ?: throw Util.missingProperty("canLookDloadRecord", "is_look_down_load_log", reader)
        )
    }

    /**
     * A null value is refused outright; callers that need to write null must wrap this adapter
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: RespUserPermission?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all fifteen keys in the same order as the options table, using the same
        // key-to-property pairing as fromJson. Output from this method therefore reads back
        // through fromJson without a missing-property error.
        writer.beginObject()
        writer.name("is_action_apk")
        booleanAdapter.toJson(writer, value_.canSolveRio)
        writer.name("is_look_action_log")
        booleanAdapter.toJson(writer, value_.canVerifyRecord)
        writer.name("is_action_manager")
        booleanAdapter.toJson(writer, value_.canManageManager)
        writer.name("is_audit_post")
        booleanAdapter.toJson(writer, value_.canDorlaDor)
        writer.name("is_audit_comment")
        booleanAdapter.toJson(writer, value_.canVerifyReply)
        writer.name("is_audit_apk")
        booleanAdapter.toJson(writer, value_.canVerifyApk)
        writer.name("is_audit_report")
        booleanAdapter.toJson(writer, value_.canVerifyReport)
        writer.name("is_del_collection")
        booleanAdapter.toJson(writer, value_.canDeleteAlbum)
        writer.name("is_del_post")
        booleanAdapter.toJson(writer, value_.canDeletePosts)
        writer.name("is_ban_chat_speak")
        booleanAdapter.toJson(writer, value_.canBanChat)
        writer.name("is_ban_post")
        booleanAdapter.toJson(writer, value_.canBanPosts)
        writer.name("is_ban_download")
        booleanAdapter.toJson(writer, value_.canBanDload)
        writer.name("is_ban_upload")
        booleanAdapter.toJson(writer, value_.canBanUload)
        writer.name("is_ban_user_info")
        booleanAdapter.toJson(writer, value_.canResetUserInfo)
        writer.name("is_look_down_load_log")
        booleanAdapter.toJson(writer, value_.canLookDloadRecord)
        writer.endObject()
    }

    /**
     * The 40 is only the starting capacity of the builder; the result is
     * "GeneratedJsonAdapter(RespUserPermission)".
     */
    override fun toString(): String {
        return buildString(40) {
            append("GeneratedJsonAdapter(")
            append("RespUserPermission")
            append(')')
        }
    }
}
