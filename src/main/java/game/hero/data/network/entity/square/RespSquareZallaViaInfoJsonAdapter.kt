/*
 * Reads and writes RespSquareZallaViaInfo as a JSON object through Moshi. fromJson walks the
 * object's keys, matches each one against the options table, and stores its value in a nullable
 * local. Only after the object closes does it check that all four keys were seen, so key order in
 * the input does not matter. toJson writes the same four keys in a fixed order. The child adapters
 * are fetched once from the Moshi instance and are used by both directions.
 */
package game.hero.data.network.entity.square

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import game.hero.data.network.entity.album.list.RespAlbumListIcon

class RespSquareZallaViaInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RespSquareZallaViaInfo>() {
  /**
   * The position of each name here is the index that selectName returns, and the when branches
   * below map those indices to fields, so reordering this list would put values into the wrong
   * fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("collection_id", "title",
      "game_count", "collection_game")

  /**
   * This adapter is shared by both string fields, id and title.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
      "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, setOf(), "apkCount")

  /**
   * Types.newParameterizedType keeps the RespAlbumListIcon element type, which a plain List class
   * would lose to erasure.
   */
  private val listAdapter: JsonAdapter<List<RespAlbumListIcon>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RespAlbumListIcon::class.java),
      setOf(), "apkIconList")

  /**
   * If a key appears twice, the later value overwrites the earlier one in its local.
   */
  override fun fromJson(reader: JsonReader): RespSquareZallaViaInfo {
    var id: String? = null
    var title: String? = null
    var apkCount: Int? = null
    var apkIconList: List<RespAlbumListIcon>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected at once, and the error names both the property and the
        // wire key.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
            "collection_id", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        2 -> apkCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apkCount",
            "game_count", reader)
        3 -> apkIconList = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apkIconList",
            "collection_game", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader aligned, so an unknown key such
          // as "extra":1 is ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared fails here; for example, an object with no game_count throws
    // missingProperty even when the other three keys are present.
    return RespSquareZallaViaInfo(
        id = id ?: throw Util.missingProperty("id", "collection_id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        apkCount = apkCount ?: throw Util.missingProperty("apkCount", "game_count", reader),
        apkIconList = apkIconList ?: throw Util.missingProperty("apkIconList", "collection_game",
            reader)
    )
  }

  /**
   * A null value throws instead of writing JSON null, so callers that need null must wrap the
   * adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value: RespSquareZallaViaInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("collection_id")
    stringAdapter.toJson(writer, value.id)

    writer.name("title")
    stringAdapter.toJson(writer, value.title)

    writer.name("game_count")
    intAdapter.toJson(writer, value.apkCount)

    writer.name("collection_game")
    listAdapter.toJson(writer, value.apkIconList)

    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
    append("GeneratedJsonAdapter(").append("RespSquareZallaViaInfo").append(')')
  }
}
