/*
 * Reads and writes RespUserCommentInfo JSON for a user's comment. fromJson walks the object key by
 * key, holding each field in a nullable local, and constructs the data class only after endObject,
 * so a missing required key is reported with the reader's path. toJson emits all six keys in a
 * fixed order, including game_info even when it is null. Nested values are delegated to adapters
 * obtained from the Moshi instance at construction, including RespUserCommentApk for game_info.
 */
package game.hero.data.network.entity.resp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import game.hero.data.network.adapter.ShortTime
import game.hero.data.network.entity.oss.RespOssImageInfo

class RespUserCommentInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RespUserCommentInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "content", "created_at", "image",
      "reply_count", "game_info")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * created_at gets its own Long adapter carrying the ShortTime qualifier, while reply_count below
   * uses an unqualified one, so the two Long fields can be decoded differently.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, setOf<Annotation>(ShortTime()), "pubTime")

  private val imageListAdapter: JsonAdapter<List<RespOssImageInfo>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      RespOssImageInfo::class.java), emptySet(), "imageList")

  private val replyCountAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "replyCount")

  private val apkInfoAdapter: JsonAdapter<RespUserCommentApk?> =
      moshi.adapter(RespUserCommentApk::class.java, emptySet(), "apkInfo")

  override fun fromJson(reader: JsonReader): RespUserCommentInfo {
    var id: String? = null
    var content: String? = null
    var pubTime: Long? = null
    var imageList: List<RespOssImageInfo>? = null
    var replyCount: Long? = null
    var apkInfo: RespUserCommentApk? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the position in options, or -1 for an unknown key, which is skipped
      // along with its value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content", reader)
        2 -> pubTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pubTime", "created_at", reader)
        3 -> imageList = imageListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageList", "image", reader)
        4 -> replyCount = replyCountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("replyCount",
            "reply_count", reader)
        // No null check: a JSON null or an absent game_info both leave apkInfo null, and a later
        // duplicate key replaces an earlier value.
        5 -> apkInfo = apkInfoAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Five required fields throw missingProperty when their key never appeared; for example, an
    // object lacking reply_count fails here even if every other key is valid.
    return RespUserCommentInfo(
      id = id ?: throw Util.missingProperty("id", "id", reader),
      content = content ?: throw Util.missingProperty("content", "content", reader),
      pubTime = pubTime ?: throw Util.missingProperty("pubTime", "created_at", reader),
      imageList = imageList ?: throw Util.missingProperty("imageList", "image", reader),
      replyCount = replyCount ?: throw Util.missingProperty("replyCount", "reply_count", reader),
      apkInfo = apkInfo
    )
  }

  override fun toJson(writer: JsonWriter, info: RespUserCommentInfo?) {
    if (info == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, info.id)
    writer.name("content")
    stringAdapter.toJson(writer, info.content)
    writer.name("created_at")
    longAdapter.toJson(writer, info.pubTime)
    writer.name("image")
    imageListAdapter.toJson(writer, info.imageList)
    writer.name("reply_count")
    replyCountAdapter.toJson(writer, info.replyCount)
    writer.name("game_info")
    apkInfoAdapter.toJson(writer, info.apkInfo)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter(").append("RespUserCommentInfo").append(')')
  }
}
