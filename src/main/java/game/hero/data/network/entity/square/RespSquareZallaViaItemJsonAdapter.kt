/*
 * Converts RespSquareZallaViaItem to and from JSON by handing the post key to the
 * RespSquarePostsInfo adapter and the collection key to the RespSquareZallaViaInfo adapter. Both
 * keys must be present and non-null when reading. Failures inside the nested adapters, such as a
 * missing game_count, propagate out of this fromJson.
 */
package game.hero.data.network.entity.square

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RespSquareZallaViaItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RespSquareZallaViaItem>() {
  /**
   * Index 0 is post and index 1 is collection, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("post", "collection")

  private val postsInfoAdapter: JsonAdapter<RespSquarePostsInfo> =
      moshi.adapter(RespSquarePostsInfo::class.java, setOf(), "postsInfo")

  private val albumInfoAdapter: JsonAdapter<RespSquareZallaViaInfo> =
      moshi.adapter(RespSquareZallaViaInfo::class.java, setOf(), "albumInfo")

  /**
   * Both parts are collected into nullable locals and checked only after endObject, so either key
   * may come first.
   */
  override fun fromJson(reader: JsonReader): RespSquareZallaViaItem {
    var postsInfo: RespSquarePostsInfo? = null
    var albumInfo: RespSquareZallaViaInfo? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> postsInfo = postsInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postsInfo",
            "post", reader)
        1 -> albumInfo = albumInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("albumInfo",
            "collection", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped together with their values so that parsing continues with the
          // next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key throws missingProperty with the property and wire names, for example albumInfo
    // and collection.
    return RespSquareZallaViaItem(
        postsInfo = postsInfo ?: throw Util.missingProperty("postsInfo", "post", reader),
        albumInfo = albumInfo ?: throw Util.missingProperty("albumInfo", "collection", reader)
    )
  }

  /**
   * Both keys are always written, with post before collection, and a null value throws unless the
   * adapter is wrapped with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value: RespSquareZallaViaItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("post")
    postsInfoAdapter.toJson(writer, value.postsInfo)

    writer.name("collection")
    albumInfoAdapter.toJson(writer, value.albumInfo)

    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
    append("GeneratedJsonAdapter(").append("RespSquareZallaViaItem").append(')')
  }
}
