/*
 * Converts between one followed user's JSON object and RespSquareFollowUserInfo using Moshi's
 * streaming reader and writer. fromJson matches each key against the fixed options table and hands
 * the value to the adapter for its type. It holds each value in a nullable local, and once the
 * object closes it builds the result, throwing if any of the eight required fields was absent.
 * toJson writes the same ten keys in table order through the same adapters, so a value written
 * here reads back with the same fields. Adapters are fetched once at construction from the given
 * Moshi instance and reused on every call.
 */
package game.hero.data.network.entity.square.follow

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import game.hero.data.network.entity.user.RespUserMedal

class RespSquareFollowUserInfoJsonAdapter(moshi: Moshi) : JsonAdapter<RespSquareFollowUserInfo>() {
    /**
     * Key order matters because selectName returns the position in this list, so "uid" gives 0 and
     * "user_medal" gives 9, and those indices are the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "uid", "avatar", "username", "desc", "is_follow", "post_count", "fans_count",
        "like_count", "level_medal", "user_medal"
    )

    /**
     * One String adapter serves uid, avatar, username and desc, and the Int adapter below serves
     * all four counts; the last argument names a field for Moshi's error messages.
     */
    private val userIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "userId")
    private val isFollowedAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "isFollowed")
    private val gradeMedalAdapter: JsonAdapter<RespUserMedal?> =
        moshi.adapter(RespUserMedal::class.java, emptySet(), "gradeMedal")
    private val medalListAdapter: JsonAdapter<List<RespUserMedal>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, RespUserMedal::class.java), emptySet(), "medalList")

    override fun fromJson(reader: JsonReader): RespSquareFollowUserInfo {
        reader.beginObject()
        var userId: String? = null
        var avatarUrl: String? = null
        var nick: String? = null
        var desc: String? = null
        var isFollowed: Int? = null
        var postsCount: Int? = null
        var followerCount: Int? = null
        var beenLikeCount: Int? = null
        var gradeMedal: RespUserMedal? = null
        var medalList: List<RespUserMedal>? = null
        // Each pass consumes one name and its value; a key that appears twice leaves the later
        // value, because the local is simply reassigned.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys (selectName gives -1) are skipped along with their whole value,
                    // so extra fields in the response do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A required value that is present but null throws at once via unexpectedNull,
                    // naming both the Kotlin property and the JSON key.
                    userId = (userIdAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("userId", "uid", reader))
                }

                1 -> {
                    avatarUrl = (userIdAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("avatarUrl", "avatar", reader))
                }

                2 -> {
                    nick = (userIdAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("nick", "username", reader))
                }

                3 -> {
                    desc = (userIdAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("desc", "desc", reader))
                }

                4 -> {
                    isFollowed = (isFollowedAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isFollowed", "is_follow", reader))
                }

                5 -> {
                    postsCount = (isFollowedAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("postsCount", "post_count", reader))
                }

                6 -> {
                    followerCount = (isFollowedAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("followerCount", "fans_count", reader))
                }

                7 -> {
                    beenLikeCount = (isFollowedAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("beenLikeCount", "like_count", reader))
                }

                // Medals are optional: an explicit null and a missing key both leave these as
                // null.
                8 -> gradeMedal = gradeMedalAdapter.fromJson(reader)
                9 -> medalList = medalListAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Required fields still null here were never seen in the object, so missingProperty
        // throws; for example, an object lacking "like_count" fails on beenLikeCount even if every
        // other key is present.
        return RespSquareFollowUserInfo(
            userId = userId ?: throw Util.missingProperty("userId", "uid", reader),
            avatarUrl = avatarUrl ?: throw Util.missingProperty("avatarUrl", "avatar", reader),
            nick = nick ?: throw Util.missingProperty("nick", "username", reader),
            desc = desc ?: throw Util.missingProperty("desc", "desc", reader),
            isFollowed = isFollowed ?: throw Util.missingProperty("isFollowed", "is_follow", reader),
            postsCount = postsCount ?: throw Util.missingProperty("postsCount", "post_count", reader),
            followerCount = followerCount ?: throw Util.missingProperty("followerCount", "fans_count", reader),
            beenLikeCount = beenLikeCount ?: throw Util.missingProperty("beenLikeCount", "like_count", reader),
            gradeMedal = gradeMedal,
            medalList = medalList
        )
    }

    override fun toJson(writer: JsonWriter, value_: RespSquareFollowUserInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        userIdAdapter.toJson(writer, value_.userId)
        writer.name("avatar")
        userIdAdapter.toJson(writer, value_.avatarUrl)
        writer.name("username")
        userIdAdapter.toJson(writer, value_.nick)
        writer.name("desc")
        userIdAdapter.toJson(writer, value_.desc)
        writer.name("is_follow")
        isFollowedAdapter.toJson(writer, value_.isFollowed)
        writer.name("post_count")
        isFollowedAdapter.toJson(writer, value_.postsCount)
        writer.name("fans_count")
        isFollowedAdapter.toJson(writer, value_.followerCount)
        writer.name("like_count")
        isFollowedAdapter.toJson(writer, value_.beenLikeCount)
        // Null medal fields go to their adapters as they are; whether the key then appears as null
        // or is dropped depends on the writer's serializeNulls setting.
        writer.name("level_medal")
        gradeMedalAdapter.toJson(writer, value_.gradeMedal)
        writer.name("user_medal")
        medalListAdapter.toJson(writer, value_.medalList)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"RespSquareFollowUserInfo"})"
    }
}
