/*
 * Reads and writes RespGroupApplyVerifyRecord as a JSON object with the keys id, group_name,
 * share_num, status and user. One String adapter serves id and group_name, and one Int adapter
 * serves share_num and status. The nested user object goes through the adapter Moshi resolves for
 * RespSimpleUserInfo. All three adapters are looked up once, at construction. fromJson accepts the
 * five keys in any order and builds the record only after the closing brace, failing if any value
 * is null or absent. toJson always emits all five keys in a fixed order.
 */
package game.hero.data.network.entity.chat.verify

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import userinfo.RespSimpleUserInfo

class RespGroupApplyVerifyRecordJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RespGroupApplyVerifyRecord>() {
  /**
   * The indices 0 to 4 that selectName returns follow this key order and must stay aligned with
   * the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "group_name",
      "share_num", "status", "user")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "fileCount")

  private val applyUserAdapter: JsonAdapter<RespSimpleUserInfo> =
      moshi.adapter(RespSimpleUserInfo::class.java, emptySet(), "applyUser")

  override fun fromJson(reader: JsonReader): RespGroupApplyVerifyRecord {
    var id: String? = null
    var groupTitle: String? = null
    // The Int locals stay null until their key is read, so a missing share_num or status throws
    // instead of defaulting to 0. For example,
    // {"id":"7","group_name":"g","share_num":3,"status":1} with no user gets through endObject and
    // then throws missingProperty for applyUser.
    var fileCount: Int? = null
    var status: Int? = null
    var applyUser: RespSimpleUserInfo? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> groupTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupTitle",
            "group_name", reader)
        2 -> fileCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fileCount",
            "share_num", reader)
        3 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        // The nested user object is parsed by the RespSimpleUserInfo adapter from Moshi; its own
        // errors propagate out of this call.
        4 -> applyUser = applyUserAdapter.fromJson(reader) ?: throw Util.unexpectedNull("applyUser",
            "user", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RespGroupApplyVerifyRecord(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        groupTitle = groupTitle ?: throw Util.missingProperty("groupTitle", "group_name", reader),
        fileCount = fileCount ?: throw Util.missingProperty("fileCount", "share_num", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        applyUser = applyUser ?: throw Util.missingProperty("applyUser", "user", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RespGroupApplyVerifyRecord?) {
    // Callers that need to write a null record must wrap this adapter with nullSafe; otherwise
    // this throws.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("group_name")
    stringAdapter.toJson(writer, value_.groupTitle)
    writer.name("share_num")
    intAdapter.toJson(writer, value_.fileCount)
    writer.name("status")
    intAdapter.toJson(writer, value_.status)
    writer.name("user")
    applyUserAdapter.toJson(writer, value_.applyUser)
    writer.endObject()
  }

  override fun toString(): String = buildString(48) {
    append("GeneratedJsonAdapter(").append("RespGroupApplyVerifyRecord").append(')')
  }
}
