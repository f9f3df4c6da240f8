/*
 * Reads and writes RespGroupCreateRule as a JSON object with the integer keys private_member_max
 * and public_group_max. fromJson gathers both values into nullable locals while walking the object
 * and skips unknown keys. It builds the rule only once both keys were seen. toJson writes both
 * keys in a fixed order.
 */
package game.hero.data.network.entity.chat.group.create

import kotlin.collections.emptySet
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RespGroupCreateRuleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RespGroupCreateRule>() {
    private val options: JsonReader.Options = JsonReader.Options.of("private_member_max", "public_group_max")

    /**
     * One Int adapter serves both fields, even though it is looked up under the privateMaxUser
     * name.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "privateMaxUser")

    override fun fromJson(reader: JsonReader): RespGroupCreateRule {
        var privateMaxUser: Int? = null
        var publicMaxGroup: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The indexes follow the order in options: 0 is private_member_max and 1 is
            // public_group_max. A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> privateMaxUser = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "privateMaxUser", "private_member_max",
                    reader
                )

                1 -> publicMaxGroup = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "publicMaxGroup", "public_group_max",
                    reader
                )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"private_member_max":200} ends with publicMaxGroup still null, so
        // missingProperty throws for public_group_max.
        return RespGroupCreateRule(
            privateMaxUser = privateMaxUser ?: throw Util.missingProperty(
                "privateMaxUser",
                "private_member_max",
                reader
            ),
            publicMaxGroup = publicMaxGroup ?: throw Util.missingProperty(
                "publicMaxGroup",
                "public_group_max",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, rule: RespGroupCreateRule?) {
        if (rule == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("private_member_max")
        intAdapter.toJson(writer, rule.privateMaxUser)
        writer.name("public_group_max")
        intAdapter.toJson(writer, rule.publicMaxGroup)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RespGroupCreateRule)"
}
