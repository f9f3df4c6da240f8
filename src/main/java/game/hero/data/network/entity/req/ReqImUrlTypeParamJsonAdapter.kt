/*
 * Converts ReqImUrlTypeParam to and from a JSON object whose only key is url. fromJson skips every
 * other name and fails if url is null or missing; toJson writes just that one key.
 */
package game.hero.data.network.entity.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReqImUrlTypeParamJsonAdapter(moshi: Moshi) : JsonAdapter<ReqImUrlTypeParam>() {
  /**
   * With a single option, selectName yields 0 for url and -1 for any other name, so the when needs
   * no further branch.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of(tag)

  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, kotlin.collections.setOf(), "url")

  /**
   * The capacity 39 is the 21 characters of the prefix, the 17 of the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ReqImUrlTypeParam").append(')')
      }

  override fun fromJson(reader: JsonReader): ReqImUrlTypeParam? {
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)

        }
      }
    }
    reader.endObject()
    return ReqImUrlTypeParam(
        url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ReqImUrlTypeParam?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name(tag)
    stringAdapter.toJson(writer, value.url)
    writer.endObject()
  }

  companion object {
    private const val tag = "url"
  }
}
