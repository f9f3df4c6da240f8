/*
 * Converts ReqApkUloadCommitParam.ApkId to and from JSON with Moshi. fromJson accepts the four
 * keys in any order and keeps each one in a nullable local. It builds the object only after the
 * closing brace, so every field must be present and non-null, or Moshi throws a JsonDataException.
 * toJson writes the keys in a fixed order and hands the nested ExtInfo to its own adapter.
 */
package game.hero.data.network.entity.apk.req

import game.hero.data.network.adapter.StringToInt
import game.hero.data.network.entity.apk.req.ReqApkUloadCommitParam.ApkId
import game.hero.data.network.entity.apk.req.ReqApkUloadCommitParam.ExtInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ReqApkUloadCommitParam_ApkIdJsonAdapter(moshi: Moshi) : JsonAdapter<ApkId>() {
    /**
     * selectName returns the position in this list: "game_id" gives 0, "recommend_reason" gives 1,
     * "type" gives 2, "need_upload" gives 3, and unknown keys give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("game_id", "recommend_reason",
            "type", "need_upload")

    /**
     * This adapter is looked up under the StringToInt qualifier rather than as a plain String. The
     * same qualified adapter serves both reading and writing game_id.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, setOf(StringToInt()), "apkId")

    private val extInfoAdapter: JsonAdapter<ExtInfo> = moshi.adapter(ExtInfo::class.java,
            emptySet(), "extInfo")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "apkType")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "needUpload")

    /**
     * The capacity of 50 matches the result: 21 for the prefix, 28 for the class name and 1 for
     * the parenthesis.
     */
    override fun toString(): String =
            buildString(50) { append("GeneratedJsonAdapter(").append("ReqApkUloadCommitParam.ApkId").append(')') }

    override fun fromJson(reader: JsonReader): ApkId {
        var apkId: String? = null
        var extInfo: ExtInfo? = null
        var apkType: Int? = null
        var needUpload: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for any of the four keys fails at once. The error names
                // both the Kotlin property and the JSON key.
                0 -> apkId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("apkId",
                        "game_id", reader)
                1 -> extInfo = extInfoAdapter.fromJson(reader) ?: throw unexpectedNull("extInfo",
                        "recommend_reason", reader)
                2 -> apkType = intAdapter.fromJson(reader) ?: throw unexpectedNull("apkType",
                        "type", reader)
                3 -> needUpload = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("needUpload",
                        "need_upload", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName does not consume an unmatched name, so skipName has to run before
                    // skipValue.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This runs after endObject. A key that never appeared is reported here, and for a
        // repeated key the last value read is kept.
        return ApkId(
                apkId = apkId ?: throw missingProperty("apkId", "game_id", reader),
                extInfo = extInfo ?: throw missingProperty("extInfo", "recommend_reason", reader),
                apkType = apkType ?: throw missingProperty("apkType", "type", reader),
                needUpload = needUpload ?: throw missingProperty("needUpload", "need_upload", reader)
        )
    }

    /**
     * A null value throws instead of writing JSON null. The output uses the JSON key names, not
     * the Kotlin property names.
     */
    override fun toJson(writer: JsonWriter, value_: ApkId?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("game_id")
        stringAdapter.toJson(writer, value_.apkId)
        writer.name("recommend_reason")
        extInfoAdapter.toJson(writer, value_.extInfo)
        writer.name("type")
        intAdapter.toJson(writer, value_.apkType)
        writer.name("need_upload")
        booleanAdapter.toJson(writer, value_.needUpload)
        writer.endObject()
    }
}
