/*
 * Converts the comment's app summary between JSON and RespUserCommentApk. fromJson reads the four
 * keys game_id, icon, name and tag into locals and builds the object only after the closing brace,
 * while toJson writes the same four keys back in that fixed order. Strings go through one shared
 * String adapter, and the tag array goes through a list adapter resolved with a KeyValueConfig
 * qualifier.
 */
package game.hero.data.network.entity.resp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import game.hero.data.network.adapter.KeyValueConfig
import app.response.KeyValuePair

class RespUserCommentApkJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RespUserCommentApk>() {
  /**
   * Key order here fixes the indices matched in fromJson, so game_id is 0 and tag is 3; reordering
   * this list without changing the when branches would put values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("game_id", "icon", "name", "tag")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "apkId")

  /**
   * Requested with KeyValueConfig naming id and name, so whichever adapter Moshi holds for that
   * qualifier decodes and encodes the tag array.
   */
  private val tagListAdapter: JsonAdapter<List<KeyValuePair>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, KeyValuePair::class.java),
      setOf<Annotation>(KeyValueConfig(keyName = "id", valueName = "name")), "tagList")

  override fun fromJson(reader: JsonReader): RespUserCommentApk {
    var apkId: String? = null
    var iconUrl: String? = null
    var label: String? = null
    var tagList: List<KeyValuePair>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys not in options give -1 and are skipped together with their values; a repeated known
      // key simply overwrites the earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> apkId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apkId", "game_id", reader)
        1 -> iconUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrl", "icon", reader)
        2 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "name", reader)
        3 -> tagList = tagListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tagList", "tag", reader)
      }
    }
    reader.endObject()
    // All four fields are required: a JSON null already threw inside the loop, and a key that
    // never appeared throws missingProperty here.
    return RespUserCommentApk(
      apkId = apkId ?: throw Util.missingProperty("apkId", "game_id", reader),
      iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "icon", reader),
      label = label ?: throw Util.missingProperty("label", "name", reader),
      tagList = tagList ?: throw Util.missingProperty("tagList", "tag", reader)
    )
  }

  override fun toJson(writer: JsonWriter, apk: RespUserCommentApk?) {
    if (apk == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("game_id")
    stringAdapter.toJson(writer, apk.apkId)
    writer.name("icon")
    stringAdapter.toJson(writer, apk.iconUrl)
    writer.name("name")
    stringAdapter.toJson(writer, apk.label)
    writer.name("tag")
    tagListAdapter.toJson(writer, apk.tagList)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("RespUserCommentApk").append(')')
  }
}
