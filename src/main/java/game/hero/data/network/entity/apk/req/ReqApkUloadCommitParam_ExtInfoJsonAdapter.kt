/*
 * Converts ReqApkUloadCommitParam.ExtInfo to and from JSON with Moshi. Reading collects images and
 * reason in any order into nullable locals and requires both to be present and non-null once the
 * object closes. Writing emits images and then reason, with each image element handled by the
 * ReqImageUrlParam adapter that Moshi resolves.
 */
package game.hero.data.network.entity.apk.req

import game.hero.data.network.entity.apk.req.ReqApkUloadCommitParam.ExtInfo
import game.hero.data.network.entity.common.img.ReqImageUrlParam
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ReqApkUloadCommitParam_ExtInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ExtInfo>() {
    /**
     * selectName maps "images" to 0, "reason" to 1 and any other key to -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("images", "reason")

    /**
     * Newparameterizedtype builds the full List<ReqImageUrlParam> type, so Moshi supplies a list
     * adapter that passes each element through the ReqImageUrlParam adapter rather than treating
     * the list as raw.
     */
    private val imageListAdapter: JsonAdapter<List<ReqImageUrlParam>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
                ReqImageUrlParam::class.java), emptySet(), "imageList")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "reason")

    /**
     * The capacity of 52 is the exact length: 21 for the prefix, 30 for the class name and 1 for
     * the parenthesis.
     */
    override fun toString(): String =
            buildString(52) { append("GeneratedJsonAdapter(").append("ReqApkUloadCommitParam.ExtInfo").append(')') }

    override fun fromJson(reader: JsonReader): ExtInfo {
        var imageList: List<ReqImageUrlParam>? = null
        var reason: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty images array is accepted as an empty list. Only a JSON null is rejected
                // here.
                0 -> imageList = imageListAdapter.fromJson(reader) ?: throw unexpectedNull("imageList",
                        "images", reader)
                1 -> reason = stringAdapter.fromJson(reader) ?: throw unexpectedNull("reason",
                        "reason", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unmatched name stays unread after selectName, so it is skipped before
                    // its value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both keys are required. A missing one throws here, and a repeated one keeps its last
        // value.
        return ExtInfo(
                imageList = imageList ?: throw missingProperty("imageList", "images", reader),
                reason = reason ?: throw missingProperty("reason", "reason", reader)
        )
    }

    /**
     * A null value throws rather than producing JSON null, so callers that need null output must
     * use nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: ExtInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("images")
        imageListAdapter.toJson(writer, value_.imageList)
        writer.name("reason")
        stringAdapter.toJson(writer, value_.reason)
        writer.endObject()
    }
}
