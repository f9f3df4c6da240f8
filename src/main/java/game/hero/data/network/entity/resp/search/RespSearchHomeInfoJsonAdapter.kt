/*
 * Reads and writes RespSearchHomeInfo, whose store_list and user_list values are both
 * RespSearchHomeItem objects. A single adapter, storeResultAdapter, handles both keys in fromJson
 * and in toJson. Decoding loops over the object keys, stores each match in a nullable local, and
 * builds the result only after endObject, throwing if either section is absent or null.
 */
package game.hero.data.network.entity.resp.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RespSearchHomeInfoJsonAdapter (moshi: Moshi) :
    JsonAdapter<RespSearchHomeInfo>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("store_list", "user_list")

    /**
     * This adapter is also used for user_list, since both sections share the RespSearchHomeItem
     * type.
     */
    private val storeResultAdapter: JsonAdapter<RespSearchHomeItem> =
        moshi.adapter(RespSearchHomeItem::class.java, emptySet(), "storeResult")

    override fun toString(): String = "GeneratedJsonAdapter(RespSearchHomeInfo)"

    override fun fromJson(reader: JsonReader): RespSearchHomeInfo {
        var storeResult: RespSearchHomeItem? = null
        var userResult: RespSearchHomeItem?= null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> storeResult = storeResultAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                            "storeResult",
                            "store_list",
                            reader
                        )

                // A JSON null for user_list throws immediately rather than waiting for the
                // missing-property check below.
                1 -> userResult = storeResultAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("userResult", "user_list", reader)
            }
        }
        reader.endObject()

        // An object holding only store_list, for example, reaches this point with userResult still
        // null and throws missingProperty for user_list.
        return RespSearchHomeInfo(
            storeResult ?: throw Util.missingProperty("storeResult", "store_list", reader),
            userResult ?: throw Util.missingProperty("userResult", "user_list", reader)

        )
    }

    override fun toJson(writer: JsonWriter, info: RespSearchHomeInfo?) {
        info ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("store_list")
        storeResultAdapter.toJson(writer, info.storeResult)
        writer.name("user_list")
        storeResultAdapter.toJson(writer, info.userResult)
        writer.endObject()
    }

}
