/*
 * Converts ReqCreateOrEditCourseParam to and from a JSON object, using one delegate adapter per
 * property type, each resolved once from the Moshi instance at construction. fromJson collects
 * each known key into a nullable local and skips unknown keys. It builds the object only after the
 * closing brace, and fails if a required key was absent or null. toJson writes all six keys in a
 * fixed order through the same delegates.
 */
package game.hero.data.network.entity.posts.course

import game.hero.data.network.adapter.StringToInt
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ReqCreateOrEditCourseParamJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReqCreateOrEditCourseParam>() {
  /**
   * Key order must match the when branches in fromJson: selectName returns the index of a matched
   * key, for example 3 for anonymous, or -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "game_id", "title",
      "anonymous", "tag", "items")

  /**
   * Shared by id and game_id; Moshi resolves it by the StringToInt qualifier, separately from the
   * unqualified String adapter below.
   */
  private val nullableStringAtStringToIntAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, setOf(StringToInt()), "remoteId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "title")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isAnonymous")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "topicStr")

  private val listOfItemInfoAdapter: JsonAdapter<List<ReqCreateOrEditCourseParam.ItemInfo>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ReqCreateOrEditCourseParam.ItemInfo::class.java), emptySet(), "itemList")

  override fun fromJson(reader: JsonReader): ReqCreateOrEditCourseParam {
    var remoteId: String? = null
    var apkId: String? = null
    var title: String? = null
    var isAnonymous: Boolean? = null
    var topicStr: String? = null
    var itemList: List<ReqCreateOrEditCourseParam.ItemInfo>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> remoteId = nullableStringAtStringToIntAdapter.fromJson(reader)
        1 -> apkId = nullableStringAtStringToIntAdapter.fromJson(reader)
        2 -> title = nullableStringAdapter.fromJson(reader)
        // A JSON null for anonymous, tag or items fails here with unexpectedNull, while a missing
        // key fails later with missingProperty.
        3 -> isAnonymous = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAnonymous",
            "anonymous", reader)
        4 -> topicStr = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("topicStr",
            "tag", reader)
        5 -> itemList = listOfItemInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemList",
            "items", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // id, game_id and title stay null when absent, but {"tag":"x","items":[]} still throws because
    // anonymous is missing.
    return ReqCreateOrEditCourseParam(
        remoteId = remoteId, 
        apkId = apkId, 
        title = title, 
        isAnonymous = isAnonymous ?: throw Util.missingProperty("isAnonymous", "anonymous", reader),
        topicStr = topicStr ?: throw Util.missingProperty("topicStr", "tag", reader), 
        itemList = itemList ?: throw Util.missingProperty("itemList", "items", reader)
        )
  }

  /**
   * A null title is written through writer.nullValue, which drops the key unless the writer
   * serializes nulls.
   */
  override fun toJson(writer: JsonWriter, value_: ReqCreateOrEditCourseParam?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAtStringToIntAdapter.toJson(writer, value_.remoteId)
    writer.name("game_id")
    nullableStringAtStringToIntAdapter.toJson(writer, value_.apkId)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("anonymous")
    booleanAdapter.toJson(writer, value_.isAnonymous)
    writer.name("tag")
    stringAdapter.toJson(writer, value_.topicStr)
    writer.name("items")
    listOfItemInfoAdapter.toJson(writer, value_.itemList)
    writer.endObject()
  }

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ReqCreateOrEditCourseParam").append(')') }
}
