/*
 * Reads and writes ReqCreateAlbumParam as a JSON object with the keys id, title, content, cover
 * and list. Each property has its own delegate adapter, which is fetched once from Moshi at
 * construction. The list adapter handles the nested ReqCreateCyriRaParam items. Decoding collects
 * values in local variables, and only title and list are enforced, whether the value is an
 * explicit null or the key is absent.
 */
package game.hero.data.network.entity.create.album

import game.hero.data.network.adapter.StringToInt
import game.hero.data.network.entity.common.img.ReqImageUrlParam

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

class ReqCreateAlbumParamJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReqCreateAlbumParam>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "content", "cover",
      "list")

  /**
   * Because the StringToInt qualifier is requested, Moshi returns the adapter registered for that
   * annotation on String rather than the plain string adapter.
   */
  private val albumIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      setOf(StringToInt()), "albumId")

  private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

  private val descAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "desc")

  private val coverInfoAdapter: JsonAdapter<ReqImageUrlParam?> = moshi.adapter(ReqImageUrlParam::class.java,
      emptySet(), "coverInfo")

  /**
   * MutableList is used to build the List<ReqCreateCyriRaParam> type, which Moshi serves with its
   * collection adapter wrapping the element adapter.
   */
  private val apkListAdapter: JsonAdapter<List<ReqCreateCyriRaParam>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java,
      ReqCreateCyriRaParam::class.java), emptySet(), "apkList")

  override fun toString(): String = "GeneratedJsonAdapter(ReqCreateAlbumParam)"

  override fun fromJson(reader: JsonReader): ReqCreateAlbumParam {
    reader.beginObject()
    var albumId: String? = null
    var title: String? = null
    var desc: String? = null
    var coverInfo: ReqImageUrlParam? = null
    var apkList: List<ReqCreateCyriRaParam>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For the nullable fields, a JSON null and a missing key give the same result: null.
        0 -> albumId = albumIdAdapter.fromJson(reader)
        1 -> title = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        2 -> desc = descAdapter.fromJson(reader)
        3 -> coverInfo = coverInfoAdapter.fromJson(reader)
        // An empty array is accepted; only a null or a missing "list" is rejected.
        4 -> apkList = apkListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apkList", "list", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ReqCreateAlbumParam(
        albumId = albumId,
        title = title ?: throw Util.missingProperty("title", "title", reader),
        desc = desc,
        coverInfo = coverInfo,
        apkList = apkList ?: throw Util.missingProperty("apkList", "list", reader)
    )
  }

  /**
   * All five keys are written in a fixed order. A null id, content or cover is still passed to its
   * adapter, and whether that key then appears depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: ReqCreateAlbumParam?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    albumIdAdapter.toJson(writer, value_.albumId)
    writer.name("title")
    titleAdapter.toJson(writer, value_.title)
    writer.name("content")
    descAdapter.toJson(writer, value_.desc)
    writer.name("cover")
    coverInfoAdapter.toJson(writer, value_.coverInfo)
    writer.name("list")
    apkListAdapter.toJson(writer, value_.apkList)
    writer.endObject()
  }
}
