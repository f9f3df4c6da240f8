/*
 * Converts RespDorlaDorDetail to and from JSON without reflection. fromJson matches keys against a
 * three-entry table, fills nullable locals, skips unknown keys, and builds the object only after
 * the closing brace. toJson writes the three keys in fixed order. Two adapters are resolved once
 * at construction, and the tag adapter serves both tag fields.
 */
package game.hero.data.network.entity.verify.posts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import app.response.KeyValuePair

import game.hero.data.network.adapter.KeyValueConfig

/**
 * [RespDorlaDorDetail] 的生成的 JsonAdapter
 *
 */
internal class RespDorlaDorDetailJsonAdapter(moshi: Moshi) : JsonAdapter<RespDorlaDorDetail>() {
    /**
     * Indices 0 to 2 map to tags, cur_tags and list, matching the when branches in fromJson; other
     * keys yield -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tags", "cur_tags", "list")

    /**
     * Both tags and cur_tags carry the same KeyValueConfig annotation, so this one instance
     * decodes and encodes both.
     */
    private val topicListAdapter: JsonAdapter<List<KeyValuePair>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, KeyValuePair::class.java),
            setOf(KeyValueConfig(keyName = "id", valueName = "name")), "topicList")

    /**
     * Unqualified list adapter; each element goes through whatever adapter Moshi resolves for
     * RespDorlaDorLog.
     */
    private val logListAdapter: JsonAdapter<List<RespDorlaDorLog>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            RespDorlaDorLog::class.java), emptySet(), "logList")

    /**
     * An empty array is accepted for any list; only null or an absent key throws, e.g. an object
     * with only tags and cur_tags fails with missingProperty for logList.
     */
    override fun fromJson(reader: JsonReader): RespDorlaDorDetail {
        reader.beginObject()
        var topicList: List<KeyValuePair>? = null
        var curTopicList: List<KeyValuePair>? = null
        var logList: List<RespDorlaDorLog>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    topicList = topicListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("topicList", "tags", reader)

                1 ->
                    curTopicList = topicListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("curTopicList", "cur_tags", reader)

                2 ->
                    logList = logListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("logList", "list", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in declaration order, so when several keys are absent the error names tags
        // first.
        return RespDorlaDorDetail(
            topicList = topicList ?: throw Util.missingProperty("topicList", "tags", reader),
            curTopicList = curTopicList ?: throw Util.missingProperty("curTopicList", "cur_tags", reader),
            logList = logList ?: throw Util.missingProperty("logList", "list", reader)
        )
    }

    /**
     * Throws on null rather than emitting JSON null; wrap with nullSafe() when null must be
     * written.
     */
    override fun toJson(writer: JsonWriter, value: RespDorlaDorDetail?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tags")
        topicListAdapter.toJson(writer, value.topicList)
        writer.name("cur_tags")
        topicListAdapter.toJson(writer, value.curTopicList)
        writer.name("list")
        logListAdapter.toJson(writer, value.logList)
        writer.endObject()
    }

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("RespDorlaDorDetail").append(')')
    }
}
