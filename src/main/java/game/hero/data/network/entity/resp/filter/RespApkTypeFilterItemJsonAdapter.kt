/*
 * Converts RespApkTypeFilterItem to and from JSON with Moshi. The list field is looked up with its
 * KeyValueConfig qualifier, so Moshi chooses the adapter tied to that annotation. All four fields
 * are required. fromJson gathers them in any order, skips unknown names and builds the object once
 * the object closes.
 */
package game.hero.data.network.entity.resp.filter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import game.hero.data.network.adapter.KeyValueConfig
import app.response.KeyValuePair

class RespApkTypeFilterItemJsonAdapter(
    moshi: Moshi
): JsonAdapter<RespApkTypeFilterItem>() {

    /**
     * Positions 0 to 3 here are the branch numbers in fromJson's when, so reordering names
     * requires reordering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("is_many", "key", "title", "list")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isMultiple")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "key")
    /**
     * The qualifier set holds a KeyValueConfig built in code with the same arguments as the field
     * annotation, so lookup finds the adapter registered for that qualifier, not a plain list
     * adapter.
     */
    private val listAdapter: JsonAdapter<List<KeyValuePair>> = moshi.adapter(Types.newParameterizedType(List::class.java, KeyValuePair::class.java), setOf(
        KeyValueConfig(keyName = "key", valueName = "value")), "list")

    override fun fromJson(reader: JsonReader): RespApkTypeFilterItem {
        reader.beginObject()
        // Each local stays null until its key is read; with no defaults there is no bitmask, and
        // any key still null at construction throws missingProperty.
        var boolMember: Boolean? = null
        var stringMember0: String? = null
        var stringMember1: String? = null
        var listMember: List<KeyValuePair>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null throws unexpectedNull immediately, unlike an absent key,
                // which fails only after endObject.
                0 -> boolMember = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMultiple", "is_many", reader)
                1 -> stringMember0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
                2 -> stringMember1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                3 -> listMember = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("list", "list", reader)
            }
        }

        reader.endObject()
        return RespApkTypeFilterItem(
            isMultiple = boolMember ?: throw Util.missingProperty("isMultiple", "is_many", reader),
            key = stringMember0 ?: throw Util.missingProperty("key", "key", reader),
            title = stringMember1 ?: throw Util.missingProperty("title", "title", reader),
            list = listMember ?: throw Util.missingProperty("list", "list", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RespApkTypeFilterItem?) {
        if (value == null) {
            // A null value is refused; writing JSON null needs the nullSafe wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_many")
        booleanAdapter.toJson(writer, value.isMultiple)
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("list")
        listAdapter.toJson(writer, value.list)
        writer.endObject()
    }

    /**
     * 43 matches "GeneratedJsonAdapter(RespApkTypeFilterItem)": 20 + 1 + 21 + 1 characters.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter")
        append('(')
        append("RespApkTypeFilterItem")
        append(')')
    }
}
