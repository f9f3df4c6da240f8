/*
 * Maps ReqRemoteUrl to a JSON object in which object_key and from differ from the property names
 * path and source, while md5, type, width and height match. All six keys are required and none may
 * be null. fromJson accepts them in any order, skips unknown names and checks for missing ones
 * only after the object closes. toJson writes the six keys in the options order.
 */
package game.hero.data.network.entity.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReqRemoteUrlJsonAdapter(moshi: Moshi) : JsonAdapter<ReqRemoteUrl>() {
  /**
   * Position decides the branch in fromJson: 0 tag (object_key), 1 md5, 2 from, 3 type, 4 width, 5
   * height; inserting a name shifts every later index.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of(tag, "md5", "from", "type", "width", "height")

  /**
   * One String adapter serves both path and md5, and intAdapter below serves all four Int
   * properties; the property name passed to moshi.adapter names only the first of each.
   */
  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, kotlin.collections.setOf(), "path")

  private val intAdapter: JsonAdapter<Int> =
    moshi.adapter(Int::class.java, kotlin.collections.setOf(), "source")

  /**
   * 34 is 21 characters of prefix, 12 of class name and 1 parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ReqRemoteUrl").append(')') }

  override fun fromJson(reader: JsonReader): ReqRemoteUrl? {
    var path: String? = null
    var md5: String? = null
    var source: Int? = null
    var type: Int? = null
    var width: Int? = null
    var height: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          path = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("path",
              "object_key", reader)

        }
        1 -> {
          md5 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("md5", "md5", reader)

        }
        2 -> {
          source = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source", "from",
              reader)

        }
        3 -> {
          type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)

        }
        4 -> {
          width = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("width", "width", reader)

        }
        5 -> {
          height = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("height", "height",
              reader)

        }
      }
    }
    reader.endObject()
    // A missing key is reported with both of its names; an object lacking from, for example,
    // passes source and from to missingProperty.
    return ReqRemoteUrl(
        path = path ?: throw Util.missingProperty("path", "object_key", reader),
        md5 = md5 ?: throw Util.missingProperty("md5", "md5", reader),
        source = source ?: throw Util.missingProperty("source", "from", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        width = width ?: throw Util.missingProperty("width", "width", reader),
        height = height ?: throw Util.missingProperty("height", "height", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ReqRemoteUrl?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name(tag)
    stringAdapter.toJson(writer, value.path)
    writer.name("md5")
    stringAdapter.toJson(writer, value.md5)
    writer.name("from")
    intAdapter.toJson(writer, value.source)
    writer.name("type")
    intAdapter.toJson(writer, value.type)
    writer.name("width")
    intAdapter.toJson(writer, value.width)
    writer.name("height")
    intAdapter.toJson(writer, value.height)
    writer.endObject()
  }

  companion object {
    private const val tag = "object_key"
  }
}
