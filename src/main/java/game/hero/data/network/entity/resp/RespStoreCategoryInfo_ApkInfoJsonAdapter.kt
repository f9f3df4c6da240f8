/*
 * Converts one app entry of a store category between JSON and RespStoreCategoryInfo.ApkInfo. The
 * three text fields share a String adapter, and the thumb object goes through Moshi's adapter for
 * RespOssImageInfo. The tag array goes through a list adapter that is looked up together with a
 * KeyValueConfig annotation. fromJson accepts the keys in any order and requires all five of them,
 * while toJson writes all five in a fixed order.
 */
package game.hero.data.network.entity.resp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import game.hero.data.network.adapter.KeyValueConfig
import game.hero.data.network.entity.oss.RespOssImageInfo
import app.response.KeyValuePair

@Suppress("RedundantVisibilityModifier")
public class RespStoreCategoryInfo_ApkInfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<RespStoreCategoryInfo.ApkInfo>() {
    /**
     * The index order here must match the when branches: game_id is 0, thumb is 3 and tag is 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("game_id", "name",
        "icon", "thumb", "tag")


    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "apkId")

    private val coverInfoAdapter: JsonAdapter<RespOssImageInfo> =
        moshi.adapter(RespOssImageInfo::class.java, emptySet(), "coverInfo")

    /**
     * The lookup depends on this annotation set, so it must carry the same KeyValueConfig values
     * as ApkInfo.tagList, which are key "id" and value "name".
     */
    private val tagListAdapter: JsonAdapter<List<KeyValuePair>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, KeyValuePair::class.java),
            setOf(KeyValueConfig(keyName = "id", valueName = "name")), "tagList")

    /**
     * Each holder starts null and is filled when its key appears; a repeated key overwrites the
     * earlier value.
     */
    public override fun fromJson(reader: JsonReader): RespStoreCategoryInfo.ApkInfo {
        var apkId: String? = null
        var label: String? = null
        var iconUrl: String? = null
        var coverInfo: RespOssImageInfo? = null
        var tagList: List<KeyValuePair>? = null

        reader.beginObject()

        eachMessage@ while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unrecognised keys are skipped name and value together, because selectName
                    // leaves an unmatched name unconsumed.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                0 -> {
                    apkId = stringAdapter.fromJson(reader)
                    if (apkId == null) {
                        throw Util.unexpectedNull("apkId", "game_id", reader)
                    }
                }
                1 -> {
                    label = stringAdapter.fromJson(reader)
                    if (label == null) {
                        throw Util.unexpectedNull("label", "name", reader)
                    }
                }
                2 -> {
                    iconUrl = stringAdapter.fromJson(reader)
                    if (iconUrl == null) {
                        throw Util.unexpectedNull("iconUrl", "icon", reader)
                    }
                }
                3 -> {
                    // The nested thumb object is read entirely by the cover adapter, which leaves
                    // the reader on the next key of this object.
                    coverInfo = coverInfoAdapter.fromJson(reader)
                    if (coverInfo == null) {
                        throw Util.unexpectedNull("coverInfo", "thumb", reader)
                    }
                }
                4 -> {
                    // An empty tag array yields an empty list and is accepted; only an explicit
                    // null is rejected.
                    tagList = tagListAdapter.fromJson(reader)
                    if (tagList == null) {
                        throw Util.unexpectedNull("tagList", "tag", reader)
                    }
                }
            }
        }

        reader.endObject()

        // Construction happens only after endObject. An object that lacks icon, for example, is
        // therefore rejected after its closing brace with a missingProperty error naming iconUrl
        // and icon.
        return RespStoreCategoryInfo.ApkInfo(apkId ?: throw Util.missingProperty("apkId", "game_id", reader),
            label ?: throw Util.missingProperty("label", "name", reader),
            iconUrl ?: throw Util.missingProperty("iconUrl", "icon", reader),
            coverInfo ?: throw Util.missingProperty("coverInfo", "thumb", reader),
            tagList ?: throw Util.missingProperty("tagList", "tag", reader))
    }

    public override fun toJson(writer: JsonWriter, resp: RespStoreCategoryInfo.ApkInfo?) {
        // Null input is refused rather than written as JSON null; the nullSafe wrapper is needed
        // for nullable values.
        if (resp == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("game_id")
        this.stringAdapter.toJson(writer, resp.apkId)
        writer.name("name")
        this.stringAdapter.toJson(writer, resp.label)
        writer.name("icon")
        this.stringAdapter.toJson(writer, resp.iconUrl)
        writer.name("thumb")
        this.coverInfoAdapter.toJson(writer, resp.coverInfo)
        writer.name("tag")
        this.tagListAdapter.toJson(writer, resp.tagList)
        writer.endObject()
    }

    public override fun toString(): String {
        // 51 is 21 characters for the prefix, 29 for the dotted type name and 1 for the closing
        // parenthesis.
        val result = StringBuilder(51)
            .append("GeneratedJsonAdapter(")
            .append("RespStoreCategoryInfo.ApkInfo")
            .append(')')
        return result.toString()
    }
}
