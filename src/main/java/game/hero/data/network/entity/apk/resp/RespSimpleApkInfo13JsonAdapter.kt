/*
 * Converts RespSimpleApkInfo13 to and from JSON with Moshi, pairing the keys game_id, name, icon,
 * version, size and tag with its six properties. Parsing keeps each value in a nullable local,
 * skips names outside the table, and constructs the object after endObject, so every key is
 * required. Writing emits all six keys in table order. A single String adapter handles all four
 * text fields.
 */
package game.hero.data.network.entity.apk.resp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import game.hero.data.network.adapter.KeyValueConfig
import app.response.KeyValuePair

class RespSimpleApkInfo13JsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RespSimpleApkInfo13>() {
  /**
   * selectName returns a name's index here, 0 to 5, or -1 for any other key; the branches in
   * fromJson rely on these numbers.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("game_id", "name", "icon",
      "version", "size", "tag")

  private val apkIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "apkId")
  /**
   * Uses the primitive long type, and each value is boxed into the nullable fileSize local so that
   * a missing key can be detected after the loop.
   */
  private val fileSizeAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "fileSize")
  /**
   * The KeyValueConfig qualifier is part of the lookup, so the list adapter must be registered
   * under it.
   */
  private val tagListAdapter: JsonAdapter<List<KeyValuePair>> = moshi.adapter(Types.newParameterizedType(List::class.java, KeyValuePair::class.java), setOf(KeyValueConfig(keyName = "id", valueName = "name")), "tagList")

  override fun fromJson(reader: JsonReader): RespSimpleApkInfo13 {
    var apkId: String? = null
    var label: String? = null
    var iconUrl: String? = null
    var versionName: String? = null
    var fileSize: Long? = null
    var tagList: List<KeyValuePair>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> apkId = apkIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apkId",
            "game_id", reader)
        1 -> label = apkIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "name",
            reader)
        2 -> iconUrl = apkIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrl",
            "icon", reader)
        3 -> versionName = apkIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("versionName",
            "version", reader)
        // A size that is JSON null is rejected with unexpectedNull, which names both the property
        // and the JSON key, so the message points to "size".
        4 -> fileSize = fileSizeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fileSize",
            "size", reader)
        5 -> tagList = tagListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tagList",
            "tag", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: an object holding game_id, name, icon, version and tag but no size passes the loop,
    // then fails here with missingProperty for fileSize under the key size.
    return RespSimpleApkInfo13(
        apkId = apkId ?: throw Util.missingProperty("apkId", "game_id", reader),
        label = label ?: throw Util.missingProperty("label", "name", reader),
        iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "icon", reader),
        versionName = versionName ?: throw Util.missingProperty("versionName", "version", reader),
        fileSize = fileSize ?: throw Util.missingProperty("fileSize", "size", reader),
        tagList = tagList ?: throw Util.missingProperty("tagList", "tag", reader)
    )
  }

  /**
   * A null value is refused; a caller that needs null output must wrap the adapter with nullSafe,
   * as the message says.
   */
  override fun toJson(writer: JsonWriter, value: RespSimpleApkInfo13?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("game_id")
    apkIdAdapter.toJson(writer, value.apkId)
    writer.name("name")
    apkIdAdapter.toJson(writer, value.label)
    writer.name("icon")
    apkIdAdapter.toJson(writer, value.iconUrl)
    writer.name("version")
    apkIdAdapter.toJson(writer, value.versionName)
    writer.name("size")
    fileSizeAdapter.toJson(writer, value.fileSize)
    writer.name("tag")
    tagListAdapter.toJson(writer, value.tagList)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("RespSimpleApkInfo13").append(')')
    }
}
