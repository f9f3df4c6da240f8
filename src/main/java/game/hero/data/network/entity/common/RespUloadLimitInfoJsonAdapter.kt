/*
 * Converts RespUloadLimitInfo to and from a JSON object with image_count and video_count. A single
 * Int adapter handles both counts. fromJson accepts the keys in any order, ignores extra keys, and
 * builds the object only once both values are present. toJson writes image_count first, then
 * video_count.
 */
package game.hero.data.network.entity.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("MemberVisibilityCanBePrivate")
class RespUloadLimitInfoJsonAdapter(moshi: Moshi) : JsonAdapter<RespUloadLimitInfo>() {

  /**
   * selectName returns 0 for image_count, 1 for video_count, or -1 for any other key.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("image_count", "video_count")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "imageLimit")

  override fun fromJson(reader: JsonReader): RespUloadLimitInfo {
    var imageLimit: Int? = null
    var videoLimit: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> imageLimit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageLimit",
            "image_count", reader)
        1 -> videoLimit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoLimit",
            "video_count", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping leaves the reader on the next key, so an extra field such as "max_size" is
          // ignored rather than causing a failure.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"video_count":3,"image_count":9} yields imageLimit 9 and videoLimit 3; the
    // values are not range-checked, so 0 or negative numbers pass.
    return RespUloadLimitInfo(
        imageLimit = imageLimit ?: throw Util.missingProperty("imageLimit", "image_count", reader),
        videoLimit = videoLimit ?: throw Util.missingProperty("videoLimit", "video_count", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: RespUloadLimitInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("image_count")
    intAdapter.toJson(writer, value.imageLimit)
    writer.name("video_count")
    intAdapter.toJson(writer, value.videoLimit)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("RespUloadLimitInfo").append(')')
  }
}
