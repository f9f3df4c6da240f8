/*
 * Converts a JSON object with the keys icon and tag to and from RespIndexTypeInfo. Reading walks
 * the object's keys once, hands icon to the RespOssImageInfo adapter and tag to a KeyValuePair
 * adapter chosen through a KeyValueConfig qualifier, and builds the result only after the closing
 * brace, when both values are present. Writing emits the same two keys in a fixed order.
 */
package game.hero.data.network.entity.index

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import game.hero.data.network.adapter.KeyValueConfig
import game.hero.data.network.entity.oss.RespOssImageInfo
import app.response.KeyValuePair

class RespIndexTypeInfoJsonAdapter(moshi: Moshi) : JsonAdapter<RespIndexTypeInfo>() {

  /**
   * The position of each name is the index selectName returns: icon is 0 and tag is 1. The when
   * branches in fromJson must change together with this list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("icon", "tag")

  private val iconInfoAdapter: JsonAdapter<RespOssImageInfo> = moshi.adapter(RespOssImageInfo::class.java,
      emptySet(), "iconInfo")

  /**
   * Passing the KeyValueConfig qualifier makes Moshi look up the adapter registered for that
   * annotation, with key and value as the configured names, instead of a plain KeyValuePair
   * adapter.
   */
  private val typeInfoAdapter: JsonAdapter<KeyValuePair> = moshi.adapter(KeyValuePair::class.java,
      setOf(KeyValueConfig(keyName = "key", valueName = "value")), "typeInfo")

  override fun fromJson(reader: JsonReader): RespIndexTypeInfo {
    var iconInfo: RespOssImageInfo? = null
    var typeInfo: KeyValuePair? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          iconInfo = iconInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconInfo", "icon", reader)
        }
        1 -> {
          typeInfo = typeInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("typeInfo", "tag", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key leaves its variable null and throws missingProperty here. A repeated key keeps
    // the value read last.
    return RespIndexTypeInfo(
        iconInfo = iconInfo ?: throw Util.missingProperty("iconInfo", "icon", reader),
        typeInfo = typeInfo ?: throw Util.missingProperty("typeInfo", "tag", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RespIndexTypeInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("icon")
    iconInfoAdapter.toJson(writer, value_.iconInfo)
    writer.name("tag")
    typeInfoAdapter.toJson(writer, value_.typeInfo)
    writer.endObject()
  }

  /**
   * A capacity of 39 fits exactly the 21 + 17 + 1 characters of
   * GeneratedJsonAdapter(RespIndexTypeInfo).
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("RespIndexTypeInfo").append(')')
    }
}
