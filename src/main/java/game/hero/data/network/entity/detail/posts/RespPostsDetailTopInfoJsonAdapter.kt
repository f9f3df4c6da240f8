/*
 * Converts between a JSON object and RespPostsDetailTopInfo with Moshi, mapping six snake_case
 * keys such as is_game_top and top_tag onto the class's properties. Three delegate adapters, for
 * Boolean, Int and a qualified List<KeyValuePair>, are fetched once from Moshi at construction and
 * shared by both directions. Reading stores each key in a nullable local and builds the object
 * only when all six have arrived non-null. Writing emits all six keys in a fixed order.
 */
package game.hero.data.network.entity.detail.posts

import app.response.KeyValuePair
import game.hero.data.network.adapter.KeyValueConfig
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RespPostsDetailTopInfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<RespPostsDetailTopInfo>() {
  /**
   * Order matters here: selectName returns the position of the matched name, and the when branches
   * 0 to 5 in fromJson depend on it. Adding or reordering names means changing those branches to
   * match.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of("is_game_top", "is_bbs_top", "recommend_top_type", "is_hidden",
        "top_tag", "other_top_tag")

  /**
   * One Boolean adapter serves is_game_top, is_bbs_top and is_hidden; the string argument only
   * labels lookup errors.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
    moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "isIxreRixTop")

  private val intAdapter: JsonAdapter<Int> =
    moshi.adapter<Int>(Int::class.java, emptySet(), "squareTopType")

  /**
   * Requested with a KeyValueConfig qualifier naming id and name, so Moshi returns whichever
   * adapter is registered for that qualifier rather than a plain list adapter; top_tag and
   * other_top_tag both use it.
   */
  private val listOfKeyValuePairAdapter: JsonAdapter<List<KeyValuePair>> =
    moshi.adapter<List<KeyValuePair>>(Types.newParameterizedType(List::class.java,
        KeyValuePair::class.java), setOf(KeyValueConfig(keyName = "id", valueName = "name")), "topTopicList")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("RespPostsDetailTopInfo").append(')')
     }

  /**
   * A key whose value is JSON null fails at once with unexpectedNull, while a repeated key simply
   * overwrites the earlier value.
   */
  override fun fromJson(reader: JsonReader): RespPostsDetailTopInfo {
    var isIxreRixTop: Boolean? = null
    var isApkCommunityTop: Boolean? = null
    var squareTopType: Int? = null
    var isHideSquare: Boolean? = null
    var topTopicList: List<KeyValuePair>? = null
    var otherTopicList: List<KeyValuePair>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> isIxreRixTop = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isIxreRixTop",
            "is_game_top", reader)
        1 -> isApkCommunityTop = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isApkCommunityTop",
            "is_bbs_top", reader)
        2 -> squareTopType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("squareTopType",
            "recommend_top_type", reader)
        3 -> isHideSquare = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isHideSquare",
            "is_hidden", reader)
        4 -> topTopicList = listOfKeyValuePairAdapter.fromJson(reader) ?: throw Util.unexpectedNull("topTopicList",
            "top_tag", reader)
        5 -> otherTopicList = listOfKeyValuePairAdapter.fromJson(reader) ?: throw Util.unexpectedNull("otherTopicList",
            "other_top_tag", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well consumes a whole unknown entry, nested objects included, so
          // the next loop turn starts at a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key never seen leaves its local null, and missingProperty throws here; for example, an
    // object lacking other_top_tag fails even if the other five keys are valid.
    return RespPostsDetailTopInfo(
        isIxreRixTop = isIxreRixTop ?: throw Util.missingProperty("isIxreRixTop", "is_game_top", reader),
        isApkCommunityTop = isApkCommunityTop ?: throw Util.missingProperty("isApkCommunityTop", "is_bbs_top", reader),
        squareTopType = squareTopType ?: throw Util.missingProperty("squareTopType", "recommend_top_type", reader),
        isHideSquare = isHideSquare ?: throw Util.missingProperty("isHideSquare", "is_hidden", reader),
        topTopicList = topTopicList ?: throw Util.missingProperty("topTopicList", "top_tag", reader),
        otherTopicList = otherTopicList ?: throw Util.missingProperty("otherTopicList", "other_top_tag", reader)
      )
  }

  /**
   * Every property is non-null, so all six keys are always written, in the same order as the
   * options.
   */
  override fun toJson(writer: JsonWriter, value: RespPostsDetailTopInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("is_game_top")
    booleanAdapter.toJson(writer, value.isIxreRixTop)
    writer.name("is_bbs_top")
    booleanAdapter.toJson(writer, value.isApkCommunityTop)
    writer.name("recommend_top_type")
    intAdapter.toJson(writer, value.squareTopType)
    writer.name("is_hidden")
    booleanAdapter.toJson(writer, value.isHideSquare)
    writer.name("top_tag")
    listOfKeyValuePairAdapter.toJson(writer, value.topTopicList)
    writer.name("other_top_tag")
    listOfKeyValuePairAdapter.toJson(writer, value.otherTopicList)
    writer.endObject()
  }
}
