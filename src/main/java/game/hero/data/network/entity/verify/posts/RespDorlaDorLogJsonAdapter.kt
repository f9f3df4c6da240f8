/*
 * Reads and writes RespDorlaDorLog as a flat JSON object. Each value type gets its own delegate
 * adapter, looked up once from Moshi in the constructor and reused on every call. fromJson matches
 * each key to an index through options, lets the matching delegate decode the value into a
 * nullable local, and builds the object only after the closing brace. All five keys are required
 * and none may be JSON null. toJson writes the five fields back in one fixed order, using the same
 * delegates.
 */
package game.hero.data.network.entity.verify.posts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import game.hero.data.network.adapter.KeyValueConfig
import game.hero.data.network.adapter.ShortTime
import app.response.KeyValuePair
import userinfo.RespSimpleUserInfo

/**
 * Moshi adapter for RespDorlaDorLog, mapping JSON keys id, user, created_at, status and tags
 * onto its properties.
 */
class RespDorlaDorLogJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RespDorlaDorLog>() {
  /**
   * The position of each name here is the index selectName returns, so the order must match the
   * branches 0 to 4 in fromJson; reordering one without the other sends values to the wrong
   * fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "user", "created_at",
      "status", "tags")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(),
      "id")

  private val userInfoAdapter: JsonAdapter<RespSimpleUserInfo> = moshi.adapter(RespSimpleUserInfo::class.java,
      kotlin.collections.emptySet(), "userInfo")

  /**
   * The ShortTime qualifier makes Moshi look up the Long adapter registered for that annotation
   * rather than the plain one, so created_at is decoded and encoded by that adapter.
   */
  private val createTimeAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      kotlin.collections.setOf(ShortTime()), "createTime")

  private val statusAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, kotlin.collections.emptySet(),
      "status")

  /**
   * The delegate is the List<KeyValuePair> adapter registered for KeyValueConfig with keyName "id"
   * and valueName "name".
   */
  private val topicListAdapter: JsonAdapter<List<KeyValuePair>> = moshi.adapter(Types.newParameterizedType(List::class.java,KeyValuePair::class.java),
      kotlin.collections.setOf(KeyValueConfig(keyName = "id", valueName = "name")), "topicList")

  override fun fromJson(reader: JsonReader): RespDorlaDorLog {
    // Each local stays null until its key is read; if a key appears twice, the later value
    // overwrites the earlier one.
    var id: String? = null
    var userInfo: RespSimpleUserInfo? = null
    var createTime: Long? = null
    var status: Int? = null
    var topicList: List<KeyValuePair>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present with a JSON null value fails here with unexpectedNull, before the
        // missing-key check after the loop ever runs.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> userInfo = userInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userInfo",
            "user", reader)
        2 -> createTime = createTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createTime",
            "created_at", reader)
        3 -> status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
        4 -> topicList = topicListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("topicList",
            "tags", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including any nested object or array, so unknown
          // keys never break the parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any of the five keys that never appeared is still null here and raises missingProperty,
    // which names both the property and its JSON key.
    return RespDorlaDorLog(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        userInfo = userInfo ?: throw Util.missingProperty("userInfo", "user", reader),
        createTime = createTime ?: throw Util.missingProperty("createTime", "created_at", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        topicList = topicList ?: throw Util.missingProperty("topicList", "tags", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RespDorlaDorLog?) {
    if (value_ == null) {
      // A null top-level value is rejected; callers that need to write null must use the nullSafe
      // wrapper.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("user")
    userInfoAdapter.toJson(writer, value_.userInfo)
    writer.name("created_at")
    createTimeAdapter.toJson(writer, value_.createTime)
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    writer.name("tags")
    topicListAdapter.toJson(writer, value_.topicList)
    writer.endObject()
  }

  /**
   * 40 is only a capacity hint; the result, "GeneratedJsonAdapter(RespDorlaDorLog)", has 37
   * characters.
   */
  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("RespDorlaDorLog").append(')')
  }
}
