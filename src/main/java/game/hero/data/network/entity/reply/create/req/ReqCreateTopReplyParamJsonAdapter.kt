/*
 * Converts ReqCreateTopReplyParam to and from JSON with per-field adapters obtained from Moshi
 * once. fromJson collects the four keys into locals. It rejects explicit nulls for post_id and
 * content, and fails after the object closes if either is missing; game_id and image accept null
 * or absence. toJson names all four keys in a fixed order.
 */
package game.hero.data.network.entity.reply.create.req

import game.hero.data.network.adapter.StringToInt
import game.hero.data.network.entity.common.img.ReqImageUrlParam

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

class ReqCreateTopReplyParamJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReqCreateTopReplyParam>() {
  /**
   * Index order must stay in step with the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("post_id", "content",
      "game_id", "image")

  private val postIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      setOf(StringToInt()), "postId")

  private val contentAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "content")

  /**
   * Same type and qualifier as postIdAdapter, but its result may be null because game_id is
   * optional.
   */
  private val apkIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      setOf(StringToInt()), "apkId")

  /**
   * Built from a parameterized List type so Moshi resolves the element adapter for
   * ReqImageUrlParam.
   */
  private val imageAdapter: JsonAdapter<List<ReqImageUrlParam>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
          ReqImageUrlParam::class.java), emptySet(), "image")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ReqCreateTopReplyParam").append(')')
  }

  override fun fromJson(reader: JsonReader): ReqCreateTopReplyParam {
    var postId: String? = null
    var content: String? = null
    var apkId: String? = null
    var image: List<ReqImageUrlParam>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> postId = postIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postId", "post_id", reader)
        1 -> content = contentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content", reader)
        2 -> apkId = apkIdAdapter.fromJson(reader)
        // A JSON null and an absent image key both leave image null.
        3 -> image = imageAdapter.fromJson(reader)
        -1 -> {
          // Unknown keys are skipped with their values.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ReqCreateTopReplyParam(
        postId = postId ?: throw Util.missingProperty("postId", "post_id", reader),
        content = content ?: throw Util.missingProperty("content", "content", reader),
        apkId = apkId,
        image = image
    )
  }

  override fun toJson(writer: JsonWriter, param: ReqCreateTopReplyParam?) {
    // Null objects are refused here; nullSafe() is needed to write them.
    if (param == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("post_id")
    postIdAdapter.toJson(writer, param.postId)
    writer.name("content")
    contentAdapter.toJson(writer, param.content)
    writer.name("game_id")
    apkIdAdapter.toJson(writer, param.apkId)
    writer.name("image")
    imageAdapter.toJson(writer, param.image)
    writer.endObject()
  }
}
