/*
 * Converts ReqSolveRioWithOwnerParam to and from a JSON object keyed game_id, sub_name and images,
 * using one delegate adapter per property fetched once from Moshi. Reading gathers values into
 * nullable locals and builds the object only after the closing brace, while writing emits all
 * three keys in a fixed order.
 */
package game.hero.data.network.entity.manage.apk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import game.hero.data.network.adapter.StringToInt
import game.hero.data.network.entity.common.img.ReqImageUrlParam

public class ReqSolveRioWithOwnerParamJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReqSolveRioWithOwnerParam>() {
  /**
   * The index order here must match the 0, 1 and 2 branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("game_id", "sub_name", "images")

  /**
   * The StringToInt qualifier makes Moshi resolve a qualified String adapter instead of the plain
   * one.
   */
  @OptIn(ExperimentalStdlibApi::class)
  private val gameIdAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      setOf(StringToInt()), "gameId")

  private val descAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "desc")

  private val bannerListAdapter: JsonAdapter<List<ReqImageUrlParam>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ReqImageUrlParam::class.java), emptySet(),
      "bannerList")

  override fun toString(): String = "GeneratedJsonAdapter(${"ReqSolveRioWithOwnerParam"})"

  override fun fromJson(reader: JsonReader): ReqSolveRioWithOwnerParam {
    var gameId: String? = null
    var desc: String? = null
    var bannerList: List<ReqImageUrlParam>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName yields the key's index in options, or -1 for any other key.
      when (reader.selectName(options)) {
        // An explicit JSON null fails here, and the error names both the property and the JSON
        // key.
        0 -> gameId = gameIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gameId",
            "game_id", reader)
        1 -> desc = descAdapter.fromJson(reader) ?: throw Util.unexpectedNull("desc", "sub_name",
            reader)
        2 -> bannerList = bannerListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bannerList",
            "images", reader)
        -1 -> {
          // Unknown keys are dropped together with their values, so {"extra":1} is ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the input leaves its local null, so missingProperty is thrown; if a key
    // repeats, the last value read wins.
    return ReqSolveRioWithOwnerParam(
        gameId = gameId ?: throw Util.missingProperty("gameId", "game_id", reader),
        desc = desc ?: throw Util.missingProperty("desc", "sub_name", reader),
        bannerList = bannerList ?: throw Util.missingProperty("bannerList", "images", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ReqSolveRioWithOwnerParam?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("game_id")
    gameIdAdapter.toJson(writer, value_.gameId)
    writer.name("sub_name")
    descAdapter.toJson(writer, value_.desc)
    writer.name("images")
    bannerListAdapter.toJson(writer, value_.bannerList)
    writer.endObject()
  }
}
