/*
 * Maps RespInitData to and from a JSON object of three string arrays. One list adapter, built for
 * List<String> from Moshi, decodes and encodes all three fields. fromJson fills nullable locals as
 * the keys arrive and skips unknown keys. It builds the result after the loop, so each missing key
 * is named in its error. toJson writes the keys in declaration order.
 */
package game.hero.data.network.entity.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("MemberVisibilityCanBePrivate")
class RespInitDataJsonAdapter(moshi: Moshi) : JsonAdapter<RespInitData>() {

  /**
   * Positions 0, 1 and 2 match the when branches, so white_list lands in urlWhiteList, tip_off in
   * reportReasonList and im_url in imUrlList.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("white_list", "tip_off", "im_url")

  /**
   * Types.newParameterizedType builds the List<String> type at runtime, because a plain class
   * literal cannot carry the String type argument.
   */
  private val listAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
          "urlWhiteList")

  override fun fromJson(reader: JsonReader): RespInitData {
    var urlWhiteList: List<String>? = null
    var reportReasonList: List<String>? = null
    var imUrlList: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null array fails here, while an empty array gives an empty list and is
        // accepted.
        0 -> urlWhiteList = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("urlWhiteList",
            "white_list", reader)
        1 -> reportReasonList = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reportReasonList",
            "tip_off", reader)
        2 -> imUrlList = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imUrlList",
            "im_url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"white_list":[],"tip_off":["spam"]} fails with missingProperty for im_url,
    // because imUrlList is still null.
    return RespInitData(
        urlWhiteList = urlWhiteList ?: throw Util.missingProperty("urlWhiteList", "white_list", reader),
        reportReasonList = reportReasonList ?: throw Util.missingProperty("reportReasonList", "tip_off", reader),
        imUrlList = imUrlList ?: throw Util.missingProperty("imUrlList", "im_url", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: RespInitData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("white_list")
    listAdapter.toJson(writer, value.urlWhiteList)
    writer.name("tip_off")
    listAdapter.toJson(writer, value.reportReasonList)
    writer.name("im_url")
    listAdapter.toJson(writer, value.imUrlList)
    writer.endObject()
  }

  override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(").append("RespInitData").append(')')
  }
}
