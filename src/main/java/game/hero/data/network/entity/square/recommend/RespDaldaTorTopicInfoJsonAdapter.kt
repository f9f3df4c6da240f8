/*
 * Converts RespDaldaTorTopicInfo to and from JSON with all three keys required. fromJson reads
 * "tag", "cover" and "num" in any order through adapters fetched once at construction and ignores
 * any other keys. It throws if any of the three is null or absent. toJson writes them back in the
 * same order.
 */
package game.hero.data.network.entity.square.recommend

import app.response.KeyValuePair
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import game.hero.data.network.adapter.KeyValueConfig
import game.hero.data.network.entity.oss.RespOssImageInfo

class RespDaldaTorTopicInfoJsonAdapter(moshi: Moshi) : JsonAdapter<RespDaldaTorTopicInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("tag", "cover", "num")
    /**
     * The KeyValueConfig instance is passed as a qualifier, so Moshi must have a KeyValuePair
     * adapter registered for that annotation; this lookup uses "id" and "name", matching the
     * annotation on the data class field.
     */
    private val topicInfoAdapter: JsonAdapter<KeyValuePair> = moshi.adapter(
        KeyValuePair::class.java, setOf(
            KeyValueConfig(
                keyName = "id",
                valueName = "name"
            )
        ), "topicInfo"
    )
    private val coverImageAdapter: JsonAdapter<RespOssImageInfo> =
        moshi.adapter(RespOssImageInfo::class.java, emptySet(), "coverImage")
    private val activeCountAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "activeCount")

    /**
     * For {"num":3} alone, the loop finishes without error and missingProperty then throws for
     * topicInfo, the first required field checked.
     */
    override fun fromJson(reader: JsonReader): RespDaldaTorTopicInfo {
        reader.beginObject()
        var topicInfo: KeyValuePair? = null
        var coverImage: RespOssImageInfo? = null
        var activeCount: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // Null values fail immediately via unexpectedNull, before any later keys are read.
                0 -> topicInfo = topicInfoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("topicInfo", "tag", reader)

                1 -> coverImage = coverImageAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("coverImage", "cover", reader)

                2 -> activeCount = activeCountAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("activeCount", "num", reader)
            }
        }
        reader.endObject()
        return RespDaldaTorTopicInfo(
            topicInfo = topicInfo ?: throw Util.missingProperty("topicInfo", "tag", reader),
            coverImage = coverImage ?: throw Util.missingProperty("coverImage", "cover", reader),
            activeCount = activeCount ?: throw Util.missingProperty("activeCount", "num", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RespDaldaTorTopicInfo?) {
        // Every property is non-null, so toJson needs no null handling beyond rejecting a null
        // object.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tag")
        topicInfoAdapter.toJson(writer, value_.topicInfo)
        writer.name("cover")
        coverImageAdapter.toJson(writer, value_.coverImage)
        writer.name("num")
        activeCountAdapter.toJson(writer, value_.activeCount)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"RespDaldaTorTopicInfo"})"
    }
}
