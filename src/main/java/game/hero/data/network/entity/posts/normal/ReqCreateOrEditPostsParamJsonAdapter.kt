/*
 * Converts ReqCreateOrEditPostsParam to and from a JSON object with the keys id, game_id, content,
 * group_chat_id, tag, image, post_video and type. Each field adapter is obtained from the Moshi
 * instance once, at construction, and is shared by reading and writing. Reading collects values
 * into locals in any key order and builds the object only after the closing brace. Because of
 * that, a required key that is absent fails differently from one whose value is null.
 */
package game.hero.data.network.entity.posts.normal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import game.hero.data.network.entity.common.img.ReqImageUrlParam
import game.hero.data.network.entity.common.video.ReqVideoUrlParam

class ReqCreateOrEditPostsParamJsonAdapter(moshi: Moshi) : JsonAdapter<ReqCreateOrEditPostsParam>() {
  /**
   * The order of keys here fixes the index selectName returns, so the branches in fromJson must
   * stay aligned with it: 0 is id and 7 is type.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "game_id", "content", "group_chat_id", "tag",
      "image", "post_video", "type")

  /**
   * Resolved with the StringToInt qualifier carried by both remoteId and apkId, so one adapter
   * serves both the id and game_id keys in each direction.
   */
  private val remoteIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      kotlin.collections.setOf(game.hero.data.network.adapter.StringToInt()), "remoteId")

  private val contentAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "content")

  /**
   * Plain nullable String adapter, reused for the tag key as well as group_chat_id.
   */
  private val groupIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "groupId")

  private val imageListAdapter: JsonAdapter<List<ReqImageUrlParam>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ReqImageUrlParam::class.java), emptySet(), "imageList")

  private val videoListAdapter: JsonAdapter<List<ReqVideoUrlParam>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ReqVideoUrlParam::class.java), emptySet(), "videoList")

  private val typeAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "type")

  override fun toString(): String =
      StringBuilder(47).append("GeneratedJsonAdapter(").append("ReqCreateOrEditPostsParam")
          .append(')').toString()

  /**
   * A repeated key overwrites its earlier value. Example:
   * {"content":"hi","image":[],"post_video":[],"type":1} yields remoteId, apkId, groupId and
   * topicStr as null.
   */
  override fun fromJson(reader: JsonReader): ReqCreateOrEditPostsParam {
    var remoteId: String? = null
    var apkId: String? = null
    var content: String? = null
    var groupId: String? = null
    var topicStr: String? = null
    var imageList: List<ReqImageUrlParam>? = null
    var videoList: List<ReqVideoUrlParam>? = null
    var type: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown names are consumed together with their whole value, however nested, so the
          // loop resumes at the next key.
          reader.skipName()
          reader.skipValue()
        }
        // For nullable keys, both a JSON null and an absent key leave the property null.
        0 -> remoteId = remoteIdAdapter.fromJson(reader)
        1 -> apkId = remoteIdAdapter.fromJson(reader)
        // A required key present with a JSON null fails here, and the error names both the
        // property and the JSON key.
        2 -> content = contentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content", reader)
        3 -> groupId = groupIdAdapter.fromJson(reader)
        4 -> topicStr = groupIdAdapter.fromJson(reader)
        5 -> imageList = imageListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageList", "image",
            reader)
        6 -> videoList = videoListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoList", "post_video",
            reader)
        7 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
      }
    }
    reader.endObject()
    // A required local still null at this point means its key never appeared, so it fails with
    // missingProperty.
    return ReqCreateOrEditPostsParam(
        remoteId = remoteId,
        apkId = apkId,
        content = content ?: throw Util.missingProperty("content", "content", reader),
        groupId = groupId,
        topicStr = topicStr,
        imageList = imageList ?: throw Util.missingProperty("imageList", "image", reader),
        videoList = videoList ?: throw Util.missingProperty("videoList", "post_video", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  /**
   * Emits all eight names in a fixed order even when a value is null; whether such a name appears
   * in the output follows the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: ReqCreateOrEditPostsParam?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    remoteIdAdapter.toJson(writer, value_.remoteId)
    writer.name("game_id")
    remoteIdAdapter.toJson(writer, value_.apkId)
    writer.name("content")
    contentAdapter.toJson(writer, value_.content)
    writer.name("group_chat_id")
    groupIdAdapter.toJson(writer, value_.groupId)
    writer.name("tag")
    groupIdAdapter.toJson(writer, value_.topicStr)
    writer.name("image")
    imageListAdapter.toJson(writer, value_.imageList)
    writer.name("post_video")
    videoListAdapter.toJson(writer, value_.videoList)
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
