/*
 * Converts RespVerifyReportItem to and from a JSON object with nine keys. Delegate adapters are
 * resolved from Moshi once, at construction. Value types that recur share one delegate: the string
 * fields share one, and the two ShortTime timestamps share another. fromJson dispatches on each
 * key's index in options and gathers values into nullable locals. It then builds the item,
 * requiring every key except admin_user. toJson writes all nine keys in one fixed order.
 */
package game.hero.data.network.entity.verify.report

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import game.hero.data.network.adapter.ShortTime
import game.hero.data.network.entity.apk.resp.RespSimpleApkInfo1
import userinfo.RespSimpleUserInfo

class RespVerifyReportItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RespVerifyReportItem>() {
  /**
   * Each name's position is the index that fromJson's when branches 0 to 8 expect, so both must
   * change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "content", "content_desc",
      "created_at", "updated_at", "game", "admin_user", "user", "result")

  /**
   * One adapter serves id, content_desc and result, since all three are plain String with no
   * qualifier.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      kotlin.collections.emptySet(), "id")

  private val reportReasonAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java,String::class.java
      ), kotlin.collections.emptySet(), "reportReason")

  /**
   * Both created_at and updated_at use this single ShortTime-qualified adapter, so they are always
   * decoded the same way.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      kotlin.collections.setOf(ShortTime()), "reportTime")

  private val apkInfoAdapter: JsonAdapter<RespSimpleApkInfo1> = moshi.adapter(RespSimpleApkInfo1::class.java,
      kotlin.collections.emptySet(), "apkInfo")

  /**
   * dealUser and reportUser have separate delegate fields but the same type and no qualifiers.
   */
  private val dealUserAdapter: JsonAdapter<RespSimpleUserInfo> = moshi.adapter(RespSimpleUserInfo::class.java,
      kotlin.collections.emptySet(), "dealUser")

  private val reportUserAdapter: JsonAdapter<RespSimpleUserInfo> = moshi.adapter(RespSimpleUserInfo::class.java,
      kotlin.collections.emptySet(), "reportUser")

  override fun fromJson(reader: JsonReader): RespVerifyReportItem {
    // Each local stays null until its key is read, and a repeated key keeps only its last value.
    var id: String? = null
    var reportReason: List<String>? = null
    var reportExt: String? = null
    var reportTime: Long? = null
    var dealTime: Long? = null
    var apkInfo: RespSimpleApkInfo1? = null
    var dealUser: RespSimpleUserInfo? = null
    var reportUser: RespSimpleUserInfo? = null
    var dealDesc: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> reportReason = reportReasonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reportReason",
            "content", reader)
        2 -> reportExt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reportExt",
            "content_desc", reader)
        3 -> reportTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reportTime",
            "created_at", reader)
        4 -> dealTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dealTime",
            "updated_at", reader)
        5 -> apkInfo = apkInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apkInfo",
            "game", reader)
        // This is the one branch with no null check, so a JSON null for admin_user simply leaves
        // dealUser null.
        6 -> dealUser = dealUserAdapter.fromJson(reader)
        7 -> reportUser = reportUserAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reportUser",
            "user", reader)
        8 -> dealDesc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dealDesc",
            "result", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both name and value keeps the reader positioned correctly for unknown keys,
          // whatever shape their value has.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each missing required key throws missingProperty; dealUser is passed as is, so an absent
    // admin_user yields null instead of an error.
    return RespVerifyReportItem(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        reportReason = reportReason ?: throw Util.missingProperty("reportReason", "content", reader),
        reportExt = reportExt ?: throw Util.missingProperty("reportExt", "content_desc", reader),
        reportTime = reportTime ?: throw Util.missingProperty("reportTime", "created_at", reader),
        dealTime = dealTime ?: throw Util.missingProperty("dealTime", "updated_at", reader),
        apkInfo = apkInfo ?: throw Util.missingProperty("apkInfo", "game", reader),
        dealUser = dealUser,
        reportUser = reportUser ?: throw Util.missingProperty("reportUser", "user", reader),
        dealDesc = dealDesc ?: throw Util.missingProperty("dealDesc", "result", reader)
    )
  }

  /**
   * A null item is refused; wrap the adapter with nullSafe to write null.
   */
  override fun toJson(writer: JsonWriter, value_: RespVerifyReportItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("content")
    reportReasonAdapter.toJson(writer, value_.reportReason)
    writer.name("content_desc")
    stringAdapter.toJson(writer, value_.reportExt)
    writer.name("created_at")
    longAdapter.toJson(writer, value_.reportTime)
    writer.name("updated_at")
    longAdapter.toJson(writer, value_.dealTime)
    writer.name("game")
    apkInfoAdapter.toJson(writer, value_.apkInfo)
    writer.name("admin_user")
    // dealUser may be null, and it is handed to dealUserAdapter unchanged.
    dealUserAdapter.toJson(writer, value_.dealUser)
    writer.name("user")
    reportUserAdapter.toJson(writer, value_.reportUser)
    writer.name("result")
    stringAdapter.toJson(writer, value_.dealDesc)
    writer.endObject()
  }

  /**
   * 42 is exactly the length of "GeneratedJsonAdapter(RespVerifyReportItem)", so the builder never
   * grows.
   */
  override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter(").append("RespVerifyReportItem").append(')')
  }
}
