/*
 * Reads and writes a RespStoreCategoryInfo as a JSON object with the keys category_id, name and
 * list. fromJson collects the three values in any order and builds the object once the object
 * closes. It hands the array to a parameterized List of ApkInfo adapter, which is resolved from
 * Moshi at construction. toJson emits the same three keys in a fixed order through the same
 * adapters.
 */
package game.hero.data.network.entity.resp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("RedundantVisibilityModifier", "CanBeParameter")
public class RespStoreCategoryInfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<RespStoreCategoryInfo>() {
    /**
     * The indices 0, 1 and 2 that selectName returns follow this order and choose the when
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("category_id", "name",
        "list")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    /**
     * The parameterized type lets Moshi build a list adapter whose elements are each read and
     * written by Moshi's adapter for ApkInfo.
     */
    private val apkListAdapter: JsonAdapter<List<RespStoreCategoryInfo.ApkInfo>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, RespStoreCategoryInfo.ApkInfo::class.java),
            emptySet(), "apkList")

    public override fun fromJson(reader: JsonReader): RespStoreCategoryInfo {
        var id: String? = null
        var title: String? = null
        var apkList: List<RespStoreCategoryInfo.ApkInfo>? = null

        reader.beginObject()

        eachMessage@ while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys, such as extra server fields, are consumed name and value
                    // together so that the loop can move on.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "category_id", reader)
                    }
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "name", reader)
                    }
                }
                2 -> {
                    apkList = apkListAdapter.fromJson(reader)
                    // An empty JSON array is accepted and gives an empty list; only an explicit
                    // null fails here.
                    if (apkList == null) {
                        throw Util.unexpectedNull("apkList", "list", reader)
                    }
                }
            }
        }

        reader.endObject()

        // Each missing key is reported with both the Kotlin property name and its JSON key, for
        // example id and category_id.
        return RespStoreCategoryInfo(id ?: throw Util.missingProperty("id", "category_id", reader),
            title ?: throw Util.missingProperty("title", "name", reader),
            apkList ?: throw Util.missingProperty("apkList", "list", reader))
    }

    public override fun toJson(writer: JsonWriter, resp: RespStoreCategoryInfo?) {
        if (resp == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("category_id")
        this.stringAdapter.toJson(writer, resp.id)
        writer.name("name")
        this.stringAdapter.toJson(writer, resp.title)
        writer.name("list")
        this.apkListAdapter.toJson(writer, resp.apkList)
        writer.endObject()
    }

    public override fun toString(): String {
        // 43 is 21 characters for the prefix, 21 for the type name and 1 for the closing
        // parenthesis.
        val result = StringBuilder(43)
            .append("GeneratedJsonAdapter(")
            .append("RespStoreCategoryInfo")
            .append(')')
        return result.toString()
    }
}
