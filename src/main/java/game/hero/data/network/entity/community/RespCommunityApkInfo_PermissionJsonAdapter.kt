/*
 * Converts RespCommunityApkInfo.Permission to and from a JSON object of five boolean flags. Each
 * key's position in options picks the constructor argument it fills, with is_moderator going to
 * isOwner. A single Boolean adapter decodes every flag, and unknown keys are skipped. Every flag
 * must be present and non-null, so a partial object is rejected once the object ends, and toJson
 * writes all five keys in the options order.
 */
package game.hero.data.network.entity.community

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RespCommunityApkInfo_PermissionJsonAdapter(moshi: Moshi) :
    JsonAdapter<RespCommunityApkInfo.Permission>() {
    /**
     * Positions 0 to 4 here must match the when branches in fromJson; is_moderator at position 3
     * fills isOwner.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "is_create_post", "is_delete_post", "is_edit_post", "is_moderator", "is_top_post"
    )

    /**
     * Shared by all five flags; the canCreatePost label is passed once even though the adapter
     * reads every flag.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "canCreatePost"
    )
    override fun fromJson(reader: JsonReader): RespCommunityApkInfo.Permission {
        reader.beginObject()

        // Nullable locals separate a flag that was never read from one read as false; only null
        // counts as missing.
        var canCreatePost: Boolean? = null
        var canDeletePost: Boolean? = null
        var canEditPost: Boolean? = null
        var isOwner: Boolean? = null
        var canTopPost: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    canCreatePost = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "canCreatePost", "is_create_post", reader
                    )
                }

                1 -> {
                    canDeletePost = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "canDeletePost", "is_delete_post", reader
                    )
                }

                2 -> {
                    canEditPost = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "canEditPost", "is_edit_post", reader
                    )
                }

                3 -> {
                    // The JSON key and the property name differ here, and both appear in the error
                    // if the value is null.
                    isOwner = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isOwner", "is_moderator", reader
                    )
                }

                4 -> {
                    canTopPost = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "canTopPost", "is_top_post", reader
                    )
                }

            }
        }
        reader.endObject()
        // For an object with the first four flags but no is_top_post, canTopPost is still null
        // here, so missingProperty for is_top_post is thrown; a false value counts as present.
        return RespCommunityApkInfo.Permission(
            canCreatePost = canCreatePost ?: throw Util.missingProperty(
                "canCreatePost", "is_create_post", reader
            ),
            canDeletePost = canDeletePost ?: throw Util.missingProperty(
                "canDeletePost", "is_delete_post", reader
            ),
            canEditPost = canEditPost ?: throw Util.missingProperty("canEditPost", "is_edit_post", reader),
            isOwner = isOwner ?: throw Util.missingProperty("isOwner", "is_moderator", reader),
            canTopPost = canTopPost ?: throw Util.missingProperty("canTopPost", "is_top_post", reader),
        )
    }

    override fun toJson(writer: JsonWriter, permission: RespCommunityApkInfo.Permission?) {
        if (permission == null) {
            // Null input is rejected; wrap this adapter with nullSafe() to write null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five keys are written on every call, in the same order as options.
        writer.beginObject()
        writer.name("is_create_post")
        booleanAdapter.toJson(writer, permission.canCreatePost)
        writer.name("is_delete_post")
        booleanAdapter.toJson(writer, permission.canDeletePost)
        writer.name("is_edit_post")
        booleanAdapter.toJson(writer, permission.canEditPost)
        writer.name("is_moderator")
        booleanAdapter.toJson(writer, permission.isOwner)
        writer.name("is_top_post")
        booleanAdapter.toJson(writer, permission.canTopPost)
        writer.endObject()
    }

    override fun toString(): String {
        // 53 is the exact result length: 21 for the prefix, 31 for RespCommunityApkInfo.Permission
        // and 1 for the closing parenthesis.
        return buildString(53) {
            append("GeneratedJsonAdapter(").append("RespCommunityApkInfo.Permission").append(')')
        }
    }
}
