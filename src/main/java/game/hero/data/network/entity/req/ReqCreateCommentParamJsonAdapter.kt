/*
 * Converts ReqCreateCommentParam to and from a JSON object keyed game_id, content, image and type.
 * fromJson matches each name against options and keeps each value in a local. It builds the object
 * only after endObject, so keys may come in any order. toJson writes the four keys in one fixed
 * order through the same adapters.
 */
package game.hero.data.network.entity.req

import game.hero.data.network.entity.common.img.ReqImageUrlParam
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ReqCreateCommentParamJsonAdapter(moshi: Moshi) : JsonAdapter<ReqCreateCommentParam>() {
  /**
   * selectName returns the position in this list, so the order must match the branches in
   * fromJson: 0 is tag (game_id), 1 content, 2 image, 3 type.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of(tag, "content", "image", "type")

  /**
   * Uses the boxed Int type so that game_id may be null, unlike type, which goes through the
   * primitive intAdapter.
   */
  private val apkIdAdapter: JsonAdapter<Int?> =
    moshi.adapter(Int::class.javaObjectType, kotlin.collections.setOf(), "apkId")

  private val contentAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, kotlin.collections.setOf(), "content")

  private val imageListAdapter: JsonAdapter<List<ReqImageUrlParam>> =
    moshi.adapter(Types.newParameterizedType(List::class.java,
        ReqImageUrlParam::class.java), kotlin.collections.setOf(), "imageList")

  private val intAdapter: JsonAdapter<Int> =
    moshi.adapter(Int::class.java, kotlin.collections.setOf(), "type")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ReqCreateCommentParam").append(')') }

  override fun fromJson(reader: JsonReader): ReqCreateCommentParam? {
    var apkId: Int? = null
    var content: String? = null
    var imageList: List<ReqImageUrlParam>? = null
    var type: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // game_id is the only optional key here: a JSON null and an absent key both leave apkId
        // null without any exception.
        0 -> {
          apkId = apkIdAdapter.fromJson(reader)
        }
        1 -> {
          // A value that is present but null fails here at once, while an absent key is caught
          // later by missingProperty. If a key repeats, the last value read wins.
          content = contentAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("content", "content", reader)

        }
        2 -> {
          imageList = imageListAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("imageList", "image", reader)

        }
        3 -> {
          type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)

        }
      }
    }
    reader.endObject()
    return ReqCreateCommentParam(
        apkId = apkId,
        content = content ?: throw Util.missingProperty("content", "content", reader),
        imageList = imageList ?: throw Util.missingProperty("imageList", "image", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ReqCreateCommentParam?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name(tag)
    apkIdAdapter.toJson(writer, value.apkId)
    writer.name("content")
    contentAdapter.toJson(writer, value.content)
    writer.name("image")
    imageListAdapter.toJson(writer, value.imageList)
    writer.name("type")
    intAdapter.toJson(writer, value.type)
    writer.endObject()
  }

  companion object {
    private const val tag = "game_id"
  }
}
