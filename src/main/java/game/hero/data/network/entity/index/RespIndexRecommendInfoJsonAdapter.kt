/*
 * Reads and writes RespIndexRecommendInfo, where only the type key is required. fromJson collects
 * the four keys in any order and skips unknown ones, then builds the model once the object closes.
 * toJson writes all four keys, each through its own delegate.
 */
package game.hero.data.network.entity.index

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import game.hero.data.network.entity.oss.RespOssVideoInfo
import game.hero.data.network.entity.resp.detail.apk.RespApkActivityInfo

class RespIndexRecommendInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RespIndexRecommendInfo>() {
    /**
     * selectName indexes follow this order, from 0 for type to 3 for game_video.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "active_info", "game_info", "game_video")

    /**
     * Only type gets a null check; the three other delegates may return null, and their results
     * are stored as they are.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "type")

    private val activityInfoAdapter: JsonAdapter<RespApkActivityInfo> =
        moshi.adapter(RespApkActivityInfo::class.java, emptySet(), "activityInfo")

    private val apkInfoAdapter: JsonAdapter<RespIndexRecommendApk> =
        moshi.adapter(RespIndexRecommendApk::class.java, emptySet(), "apkInfo")

    private val videoInfoAdapter: JsonAdapter<RespOssVideoInfo> =
        moshi.adapter(RespOssVideoInfo::class.java, emptySet(), "videoInfo")

    public override fun fromJson(reader: JsonReader): RespIndexRecommendInfo {
        var type: Int? = null
        var activityInfo: RespApkActivityInfo? = null
        var apkInfo: RespIndexRecommendApk? = null
        var videoInfo: RespOssVideoInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit "type": null fails here, while an absent type fails later at
                // construction.
                0 -> type = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                    "type", reader)
                // A null from the delegate, for example "active_info": null, simply leaves
                // activityInfo null, which the model allows.
                1 -> activityInfo = this.activityInfoAdapter.fromJson(reader)
                2 -> apkInfo = this.apkInfoAdapter.fromJson(reader)
                3 -> videoInfo = this.videoInfoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped along with their values instead of causing an
                    // error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"type":2} yields type 2 with three null parts, while {} throws missingProperty
        // for type.
        return RespIndexRecommendInfo(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            activityInfo = activityInfo,
            apkInfo =apkInfo,
            videoInfo =videoInfo
        )
    }

    /**
     * A null entry is rejected; wrap with nullSafe() to write JSON null instead.
     */
    public override fun toJson(writer: JsonWriter, value: RespIndexRecommendInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        this.intAdapter.toJson(writer, value.type)
        writer.name("active_info")
        this.activityInfoAdapter.toJson(writer, value.activityInfo)
        writer.name("game_info")
        this.apkInfoAdapter.toJson(writer, value.apkInfo)
        writer.name("game_video")
        this.videoInfoAdapter.toJson(writer, value.videoInfo)
        writer.endObject()
    }

    public override fun toString(): String {
        // 44 is the exact length: 21 for "GeneratedJsonAdapter(", 22 for the type name and 1 for
        // ")".
        val stringBuilder: StringBuilder = StringBuilder(44)
        stringBuilder.append("GeneratedJsonAdapter").append('(')
        stringBuilder.append("RespIndexRecommendInfo")
        stringBuilder.append(')')
        return stringBuilder.toString()
    }
}
