/*
 * Converts between the post-info JSON object and RespSquarePostsInfo in both directions. fromJson
 * reads the keys in any order into local variables, rejecting explicit nulls on required fields as
 * it goes. It tracks in a bitmask whether the defaulted is_video_posts value arrived. It then
 * builds the object either through the primary constructor or through a reflective constructor
 * that applies defaults. toJson writes all fourteen keys back in one fixed order, using the same
 * per-type adapters that decoding uses.
 */
package game.hero.data.network.entity.square

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import game.hero.data.network.adapter.KeyValueConfig
import game.hero.data.network.adapter.ShortTime
import game.hero.data.network.entity.oss.RespOssImageInfo
import game.hero.data.network.entity.user.RespUserMedal
import java.lang.reflect.Constructor
import app.response.KeyValuePair

class RespSquarePostsInfoJsonAdapter(moshi: Moshi) : JsonAdapter<RespSquarePostsInfo>() {

    /**
     * The position of each name here is the index selectName returns, so the when branches 0 to 13
     * in fromJson rely on this order. Inserting or reordering a key means renumbering those
     * branches.
     */
    private val options = JsonReader.Options.of(
        *arrayOf(
            "id", "content", "uid", "avatar", "username",
            "level_medal", "user_medal", "like_count", "reply_count", "show_count",
            "created_at", "image", "is_video_posts", "tag"
        )
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf<Annotation>(), "id")

    /**
     * The adapter is nullable, so a level_medal of null or a missing level_medal key simply leaves
     * gradeMedal null, with no check in fromJson.
     */
    private val medalAdapter: JsonAdapter<RespUserMedal?> =
        moshi.adapter(RespUserMedal::class.java, setOf<Annotation>(), "gradeMedal")

    private val medalListAdapter: JsonAdapter<List<RespUserMedal>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            RespUserMedal::class.java
        ), setOf<Annotation>(), "medalList"
    )

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, setOf<Annotation>(), "likeCount")

    /**
     * This is kept apart from longAdapter because the ShortTime qualifier makes Moshi supply
     * whatever adapter is registered for that qualifier. As a result, created_at may be encoded
     * differently from the plain counts.
     */
    private val createTimeAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java, setOf(ShortTime()),
        "createTime"
    )

    private val imageListAdapter: JsonAdapter<List<RespOssImageInfo>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            RespOssImageInfo::class.java
        ), setOf<Annotation>(), "imageList"
    )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, setOf<Annotation>(), "isVideoPosts")

    /**
     * The KeyValueConfig qualifier selects an adapter configured with the key names id and name
     * for each element of the tag array. A null result is still rejected in fromJson.
     */
    private val topicListAdapter: JsonAdapter<List<KeyValuePair>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            KeyValuePair::class.java
        ), setOf(KeyValueConfig(keyName = "id", valueName = "name")), "topicList"
    )

    /**
     * This holds the defaults-aware constructor, which is looked up by reflection the first time
     * it is needed and then reused. It is volatile so a reference stored by one thread is visible
     * to others.
     */
    @Volatile
    private var constructorRef: Constructor<RespSquarePostsInfo>? = null

    override fun toString(): String {
        return buildString(41) {
            append("GeneratedJsonAdapter(")
            append("RespSquarePostsInfo")
            append(')')
        }
    }

    /**
     * Duplicate keys are allowed, and the last value read wins. Keys that are absent stay null and
     * are caught by missingProperty only when the object is built.
     */
    override fun fromJson(reader: JsonReader): RespSquarePostsInfo {
        var arg0: String? = null
        var arg1: String? = null
        var arg2: String? = null
        var arg3: String? = null
        var arg4: String? = null
        var arg5: RespUserMedal? = null
        var arg6: List<RespUserMedal>? = null
        var arg7: Long? = null
        var arg8: Long? = null
        var arg9: Long? = null
        var arg10: Long? = null
        var arg11: List<RespOssImageInfo>? = null
        // This starts as false rather than null because the reflective constructor takes a
        // primitive boolean. When the key is absent, the mask tells that constructor to ignore
        // this placeholder.
        var arg12: Boolean? = false;
        var arg13: List<KeyValuePair>? = null;

        // Every bit is set (-1) until a defaulted parameter is read. A set bit n asks the defaults
        // constructor to use the default for parameter n.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A -1 result means the name was not consumed, so it must be skipped before
                    // its value. Otherwise skipValue would act on the name instead.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    arg0 = stringAdapter.fromJson(reader)
                    if (arg0 == null) {
                        // This catches a key that is present with an explicit JSON null. An absent
                        // key is reported separately, through missingProperty, after the loop.
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }

                1 -> {
                    arg1 = stringAdapter.fromJson(reader)
                    if (arg1 == null) {
                        throw Util.unexpectedNull("content", "content", reader)
                    }
                }

                2 -> {
                    arg2 = stringAdapter.fromJson(reader)
                    if (arg2 == null) {
                        throw Util.unexpectedNull("userId", "uid", reader)
                    }
                }

                3 -> {
                    arg3 = stringAdapter.fromJson(reader)
                    if (arg3 == null) {
                        throw Util.unexpectedNull("avatarUrl", "avatar", reader)
                    }
                }

                4 -> {
                    arg4 = stringAdapter.fromJson(reader)
                    if (arg4 == null) {
                        throw Util.unexpectedNull("nick", "username", reader)
                    }
                }

                5 -> {
                    // Unlike the string fields, null is accepted here and for user_medal and
                    // image, matching their nullable parameters.
                    arg5 = medalAdapter.fromJson(reader)
                }

                6 -> {
                    arg6 = medalListAdapter.fromJson(reader)
                }

                7 -> {
                    arg7 = longAdapter.fromJson(reader)
                    if (arg7 == null) {
                        throw Util.unexpectedNull("likeCount", "like_count", reader)
                    }
                }

                8 -> {
                    arg8 = longAdapter.fromJson(reader)
                    if (arg8 == null) {
                        throw Util.unexpectedNull("replyCount", "reply_count", reader)
                    }
                }

                9 -> {
                    arg9 = longAdapter.fromJson(reader)
                    if (arg9 == null) {
                        throw Util.unexpectedNull("watchCount", "show_count", reader)
                    }
                }

                10 -> {
                    arg10 = createTimeAdapter.fromJson(reader)
                    if (arg10 == null) {
                        throw Util.unexpectedNull("createTime", "created_at", reader)
                    }
                }

                11 -> {
                    arg11 = imageListAdapter.fromJson(reader)
                }

                // Reading this key clears bit 12, the parameter index of isVideoPosts. For
                // example, -1 becomes 0xffffefff, which is exactly the value the fast-path check
                // after the loop looks for.
                12 -> {
                    arg12 = booleanAdapter.fromJson(reader)
                    if (arg12 == null) {
                        throw Util.unexpectedNull("isVideoPosts", "is_video_posts", reader)
                    }
                    // 清除 isVideoPosts 的默认值标记位
                    mask0 = mask0 and 0xffffefff.toInt()
                }

                13 -> {
                    arg13 = topicListAdapter.fromJson(reader)
                    if (arg13 == null) {
                        throw Util.unexpectedNull("topicList", "tag", reader)
                    }
                }

                else -> {}
            }
        }
        reader.endObject()

        // 所有带默认值的参数都已读取，直接调用主构造函数
        if (mask0 == 0xffffefff.toInt()) {
            // This path is reached only when is_video_posts was present, so no default is needed.
            // The required fields are still checked here, each throwing missingProperty when
            // absent.
            return RespSquarePostsInfo(
                arg0 ?: throw Util.missingProperty("id", "id", reader),
                arg1 ?: throw Util.missingProperty("content", "content", reader),
                arg2 ?: throw Util.missingProperty("userId", "uid", reader),
                arg3 ?: throw Util.missingProperty("avatarUrl", "avatar", reader),
                arg4 ?: throw Util.missingProperty("nick", "username", reader),
                arg5, arg6,
                arg7 ?: throw Util.missingProperty(
                    "likeCount",
                    "like_count",
                    reader
                ),
                arg8 ?: throw Util.missingProperty(
                    "replyCount",
                    "reply_count",
                    reader
                ),
                arg9 ?: throw Util.missingProperty(
                    "watchCount",
                    "show_count",
                    reader
                ),
                arg10 ?: throw Util.missingProperty(
                    "createTime",
                    "created_at",
                    reader
                ),
                arg11, arg12 ?: false,
                arg13 ?: throw Util.missingProperty("topicList", "tag", reader)
            )
        }

        // 否则，使用构造函数创建对象，并进行适当的默认值设置和检查
        val localConstructor = constructorRef ?: RespSquarePostsInfo::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            RespUserMedal::class.java,
            List::class.java,
            Long::class.javaPrimitiveType,
            Long::class.javaPrimitiveType,
            Long::class.javaPrimitiveType,
            Long::class.javaPrimitiveType,
            List::class.java,
            Boolean::class.javaPrimitiveType,
            List::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also {
            // The lookup asks for the constructor whose fourteen property types are followed by an
            // int mask and the default-constructor marker. Primitive long and boolean types must
            // be used to match it. The mask passed in tells it which defaults to apply, with a
            // null marker. For example, JSON without is_video_posts leaves mask0 at -1, so
            // isVideoPosts gets its declared default.
            constructorRef = it
        }

        // 创建实例
        return localConstructor.newInstance(
            arg0 ?: throw Util.missingProperty("id", "id", reader),
            arg1 ?: throw Util.missingProperty("content", "content", reader),
            arg2 ?: throw Util.missingProperty("userId", "uid", reader),
            arg3 ?: throw Util.missingProperty("avatarUrl", "avatar", reader),
            arg4 ?: throw Util.missingProperty("nick", "username", reader),
            arg5,
            arg6,
            arg7 ?: throw Util.missingProperty("likeCount", "like_count", reader),
            arg8 ?: throw Util.missingProperty("replyCount", "reply_count", reader),
            arg9 ?: throw Util.missingProperty("watchCount", "show_count", reader),
            arg10 ?: throw Util.missingProperty("createTime", "created_at", reader),
            arg11,
            arg12,
            arg13 ?: throw Util.missingProperty("topicList", "tag", reader),
            mask0,
            null
        )
    }

    /**
     * Every key is written, including nullable ones. Null values are handed to their adapters
     * instead of the key being omitted.
     */
    override fun toJson(writer: JsonWriter, info: RespSquarePostsInfo?) {
        if (info == null) {
            // A null top-level value is refused here rather than written. Callers needing null
            // must wrap this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, info.id)
        writer.name("content")
        stringAdapter.toJson(writer, info.content)
        writer.name("uid")
        stringAdapter.toJson(writer, info.userId)
        writer.name("avatar")
        stringAdapter.toJson(writer, info.avatarUrl)
        writer.name("username")
        stringAdapter.toJson(writer, info.nick)
        writer.name("level_medal")
        medalAdapter.toJson(writer, info.gradeMedal)
        writer.name("user_medal")
        medalListAdapter.toJson(writer, info.medalList)
        writer.name("like_count")
        longAdapter.toJson(writer, info.likeCount)
        writer.name("reply_count")
        longAdapter.toJson(writer, info.replyCount)
        writer.name("show_count")
        longAdapter.toJson(writer, info.watchCount)
        writer.name("created_at")
        createTimeAdapter.toJson(writer, info.createTime)
        writer.name("image")
        imageListAdapter.toJson(writer, info.imageList)
        writer.name("is_video_posts")
        booleanAdapter.toJson(writer, info.isVideoPosts)
        writer.name("tag")
        topicListAdapter.toJson(writer, info.topicList)
        writer.endObject()
    }
}
