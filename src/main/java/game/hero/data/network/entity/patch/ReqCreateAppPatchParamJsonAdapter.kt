/*
 * Maps ReqCreateAppPatchParam to and from a JSON object with keys "title", "desc", "package_name"
 * and "paths". Title and package name share one String adapter, desc uses a nullable String
 * adapter, and the list goes through an adapter Moshi builds for List<ReqPatchUrlParam>. fromJson
 * accepts keys in any order and enforces, after the object closes, that title, package_name and
 * paths were present and non-null, while desc may be absent or null. toJson writes all four keys
 * in declaration order.
 */
package game.hero.data.network.entity.patch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import game.hero.data.network.entity.common.patch.ReqPatchUrlParam

class ReqCreateAppPatchParamJsonAdapter(moshi: Moshi) : JsonAdapter<ReqCreateAppPatchParam>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "desc", "package_name",
      "paths")

  private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Typed String? so a JSON null for "desc" passes through as null instead of raising an error.
   */
  private val descAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "desc")

  /**
   * The element type is passed as a parameterized type because a plain List class would lose
   * ReqPatchUrlParam after erasure.
   */
  private val zipListAdapter: JsonAdapter<List<ReqPatchUrlParam>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ReqPatchUrlParam::class.java),
      emptySet(), "zipList")

  override fun fromJson(reader: JsonReader): ReqCreateAppPatchParam {
    var title: String? = null
    var desc: String? = null
    var pkgName: String? = null
    var zipList: List<ReqPatchUrlParam>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        // No null check here, unlike the other branches, since desc is optional.
        1 -> desc = descAdapter.fromJson(reader)
        // The title adapter is reused for package_name because both are plain non-null Strings.
        2 -> pkgName = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pkgName",
            "package_name", reader)
        3 -> zipList = zipListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zipList",
            "paths", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ReqCreateAppPatchParam(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        desc = desc,
        pkgName = pkgName ?: throw Util.missingProperty("pkgName", "package_name", reader),
        zipList = zipList ?: throw Util.missingProperty("zipList", "paths", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ReqCreateAppPatchParam?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    titleAdapter.toJson(writer, value.title)
    writer.name("desc")
    // A null desc is written as a JSON null, or dropped along with its name if the writer does not
    // serialize nulls.
    descAdapter.toJson(writer, value.desc)
    writer.name("package_name")
    titleAdapter.toJson(writer, value.pkgName)
    writer.name("paths")
    zipListAdapter.toJson(writer, value.zipList)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(").append("ReqCreateAppPatchParam").append(')')
  }
}
