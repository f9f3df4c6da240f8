/*
 * Converts RespRankUserItem to and from a JSON object with the keys user, online_at, rank, num and
 * num_type, all five required. Adapters are fetched from Moshi once, at construction. Reading
 * gathers values in any key order and builds the item after the closing brace, and writing emits
 * every key in a fixed order.
 */
package game.hero.data.network.entity.rank

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import game.hero.data.network.entity.user.RespSimpleUserInfo3

class RespRankUserItemJsonAdapter(moshi: Moshi) : JsonAdapter<RespRankUserItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("user", "online_at", "rank", "num", "num_type")

  private val userInfoAdapter: JsonAdapter<RespSimpleUserInfo3> =
      moshi.adapter(RespSimpleUserInfo3::class.java, emptySet(), "userInfo")

  /**
   * Looked up with the ShortTime qualifier taken from activeTime, so online_at is read and written
   * through whatever adapter Moshi has for that qualifier rather than the plain Long one.
   */
  private val activeTimeAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.java, kotlin.collections.setOf(game.hero.data.network.adapter.ShortTime()),
          "activeTime")

  /**
   * This single Int adapter serves both rank and num_type.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "sort")

  private val numAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "num")

  override fun toString(): String =
      StringBuilder(38).append("GeneratedJsonAdapter(").append("RespRankUserItem").append(')')
          .toString()

  /**
   * Example: an object lacking num_type throws missingProperty after endObject, while "num_type":
   * null throws unexpectedNull as soon as that value is read. Unknown keys are skipped.
   */
  override fun fromJson(reader: JsonReader): RespRankUserItem {
    var userInfo: RespSimpleUserInfo3? = null
    var activeTime: Long? = null
    var sort: Int? = null
    var num: Long? = null
    var numType: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> userInfo = userInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userInfo", "user", reader)
        1 -> activeTime = activeTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("activeTime",
            "online_at", reader)
        2 -> sort = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sort", "rank", reader)
        3 -> num = numAdapter.fromJson(reader) ?: throw Util.unexpectedNull("num", "num", reader)
        4 -> numType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("numType", "num_type", reader)
      }
    }
    reader.endObject()
    return RespRankUserItem(
        userInfo = userInfo ?: throw Util.missingProperty("userInfo", "user", reader),
        activeTime = activeTime ?: throw Util.missingProperty("activeTime", "online_at", reader),
        sort = sort ?: throw Util.missingProperty("sort", "rank", reader),
        num = num ?: throw Util.missingProperty("num", "num", reader),
        numType = numType ?: throw Util.missingProperty("numType", "num_type", reader)
    )
  }

  /**
   * A null item throws before beginObject, so nothing is written to the writer in that case.
   */
  override fun toJson(writer: JsonWriter, value_: RespRankUserItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user")
    userInfoAdapter.toJson(writer, value_.userInfo)
    writer.name("online_at")
    activeTimeAdapter.toJson(writer, value_.activeTime)
    writer.name("rank")
    intAdapter.toJson(writer, value_.sort)
    writer.name("num")
    numAdapter.toJson(writer, value_.num)
    writer.name("num_type")
    intAdapter.toJson(writer, value_.numType)
    writer.endObject()
  }
}
