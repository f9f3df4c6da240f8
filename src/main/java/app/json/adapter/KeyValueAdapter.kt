/*
 * Reads one JSON object into a KeyValuePair, matching the two names fixed when the adapter was
 * built and skipping all other fields. Writing emits nothing.
 */
package app.json.adapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import app.response.KeyValuePair
import game.hero.data.network.adapter.KeyValueConfig

/**
 * Reads an object whose key and value field names come from the KeyValueConfig annotation rather
 * than being fixed; without one they are "key" and "value".
 */
class KeyValueAdapter(
    moshi: Moshi,
    tagAnnotation: KeyValueConfig?
) : JsonAdapter<KeyValuePair>() {
    private val keyId: String = tagAnnotation?.keyName ?: "key"
    private val keyValue: String = tagAnnotation?.valueName ?: "value"

    /**
     * Index 0 is always the key name and index 1 the value name, which is what the branches in
     * fromJson rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(keyId, keyValue)
    /**
     * This adapter is built on the first fromJson call, not when the adapter is constructed.
     */
    private val stringAdapter by lazy { moshi.adapter(String::class.java) }

    override fun toJson(writer: JsonWriter, value: KeyValuePair?) = Unit

    override fun fromJson(reader: JsonReader): KeyValuePair {
        var key: String? = null
        var value: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A field given as JSON null fails here with unexpectedNull. If a name appears
                    // twice, the later value wins.
                    key = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(keyId, keyId, reader)
                }

                1 -> {
                    value = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(keyValue, keyValue, reader)
                }

                else -> {
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A field that never appeared fails here with missingProperty instead. For example,
        // {"key":"a"} with default names fails on "value".
        return KeyValuePair(
            key ?: throw Util.missingProperty(keyId, keyId, reader),
            value ?: throw Util.missingProperty(keyValue, keyValue, reader)
        )
    }
}
