/*
 * Reads and writes ReqCreateBelroZoParam as JSON with adapters fetched from Moshi once. fromJson
 * matches keys against a fixed Options table, stores the values in locals and builds the object
 * only after the closing brace, so an absent required key is reported at the end. toJson names all
 * five keys in a fixed order.
 */
package game.hero.data.network.entity.reply.create.req

import game.hero.data.network.adapter.StringToInt

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

/**
 * Maps ReqCreateBelroZoParam to and from JSON; post_id, content and comment_id are
 * required, parent_id and to_uid may be absent or null.
 */
class ReqCreateBelroZoParamJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReqCreateBelroZoParam>() {
  /**
   * Each name's position in this list is the index selectName returns and the when branches match
   * on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("post_id", "content",
      "comment_id", "parent_id", "to_uid")

  /**
   * Also reads comment_id, which has the same qualifier.
   */
  private val postIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      setOf(StringToInt()), "postId")

  private val contentAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "content")

  /**
   * Also reads to_uid; these two optional fields keep a null result instead of throwing.
   */
  private val toReplyIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      setOf(StringToInt()), "toReplyId")

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("ReqCreateBelroZoParam").append(')')
  }

  override fun fromJson(reader: JsonReader): ReqCreateBelroZoParam {
    var postId: String? = null
    var content: String? = null
    var topReplyId: String? = null
    var toReplyId: String? = null
    var toUserId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, each read overwrites the local, so the last occurrence wins.
      when (reader.selectName(options)) {
        // An explicit JSON null throws unexpectedNull here, while an absent key fails later with
        // missingProperty.
        0 -> postId = postIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postId", "post_id", reader)
        1 -> content = contentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content", reader)
        2 -> topReplyId = postIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("topReplyId", "comment_id", reader)
        3 -> toReplyId = toReplyIdAdapter.fromJson(reader)
        4 -> toUserId = toReplyIdAdapter.fromJson(reader)
        -1 -> {
          // Unknown keys and their values are skipped rather than failing the parse.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ReqCreateBelroZoParam(
        postId = postId ?: throw Util.missingProperty("postId", "post_id", reader),
        content = content ?: throw Util.missingProperty("content", "content", reader),
        topReplyId = topReplyId ?: throw Util.missingProperty("topReplyId", "comment_id", reader),
        toReplyId = toReplyId,
        toUserId = toUserId
    )
  }

  override fun toJson(writer: JsonWriter, param: ReqCreateBelroZoParam?) {
    // A null object cannot be written; wrap the adapter with nullSafe() to allow that.
    if (param == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("post_id")
    postIdAdapter.toJson(writer, param.postId)
    writer.name("content")
    contentAdapter.toJson(writer, param.content)
    writer.name("comment_id")
    postIdAdapter.toJson(writer, param.topReplyId)
    writer.name("parent_id")
    toReplyIdAdapter.toJson(writer, param.toReplyId)
    writer.name("to_uid")
    toReplyIdAdapter.toJson(writer, param.toUserId)
    writer.endObject()
  }
}
