/*
 * Moshi adapter for ReqPlusGroupUserParam. fromJson collects group_chat_id and members in any
 * order, skips unknown keys and throws if either is absent or null. toJson writes both keys,
 * delegating each list element to the ReqPlusGroupUserInfo adapter that Moshi resolves.
 */
package game.hero.data.network.entity.chat.plus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

class ReqPlusGroupUserParamJsonAdapter(moshi: Moshi) : JsonAdapter<ReqPlusGroupUserParam>() {
  private val options: JsonReader.Options = JsonReader.Options.of("group_chat_id", "members")

  private val groupIdAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "groupId")

  /**
   * The parameterized List type makes Moshi build a list adapter that handles every element
   * through ReqPlusGroupUserInfo's own adapter, so its uid rules apply per member.
   */
  private val userListAdapter: JsonAdapter<List<ReqPlusGroupUserInfo>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ReqPlusGroupUserInfo::class.java),
      emptySet(), "userList")

  override fun fromJson(reader: JsonReader): ReqPlusGroupUserParam {
    reader.beginObject()
    var groupId: String? = null
    var userList: List<ReqPlusGroupUserInfo>? = null
      while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> groupId = groupIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupId",
            "group_chat_id", reader)
        // An empty JSON array passes and gives an empty list; only null or absence fails.
        1 -> userList = userListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userList", "members",
            reader)
      }
    }
    reader.endObject()
    // When both keys are missing, groupId is checked first, so its error is the one thrown.
    return ReqPlusGroupUserParam(
        groupId = groupId ?: throw Util.missingProperty("groupId", "group_chat_id",
            reader),
        userList = userList ?: throw Util.missingProperty("userList", "members",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ReqPlusGroupUserParam?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("group_chat_id")
    groupIdAdapter.toJson(writer, value_.groupId)
    writer.name("members")
    userListAdapter.toJson(writer, value_.userList)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
    append("GeneratedJsonAdapter(").append("ReqPlusGroupUserParam").append(')')
  }
}
