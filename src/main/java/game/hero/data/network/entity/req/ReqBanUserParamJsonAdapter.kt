/*
 * Reads and writes ReqBanUserParam as a JSON object with uid and status keys. userId goes through
 * the String adapter that Moshi returns for the StringToInt qualifier, and status goes through the
 * plain primitive int adapter; both are resolved once when the adapter is built. fromJson skips
 * unknown keys and requires both keys with non-null values, and toJson writes uid and then status.
 */
package game.hero.data.network.entity.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import game.hero.data.network.adapter.StringToInt

class ReqBanUserParamJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReqBanUserParam>() {
    private val options: JsonReader.Options = JsonReader.Options.of("uid",
            "status")

    /**
     * Passing the StringToInt instance as a qualifier makes Moshi choose the adapter registered
     * for that qualifier rather than its plain String adapter, so reading and writing uid both
     * follow that registered adapter.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, setOf(StringToInt()), "userId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!,
            emptySet(), "status")

    override fun fromJson(reader: JsonReader): ReqBanUserParam {
        var userId: String? = null
        var status: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
                        "uid", reader)
                1 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                        "status", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"status":1} with no uid reaches this point with userId still null, and
        // missingProperty throws, naming userId and uid.
        return ReqBanUserParam(
                userId = userId ?: throw Util.missingProperty("userId", "uid", reader),
                status = status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ReqBanUserParam?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.endObject()
    }


    override fun toString(): String {
        return "GeneratedJsonAdapter(ReqBanUserParam)"
    }
}
