/*
 * Converts between JSON objects keyed "cover" and "video" and RespOssVideoInfo, using two nested
 * adapters that Moshi supplies once at construction. fromJson reads the keys in any order into
 * local nullable variables and builds the object only after the closing brace, so each key must
 * appear once with a non-null value. toJson writes both keys in a fixed order.
 */
package game.hero.data.network.entity.oss

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import game.hero.data.network.entity.oss.RespOssVideoInfo.VideoInfo

class RespOssVideoInfoJsonAdapter(moshi: Moshi) : JsonAdapter<RespOssVideoInfo>() {
  /**
   * Index order here is what selectName returns, so 0 means "cover" and 1 means "video";
   * reordering these strings would send values to the wrong branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cover", "video")

  private val coverInfoAdapter: JsonAdapter<RespOssImageInfo> = moshi.adapter(RespOssImageInfo::class.java, emptySet(),
      "coverInfo")

  private val videoInfoAdapter: JsonAdapter<VideoInfo> = moshi.adapter(VideoInfo::class.java,
      emptySet(), "videoInfo")

  override fun fromJson(reader: JsonReader): RespOssVideoInfo {
    var coverInfo: RespOssImageInfo? = null
    var videoInfo: VideoInfo? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected at once, which is a different error from a missing
        // key; a repeated key simply overwrites the earlier value.
        0 -> coverInfo = coverInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("coverInfo",
            "cover", reader)
        1 -> videoInfo = videoInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoInfo",
            "video", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys and their whole values, nested objects included, are consumed so the loop
          // stays aligned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Presence is checked only here, after the full object is read, so {"video":{...}} without
    // "cover" fails with missingProperty for coverInfo.
    return RespOssVideoInfo(
        coverInfo = coverInfo ?: throw Util.missingProperty("coverInfo", "cover", reader),
        videoInfo = videoInfo ?: throw Util.missingProperty("videoInfo", "video", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: RespOssVideoInfo?) {
    if (value == null) {
      // A null top-level value cannot be written directly; callers must wrap this adapter with
      // nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cover")
    coverInfoAdapter.toJson(writer, value.coverInfo)
    writer.name("video")
    videoInfoAdapter.toJson(writer, value.videoInfo)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(").append("RespOssVideoInfo").append(')')
  }
}
