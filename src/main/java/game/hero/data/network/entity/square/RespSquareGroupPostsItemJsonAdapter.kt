/*
 * Converts RespSquareGroupPostsItem to and from a JSON object with the keys post and
 * im_group_info. Each nested object is passed to the adapter Moshi supplies for its class.
 * fromJson accepts the keys in any order and skips unknown ones. It throws if either value is null
 * or missing, and toJson always writes both keys.
 */
package game.hero.data.network.entity.square

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class RespSquareGroupPostsItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RespSquareGroupPostsItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("post", "im_group_info")

  /**
   * The nested adapters are fetched once at construction. Each nested value is therefore handled
   * by whatever adapter this Moshi instance resolves for its class.
   */
  private val postsInfoAdapter: JsonAdapter<RespSquarePostsInfo> =
      moshi.adapter(RespSquarePostsInfo::class.java, emptySet(), "postsInfo")

  private val groupInfoAdapter: JsonAdapter<RespSquareGroupPostsInfo> =
      moshi.adapter(RespSquareGroupPostsInfo::class.java, emptySet(), "groupInfo")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("RespSquareGroupPostsItem").append(')') }

  override fun fromJson(reader: JsonReader): RespSquareGroupPostsItem {

    var postsInfo: RespSquarePostsInfo? = null
    var groupInfo: RespSquareGroupPostsInfo? = null

    // No exception is caught here, so any parse failure inside a nested adapter passes straight
    // out of this call.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> postsInfo = postsInfoAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("postsInfo", "post", reader)
        1 -> groupInfo = groupInfoAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("groupInfo", "im_group_info", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject runs before the constructor call, so the reader is left positioned after this
    // object for a caller that keeps reading.
    reader.endObject()
    return RespSquareGroupPostsItem(
        postsInfo = postsInfo ?: throw Util.missingProperty("postsInfo", "post", reader),
        groupInfo = groupInfo ?: throw Util.missingProperty("groupInfo", "im_group_info", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value_: RespSquareGroupPostsItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("post")
    postsInfoAdapter.toJson(writer, value_.postsInfo)
    writer.name("im_group_info")
    groupInfoAdapter.toJson(writer, value_.groupInfo)
    writer.endObject()
  }
}
