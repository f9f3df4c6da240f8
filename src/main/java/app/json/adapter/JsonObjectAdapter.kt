package app.json.adapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import okio.Buffer
import org.json.JSONObject

/**
 * Write-only adapter: reading always yields null and consumes nothing, and a null value writes
 * nothing at all.
 */
class JsonObjectAdapter : JsonAdapter<JSONObject?>() {
    override fun fromJson(reader: JsonReader): JSONObject? {
        return null
    }

    override fun toJson(writer: JsonWriter, value: JSONObject?) {
        val json = value ?: return
        // Emit the object's text as raw JSON rather than as a quoted string
        writer.value(Buffer().writeUtf8(json.toString()))
    }
}
