/*
 * Converts RespSimpleApkInfo12 to and from a JSON object with Moshi, mapping game_id, name, icon,
 * version, pub_area and tag onto its properties. fromJson keeps each value in a local while it
 * walks the keys in any order, and builds the object only after the closing brace. toJson writes
 * the six keys in a fixed order. Both directions share the field adapters that the constructor
 * fetches from Moshi.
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

class RespSimpleApkInfo12JsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RespSimpleApkInfo12>() {
  /**
   * Each name's position here is the branch number it gets in fromJson's when, so reordering the
   * names means renumbering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("game_id", "name", "icon",
      "version", "pub_area", "tag")

  private val apkIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "apkId")
  /**
   * No null check follows reads through this adapter, so a JSON null and an absent pub_area both
   * leave pubArea null.
   */
  private val pubAreaAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "pubArea")
  /**
   * Looked up with a KeyValueConfig qualifier naming the keys id and name, so Moshi supplies the
   * adapter registered for that qualified list type.
   */
  private val tagListAdapter: JsonAdapter<List<KeyValuePair>> = moshi.adapter(Types.newParameterizedType(List::class.java, KeyValuePair::class.java), setOf(KeyValueConfig(keyName = "id", valueName = "name")), "tagList")

  override fun fromJson(reader: JsonReader): RespSimpleApkInfo12 {
    var apkId: String? = null
    var label: String? = null
    var iconUrl: String? = null
    var versionName: String? = null
    var pubArea: String? = null
    var tagList: List<KeyValuePair>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null fails here through unexpectedNull, and an absent key fails later
        // through missingProperty; a repeated key overwrites the earlier value. This String
        // adapter also serves name, icon and version.
        0 -> apkId = apkIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apkId",
            "game_id", reader)
        1 -> label = apkIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "name",
            reader)
        2 -> iconUrl = apkIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrl",
            "icon", reader)
        3 -> versionName = apkIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("versionName",
            "version", reader)
        4 -> pubArea = pubAreaAdapter.fromJson(reader)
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
    return RespSimpleApkInfo12(
        apkId = apkId ?: throw Util.missingProperty("apkId", "game_id", reader),
        label = label ?: throw Util.missingProperty("label", "name", reader),
        iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "icon", reader),
        versionName = versionName ?: throw Util.missingProperty("versionName", "version", reader),
        pubArea = pubArea,
        tagList = tagList ?: throw Util.missingProperty("tagList", "tag", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: RespSimpleApkInfo12?) {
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
    writer.name("pub_area")
    pubAreaAdapter.toJson(writer, value.pubArea)
    writer.name("tag")
    tagListAdapter.toJson(writer, value.tagList)
    writer.endObject()
  }

  /**
   * Capacity 41 is the exact output length: 21 + 19 + 1 characters.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("RespSimpleApkInfo12").append(')')
    }
}
