/*
 * Converts between JSON objects and RespSquareCourseItem with Moshi, reading nineteen snake_case
 * keys into local variables and writing them back under the same names. fromJson matches each key
 * through the precomputed options table, hands each value to a field adapter built once in the
 * constructor, and rejects explicit nulls for the non-nullable fields. Once the object closes, a
 * bit mask shows whether is_video_posts appeared. If it did, the primary constructor is called
 * directly; if not, a reflective constructor that fills Kotlin defaults is looked up once, cached
 * and invoked. toJson writes all nineteen keys in the same order the reader expects.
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
import game.hero.data.network.entity.apk.resp.RespSimpleApkInfo10
import game.hero.data.network.entity.oss.RespOssImageInfo
import game.hero.data.network.entity.user.RespUserMedal
import java.lang.reflect.Constructor
import app.response.KeyValuePair

@Suppress("DEPRECATION")
class RespSquareCourseItemJsonAdapter(moshi: Moshi) : JsonAdapter<RespSquareCourseItem>() {

    /**
     * Order matters: selectName returns the position of the matched name in this list, and each
     * branch of the when in fromJson is keyed to that position, so inserting or reordering a name
     * shifts every later branch.
     */
    private val options = JsonReader.Options.of(
        "id",
        "uid",
        "username",
        "avatar",
        "title",
        "content",
        "game_icons",
        "game_count",
        "image",
        "image_count",
        "is_video_posts",
        "like_count",
        "reply_count",
        "show_count",
        "level_medal",
        "user_medal",
        "created_at",
        "game",
        "tag"
    )

    /**
     * Reused for uid, username, avatar and title as well as id; the null check after each read,
     * not the adapter, is what makes these keys non-null.
     */
    private val idAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")
    /**
     * Kept separate from idAdapter although both target String; content is the one string key
     * whose null result is stored without an error.
     */
    private val contentAdapter = moshi.adapter<String>(String::class.java, emptySet(), "content")
    private val apkIconListAdapter = moshi.adapter<List<String>>(
        Types.newParameterizedType(
            List::class.java,
            String::class.java
        ),
        emptySet(), "apkIconList"
    )
    /**
     * Also decodes image_count into imgCount; both results are null-checked at the call site.
     */
    private val apkCountAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "apkCount")
    private val imageInfoAdapter = moshi.adapter<RespOssImageInfo>(
        RespOssImageInfo::class.java, emptySet(), "imageInfo"
    )
    private val isVideoPostsAdapter = moshi.adapter<Boolean>(
        Boolean::class.java, emptySet(), "isVideoPosts"
    )

    /**
     * Also used for reply_count and show_count; all three keys are required and reject null.
     */
    private val likeCountAdapter = moshi.adapter<Long>(Long::class.java, emptySet(), "likeCount")
    private val gradeMedalAdapter = moshi.adapter<RespUserMedal>(RespUserMedal::class.java, emptySet(), "gradeMedal")
    private val medalListAdapter = moshi.adapter<List<RespUserMedal>>(
        Types.newParameterizedType(
            List::class.java,
            RespUserMedal::class.java
        ),
        emptySet(), "medalList"
    )

    /**
     * Requested with the ShortTime qualifier, so created_at is converted by whatever adapter is
     * registered for that annotation on Long, not by Moshi's plain Long handling.
     */
    private val createTimeAdapter = moshi.adapter<Long>(
        Long::class.java, setOf(ShortTime()), "createTime"
    )

    private val apkInfoAdapter = moshi.adapter<RespSimpleApkInfo10>(RespSimpleApkInfo10::class.java, emptySet(), "apkInfo")

    /**
     * The KeyValueConfig qualifier, with key name "id" and value name "name", selects the adapter
     * for the tag list; the shape of each element is decided by that adapter.
     */
    private val topicListAdapter = moshi.adapter<List<KeyValuePair>>(
        Types.newParameterizedType(
            List::class.java,
            KeyValuePair::class.java
        ),
        setOf(KeyValueConfig(keyName = "id", valueName = "name")), "topicList"
    )

    @Volatile
    private var constructorRef: Constructor<RespSquareCourseItem>? = null

    /**
     * Unknown keys are skipped and a repeated key keeps the last value read; a missing or null
     * required key throws the JsonDataException built by Util.
     */
    override fun fromJson(reader: JsonReader): RespSquareCourseItem {
        // Every field starts null so that, after the loop, null means the key never appeared,
        // because explicit nulls for required keys are already rejected inside the loop.
        var id: String? = null
        var authorUserId: String? = null
        var authorNick: String? = null
        var authorAvatarUrl: String? = null
        var title: String? = null
        var content: String? = null
        var apkIconList: List<String>? = null
        var apkCount: Int? = null
        var imageInfo: RespOssImageInfo? = null
        var imgCount: Int? = null
        // Has no null sentinel; mask0 records whether it was read, and on the defaults path this
        // false is replaced by the property's default.
        var isVideoPosts = false
        var likeCount: Long? = null
        var replyCount: Long? = null
        var watchCount: Long? = null
        var gradeMedal: RespUserMedal? = null
        var medalList: List<RespUserMedal>? = null
        var createTime: Long? = null
        var apkInfo: RespSimpleApkInfo10? = null
        var topicList: List<KeyValuePair>? = null
        // Bit 10 is cleared once "is_video_posts" has been read; otherwise its default value is used
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Reached for names not in options: both the name and its whole value, nested
                    // or not, are discarded.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> id = idAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> authorUserId = idAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("authorUserId", "uid", reader)

                2 -> authorNick = idAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("authorNick", "username", reader)

                3 -> authorAvatarUrl = idAdapter.fromJson(reader)
                    ?: throw (Util.unexpectedNull(
                        "authorAvatarUrl",
                        "avatar",
                        reader
                    ))

                4 -> title = idAdapter.fromJson(reader) ?: throw (Util.unexpectedNull(
                    "title", "title", reader
                ))

                // content, game_icons, image, level_medal, user_medal and game accept null: their
                // results are stored without a check.
                5 -> content = contentAdapter.fromJson(reader)
                6 -> apkIconList = apkIconListAdapter.fromJson(reader)
                7 -> apkCount = apkCountAdapter.fromJson(reader)
                    ?: throw (Util.unexpectedNull(
                        "apkCount",
                        "game_count",
                        reader
                    ))

                8 -> imageInfo = imageInfoAdapter.fromJson(reader)
                9 -> imgCount = apkCountAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("imgCount", "image_count", reader)

                10 -> {
                    isVideoPosts = isVideoPostsAdapter.fromJson(reader)
                        ?: throw (Util.unexpectedNull(
                            "isVideoPosts",
                            "is_video_posts",
                            reader
                        ))
                    // Example: -1 and inv(0x400) gives 0xFFFFFBFF, which is every bit set except
                    // bit 10.
                    mask0 = mask0 and 0x400.inv()
                }

                11 -> likeCount = likeCountAdapter.fromJson(reader)
                    ?: throw (Util.unexpectedNull(
                        "likeCount",
                        "like_count",
                        reader
                    ))

                12 -> replyCount = likeCountAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("replyCount", "reply_count", reader)

                13 -> watchCount = likeCountAdapter.fromJson(reader)
                    ?: throw (Util.unexpectedNull(
                        "watchCount",
                        "show_count",
                        reader
                    ))

                14 -> gradeMedal = gradeMedalAdapter.fromJson(reader)
                15 -> medalList = medalListAdapter.fromJson(reader)
                16 -> createTime = createTimeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("createTime", "created_at", reader)

                17 -> apkInfo = apkInfoAdapter.fromJson(reader)
                18 -> topicList = topicListAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("topicList", "tag", reader)
            }
        }
        reader.endObject()

        // True only when is_video_posts was read, since bit 10 is the only bit ever cleared; then
        // every argument is known and the primary constructor runs without reflection.
        if (mask0 == 0xfffffbff.toInt()) {
            if (id == null) {
                throw (Util.missingProperty("id", "id", reader))
            }
            if (authorUserId == null) {
                throw (Util.missingProperty("authorUserId", "uid", reader))
            }
            if (authorNick == null) {
                throw Util.missingProperty("authorNick", "username", reader)
            }
            if (authorAvatarUrl == null) {
                throw (Util.missingProperty("authorAvatarUrl", "avatar", reader))
            }
            if (title == null) {
                throw Util.missingProperty("title", "title", reader)
            }
            if (apkCount == null) {
                throw Util.missingProperty("apkCount", "game_count", reader)
            }
            if (imgCount == null) {
                throw Util.missingProperty("imgCount", "image_count", reader)
            }
            if (likeCount == null) {
                throw Util.missingProperty("likeCount", "like_count", reader)
            }
            if (replyCount == null) {
                throw Util.missingProperty("replyCount", "reply_count", reader)
            }
            if (watchCount == null) {
                throw Util.missingProperty("watchCount", "show_count", reader)
            }
            if (createTime == null) {
                throw Util.missingProperty("createTime", "created_at", reader)
            }
            if (topicList == null) {
                throw Util.missingProperty("topicList", "tag", reader)
            }
            return RespSquareCourseItem(
                id,
                authorUserId,
                authorNick,
                authorAvatarUrl,
                title,
                content,
                apkIconList,
                apkCount,
                imageInfo,
                imgCount,
                isVideoPosts,
                likeCount,
                replyCount,
                watchCount,
                gradeMedal,
                medalList,
                createTime,
                apkInfo,
                topicList
            )
        } else {
            // The synthetic constructor takes the nineteen properties, then an Int mask and the
            // default-constructor marker. These parameter types must match it exactly or
            // getDeclaredConstructor throws NoSuchMethodException.
            val constructor = this.constructorRef ?: run {
                // Primitive classes are needed because the Long, Int and Boolean properties
                // compile to primitive parameters.
                val cls = Long::class.javaPrimitiveType
                val clsToInt = Int::class.javaPrimitiveType
                val constructor = RespSquareCourseItem::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    clsToInt,
                    RespOssImageInfo::class.java,
                    clsToInt,
                    Boolean::class.javaPrimitiveType,
                    cls,
                    cls,
                    cls,
                    RespUserMedal::class.java,
                    List::class.java,
                    cls,
                    RespSimpleApkInfo10::class.java,
                    List::class.java,
                    clsToInt, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = constructor
                constructor
            }
            // Twenty-one slots: indices 0–18 hold the properties in declaration order, 19 the mask
            // and 20 the marker.
            val objArr = arrayOfNulls<Any>(21)

            // Required keys are checked on this path too, so both paths reject the same missing
            // keys.
            if (id == null) {
                throw (Util.missingProperty("id", "id", reader))
            }
            objArr[0] = id
            if (authorUserId == null) {
                throw (Util.missingProperty("authorUserId", "uid", reader))
            }
            objArr[1] = authorUserId

            if (authorNick == null) {
                throw Util.missingProperty("authorNick", "username", reader)
            }
            objArr[2] = authorNick

            if (authorAvatarUrl == null) {
                throw Util.missingProperty(
                    "authorAvatarUrl",
                    "avatar",
                    reader
                )
            }

            objArr[3] = authorAvatarUrl

            if (title == null) {
                throw Util.missingProperty("title", "title", reader)
            }
            objArr[4] = title

            objArr[5] = content
            objArr[6] = apkIconList
            if (apkCount == null) {
                throw (Util.missingProperty("apkCount", "game_count", reader))
            }

            objArr[7] = apkCount
            objArr[8] = imageInfo

            if (imgCount == null) {
                throw (Util.missingProperty("imgCount", "image_count", reader))
            }

            objArr[9] = imgCount
            // Boxed for the reflective call; because bit 10 is still set, the constructor ignores
            // this value and uses the default.
            objArr[10] = java.lang.Boolean.valueOf(isVideoPosts)

            if (likeCount == null) {
                throw Util.missingProperty("likeCount", "like_count", reader)
            }
            objArr[11] = likeCount

            if (replyCount == null) {
                throw Util.missingProperty("replyCount", "reply_count", reader)
            }
            objArr[12] = replyCount

            if (watchCount == null) {
                throw Util.missingProperty("watchCount", "show_count", reader)
            }
            objArr[13] = watchCount

            objArr[14] = gradeMedal
            objArr[15] = medalList

            if (createTime == null) {
                throw Util.missingProperty("createTime", "created_at", reader)
            }
            objArr[16] = createTime
            objArr[17] = apkInfo

            if (topicList == null) {
                throw Util.missingProperty("topicList", "tag", reader)
            }
            objArr[18] = topicList
            // Still has bit 10 set, which tells the constructor to use the declared default for
            // isVideoPosts.
            objArr[19] = mask0
            // The marker parameter only keeps the synthetic signature distinct; null is passed for
            // it.
            objArr[20] = null
            // Unlike the direct call above, exceptions thrown inside the constructor arrive here
            // wrapped in InvocationTargetException.
            return constructor.newInstance(*objArr)
        }
    }

    override fun toJson(writer: JsonWriter, item: RespSquareCourseItem?) {
        // Rejects a null item; callers needing nullable output must wrap this adapter with
        // nullSafe().
        if (item == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in options order, so output read back by fromJson reaches the same
        // indices. All nineteen are always written, so nullable properties go through their
        // adapters instead of being left out.
        writer.name("id")
        idAdapter.toJson(writer, item.id)
        writer.name("uid")
        idAdapter.toJson(writer, item.authorUserId)
        writer.name("username")
        idAdapter.toJson(writer, item.authorNick)
        writer.name("avatar")
        idAdapter.toJson(writer, item.authorAvatarUrl)
        writer.name("title")
        idAdapter.toJson(writer, item.title)
        writer.name("content")
        contentAdapter.toJson(writer, item.content)
        writer.name("game_icons")
        apkIconListAdapter.toJson(writer, item.apkIconList)
        writer.name("game_count")
        apkCountAdapter.toJson(writer, item.apkCount)
        writer.name("image")
        imageInfoAdapter.toJson(writer, item.imageInfo)
        writer.name("image_count")
        apkCountAdapter.toJson(writer, item.imgCount)
        writer.name("is_video_posts")
        // Always written, so an item serialized here and decoded again takes the
        // primary-constructor path.
        isVideoPostsAdapter.toJson(writer, item.isVideoPosts)
        writer.name("like_count")
        likeCountAdapter.toJson(writer, item.likeCount)
        writer.name("reply_count")
        likeCountAdapter.toJson(writer, item.replyCount)
        writer.name("show_count")
        likeCountAdapter.toJson(writer, item.watchCount)
        writer.name("level_medal")
        gradeMedalAdapter.toJson(writer, item.gradeMedal)
        writer.name("user_medal")
        medalListAdapter.toJson(writer, item.medalList)
        writer.name("created_at")
        createTimeAdapter.toJson(writer, item.createTime)

        writer.name("game")
        apkInfoAdapter.toJson(writer, item.apkInfo)
        writer.name("tag")
        topicListAdapter.toJson(writer, item.topicList)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RespSquareCourseItem)"
    }
}
