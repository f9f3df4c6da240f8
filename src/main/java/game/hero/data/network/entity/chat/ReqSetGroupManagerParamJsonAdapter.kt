/*
 * Converts ReqSetGroupManagerParam to and from a JSON object keyed group_chat_id, manager_level
 * and uid. Each value goes through an adapter fetched from Moshi at construction. fromJson accepts
 * the keys in any order and holds them in nullable locals, building the object only after
 * endObject, so a missing key fails after the whole object is read. toJson always writes the three
 * keys in this fixed order.
 */
package game.hero.data.network.entity.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import game.hero.data.network.adapter.StringToInt

class ReqSetGroupManagerParamJsonAdapter(moshi: Moshi) : JsonAdapter<ReqSetGroupManagerParam>() {
    /**
     * Indices 0, 1 and 2 returned by selectName map to the when branches in fromJson, so
     * reordering these names would swap fields.
     */
    private val options = JsonReader.Options.of("group_chat_id", "manager_level", "uid")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "groupId")

    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "level")

    /**
     * This has the same String type as stringAdapter, but the StringToInt qualifier makes Moshi
     * resolve a different adapter for uid.
     */
    private val stringToIntAdapter = moshi.adapter<String>(
      String::class.java,
      setOf(StringToInt()),
      "userId",
    )

    override fun fromJson(reader: JsonReader): ReqSetGroupManagerParam {
        var groupId: String? = null
        var level: Int? = null
        var userId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once instead of counting as absent; a repeated
                // key simply overwrites the earlier value.
                0 -> groupId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupId",
                        "group_chat_id", reader)
                1 -> level = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("level",
                        "manager_level", reader)
                2 -> userId = stringToIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
                        "uid", reader)
                -1 -> {
                    // Unrecognised keys are skipped along with their values, so extra fields do
                    // not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key that never appeared is reported here as a missing property, using both the
        // Kotlin name and the JSON name.
        return ReqSetGroupManagerParam(
                groupId = groupId ?: throw Util.missingProperty("groupId", "group_chat_id", reader),
                level = level ?: throw Util.missingProperty("level", "manager_level", reader),
                userId = userId ?: throw Util.missingProperty("userId", "uid", reader)
                )
    }

    override fun toJson(writer: JsonWriter, value: ReqSetGroupManagerParam?) {
        // Nullable values are handled only by wrapping this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("group_chat_id")
        stringAdapter.toJson(writer, value.groupId)
        writer.name("manager_level")
        intAdapter.toJson(writer, value.level)
        writer.name("uid")
        stringToIntAdapter.toJson(writer, value.userId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ReqSetGroupManagerParam)"
}
