/*
 * Converts a reply's top-level info between a JSON object and RespPostsReplyTopInfo, using one
 * delegate adapter per value type that is fetched from the Moshi instance at construction.
 * fromJson matches each key against the options table by index and holds the values in locals.
 * Once the object closes it builds the result, either by a direct constructor call or, when is_top
 * was absent, through a cached reflective constructor that applies Kotlin defaults. toJson writes
 * all fourteen keys back in the order of the options table, and keys outside that table are
 * skipped on read.
 */
package game.hero.data.network.entity.detail.posts

import game.hero.data.network.adapter.ShortTime
import game.hero.data.network.entity.apk.resp.RespSimpleApkInfo6
import game.hero.data.network.entity.oss.RespOssImageInfo
import game.hero.data.network.entity.user.RespUserMedal

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

class RespPostsReplyTopInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RespPostsReplyTopInfo>() {
  /**
   * The index of each name here is the case number that selectName returns in fromJson, so
   * inserting or reordering a key shifts every branch below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "uid", "avatar",
      "username", "created_at", "content", "reply_count", "is_top", "image", "game", "level_medal",
      "permission", "user_medal", "reply_list")

  /**
   * Moshi picks an adapter by type and qualifiers, so this one String adapter serves id, uid,
   * avatar, username and content alike.
   */
  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Looked up with the ShortTime qualifier, so created_at goes through whatever adapter the Moshi
   * instance registers for a ShortTime-qualified Long, not the plain Long adapter.
   */
  private val createdTimeAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      setOf(ShortTime()),
      "createdTime")

  private val replyCountAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "replyCount")

  private val isTopAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isTop")

  private val imageListAdapter: JsonAdapter<List<RespOssImageInfo>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      RespOssImageInfo::class.java), emptySet(), "imageList")

  private val apkInfoAdapter: JsonAdapter<RespSimpleApkInfo6> = moshi.adapter(RespSimpleApkInfo6::class.java,
      emptySet(), "apkInfo")

  private val gradeMedalAdapter: JsonAdapter<RespUserMedal> = moshi.adapter(RespUserMedal::class.java, emptySet(),
      "gradeMedal")

  private val permissionAdapter: JsonAdapter<RespReplyPermission> = moshi.adapter(RespReplyPermission::class.java,
      emptySet(), "permission")

  private val medalListAdapter: JsonAdapter<List<RespUserMedal>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      RespUserMedal::class.java), emptySet(), "medalList")

  private val replyListAdapter: JsonAdapter<List<RespPostsReplyCommentsInfo>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RespPostsReplyCommentsInfo::class.java), emptySet(),
          "replyList")

  /**
   * Caches the reflective defaults constructor after the first lookup, and volatile makes the
   * stored reference visible to other threads. Two threads racing on a first call may each look it
   * up, and the later write replaces the earlier one.
   */
  @Volatile
  private var constructorRef: Constructor<RespPostsReplyTopInfo>? = null

  /**
   * A required field throws unexpectedNull on an explicit JSON null, or missingProperty if it is
   * still absent once the object closes. The six nullable fields from image onward accept null,
   * and a repeated key overwrites the earlier value.
   */
  override fun fromJson(reader: JsonReader): RespPostsReplyTopInfo? {
    reader.beginObject()
    var id: String? = null
    var userId: String? = null
    var avatarUrl: String? = null
    var nick: String? = null
    var createdTime: Long? = null
    var content: String? = null
    var replyCount: Int? = null
    var isTop: Boolean = false
    var imageList: List<RespOssImageInfo>? = null
    var apkInfo: RespSimpleApkInfo6? = null
    var gradeMedal: RespUserMedal? = null
    var permission: RespReplyPermission? = null
    var medalList: List<RespUserMedal>? = null
    var replyList: List<RespPostsReplyCommentsInfo>? = null
    // A set bit i means constructor parameter i should take its declared default. Starting from -1
    // sets every bit, and only bit 7 (isTop, the eighth parameter) is ever cleared.
    var mask = -1

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Both the name and the value of an unknown key must be consumed so that the reader ends
          // up positioned on the next key.
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }

        1 -> {
          userId = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "uid",
              reader)
        }

        2 -> {
          avatarUrl = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatarUrl", "avatar",
              reader)
        }

        3 -> {
          nick = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nick", "username",
              reader)
        }

        4 -> {
          createdTime = createdTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "createdTime", "created_at", reader)
        }

        5 -> {
          content = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content",
              reader)
        }

        6 -> {
          replyCount = replyCountAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "replyCount", "reply_count", reader)
        }

        7 -> {
          isTop = isTopAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isTop",
              "is_top", reader)
          // Clearing 0x80 records that is_top was present, turning -1 into 0xffffff7f.
          mask = mask and 0x80.inv()
        }

        8 -> {
          // No null check here: this field and the ones below are nullable, so an explicit null
          // and an absent key both leave null.
          imageList = imageListAdapter.fromJson(reader)
        }

        9 -> {
          apkInfo = apkInfoAdapter.fromJson(reader)
        }

        10 -> {
          gradeMedal = gradeMedalAdapter.fromJson(reader)
        }

        11 -> {
          permission = permissionAdapter.fromJson(reader)
        }

        12 -> {
          medalList = medalListAdapter.fromJson(reader)
        }

        13 -> {
          replyList = replyListAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    // The mask equals 0xffffff7f only when bit 7 was cleared, meaning is_top was read; no default
    // is then needed, so the plain constructor avoids reflection.
    if (mask == 0xffffff7f.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RespPostsReplyTopInfo(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          userId = userId ?: throw Util.missingProperty("userId", "uid",
              reader),
          avatarUrl = avatarUrl ?: throw Util.missingProperty("avatarUrl", "avatar",
              reader),
          nick = nick ?: throw Util.missingProperty("nick", "username", reader),
          createdTime = createdTime ?: throw Util.missingProperty("createdTime",
              "created_at", reader),
          content = content ?: throw Util.missingProperty("content", "content", reader),
          replyCount = replyCount ?: throw Util.missingProperty("replyCount", "reply_count",
              reader),
          isTop = isTop,
          imageList = imageList,
          apkInfo = apkInfo,
          gradeMedal = gradeMedal,
          permission = permission,
          medalList = medalList,
          replyList = replyList
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<RespPostsReplyTopInfo> = this.constructorRef ?:
          RespPostsReplyTopInfo::class.java.getDeclaredConstructor(String::class.java,
              String::class.java,
              String::class.java, String::class.java, Long::class.java, String::class.java,
              Int::class.java,
              Boolean::class.java, List::class.java, RespSimpleApkInfo6::class.java,
              RespUserMedal::class.java, RespReplyPermission::class.java, List::class.java,
              List::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            // Stored so that later calls with is_top absent skip getDeclaredConstructor. Its
            // parameter list is the fourteen properties, followed by the Int mask and the marker
            // type Kotlin adds to default-argument constructors.
            this.constructorRef = it
          }
      // mask tells the synthetic constructor which defaults to apply, and the trailing null fills
      // the marker slot. Required fields are checked left to right in property order, as on the
      // direct path, so the first missing one is the one reported.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          userId ?: throw Util.missingProperty("userId", "uid",
              reader),
          avatarUrl ?: throw Util.missingProperty("avatarUrl", "avatar",
              reader),
          nick ?: throw Util.missingProperty("nick", "username", reader),
          createdTime ?: throw Util.missingProperty("createdTime",
              "created_at", reader),
          content ?: throw Util.missingProperty("content", "content", reader),
          replyCount ?: throw Util.missingProperty("replyCount", "reply_count",
              reader),
          isTop,
          imageList,
          apkInfo,
          gradeMedal,
          permission,
          medalList,
          replyList,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RespPostsReplyTopInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, including the nullable ones, whose values go to their adapters
    // unchanged. The order matches options, so fromJson dispatches this output to the same
    // branches.
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("uid")
    idAdapter.toJson(writer, value_.userId)
    writer.name("avatar")
    idAdapter.toJson(writer, value_.avatarUrl)
    writer.name("username")
    idAdapter.toJson(writer, value_.nick)
    writer.name("created_at")
    createdTimeAdapter.toJson(writer, value_.createdTime)
    writer.name("content")
    idAdapter.toJson(writer, value_.content)
    writer.name("reply_count")
    replyCountAdapter.toJson(writer, value_.replyCount)
    writer.name("is_top")
    isTopAdapter.toJson(writer, value_.isTop)
    writer.name("image")
    imageListAdapter.toJson(writer, value_.imageList)
    writer.name("game")
    apkInfoAdapter.toJson(writer, value_.apkInfo)
    writer.name("level_medal")
    gradeMedalAdapter.toJson(writer, value_.gradeMedal)
    writer.name("permission")
    permissionAdapter.toJson(writer, value_.permission)
    writer.name("user_medal")
    medalListAdapter.toJson(writer, value_.medalList)
    writer.name("reply_list")
    replyListAdapter.toJson(writer, value_.replyList)
    writer.endObject()
  }

  /**
   * Capacity 43 is the exact length: 21 characters for the prefix, 21 for the class name and 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(43) {
    append("GeneratedJsonAdapter(").append("RespPostsReplyTopInfo").append(')')
  }
}
