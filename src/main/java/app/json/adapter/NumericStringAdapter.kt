/*
 * Serializes String properties tagged with StringToInt as JSON numbers. Its factory looks only for
 * that annotation. It builds a new adapter when the annotation is found, and otherwise returns
 * null so Moshi moves on to the next factory.
 */
package app.json.adapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import game.hero.data.network.adapter.StringToInt

class NumericStringAdapter : JsonAdapter<String>() {

    companion object {

        val factory get() = FACTORY

        private val FACTORY = JsonAdapter.Factory { type, annotations, moshi ->
            val newAnnotations = mutableListOf<Annotation>()
            for (annotation in annotations) {
                if (annotation !is StringToInt) {
                    newAnnotations.add(annotation)
                }
            }
            if (annotations.size == newAnnotations.size) {
                null
            } else {
                NumericStringAdapter()
            }
        }
    }

    override fun fromJson(reader: JsonReader): String? {
        return null
    }

    override fun toJson(writer: JsonWriter, value: String?) {
        // A null value, or text that does not parse as a Long such as "12a" or "1.5", is written
        // as JSON null. "42" is written as the number 42.
        val newValue = value?.toLongOrNull()
        if (newValue == null) {
            writer.nullValue()
        } else {
            writer.value(newValue)
        }
    }
}
