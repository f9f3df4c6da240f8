/*
 * Serializes ReqGroupFilePlusLocalParam as a JSON object with a string group_chat_id and an array
 * named list, and parses it back. The nested array goes through a Moshi adapter for
 * List<ReqGroupFilePlusLocalInfo>. That adapter hands each element to the adapter Moshi finds for
 * ReqGroupFilePlusLocalInfo, so that type's key rules apply inside the array. Both keys must be
 * present and non-null when reading.
 */
package game.hero.data.network.entity.chat.group.files

import kotlin.collections.emptySet
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ReqGroupFilePlusLocalParamJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReqGroupFilePlusLocalParam>() {
    private val options: JsonReader.Options = JsonReader.Options.of("group_chat_id", "list")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "groupId")

    /**
     * Types.newParameterizedType builds the List<ReqGroupFilePlusLocalInfo> type at runtime,
     * because a plain List::class.java would lose the element type.
     */
    private val listAdapter: JsonAdapter<List<ReqGroupFilePlusLocalInfo>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ReqGroupFilePlusLocalInfo::class.java), emptySet(), "list")

    override fun fromJson(reader: JsonReader): ReqGroupFilePlusLocalParam {
        var groupId: String? = null
        var list: List<ReqGroupFilePlusLocalInfo>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> groupId =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupId", "group_chat_id", reader)
                // An empty array is accepted and yields an empty list. Only a JSON null or a
                // missing key fails.
                1 -> list =
                    listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("list", "list", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ReqGroupFilePlusLocalParam(
            groupId = groupId ?: throw Util.missingProperty("groupId", "group_chat_id", reader),
            list = list ?: throw Util.missingProperty("list", "list", reader)
        )
    }

    override fun toJson(writer: JsonWriter, param: ReqGroupFilePlusLocalParam?) {
        if (param == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("group_chat_id")
        stringAdapter.toJson(writer, param.groupId)
        writer.name("list")
        listAdapter.toJson(writer, param.list)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ReqGroupFilePlusLocalParam)"
}
