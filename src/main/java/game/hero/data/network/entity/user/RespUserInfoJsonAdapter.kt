/*
 * Converts between the JSON object for a user record and RespUserInfo, using Moshi's streaming
 * reader and writer. The options table gives each of the 35 JSON names an index. fromJson turns
 * each name into its index, decodes the value with a delegate adapter resolved once in the
 * constructor, and holds it in a local. It then builds the object, either with the plain
 * constructor or, when email was absent, with a cached reflective constructor that lets Kotlin
 * apply email's default. toJson writes the same 35 names in the same order, and the cached
 * constructor is the only state kept between calls.
 */
package game.hero.data.network.entity.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import game.hero.data.network.adapter.ShortTime
import java.lang.reflect.Constructor

/**
 * Every delegate adapter is resolved from the given Moshi once, when this adapter is built, so a
 * Moshi that cannot supply one of them fails here and not during parsing.
 */
class RespUserInfoJsonAdapter(moshi: Moshi) : JsonAdapter<RespUserInfo>() {
  /**
   * Each name's position is the index selectName returns, and the when branches in fromJson depend
   * on it, so inserting or reordering a name shifts every later branch. Index 8 is email, which is
   * why fromJson clears bit 8 of the mask.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uid",
      "admin_level",
      "chat_id",
      "avatar",
      "username",
      "created_at",
      "desc",
      "have_user_set",
      "email",
      "phone_os",
      "show_my_play_time",
      "recruit_count",
      "total_download_count",
      "play_count",
      "like_count",
      "subscribe_count",
      "post_count",
      "tag",
      "online_at",
      "is_follow",
      "follow_count",
      "fans_count",
      "downloader_count",
      "invite_user_count",
      "contribution_count",
      "chat_status",
      "square_status",
      "upload_status",
      "download_status",
      "total_collection",
      "app_version",
      "set_avatar",
      "set_name",
      "level_medal",
      "user_medal")

  /**
   * Shared by all seven String properties: uid, chat_id, avatar, username, desc, email and
   * phone_os. The third argument is only the property name Moshi reports if this lookup fails.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  /**
   * Decodes the 14 Int properties: admin_level, have_user_set, show_my_play_time, the six counts
   * from recruit_count to post_count, the four status fields and total_collection.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "userLevel")

  /**
   * Resolved with a ShortTime qualifier, so Moshi must hold a Long adapter registered under that
   * annotation. It reads both created_at and online_at, and it is separate from the unqualified
   * Long adapter below.
   */
  private val joinTimeAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java,
      setOf(ShortTime()), "joinTime")

  /**
   * Decodes the tag array as a list of String elements.
   */
  private val stringListAdapter: JsonAdapter<List<String>> =
      moshi.adapter<List<String>>(Types.newParameterizedType(MutableList::class.java,
      String::class.java), emptySet(), "tagList")

  /**
   * Decodes is_follow, set_avatar and set_name.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "isFollowed")

  /**
   * The unqualified Long adapter, used for follow_count, fans_count, downloader_count,
   * invite_user_count, contribution_count and app_version.
   */
  private val followedCountAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java,
      emptySet(), "followedCount")

  /**
   * Reads level_medal. Unlike most properties, its result is stored without a null check.
   */
  private val medalAdapter: JsonAdapter<RespUserMedal> =
      moshi.adapter<RespUserMedal>(RespUserMedal::class.java, emptySet(), "gradeMedal")

  /**
   * Reads user_medal as a list of medals, and a null result is stored as is.
   */
  private val medalListAdapter: JsonAdapter<List<RespUserMedal>> =
      moshi.adapter<List<RespUserMedal>>(Types.newParameterizedType(MutableList::class.java,
      RespUserMedal::class.java), emptySet(), "medalList")

  @Volatile
  private var constructorRef: Constructor<RespUserInfo>? = null

  /**
   * Reads one JSON object. Names may arrive in any order, unknown names are skipped, and a
   * repeated name overwrites the earlier value. An explicit JSON null for any property other than
   * level_medal and user_medal throws at once through unexpectedNull. A missing required name
   * throws through missingProperty only after the whole object has been read.
   */
  override fun fromJson(reader: JsonReader): RespUserInfo {
    // Each local starts as null, meaning the name has not been seen. The construction step turns
    // that null into a missingProperty error, into email's constructor default, or, for the two
    // medal fields, into a null property.
    var id: String? = null
    var userLevel: Int? = null
    var chatId: String? = null
    var avatarUrl: String? = null
    var nick: String? = null
    var joinTime: Long? = null
    var signature: String? = null
    var haveSetInfo: Int? = null
    var email: String? = null
    var deviceName: String? = null
    var showPlay: Int? = null
    var stockCount: Int? = null
    var totalDloadCount: Int? = null
    var playCount: Int? = null
    var likeCount: Int? = null
    var reserveCount: Int? = null
    var commentCount: Int? = null
    var tagList: List<String>? = null
    var activeTime: Long? = null
    var isFollowed: Boolean? = null
    var followedCount: Long? = null
    var followerCount: Long? = null
    var downloaderCount: Long? = null
    var newUserCount: Long? = null
    var devoteCount: Long? = null
    var chatStatus: Int? = null
    var squareStatus: Int? = null
    var uploadStatus: Int? = null
    var downloadStatus: Int? = null
    var albumCount: Int? = null
    var appVersion: Long? = null
    var canEditAvatar: Boolean? = null
    var canEditNick: Boolean? = null
    var gradeMedal: RespUserMedal? = null
    var medalList: List<RespUserMedal>? = null
    // Only bit 8 is ever cleared, so mask0 ends as either -1 (email absent) or 0xfffffeff (email
    // read).
    var mask0 = -1 // A bit is cleared when its defaulted parameter was read from the JSON.
    // Throws if the next token is not the start of an object, so this method does not accept a
    // top-level JSON null.
    reader.beginObject()
    while (reader.hasNext()) {
      // Matches the next name against the prebuilt options and returns its index, or -1 when the
      // name is not in the table.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue skips the whole value, including any nested object or array, so unknown
          // fields of any shape are tolerated.
          reader.skipValue()
        }
        // Each branch decodes with the adapter for that property's type and rejects an explicit
        // JSON null at once, naming both the Kotlin property and the JSON key in the error.
        0 -> {
          // id
          id = stringAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "uid", reader)
          }
        }
        // Moshi's Int adapter rejects numbers outside the 32-bit range and numbers with a
        // fraction, so a value like 3.5 or 3000000000 fails here.
        1 -> {
          // userLevel
          userLevel = intAdapter.fromJson(reader)
          if (userLevel == null) {
            throw Util.unexpectedNull("userLevel", "admin_level", reader)
          }
        }
        2 -> {
          // chatId
          chatId = stringAdapter.fromJson(reader)
          if (chatId == null) {
            throw Util.unexpectedNull("chatId", "chat_id", reader)
          }
        }
        3 -> {
          // avatarUrl
          avatarUrl = stringAdapter.fromJson(reader)
          if (avatarUrl == null) {
            throw Util.unexpectedNull("avatarUrl", "avatar", reader)
          }
        }
        4 -> {
          // nick
          nick = stringAdapter.fromJson(reader)
          if (nick == null) {
            throw Util.unexpectedNull("nick", "username", reader)
          }
        }
        // created_at goes through the ShortTime-qualified adapter, the same one that reads
        // online_at below.
        5 -> {
          // joinTime
          joinTime = joinTimeAdapter.fromJson(reader)
          if (joinTime == null) {
            throw Util.unexpectedNull("joinTime", "created_at", reader)
          }
        }
        6 -> {
          // signature
          signature = stringAdapter.fromJson(reader)
          if (signature == null) {
            throw Util.unexpectedNull("signature", "desc", reader)
          }
        }
        7 -> {
          // haveSetInfo
          haveSetInfo = intAdapter.fromJson(reader)
          if (haveSetInfo == null) {
            throw Util.unexpectedNull("haveSetInfo", "have_user_set", reader)
          }
        }
        // email is the only property tracked in mask0. After a non-null read, -1 and 0xfffffeff
        // gives 0xfffffeff, which clears bit 8 (value 256), matching email's index in the options
        // and in the constructor's parameters.
        8 -> {
          // email
          email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
              "email", reader)

          // Non-null value `email` was provided at map index 8
          // above.
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          // deviceName
          deviceName = stringAdapter.fromJson(reader)
          if (deviceName == null) {
            throw Util.unexpectedNull("deviceName", "phone_os", reader)
          }
        }
        10 -> {
          // showPlay
          showPlay = intAdapter.fromJson(reader)
          if (showPlay == null) {
            throw Util.unexpectedNull("showPlay", "show_my_play_time", reader)
          }
        }
        11 -> {
          // stockCount
          stockCount = intAdapter.fromJson(reader)
          if (stockCount == null) {
            throw Util.unexpectedNull("stockCount", "recruit_count", reader)
          }
        }
        12 -> {
          // totalDloadCount
          totalDloadCount = intAdapter.fromJson(reader)
          if (totalDloadCount == null) {
            throw Util.unexpectedNull("totalDloadCount", "total_download_count", reader)
          }
        }
        13 -> {
          // playCount
          playCount = intAdapter.fromJson(reader)
          if (playCount == null) {
            throw Util.unexpectedNull("playCount", "play_count", reader)
          }
        }
        14 -> {
          // likeCount
          likeCount = intAdapter.fromJson(reader)
          if (likeCount == null) {
            throw Util.unexpectedNull("likeCount", "like_count", reader)
          }
        }
        15 -> {
          // reserveCount
          reserveCount = intAdapter.fromJson(reader)
          if (reserveCount == null) {
            throw Util.unexpectedNull("reserveCount", "subscribe_count", reader)
          }
        }
        16 -> {
          // commentCount
          commentCount = intAdapter.fromJson(reader)
          if (commentCount == null) {
            throw Util.unexpectedNull("commentCount", "post_count", reader)
          }
        }
        // A null tag value is rejected, but an empty array is accepted and gives an empty list.
        17 -> {
          // tagList
          tagList = stringListAdapter.fromJson(reader)
          if (tagList == null) {
            throw Util.unexpectedNull("tagList", "tag", reader)
          }
        }
        18 -> {
          // activeTime
          activeTime = joinTimeAdapter.fromJson(reader)
          if (activeTime == null) {
            throw Util.unexpectedNull("activeTime", "online_at", reader)
          }
        }
        // is_follow is read as a JSON boolean, so a 0 or 1 in place of false or true fails to
        // parse.
        19 -> {
          // isFollowed
          isFollowed = booleanAdapter.fromJson(reader)
          if (isFollowed == null) {
            throw Util.unexpectedNull("isFollowed", "is_follow", reader)
          }
        }
        // From follow_count through contribution_count the values are Longs, so they may exceed
        // the Int range that the status and collection fields after them must fit.
        20 -> {
          // followedCount
          followedCount = followedCountAdapter.fromJson(reader)
          if (followedCount == null) {
            throw Util.unexpectedNull("followedCount", "follow_count", reader)
          }
        }
        21 -> {
          // followerCount
          followerCount = followedCountAdapter.fromJson(reader)
          if (followerCount == null) {
            throw Util.unexpectedNull("followerCount", "fans_count", reader)
          }
        }
        22 -> {
          // downloaderCount
          downloaderCount = followedCountAdapter.fromJson(reader)
          if (downloaderCount == null) {
            throw Util.unexpectedNull("downloaderCount", "downloader_count", reader)
          }
        }
        23 -> {
          // newUserCount
          newUserCount = followedCountAdapter.fromJson(reader)
          if (newUserCount == null) {
            throw Util.unexpectedNull("newUserCount", "invite_user_count", reader)
          }
        }
        24 -> {
          // devoteCount
          devoteCount = followedCountAdapter.fromJson(reader)
          if (devoteCount == null) {
            throw Util.unexpectedNull("devoteCount", "contribution_count", reader)
          }
        }
        25 -> {
          // chatStatus
          chatStatus = intAdapter.fromJson(reader)
          if (chatStatus == null) {
            throw Util.unexpectedNull("chatStatus", "chat_status", reader)
          }
        }
        26 -> {
          // squareStatus
          squareStatus = intAdapter.fromJson(reader)
          if (squareStatus == null) {
            throw Util.unexpectedNull("squareStatus", "square_status", reader)
          }
        }
        27 -> {
          // uploadStatus
          uploadStatus = intAdapter.fromJson(reader)
          if (uploadStatus == null) {
            throw Util.unexpectedNull("uploadStatus", "upload_status", reader)
          }
        }
        28 -> {
          // downloadStatus
          downloadStatus = intAdapter.fromJson(reader)
          if (downloadStatus == null) {
            throw Util.unexpectedNull("downloadStatus", "download_status", reader)
          }
        }
        29 -> {
          // albumCount
          albumCount = intAdapter.fromJson(reader)
          if (albumCount == null) {
            throw Util.unexpectedNull("albumCount", "total_collection", reader)
          }
        }
        // app_version is read with the unqualified Long adapter, not the ShortTime one.
        30 -> {
          // appVersion
          appVersion = followedCountAdapter.fromJson(reader)
          if (appVersion == null) {
            throw Util.unexpectedNull("appVersion", "app_version", reader)
          }
        }
        31 -> {
          // canEditAvatar
          canEditAvatar = booleanAdapter.fromJson(reader)
          if (canEditAvatar == null) {
            throw Util.unexpectedNull("canEditAvatar", "set_avatar", reader)
          }
        }
        32 -> {
          // canEditNick
          canEditNick = booleanAdapter.fromJson(reader)
          if (canEditNick == null) {
            throw Util.unexpectedNull("canEditNick", "set_name", reader)
          }
        }
        // level_medal and user_medal skip the null check, so both an explicit JSON null and a
        // missing name leave them null.
        33 -> {
          // gradeMedal
          gradeMedal = medalAdapter.fromJson(reader)
        }
        34 -> {
          // medalList
          medalList = medalListAdapter.fromJson(reader)
        }
      }
    }
    // Requires that the object's closing brace comes next, and the loop above has consumed every
    // name before it.
    reader.endObject()
    // Equality with 0xfffffeff means email was read, so every argument is known and the plain
    // constructor is called. In that case email is certainly non-null, because the bit is cleared
    // only after a non-null read. Any other mask, which here can only be -1, takes the reflective
    // path so that Kotlin supplies email's default.
    if (mask0 == 0xfffffeff.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RespUserInfo(
          id = id ?: throw Util.missingProperty("id", "uid", reader),
          userLevel = userLevel ?: throw Util.missingProperty("userLevel", "admin_level", reader),
          chatId = chatId ?: throw Util.missingProperty("chatId", "chat_id", reader),
          avatarUrl = avatarUrl ?: throw Util.missingProperty("avatarUrl", "avatar", reader),
          nick = nick ?: throw Util.missingProperty("nick", "username", reader),
          joinTime = joinTime ?: throw Util.missingProperty("joinTime", "created_at", reader),
          signature = signature ?: throw Util.missingProperty("signature", "desc", reader),
          haveSetInfo = haveSetInfo ?: throw Util.missingProperty("haveSetInfo", "have_user_set",
              reader),
          email = email as String,
          deviceName = deviceName ?: throw Util.missingProperty("deviceName", "phone_os", reader),
          showPlay = showPlay ?: throw Util.missingProperty("showPlay", "show_my_play_time",
              reader),
          stockCount = stockCount ?: throw Util.missingProperty("stockCount", "recruit_count",
              reader),
          totalDloadCount = totalDloadCount ?: throw Util.missingProperty("totalDloadCount",
              "total_download_count", reader),
          playCount = playCount ?: throw Util.missingProperty("playCount", "play_count", reader),
          likeCount = likeCount ?: throw Util.missingProperty("likeCount", "like_count", reader),
          reserveCount = reserveCount ?: throw Util.missingProperty("reserveCount",
              "subscribe_count", reader),
          commentCount = commentCount ?: throw Util.missingProperty("commentCount", "post_count",
              reader),
          tagList = tagList ?: throw Util.missingProperty("tagList", "tag", reader),
          activeTime = activeTime ?: throw Util.missingProperty("activeTime", "online_at", reader),
          isFollowed = isFollowed ?: throw Util.missingProperty("isFollowed", "is_follow", reader),
          followedCount = followedCount ?: throw Util.missingProperty("followedCount",
              "follow_count", reader),
          followerCount = followerCount ?: throw Util.missingProperty("followerCount",
              "fans_count", reader),
          downloaderCount = downloaderCount ?: throw Util.missingProperty("downloaderCount",
              "downloader_count", reader),
          newUserCount = newUserCount ?: throw Util.missingProperty("newUserCount",
              "invite_user_count", reader),
          devoteCount = devoteCount ?: throw Util.missingProperty("devoteCount",
              "contribution_count", reader),
          chatStatus = chatStatus ?: throw Util.missingProperty("chatStatus", "chat_status",
              reader),
          squareStatus = squareStatus ?: throw Util.missingProperty("squareStatus",
              "square_status", reader),
          uploadStatus = uploadStatus ?: throw Util.missingProperty("uploadStatus",
              "upload_status", reader),
          downloadStatus = downloadStatus ?: throw Util.missingProperty("downloadStatus",
              "download_status", reader),
          albumCount = albumCount ?: throw Util.missingProperty("albumCount", "total_collection",
              reader),
          appVersion = appVersion ?: throw Util.missingProperty("appVersion", "app_version",
              reader),
          canEditAvatar = canEditAvatar ?: throw Util.missingProperty("canEditAvatar",
              "set_avatar", reader),
          canEditNick = canEditNick ?: throw Util.missingProperty("canEditNick", "set_name",
              reader),
          gradeMedal = gradeMedal,
          medalList = medalList
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<RespUserInfo> = this.constructorRef ?:
          RespUserInfo::class.java.getDeclaredConstructor(String::class.java, Int::class.java,
          String::class.java, String::class.java, String::class.java, Long::class.java,
          String::class.java, Int::class.java, String::class.java, String::class.java,
          Int::class.java, Int::class.java, Int::class.java, Int::class.java, Int::class.java,
          Int::class.java, Int::class.java, List::class.java, Long::class.java,
          Boolean::class.java, Long::class.java, Long::class.java, Long::class.java, Long::class.java,
          Long::class.java, Int::class.java, Int::class.java, Int::class.java, Int::class.java,
          Int::class.java, Long::class.java, Boolean::class.java, Boolean::class.java,
          RespUserMedal::class.java, List::class.java, Int::class.java,
          Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments follow the constructor's parameter order exactly. email may be null here,
      // and because bit 8 is still set in mask0, the constructor uses email's default in place of
      // the passed value. The trailing -1 and null fill the second mask word and the marker slot
      // of the signature looked up above. Required properties still throw missingProperty before
      // the call, and an exception raised inside the constructor reaches the caller wrapped in
      // InvocationTargetException, as newInstance does.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "uid", reader),
          userLevel ?: throw Util.missingProperty("userLevel", "admin_level", reader),
          chatId ?: throw Util.missingProperty("chatId", "chat_id", reader),
          avatarUrl ?: throw Util.missingProperty("avatarUrl", "avatar", reader),
          nick ?: throw Util.missingProperty("nick", "username", reader),
          joinTime ?: throw Util.missingProperty("joinTime", "created_at", reader),
          signature ?: throw Util.missingProperty("signature", "desc", reader),
          haveSetInfo ?: throw Util.missingProperty("haveSetInfo", "have_user_set", reader),
          email,
          deviceName ?: throw Util.missingProperty("deviceName", "phone_os", reader),
          showPlay ?: throw Util.missingProperty("showPlay", "show_my_play_time", reader),
          stockCount ?: throw Util.missingProperty("stockCount", "recruit_count", reader),
          totalDloadCount ?: throw Util.missingProperty("totalDloadCount",
              "total_download_count", reader),
          playCount ?: throw Util.missingProperty("playCount", "play_count", reader),
          likeCount ?: throw Util.missingProperty("likeCount", "like_count", reader),
          reserveCount ?: throw Util.missingProperty("reserveCount", "subscribe_count", reader),
          commentCount ?: throw Util.missingProperty("commentCount", "post_count", reader),
          tagList ?: throw Util.missingProperty("tagList", "tag", reader),
          activeTime ?: throw Util.missingProperty("activeTime", "online_at", reader),
          isFollowed ?: throw Util.missingProperty("isFollowed", "is_follow", reader),
          followedCount ?: throw Util.missingProperty("followedCount", "follow_count", reader),
          followerCount ?: throw Util.missingProperty("followerCount", "fans_count", reader),
          downloaderCount ?: throw Util.missingProperty("downloaderCount",
              "downloader_count", reader),
          newUserCount ?: throw Util.missingProperty("newUserCount", "invite_user_count",
              reader),
          devoteCount ?: throw Util.missingProperty("devoteCount", "contribution_count", reader),
          chatStatus ?: throw Util.missingProperty("chatStatus", "chat_status", reader),
          squareStatus ?: throw Util.missingProperty("squareStatus", "square_status", reader),
          uploadStatus ?: throw Util.missingProperty("uploadStatus", "upload_status", reader),
          downloadStatus ?: throw Util.missingProperty("downloadStatus", "download_status",
              reader),
          albumCount ?: throw Util.missingProperty("albumCount", "total_collection", reader),
          appVersion ?: throw Util.missingProperty("appVersion", "app_version", reader),
          canEditAvatar ?: throw Util.missingProperty("canEditAvatar", "set_avatar", reader),
          canEditNick ?: throw Util.missingProperty("canEditNick", "set_name", reader),
          gradeMedal,
          medalList,
          mask0,
          -1,
          null
      )
    }
  }

  /**
   * Writes every property under the JSON names fromJson reads, in the same order as the options,
   * through the same delegate adapters. A null value is refused with NullPointerException, so
   * callers that need null must use this adapter's nullSafe() wrapper.
   */
  override fun toJson(writer: JsonWriter, value: RespUserInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All 35 names are written every time, with no defaulting, so email is always written, even
    // when it holds its constructor default.
    writer.beginObject()
    writer.name("uid")
    stringAdapter.toJson(writer, value.id)
    writer.name("admin_level")
    intAdapter.toJson(writer, value.userLevel)
    writer.name("chat_id")
    stringAdapter.toJson(writer, value.chatId)
    writer.name("avatar")
    stringAdapter.toJson(writer, value.avatarUrl)
    writer.name("username")
    stringAdapter.toJson(writer, value.nick)
    // created_at and online_at are written through the ShortTime-qualified adapter, matching how
    // fromJson reads them.
    writer.name("created_at")
    joinTimeAdapter.toJson(writer, value.joinTime)
    writer.name("desc")
    stringAdapter.toJson(writer, value.signature)
    writer.name("have_user_set")
    intAdapter.toJson(writer, value.haveSetInfo)
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.name("phone_os")
    stringAdapter.toJson(writer, value.deviceName)
    writer.name("show_my_play_time")
    intAdapter.toJson(writer, value.showPlay)
    writer.name("recruit_count")
    intAdapter.toJson(writer, value.stockCount)
    writer.name("total_download_count")
    intAdapter.toJson(writer, value.totalDloadCount)
    writer.name("play_count")
    intAdapter.toJson(writer, value.playCount)
    writer.name("like_count")
    intAdapter.toJson(writer, value.likeCount)
    writer.name("subscribe_count")
    intAdapter.toJson(writer, value.reserveCount)
    writer.name("post_count")
    intAdapter.toJson(writer, value.commentCount)
    writer.name("tag")
    stringListAdapter.toJson(writer, value.tagList)
    writer.name("online_at")
    joinTimeAdapter.toJson(writer, value.activeTime)
    writer.name("is_follow")
    booleanAdapter.toJson(writer, value.isFollowed)
    writer.name("follow_count")
    followedCountAdapter.toJson(writer, value.followedCount)
    writer.name("fans_count")
    followedCountAdapter.toJson(writer, value.followerCount)
    writer.name("downloader_count")
    followedCountAdapter.toJson(writer, value.downloaderCount)
    writer.name("invite_user_count")
    followedCountAdapter.toJson(writer, value.newUserCount)
    writer.name("contribution_count")
    followedCountAdapter.toJson(writer, value.devoteCount)
    writer.name("chat_status")
    intAdapter.toJson(writer, value.chatStatus)
    writer.name("square_status")
    intAdapter.toJson(writer, value.squareStatus)
    writer.name("upload_status")
    intAdapter.toJson(writer, value.uploadStatus)
    writer.name("download_status")
    intAdapter.toJson(writer, value.downloadStatus)
    writer.name("total_collection")
    intAdapter.toJson(writer, value.albumCount)
    writer.name("app_version")
    followedCountAdapter.toJson(writer, value.appVersion)
    writer.name("set_avatar")
    booleanAdapter.toJson(writer, value.canEditAvatar)
    writer.name("set_name")
    booleanAdapter.toJson(writer, value.canEditNick)
    // gradeMedal and medalList may be null here, and the medal adapters decide what is written for
    // a null.
    writer.name("level_medal")
    medalAdapter.toJson(writer, value.gradeMedal)
    writer.name("user_medal")
    medalListAdapter.toJson(writer, value.medalList)
    writer.endObject()
  }

  /**
   * The capacity 34 equals the length of the result: 21 characters for GeneratedJsonAdapter(, 12
   * for RespUserInfo and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("RespUserInfo").append(')')
  }
}
