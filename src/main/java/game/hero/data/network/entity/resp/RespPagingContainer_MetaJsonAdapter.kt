/*
 * Handles the meta object, whose only recognised key is pagination. Its value is parsed and
 * written by the adapter Moshi supplies for Pagination, and any other key is skipped together with
 * its value.
 */
package game.hero.data.network.entity.resp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class RespPagingContainer_MetaJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RespPagingContainer.Meta>() {
  private val options: JsonReader.Options = JsonReader.Options.of("pagination")

  private val paginationAdapter: JsonAdapter<RespPagingContainer.Meta.Pagination> =
      moshi.adapter(RespPagingContainer.Meta.Pagination::class.java, emptySet(), "pagination")

  override fun fromJson(reader: JsonReader): RespPagingContainer.Meta {
    var pagination: RespPagingContainer.Meta.Pagination? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Only a JSON null fails here; an absent pagination key is reported after endObject as a
        // missing property.
        0 -> pagination = paginationAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("pagination", "pagination", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RespPagingContainer.Meta(
        pagination = pagination ?: throw Util.missingProperty("pagination", "pagination", reader)
    )
  }

  override fun toJson(writer: JsonWriter, meta: RespPagingContainer.Meta?) {
    if (meta == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pagination")
    paginationAdapter.toJson(writer, meta.pagination)
    writer.endObject()
  }

  /**
   * 46 is 21 characters of GeneratedJsonAdapter( plus 24 of RespPagingContainer.Meta plus the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(46) {
    append("GeneratedJsonAdapter(").append("RespPagingContainer.Meta").append(')')
  }
}
