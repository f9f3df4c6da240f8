/*
 * Reads a Long annotated with ShortTime as seconds and returns milliseconds. The companion factory
 * strips ShortTime from the annotations and gives the rest to a new adapter. On first use, that
 * adapter asks Moshi for the plain Long adapter of the same type. Removing ShortTime keeps that
 * lookup from returning this factory's adapter again.
 */
package app.json.adapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import game.hero.data.network.adapter.ShortTime
import java.lang.reflect.Type

class SecondsToMillisAdapter(
    type: Type,
    annotations: Set<Annotation>,
    moshi: Moshi,
) : JsonAdapter<Long?>() {

    companion object : JsonAdapter.Factory {
        override fun create(
            type: Type,
            annotations: Set<Annotation>,
            moshi: Moshi,
        ): JsonAdapter<*>? {
            val newAnnotations: MutableList<Annotation> = ArrayList()
            for (annotation in annotations) {
                if (annotation !is ShortTime) {
                    newAnnotations.add(annotation)
                }
            }
            return if (annotations.size == newAnnotations.size) {
                null
            } else {
                SecondsToMillisAdapter(type, newAnnotations.toSet(), moshi)
            }
        }
    }

    private val lazyAdapter = lazy { moshi.adapter<Long>(type, annotations) }

    private val adapter by lazyAdapter

    override fun fromJson(reader: JsonReader): Long? {
        val seconds = adapter.fromJson(reader)
        // A JSON null stays null, and 5 becomes 5000. The multiplication wraps around for values
        // beyond Long.MAX_VALUE / 1000.
        return seconds?.let { it * 1000L }
    }

    override fun toJson(writer: JsonWriter, value: Long?) {
    }
}
