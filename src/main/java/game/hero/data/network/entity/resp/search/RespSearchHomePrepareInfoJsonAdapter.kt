/*
 * Maps the search-preparation JSON object, with a games array and a keys array, onto
 * RespSimpleApkInfo6 values and strings. Two list adapters are built once from parameterized
 * MutableList types and are reused by both fromJson and toJson. Decoding records each recognized
 * key in a nullable local, skips unknown keys, and constructs the result after endObject, so both
 * arrays are required.
 */
package game.hero.data.network.entity.resp.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import game.hero.data.network.entity.apk.resp.RespSimpleApkInfo6

class RespSearchHomePrepareInfoJsonAdapter(moshi: Moshi):
    JsonAdapter<RespSearchHomePrepareInfo>(){

    private val options: JsonReader.Options =
        JsonReader.Options.of("games", "keys")

    private val apkListAdapter: JsonAdapter<List<RespSimpleApkInfo6>> = moshi.adapter(
        Types.newParameterizedType(MutableList::class.java, RespSimpleApkInfo6::class.java),
        emptySet(), "apkList")
    /**
     * Each element of keys goes through Moshi's String adapter inside the collection adapter.
     */
    private val keyListAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(MutableList::class.java, String::class.java),
        emptySet(), "keyList")

    override fun toString(): String = "GeneratedJsonAdapter(RespSearchHomePrepareInfo)"

    override fun fromJson(reader: JsonReader): RespSearchHomePrepareInfo {

        var apkList:List<RespSimpleApkInfo6>? = null
        var keyList: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                // A games value of JSON null fails immediately with unexpectedNull, naming both
                // apkList and games.
                0 -> apkList = apkListAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                            "apkList",
                            "games",
                            reader
                        )

                1 -> keyList = keyListAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("keyList", "keys", reader)
            }
        }
        reader.endObject()

        // Missing either key throws missingProperty; for example, an object with only an empty
        // games array produces an empty apkList but still fails on keys.
        return RespSearchHomePrepareInfo(
            apkList ?: throw Util.missingProperty("apkList", "games", reader),
            keyList ?: throw Util.missingProperty("keyList", "keys", reader)
        )
    }

    override fun toJson(writer: JsonWriter, info: RespSearchHomePrepareInfo?) {

        // Null input is rejected, so wrap this adapter with nullSafe() to serialize an absent
        // value.
        info ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("games")
        apkListAdapter.toJson(writer,info.apkList)
        writer.name("keys")
        keyListAdapter.toJson(writer,info.keyList)
        writer.endObject()
    }
}
