package game.hero.data.network.entity.detail.posts

import game.hero.data.network.adapter.ShortTime
import game.hero.data.network.entity.apk.resp.RespSimpleApkInfo6
import game.hero.data.network.entity.oss.RespOssImageInfo
import game.hero.data.network.entity.user.RespUserMedal

import java.lang.reflect.Constructor

import s7.f
import s7.k_2
import s7.p_2
import s7.s_2
import s7.v_2

import t7.b_2

/**
 * Adapter that maps RespPostsReplyTopInfo to and from a JSON object, holding one child adapter per
 * distinct field type.
 */
class RespPostsReplyTopInfoJsonAdapter(
  moshi: s_2
) : f<RespPostsReplyTopInfo>() {
  /**
   * The index of each name here is the branch number matched in b(), so reordering or inserting
   * names means renumbering the when branches to match.
   */
  private val options: k_2.b_2 = k_2.b_2.a("id", "uid", "avatar",
      "username", "created_at", "content", "reply_count", "is_top", "image", "game", "level_medal",
      "permission", "user_medal", "reply_list")

  /**
   * Shared by every String field (id, uid, avatar, username, content) for both reading and
   * writing.
   */
  private val idAdapter: f<String> = moshi.f(String::class.java, emptySet(), "id")

  /**
   * The ShortTime qualifier makes this adapter differ from a plain Long adapter, so created_at
   * must keep going through it on read and write.
   */
  private val createdTimeAdapter: f<Long> = moshi.f(Long::class.java,
      setOf(ShortTime()),
      "createdTime")

  private val replyCountAdapter: f<Int> = moshi.f(Int::class.java, emptySet(), "replyCount")

  private val isTopAdapter: f<Boolean> = moshi.f(Boolean::class.java, emptySet(),
      "isTop")

  private val imageListAdapter: f<List<RespOssImageInfo>> = moshi.f(v_2.j(List::class.java,
      RespOssImageInfo::class.java), emptySet(), "imageList")

  private val apkInfoAdapter: f<RespSimpleApkInfo6> = moshi.f(RespSimpleApkInfo6::class.java,
      emptySet(), "apkInfo")

  private val gradeMedalAdapter: f<RespUserMedal> = moshi.f(RespUserMedal::class.java, emptySet(),
      "gradeMedal")

  private val permissionAdapter: f<RespReplyPermission> = moshi.f(RespReplyPermission::class.java,
      emptySet(), "permission")

  private val medalListAdapter: f<List<RespUserMedal>> = moshi.f(v_2.j(List::class.java,
      RespUserMedal::class.java), emptySet(), "medalList")

  private val replyListAdapter: f<List<RespPostsReplyCommentsInfo>> =
      moshi.f(v_2.j(List::class.java, RespPostsReplyCommentsInfo::class.java), emptySet(),
          "replyList")

  /**
   * Cached on first use; a race only makes two threads look up the same constructor, so no lock is
   * needed.
   */
  @Volatile
  private var constructorRef: Constructor<RespPostsReplyTopInfo>? = null

  override fun b(reader: k_2): RespPostsReplyTopInfo? {
    reader.j()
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
    // Bit 7 (0x80) stands for isTop, the only parameter with a default; clearing it marks that
    // is_top was present in the JSON.
    var mask = -1

    while (reader.B()) {
      when (reader.w0(options)) {
        -1 -> {
          // Unknown names are skipped together with their values, so extra server fields never
          // fail the parse.
          reader.X0()
          reader.Y0()
        }

        0 -> {
          // A JSON null for a required field throws at once instead of leaving the variable null.
          id = idAdapter.b(reader) ?: throw b_2.w("id", "id", reader)
        }

        1 -> {
          userId = idAdapter.b(reader) ?: throw b_2.w("userId", "uid",
              reader)
        }

        2 -> {
          avatarUrl = idAdapter.b(reader) ?: throw b_2.w("avatarUrl", "avatar",
              reader)
        }

        3 -> {
          nick = idAdapter.b(reader) ?: throw b_2.w("nick", "username",
              reader)
        }

        4 -> {
          createdTime = createdTimeAdapter.b(reader) ?: throw b_2.w(
              "createdTime", "created_at", reader)
        }

        5 -> {
          content = idAdapter.b(reader) ?: throw b_2.w("content", "content",
              reader)
        }

        6 -> {
          replyCount = replyCountAdapter.b(reader) ?: throw b_2.w(
              "replyCount", "reply_count", reader)
        }

        7 -> {
          isTop = isTopAdapter.b(reader) ?: throw b_2.w("isTop",
              "is_top", reader)
          // 0x80.inv() clears bit 7, so -1 becomes 0xffffff7f once is_top is read.
          mask = mask and 0x80.inv()
        }

        8 -> {
          // Optional fields take JSON null as null with no error.
          imageList = imageListAdapter.b(reader)
        }

        9 -> {
          apkInfo = apkInfoAdapter.b(reader)
        }

        10 -> {
          gradeMedal = gradeMedalAdapter.b(reader)
        }

        11 -> {
          permission = permissionAdapter.b(reader)
        }

        12 -> {
          medalList = medalListAdapter.b(reader)
        }

        13 -> {
          replyList = replyListAdapter.b(reader)
        }
      }
    }
    reader.v()
    // Equal only when is_top was present, so every value is known and the plain constructor can be
    // called without reflection.
    if (mask == 0xffffff7f.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RespPostsReplyTopInfo(
          id = id ?: throw b_2.n("id", "id", reader),
          userId = userId ?: throw b_2.n("userId", "uid",
              reader),
          avatarUrl = avatarUrl ?: throw b_2.n("avatarUrl", "avatar",
              reader),
          nick = nick ?: throw b_2.n("nick", "username", reader),
          createdTime = createdTime ?: throw b_2.n("createdTime",
              "created_at", reader),
          content = content ?: throw b_2.n("content", "content", reader),
          replyCount = replyCount ?: throw b_2.n("replyCount", "reply_count",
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
              List::class.java, Int::class.java, b_2.c).also {
            // Lookup is reflective and costly, so it runs at most about once per adapter.
            this.constructorRef = it
          }
      // The trailing mask tells the synthetic constructor which defaults to apply; with bit 7
      // still set it ignores the false passed for isTop and uses the declared default. The final
      // null fills the marker parameter.
      return localConstructor.newInstance(
          id ?: throw b_2.n("id", "id", reader),
          userId ?: throw b_2.n("userId", "uid",
              reader),
          avatarUrl ?: throw b_2.n("avatarUrl", "avatar",
              reader),
          nick ?: throw b_2.n("nick", "username", reader),
          createdTime ?: throw b_2.n("createdTime",
              "created_at", reader),
          content ?: throw b_2.n("content", "content", reader),
          replyCount ?: throw b_2.n("replyCount", "reply_count",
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

  /**
   * Writes every field, including null optional ones, in the same order as the options list.
   */
  override fun h(writer: p_2, value_: RespPostsReplyTopInfo?) {
    if (value_ == null) {
      // Nulls are rejected here; callers that may pass null need the nullSafe() wrapper named in
      // the message.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.j()
    writer.I("id")
    idAdapter.h(writer, value_.id)
    writer.I("uid")
    idAdapter.h(writer, value_.userId)
    writer.I("avatar")
    idAdapter.h(writer, value_.avatarUrl)
    writer.I("username")
    idAdapter.h(writer, value_.nick)
    writer.I("created_at")
    createdTimeAdapter.h(writer, value_.createdTime)
    writer.I("content")
    idAdapter.h(writer, value_.content)
    writer.I("reply_count")
    replyCountAdapter.h(writer, value_.replyCount)
    writer.I("is_top")
    isTopAdapter.h(writer, value_.isTop)
    writer.I("image")
    imageListAdapter.h(writer, value_.imageList)
    writer.I("game")
    apkInfoAdapter.h(writer, value_.apkInfo)
    writer.I("level_medal")
    gradeMedalAdapter.h(writer, value_.gradeMedal)
    writer.I("permission")
    permissionAdapter.h(writer, value_.permission)
    writer.I("user_medal")
    medalListAdapter.h(writer, value_.medalList)
    writer.I("reply_list")
    replyListAdapter.h(writer, value_.replyList)
    writer.w()
  }

  /**
   * Capacity 43 is the exact length of the built string: 21 + 21 + 1.
   */
  override fun toString(): String = buildString(43) {
    append("GeneratedJsonAdapter(").append("RespPostsReplyTopInfo").append(')')
  }
}
