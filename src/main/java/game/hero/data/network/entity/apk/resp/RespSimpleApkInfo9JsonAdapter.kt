/*
 * Converts between RespSimpleApkInfo9 values and JSON objects with the keys game_id, name, icon,
 * pub_area and tag. Three of these are required strings, pub_area is optional, and tag is a
 * required list of KeyValuePair. fromJson buffers the values in nullable locals and builds the
 * value after endObject. Missing required keys throw there, while pub_area may simply stay null.
 * The tag list goes through an adapter chosen by the KeyValueConfig qualifier, so how each tag
 * entry is parsed depends on that adapter, not on this class.
 */
package game.hero.data.network.entity.apk.resp

import app.response.KeyValuePair

import game.hero.data.network.adapter.KeyValueConfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

class RespSimpleApkInfo9JsonAdapter(
    moshi: Moshi
) : JsonAdapter<RespSimpleApkInfo9>() {
  private val options: JsonReader.Options = JsonReader.Options.of("game_id", "name", "icon",
      "pub_area", "tag")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "apkId")

  /**
   * This uses the same String type as stringAdapter but is typed nullable, so a JSON null for
   * pub_area is accepted instead of throwing.
   */
  private val pubAreaAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "pubArea")

  /**
   * Types.newParameterizedType builds the runtime type List<KeyValuePair>. The KeyValueConfig
   * instance in the qualifier set makes Moshi look up an adapter registered for that annotation.
   * Because the lookup happens during construction, a missing registration fails when this adapter
   * is created, not when the first response is parsed.
   */
  private val tagListAdapter: JsonAdapter<List<KeyValuePair>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, KeyValuePair::class.java),
      setOf(KeyValueConfig(keyName = "id", valueName = "name")), "tagList")

  override fun fromJson(reader: JsonReader): RespSimpleApkInfo9 {
    var apkId: String? = null
    var label: String? = null
    var iconUrl: String? = null
    // pubArea ends up null both when "pub_area" is missing and when it is null, and the two cases
    // cannot be told apart afterwards.
    var pubArea: String? = null
    var tagList: List<KeyValuePair>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> apkId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apkId", "game_id",
            reader)
        1 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "name",
            reader)
        2 -> iconUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrl",
            "icon", reader)
        // No null check is made here, unlike the other branches.
        3 -> pubArea = pubAreaAdapter.fromJson(reader)
        4 -> tagList = tagListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tagList", "tag",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // pubArea is passed through unchecked, while the other four fields throw missingProperty if
    // their key never appeared.
    return RespSimpleApkInfo9(
        apkId = apkId ?: throw Util.missingProperty("apkId", "game_id", reader),
        label = label ?: throw Util.missingProperty("label", "name", reader),
        iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "icon", reader),
        pubArea = pubArea,
        tagList = tagList ?: throw Util.missingProperty("tagList", "tag", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RespSimpleApkInfo9?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("game_id")
    stringAdapter.toJson(writer, value_.apkId)
    writer.name("name")
    stringAdapter.toJson(writer, value_.label)
    writer.name("icon")
    stringAdapter.toJson(writer, value_.iconUrl)
    writer.name("pub_area")
    // A null pubArea goes through JsonWriter's null handling. With the writer's default of
    // serializeNulls off, the "pub_area" name is dropped from the output.
    pubAreaAdapter.toJson(writer, value_.pubArea)
    writer.name("tag")
    // The tag list is written through the same qualified adapter used for reading, so the shape of
    // each entry matches on both paths.
    tagListAdapter.toJson(writer, value_.tagList)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("RespSimpleApkInfo9").append(')')
  }
}
