/*
 * Converts between RespSquareFindTop and a JSON object with the keys gameBbs, topic and
 * ban_create_topic. Each of the three lists is handled by its own Moshi adapter, built once in the
 * constructor. fromJson reads the keys in any order into nullable locals and builds the object
 * only after the whole JSON object has been consumed. toJson always writes all three keys in a
 * fixed order.
 */
package game.hero.data.network.entity.square

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import game.hero.data.network.adapter.KeyValueConfig
import game.hero.data.network.entity.apk.resp.RespSimpleApkInfo2
import app.response.KeyValuePair

class RespSquareFindTopJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RespSquareFindTop>() {
  /**
   * The index order here must match the when branches in fromJson: 0 is gameBbs, 1 is topic and 2
   * is ban_create_topic.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("gameBbs", "topic",
      "ban_create_topic")

  private val bbsApkListAdapter: JsonAdapter<List<RespSimpleApkInfo2>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RespSimpleApkInfo2::class.java),
      emptySet(), "bbsApkList")

  /**
   * KeyValueConfig is passed in the annotation set, so Moshi looks up the adapter qualified with
   * keyName "id" and valueName "name" rather than a plain KeyValuePair list adapter.
   */
  private val topicListAdapter: JsonAdapter<List<KeyValuePair>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, KeyValuePair::class.java),
      setOf(KeyValueConfig(keyName = "id", valueName = "name")), "topicList")

  private val banCreateTopicListAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "banCreateTopicList")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("RespSquareFindTop").append(')') }

  override fun fromJson(reader: JsonReader): RespSquareFindTop {

    var bbsApkList: List<RespSimpleApkInfo2>? = null
    var topicList: List<KeyValuePair>? = null
    var banCreateTopicList: List<String>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any key not listed in options. A repeated key overwrites the
      // value read earlier.
      when (reader.selectName(options)) {
        // An explicit JSON null for any of the three keys throws at once rather than being treated
        // as absent.
        0 -> bbsApkList = bbsApkListAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("bbsApkList", "gameBbs", reader)
        1 -> topicList = topicListAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("topicList", "topic", reader)
        2 -> banCreateTopicList = banCreateTopicListAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("banCreateTopicList", "ban_create_topic", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null. For example, a payload without
    // ban_create_topic fails here with missingProperty.
    return RespSquareFindTop(
        bbsApkList = bbsApkList ?: throw Util.missingProperty("bbsApkList", "gameBbs", reader),
        topicList = topicList ?: throw Util.missingProperty("topicList", "topic", reader),
        banCreateTopicList = banCreateTopicList ?: throw Util.missingProperty("banCreateTopicList",
        "ban_create_topic", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value_: RespSquareFindTop?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("gameBbs")
    bbsApkListAdapter.toJson(writer, value_.bbsApkList)
    writer.name("topic")
    topicListAdapter.toJson(writer, value_.topicList)
    writer.name("ban_create_topic")
    banCreateTopicListAdapter.toJson(writer, value_.banCreateTopicList)
    writer.endObject()
  }
}
