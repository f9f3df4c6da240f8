/*
 * Converts RespApkItemInfo to and from a JSON object, mapping each JSON key to a property through
 * one fixed key table. fromJson collects each recognised key into a nullable local and skips
 * unknown keys. Only after the closing brace does it check that every required value arrived.
 * toJson writes all sixteen keys back in the same order. Delegate adapters are fetched once from
 * Moshi at construction, so the four timestamps share one ShortTime-qualified adapter, and the two
 * Long counts and the two Int codes each share one.
 */
package game.hero.data.network.entity.resp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import game.hero.data.network.entity.oss.RespOssImageInfo
import app.response.KeyValuePair
import game.hero.data.network.adapter.KeyValueConfig
import game.hero.data.network.adapter.ShortTime

class RespApkItemInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RespApkItemInfo>() {
  /**
   * selectName returns a key's index in this list, and the when branches in fromJson match those
   * positions, so inserting or reordering a key means renumbering every branch after it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "name", "sub_name", "icon", "thumb_image", "pub_at", "embody_at", "last_down_at", "update_at",
      "from_type_str", "recommend_level", "download_count", "size", "subscribe_status", "type", "tag")

  /**
   * The trailing string is only the property name Moshi reports if no adapter can be found; this
   * one String adapter serves every string field.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val coverImageAdapter: JsonAdapter<RespOssImageInfo> =
      moshi.adapter(RespOssImageInfo::class.java, emptySet(), "coverImage")

  /**
   * Qualified with ShortTime, so Moshi picks the adapter registered for that qualifier rather than
   * the plain Long one; pub_at, embody_at, last_down_at and update_at all go through it.
   */
  private val pubTimeAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      setOf(ShortTime()), "pubTime")

  /**
   * Boxed Int type so status can hold null; it is the only property fromJson accepts as null or
   * absent without throwing.
   */
  private val statusAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "status")

  /**
   * Unqualified Long adapter, shared by download_count and size.
   */
  private val totalDownAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "totalDown")

  /**
   * Shared by subscribe_status and type.
   */
  private val reserveTypeAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "reserveType")

  /**
   * The qualifier carries "id" and "name" as the key and value names. A different pair would
   * resolve to a different adapter, because KeyValueConfig equality compares both names.
   */
  private val tagListAdapter: JsonAdapter<List<KeyValuePair>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, KeyValuePair::class.java),
      setOf(KeyValueConfig(keyName = "id", valueName = "name")), "tagList")

  override fun fromJson(reader: JsonReader): RespApkItemInfo {
    // Each local stays null until its key is read, so null after the loop means the key never
    // appeared.
    var id: String? = null
    var label: String? = null
    var desc: String? = null
    var iconUrl: String? = null
    var coverImage: RespOssImageInfo? = null
    var pubTime: Long? = null
    var stockTime: Long? = null
    var lastDownTime: Long? = null
    var updateTime: Long? = null
    var stockFromStr: String? = null
    var status: Int? = null
    var totalDown: Long? = null
    var size: Long? = null
    var reserveType: Int? = null
    var apkType: Int? = null
    var tagList: List<KeyValuePair>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For example, a key such as "score" is not in options, so selectName yields -1 and the -1
      // branch discards both the name and its value.
      when (reader.selectName(options)) {
        // An explicit JSON null for a required key fails at once with unexpectedNull, naming both
        // the property and the JSON key.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "name",
            reader)
        2 -> desc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("desc", "sub_name",
            reader)
        3 -> iconUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrl", "icon",
            reader)
        4 -> coverImage = coverImageAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("coverImage", "thumb_image", reader)
        5 -> pubTime = pubTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pubTime",
            "pub_at", reader)
        6 -> stockTime = pubTimeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("stockTime", "embody_at", reader)
        7 -> lastDownTime = pubTimeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("lastDownTime", "last_down_at", reader)
        8 -> updateTime = pubTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updateTime",
            "update_at", reader)
        9 -> stockFromStr = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("stockFromStr", "from_type_str", reader)
        // No null check: an explicit null and a missing recommend_level both leave status null.
        10 -> status = statusAdapter.fromJson(reader)
        11 -> totalDown = totalDownAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("totalDown", "download_count", reader)
        12 -> size = totalDownAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size",
            reader)
        13 -> reserveType = reserveTypeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("reserveType", "subscribe_status", reader)
        14 -> apkType = reserveTypeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("apkType", "type", reader)
        15 -> tagList = tagListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tagList", "tag",
            reader)
        -1 -> {
          // Both skips are needed: skipName consumes the unknown key and skipValue its whole
          // value, nested objects or arrays included, before the next hasNext.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required keys that never appeared fail here with missingProperty; if a key repeats, the last
    // value read wins because each branch overwrites its local.
    return RespApkItemInfo(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        label = label ?: throw Util.missingProperty("label", "name", reader),
        desc = desc ?: throw Util.missingProperty("desc", "sub_name", reader),
        iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "icon", reader),
        coverImage = coverImage ?: throw Util.missingProperty("coverImage", "thumb_image", reader),
        pubTime = pubTime ?: throw Util.missingProperty("pubTime", "pub_at", reader),
        stockTime = stockTime ?: throw Util.missingProperty("stockTime", "embody_at", reader),
        lastDownTime = lastDownTime ?: throw Util.missingProperty("lastDownTime", "last_down_at",
            reader),
        updateTime = updateTime ?: throw Util.missingProperty("updateTime", "update_at", reader),
        stockFromStr = stockFromStr ?: throw Util.missingProperty("stockFromStr", "from_type_str",
            reader),
        status = status,
        totalDown = totalDown ?: throw Util.missingProperty("totalDown", "download_count", reader),
        size = size ?: throw Util.missingProperty("size", "size", reader),
        reserveType = reserveType ?: throw Util.missingProperty("reserveType", "subscribe_status",
            reader),
        apkType = apkType ?: throw Util.missingProperty("apkType", "type", reader),
        tagList = tagList ?: throw Util.missingProperty("tagList", "tag", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RespApkItemInfo?) {
    // Only non-null values are written; callers needing null wrap this adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written each time, in the same order as options, including recommend_level when
    // status is null.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.label)
    writer.name("sub_name")
    stringAdapter.toJson(writer, value_.desc)
    writer.name("icon")
    stringAdapter.toJson(writer, value_.iconUrl)
    writer.name("thumb_image")
    coverImageAdapter.toJson(writer, value_.coverImage)
    writer.name("pub_at")
    pubTimeAdapter.toJson(writer, value_.pubTime)
    writer.name("embody_at")
    pubTimeAdapter.toJson(writer, value_.stockTime)
    writer.name("last_down_at")
    pubTimeAdapter.toJson(writer, value_.lastDownTime)
    writer.name("update_at")
    pubTimeAdapter.toJson(writer, value_.updateTime)
    writer.name("from_type_str")
    stringAdapter.toJson(writer, value_.stockFromStr)
    writer.name("recommend_level")
    statusAdapter.toJson(writer, value_.status)
    writer.name("download_count")
    totalDownAdapter.toJson(writer, value_.totalDown)
    writer.name("size")
    totalDownAdapter.toJson(writer, value_.size)
    writer.name("subscribe_status")
    reserveTypeAdapter.toJson(writer, value_.reserveType)
    writer.name("type")
    reserveTypeAdapter.toJson(writer, value_.apkType)
    writer.name("tag")
    tagListAdapter.toJson(writer, value_.tagList)
    writer.endObject()
  }

  /**
   * Capacity 37 is the exact result length: 21 for "GeneratedJsonAdapter(", 15 for the type name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("RespApkItemInfo").append(')') }
}
