/*
 * Reads and writes RespGroupRecommendInfo as a JSON object. fromJson matches each key against
 * options and keeps each value in a nullable local. It constructs the record only after the whole
 * object is consumed, so the order of keys in the JSON doesn't matter. toJson emits all eight
 * fields under the same keys in options order.
 */
package game.hero.data.network.entity.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RespGroupRecommendInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RespGroupRecommendInfo>() {
  /**
   * selectName returns a position in this list, and the when branches in fromJson rely on it; e.g.
   * "collection_count" yields 6 and fills fileCount, not a property named after the key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("group_id", "system_tag",
      "group_name", "avatar_url", "active_count", "member_count", "collection_count", "desc")

  /**
   * Shared by groupId, groupType, title, iconUrl and desc.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "groupId")

  /**
   * Shared by activeCount, memberCount and fileCount.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "activeCount")

  /**
   * Capacity 44 is the exact length of "GeneratedJsonAdapter(RespGroupRecommendInfo)": 21 + 22 + 1
   * characters.
   */
  override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(").append("RespGroupRecommendInfo").append(')')
  }

  override fun fromJson(reader: JsonReader): RespGroupRecommendInfo {
    var groupId: String? = null
    var groupType: String? = null
    var title: String? = null
    var iconUrl: String? = null
    var activeCount: Int? = null
    var memberCount: Int? = null
    var fileCount: Int? = null
    var desc: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Any JSON null, a count's included, throws unexpectedNull here, and a repeated key simply
      // replaces the earlier value.
      when (reader.selectName(options)) {
        0 -> {
            groupId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupId",
                "group_id", reader)
        }

        1 -> {
            groupType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupType",
                "system_tag", reader)
        }

        2 -> {
            title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                "group_name", reader)
        }

        3 -> {
            iconUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrl",
                "avatar_url", reader)
        }

        4 -> {
            activeCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("activeCount",
                "active_count", reader)
        }

        5 -> {
            memberCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memberCount",
                "member_count", reader)
        }

        6 -> {
            fileCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fileCount",
                "collection_count", reader)
        }

        7 -> {
            desc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("desc", "desc",
                reader)
        }

        -1 -> {
          // Keys not in options are dropped by skipping both the name and its whole value, which
          // may be a nested object or array.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject runs before construction, so the reader has consumed the closing brace by the time
    // the record is returned.
    reader.endObject()
    // Each still-null local marks a key absent from the input; missingProperty names both the
    // Kotlin property and the JSON key, e.g. fileCount and collection_count.
    return RespGroupRecommendInfo(
        groupId = groupId ?: throw Util.missingProperty("groupId", "group_id", reader),
        groupType = groupType ?: throw Util.missingProperty("groupType", "system_tag", reader),
        title = title ?: throw Util.missingProperty("title", "group_name", reader),
        iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "avatar_url", reader),
        activeCount = activeCount ?: throw Util.missingProperty("activeCount", "active_count",
            reader),
        memberCount = memberCount ?: throw Util.missingProperty("memberCount", "member_count",
            reader),
        fileCount = fileCount ?: throw Util.missingProperty("fileCount", "collection_count",
            reader),
        desc = desc ?: throw Util.missingProperty("desc", "desc", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: RespGroupRecommendInfo?) {
    // A null value is refused outright, so only a nullSafe wrapper can write JSON null for this
    // type.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writing every key, desc last, mirrors options, so the output parses back into an equal
    // record.
    writer.beginObject()
    writer.name("group_id")
    stringAdapter.toJson(writer, value.groupId)
    writer.name("system_tag")
    stringAdapter.toJson(writer, value.groupType)
    writer.name("group_name")
    stringAdapter.toJson(writer, value.title)
    writer.name("avatar_url")
    stringAdapter.toJson(writer, value.iconUrl)
    writer.name("active_count")
    intAdapter.toJson(writer, value.activeCount)
    writer.name("member_count")
    intAdapter.toJson(writer, value.memberCount)
    writer.name("collection_count")
    intAdapter.toJson(writer, value.fileCount)
    writer.name("desc")
    stringAdapter.toJson(writer, value.desc)
    writer.endObject()
  }
}
