/*
 * Unwraps a code/msg/data envelope and returns the decoded data value itself, for types annotated
 * with ResponseData. After beginObject, a peeked copy scans for code and msg, both required and
 * non-null. They are handed to ApiException.throwByCode. Then the real reader decodes "data" with
 * the delegate adapter and skips every other field. For {"code":0,"msg":"ok","data":{...}} the
 * result is only the decoded data object.
 */
package app.json.adapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import apierror.ApiException
import game.hero.data.network.adapter.ResponseData
import java.lang.reflect.Type

/**
 * Moshi [JsonAdapter] that adapts response [ResponseData].
 */
class ResponseAdapter<T : Any>(
    type: Type,
    annotations: Set<Annotation>,
    private val moshi: Moshi,
) : JsonAdapter<T>() {

    /**
     * These adapters are created on the first fromJson call, not in the constructor.
     */
    private val stringAdapter by lazy { moshi.adapter(String::class.java) }
    private val intAdapter by lazy { moshi.adapter(Int::class.javaObjectType) }
    private val dataAdapter by lazy { moshi.adapter<T>(type, annotations) }

    override fun fromJson(reader: JsonReader): T? {
        reader.beginObject()

        // Peeking finds code and msg wherever they sit, even after data, without consuming the
        // real reader.
        val peek = reader.peekJson()

        var code: Int? = null
        var msg: String? = null

        while (peek.hasNext()) {
            when (peek.selectName(codeMsgOptions)) {
                0 -> code = intAdapter.fromJson(peek) ?: throw Util.unexpectedNull("code", "code", peek)
                1 -> msg = stringAdapter.fromJson(peek) ?: throw Util.unexpectedNull("msg", "msg", peek)
                else -> peek.skipValue()
            }
        }

        peek.endObject()

        // If either field is missing, this throws before any data is decoded.
        code ?: throw Util.missingProperty("code", "code", peek)
        msg ?: throw Util.missingProperty("msg", "msg", peek)

        ApiException.throwByCode(code, msg, reader.peekJson(), moshi)

        var data: T? = null

        while (reader.hasNext()) {
            when (reader.selectName(dataMetaOptions)) {
                // Index 1 ("meta") falls to else and is skipped like any unknown name; a null data
                // throws.
                0 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data", "data", reader)
                else -> reader.skipValue()
            }
        }

        reader.endObject()
        data ?: throw Util.missingProperty("data", "data", reader)
        return data
    }

    override fun toJson(writer: JsonWriter, value: T?) {
        // Writing is not supported.
    }

    companion object : Factory {
        private val codeMsgOptions: JsonReader.Options by lazy { JsonReader.Options.of("code", "msg") }
        private val dataMetaOptions: JsonReader.Options by lazy { JsonReader.Options.of("data", "meta") }

        /**
         * ResponseData annotations are removed before the delegate is built, so
         * moshi.adapter(type, knownAnnotations) resolves to the plain adapter instead of coming
         * back to this factory. When no ResponseData is present, the factory returns null.
         */
        override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
            val delegateAnnotations = ArrayList<Annotation>()
            for (a in annotations) {
                if (a is ResponseData) delegateAnnotations += a
            }
            val knownAnnotations = ArrayList<Annotation>()
            for (a in annotations) {
                if (a !in delegateAnnotations) knownAnnotations += a
            }
            return if (delegateAnnotations.isNotEmpty()) {
                ResponseAdapter<Any>(type, knownAnnotations.toSet(), moshi)
            } else {
                null
            }
        }
    }
}
