/*
 * Converts between JSON objects and RespIndexRecommendApk, mapping eleven snake_case keys to the
 * model's properties. The constructor asks Moshi once for one delegate adapter per value type, and
 * fromJson and toJson route each key through its delegate. Reading fills local nullable slots in
 * whatever order keys arrive, then builds the model after the object closes, so all eleven keys
 * must be present and non-null. Writing emits all eleven keys in one fixed order.
 */
package game.hero.data.network.entity.index

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import game.hero.data.network.adapter.KeyValueConfig
import game.hero.data.network.adapter.ShortTime
import game.hero.data.network.entity.oss.RespOssImageInfo
import app.response.KeyValuePair

/**
 * All delegates are resolved here once and reused for every read and write, so the adapter keeps
 * no state between calls.
 */
class RespIndexRecommendApkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RespIndexRecommendApk>() {
    /**
     * The key order fixes the index that selectName returns: game_id is 0 and show_time_source is
     * 10, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("game_id", "icon",
        "name", "pub_area_format", "recommend_level", "thumb", "screenshot", "sub_name",
        "tag", "show_time", "show_time_source")

    /**
     * One String delegate serves game_id, icon, name, pub_area_format and sub_name; the last
     * argument only labels the property in Moshi's error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet()
        , "apkId")

    /**
     * Shared by recommend_level and show_time_source, both read as plain ints.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "recommendLevel")

    private val coverImageAdapter: JsonAdapter<RespOssImageInfo> =
        moshi.adapter(RespOssImageInfo::class.java, emptySet(), "coverImage")

    private val coverListAdapter: JsonAdapter<List<RespOssImageInfo>> = moshi.adapter(
        Types.newParameterizedType(
        List::class.java,
        RespOssImageInfo::class.java),
        emptySet(), "coverList")

    /**
     * Requested with a KeyValueConfig qualifier naming "id" and "name", so Moshi must supply the
     * adapter registered for that qualifier, not the plain List<KeyValuePair> one.
     */
    private val tagListAdapter: JsonAdapter<List<KeyValuePair>> = moshi.adapter(
        Types.newParameterizedType(
        List::class.java,
        KeyValuePair::class.java),
        setOf(KeyValueConfig(keyName = "id", valueName = "name")), "tagList")

    /**
     * The ShortTime qualifier routes show_time through the adapter registered for that qualifier
     * instead of Moshi's built-in Long adapter.
     */
    private val showTimeAdapter :JsonAdapter<Long> =  moshi.adapter(Long::class.java,
        setOf(ShortTime()), "showTime")

    /**
     * A key sent as explicit null fails at once through unexpectedNull, while a key that never
     * appears fails only at construction through missingProperty; both raise a JsonDataException
     * naming the Kotlin property and the JSON key.
     */
    public override fun fromJson(reader: JsonReader): RespIndexRecommendApk {
        var apkId: String? = null
        var iconUrl: String? = null
        var label: String? = null
        var pubArea: String? = null
        var recommendLevel: Int? = null
        var coverImage: RespOssImageInfo? = null
        var coverList: List<RespOssImageInfo>? = null
        var desc: String? = null
        var tag: List<KeyValuePair>? = null
        var showTime: Long? = null
        var showTimeSource: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key repeated in one object is not rejected: the later value overwrites the slot
            // set by the earlier one.
            when (reader.selectName(this.options)) {
                0 -> apkId= this.stringAdapter.fromJson(reader)?:
                        throw Util.unexpectedNull("apkId", "game_id", reader)
                1 -> iconUrl= this.stringAdapter.fromJson(reader)?:
                        throw Util.unexpectedNull("iconUrl", "icon", reader)
                2 -> label= this.stringAdapter.fromJson(reader)?:
                        throw Util.unexpectedNull("label", "name", reader)
                3 -> pubArea= this.stringAdapter.fromJson(reader)?:
                        throw Util.unexpectedNull("pubArea", "pub_area_format", reader)
                4 -> recommendLevel= this.intAdapter.fromJson(reader)?:
                        throw Util.unexpectedNull("recommendLevel", "recommend_level", reader)
                5 -> coverImage= this.coverImageAdapter.fromJson(reader)?:
                        throw Util.unexpectedNull("coverImage", "thumb", reader)
                6 -> coverList= this.coverListAdapter.fromJson(reader)?:
                        throw Util.unexpectedNull("coverList", "screenshot", reader)
                7 -> desc= this.stringAdapter.fromJson(reader)?:
                        throw Util.unexpectedNull("desc", "sub_name", reader)
                8 -> tag= this.tagListAdapter.fromJson(reader)?:
                        throw Util.unexpectedNull("tagList", "tag", reader)
                9 -> showTime= this.showTimeAdapter.fromJson(reader)?:
                        throw Util.unexpectedNull("showTime", "show_time", reader)
                // The value is stored in showTimeSource, but errors name it showTimeType, the
                // constructor parameter it ends up in.
                10 -> showTimeSource= this.intAdapter.fromJson(reader)?:
                        throw Util.unexpectedNull("showTimeType", "show_time_source", reader)
                -1 -> {
                    // Unknown keys yield -1; name and value are both skipped, so an extra field
                    // such as "score": 9 is ignored instead of failing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Checks run only after the whole object is consumed, since the keys may arrive in any
        // order.
        reader.endObject()
        // Example: a payload lacking only "thumb" reaches here with coverImage still null and
        // throws missingProperty for coverImage/thumb.
        return RespIndexRecommendApk(
            apkId = apkId?:throw Util.missingProperty("apkId", "game_id", reader),
            iconUrl=iconUrl?:throw Util.missingProperty("iconUrl", "icon", reader),
            label= label?:throw Util.missingProperty("label", "name", reader),
            pubArea=pubArea?: throw Util.missingProperty("pubArea", "pub_area_format", reader),
            recommendLevel=recommendLevel?: throw Util.missingProperty("recommendLevel", "recommend_level", reader),
            coverImage=coverImage?: throw Util.missingProperty("coverImage", "thumb", reader),
            coverList=coverList?: throw Util.missingProperty("coverList", "screenshot", reader),
            desc=desc?: throw Util.missingProperty("desc", "sub_name", reader),
            tagList=tag?: throw Util.missingProperty("tagList", "tag", reader),
            showTime=showTime?: throw Util.missingProperty("showTime", "show_time", reader),
            showTimeType=showTimeSource?: throw Util.missingProperty("showTimeType", "show_time_source", reader)
        )
    }

    /**
     * Null is rejected rather than written as JSON null; callers that need null output must wrap
     * the adapter with nullSafe().
     */
    public override fun toJson(writer: JsonWriter, value: RespIndexRecommendApk?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys follow the same order as options, and each value goes through the delegate that
        // reads it, so the qualified tag and show_time adapters also shape the output.
        writer.beginObject()
        writer.name("game_id")
        this.stringAdapter.toJson(writer, value.apkId)
        writer.name("icon")
        this.stringAdapter.toJson(writer, value.iconUrl)
        writer.name("name")
        this.stringAdapter.toJson(writer, value.label)
        writer.name("pub_area_format")
        this.stringAdapter.toJson(writer, value.pubArea)
        writer.name("recommend_level")
        this.intAdapter.toJson(writer, value.recommendLevel)
        writer.name("thumb")
        this.coverImageAdapter.toJson(writer, value.coverImage)
        writer.name("screenshot")
        this.coverListAdapter.toJson(writer, value.coverList)
        writer.name("sub_name")
        this.stringAdapter.toJson(writer, value.desc)
        writer.name("tag")
        this.tagListAdapter.toJson(writer, value.tagList)
        writer.name("show_time")
        this.showTimeAdapter.toJson(writer, value.showTime)
        writer.name("show_time_source")
        this.intAdapter.toJson(writer, value.showTimeType)
        writer.endObject()
    }

    public override fun toString(): String {
        // Capacity 43 is the exact final length: 21 characters for "GeneratedJsonAdapter(", 21 for
        // the type name and 1 for ")".
        val stringBuilder: StringBuilder = StringBuilder(43)
        stringBuilder.append("GeneratedJsonAdapter").append('(')
        stringBuilder.append("RespIndexRecommendApk")
        stringBuilder.append(')')
        return stringBuilder.toString()
    }
}
