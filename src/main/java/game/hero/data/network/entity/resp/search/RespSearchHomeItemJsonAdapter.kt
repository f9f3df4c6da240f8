/*
 * Converts RespSearchHomeItem to and from a JSON object with is_more and list keys. fromJson fills
 * a nullable local for each recognized key and constructs the item after the object ends, so both
 * keys are required and neither may be JSON null. Decoding and encoding of the list items is
 * delegated to whatever adapter Moshi resolves for RespSearchApkInfo.
 */
package game.hero.data.network.entity.resp.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import game.hero.data.network.entity.resp.RespSearchApkInfo

class RespSearchHomeItemJsonAdapter (moshi: Moshi):
    JsonAdapter<RespSearchHomeItem>(){

    private val options: JsonReader.Options = JsonReader.Options.of("is_more", "list")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "hasMore")
    /**
     * Requesting a parameterized MutableList type makes Moshi supply its collection adapter, which
     * decodes a JSON array element by element through the RespSearchApkInfo adapter.
     */
    private val listAdapter: JsonAdapter<List<RespSearchApkInfo>> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            RespSearchApkInfo::class.java
        ), emptySet(), "list"
    )

    override fun toString(): String = "GeneratedJsonAdapter(RespSearchHomeItem)"

    override fun fromJson(reader: JsonReader): RespSearchHomeItem {
        var hasMore: Boolean? = null
        var list: List<RespSearchApkInfo>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                // false is a valid value here; only a JSON null or an absent key causes a failure.
                0 -> hasMore = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasMore","is_more",reader)
                1 -> list = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("list","list",reader)
            }
        }
        reader.endObject()

        // An empty JSON array for list is accepted and yields an empty list.
        return RespSearchHomeItem(
            hasMore ?: throw Util.missingProperty("hasMore","is_more",reader),
            list ?: throw Util.missingProperty("list","list",reader)
        )
    }

    override fun toJson(writer: JsonWriter, item: RespSearchHomeItem?) {

        item ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("is_more")
        booleanAdapter.toJson(writer,item.hasMore)
        writer.name("list")
        listAdapter.toJson(writer,item.list)
        writer.endObject()
    }
}
