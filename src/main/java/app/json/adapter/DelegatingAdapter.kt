package app.json.adapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

/**
 * Forwards reading and writing to the adapter Moshi finds for the same type with the remaining
 * annotations.
 */
class DelegatingAdapter<T>(
    type: Type,
    annotations: Set<Annotation>,
    moshi: Moshi,
) : JsonAdapter<T?>() {

    private val lazyAdapter = lazy { moshi.adapter<T>(type, annotations) }

    private val adapter by lazyAdapter

    override fun fromJson(reader: JsonReader): T? {
        return adapter.fromJson(reader)
    }

    override fun toJson(writer: JsonWriter, value: T?) {
        // The delegate's output is written as one quoted JSON string, not as a raw JSON value.
        writer.jsonValue(adapter.toJson(value))
    }
}
