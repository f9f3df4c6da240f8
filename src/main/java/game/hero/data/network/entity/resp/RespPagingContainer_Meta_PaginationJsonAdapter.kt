/*
 * Converts the pagination block of a response between JSON and RespPagingContainer.Meta.Pagination
 * using Moshi. It maps page_no, page_total, limit and total to curPage, totalPage, pageSize and
 * totalCount, with one shared Int adapter. fromJson gathers the four values in any key order and
 * builds the object only after the closing brace, so every key is required. toJson writes them
 * back under the same keys.
 */
package game.hero.data.network.entity.resp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RespPagingContainer_Meta_PaginationJsonAdapter(moshi: Moshi) :
    JsonAdapter<RespPagingContainer.Meta.Pagination>() {
  /**
   * selectName returns the position in this list, which must match the when branches below:
   * page_no is 0 and total is 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("page_no", "page_total", "limit",
      "total")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "curPage")

  override fun fromJson(reader: JsonReader): RespPagingContainer.Meta.Pagination {
    reader.beginObject()
    var curPage: Int? = null
    var totalPage: Int? = null
    var pageSize: Int? = null
    var totalCount: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails at once with both the Kotlin and JSON names, rather than
        // counting as absent. A repeated key simply overwrites the earlier value.
        0 -> curPage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("curPage",
            "page_no", reader)
        1 -> totalPage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalPage",
            "page_total", reader)
        2 -> pageSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageSize",
            "limit", reader)
        3 -> totalCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalCount",
            "total", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys are checked in constructor order, so {"page_no":1,"limit":20} fails on totalPage
    // first.
    return RespPagingContainer.Meta.Pagination(
        curPage ?: throw Util.missingProperty("curPage", "page_no", reader),
        totalPage ?: throw Util.missingProperty("totalPage", "page_total", reader),
        pageSize ?: throw Util.missingProperty("pageSize", "limit", reader),
        totalCount ?: throw Util.missingProperty("totalCount", "total", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RespPagingContainer.Meta.Pagination?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("page_no")
    intAdapter.toJson(writer, value_.curPage)
    writer.name("page_total")
    intAdapter.toJson(writer, value_.totalPage)
    writer.name("limit")
    intAdapter.toJson(writer, value_.pageSize)
    writer.name("total")
    intAdapter.toJson(writer, value_.totalCount)
    writer.endObject()
  }

  /**
   * Capacity 57 is exactly the length of the built text: 21 for the prefix, 35 for the type name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("RespPagingContainer.Meta.Pagination").append(')')
  }
}
