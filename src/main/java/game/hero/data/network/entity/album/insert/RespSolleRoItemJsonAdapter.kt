/*
 * Converts RespSolleRoItem to and from JSON with Moshi, mapping wire keys such as can_add,
 * collection_game and game_count onto the class's own property names. The per-type adapters are
 * fetched from Moshi once, when the adapter is built, and both directions use them: intAdapter
 * serves all three counts and stringAdapter both id and title. fromJson reads the keys in any
 * order into nullable locals and builds the object only after the whole JSON object has been
 * consumed. An explicit JSON null and an absent key therefore fail at different points. toJson
 * writes all nine keys in one fixed order.
 */
package game.hero.data.network.entity.album.insert

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import game.hero.data.network.adapter.ShortTime
import game.hero.data.network.entity.apk.resp.RespSimpleApkInfo2

internal class RespSolleRoItemJsonAdapter(moshi: Moshi) : JsonAdapter<RespSolleRoItem>() {
  /**
   * selectName returns the position of a name in this list, and the when branches in fromJson are
   * keyed by that position: "title" is index 6, so it lands in branch 6. Reordering or inserting
   * names means renumbering those branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "can_add", "collection_count",
      "collection_game", "game_count", "post_count", "title", "created_at", "updated_at")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "canInsert")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "collectCount")

  private val apkListAdapter: JsonAdapter<List<RespSimpleApkInfo2>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RespSimpleApkInfo2::class.java),
      emptySet(), "apkList")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      setOf(ShortTime()), "createdTime")

  override fun fromJson(reader: JsonReader): RespSolleRoItem {
    var id: String? = null
    var canInsert: Boolean? = null
    var collectCount: Int? = null
    var apkList: List<RespSimpleApkInfo2>? = null
    var apkCount: Int? = null
    var postCount: Int? = null
    var title: String? = null
    var createdTime: Long? = null
    var updatedTime: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one, because each branch
      // simply reassigns its local.
      when (reader.selectName(options)) {
        // A key that is present but holds null fails here, and the error names both the Kotlin
        // property and the JSON key. For example, "can_add": null reports canInsert/can_add.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> canInsert = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canInsert",
            "can_add", reader)
        2 -> collectCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("collectCount",
            "collection_count", reader)
        3 -> apkList = apkListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apkList",
            "collection_game", reader)
        4 -> apkCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apkCount",
            "game_count", reader)
        5 -> postCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postCount",
            "post_count", reader)
        6 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        7 -> createdTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdTime",
            "created_at", reader)
        8 -> updatedTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updatedTime",
            "updated_at", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This step catches keys that never appeared at all. An object that has every key except
    // "updated_at" gets through the loop and then throws missingProperty for updatedTime here.
    return RespSolleRoItem(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        canInsert = canInsert ?: throw Util.missingProperty("canInsert", "can_add", reader),
        collectCount = collectCount ?: throw Util.missingProperty("collectCount",
            "collection_count", reader),
        apkList = apkList ?: throw Util.missingProperty("apkList", "collection_game", reader),
        apkCount = apkCount ?: throw Util.missingProperty("apkCount", "game_count", reader),
        postCount = postCount ?: throw Util.missingProperty("postCount", "post_count", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        createdTime = createdTime ?: throw Util.missingProperty("createdTime", "created_at",
            reader),
        updatedTime = updatedTime ?: throw Util.missingProperty("updatedTime", "updated_at",
            reader)
    )
  }

  /**
   * Every property is written, so the output always has all nine keys, in the order of the calls
   * below, whatever order the input was parsed in.
   */
  override fun toJson(writer: JsonWriter, value_: RespSolleRoItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("can_add")
    booleanAdapter.toJson(writer, value_.canInsert)
    writer.name("collection_count")
    intAdapter.toJson(writer, value_.collectCount)
    writer.name("collection_game")
    apkListAdapter.toJson(writer, value_.apkList)
    writer.name("game_count")
    intAdapter.toJson(writer, value_.apkCount)
    writer.name("post_count")
    intAdapter.toJson(writer, value_.postCount)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("created_at")
    longAdapter.toJson(writer, value_.createdTime)
    writer.name("updated_at")
    longAdapter.toJson(writer, value_.updatedTime)
    writer.endObject()
  }

  /**
   * The builder capacity is only a size hint for the fixed label text.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("RespSolleRoItem").append(')') }
}
