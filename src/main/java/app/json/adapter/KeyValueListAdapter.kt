/*
 * Reads a JSON array of key-value objects into a List<KeyValuePair>. Each element is parsed by one
 * KeyValueAdapter that shares this adapter's KeyValueConfig. A null or any non-array value is
 * consumed and read as an empty list instead of failing.
 */
package app.json.adapter

import app.response.KeyValuePair
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import game.hero.data.network.adapter.KeyValueConfig

class KeyValueListAdapter(
    moshi: Moshi,
    tagAnnotation: KeyValueConfig?,
) : JsonAdapter<List<KeyValuePair>>() {

    private val keyValueAdapter = KeyValueAdapter(moshi, tagAnnotation)

    override fun fromJson(reader: JsonReader): List<KeyValuePair>? {
        val token = reader.peek()
        when (token) {
            JsonReader.Token.NULL -> {
                // skipValue consumes the token, so the reader moves past this field before the
                // empty list is returned.
                reader.skipValue()
                return emptyList()
            }
            else -> if (reader.peek() != JsonReader.Token.BEGIN_ARRAY) {
                reader.skipValue()
                return emptyList()
            }
        }

        val list = mutableListOf<KeyValuePair>()
        reader.beginArray()
        while (reader.hasNext()) {
            // Each array element is read by the same keyValueAdapter, in array order.
            list += keyValueAdapter.fromJson(reader)
        }
        reader.endArray()

        return list
    }

    override fun toJson(writer: JsonWriter, value: List<KeyValuePair>?) {
    }

}
