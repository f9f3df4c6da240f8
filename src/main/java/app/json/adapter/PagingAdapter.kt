/*
 * Decodes a paged list response into PagingResponse by reading the same JSON object twice. A
 * peeked copy is decoded whole as RespPagingContainer, which gives code, msg and pagination meta.
 * The real reader then pulls only the "data" array through a List<T> adapter. The code and message
 * are passed to ApiException.throwByCode before the list is read. The companion factory builds one
 * adapter per PagingResponse<X> type, so PagingResponse<Foo> decodes its list with a List<Foo>
 * adapter. Writing produces nothing.
 */
package app.json.adapter

import app.response.PagingResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import apierror.ApiException
import game.hero.data.network.entity.resp.RespPagingContainer
import java.lang.reflect.Type

/**
 * Moshi [JsonAdapter] that adapts paging response [PagingResponse].
 *
 * Use Type [PagingResponse].
 */
class PagingAdapter<T : Any>(type: Type, private val moshi: Moshi) : JsonAdapter<PagingResponse<T>>() {

    private val metaAdapter = moshi.adapter(RespPagingContainer::class.java)
    private val listAdapter = moshi.adapter<List<T>>(Types.newParameterizedType(List::class.java, type))
    private val dataKey = JsonReader.Options.of("data")

    override fun fromJson(reader: JsonReader): PagingResponse<T>? {
        // peekJson leaves the real reader at the start of the object, so the body can still be
        // walked field by field below; a JSON null body returns null here.
        val meta = metaAdapter.fromJson(reader.peekJson()) ?: return null

        reader.beginObject()

        // This call gets its own peeked copy, so it cannot move the main reader, which now sits
        // just inside the object.
        ApiException.throwByCode(meta.code, meta.msg, reader.peekJson(), moshi)

        var list: List<T>? = null

        while (reader.hasNext()) {
            when (reader.selectName(dataKey)) {
                // A null "data" throws here, and a missing one throws when the result is built.
                0 -> list = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("list", "data", reader)
                else -> reader.skipValue()
            }
        }

        reader.endObject()

        // Page numbers come from the meta parsed in the first pass, not from the loop above.
        val pagination = meta.meta.pagination
        val result = PagingResponse<T>(
            list ?: throw Util.missingProperty("list", "data", reader),
            pagination.curPage,
            pagination.totalPage,
            pagination.totalCount,
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value: PagingResponse<T>?) {
        // Writing is not supported.
    }

    companion object {
        /**
         * Matches only Moshi's own ParameterizedTypeImpl whose raw type is PagingResponse and
         * which has a first type argument. A raw PagingResponse class gets null, so another
         * factory may handle it.
         */
        val factory: JsonAdapter.Factory = JsonAdapter.Factory { type, _, moshi ->
            if (type !is Util.ParameterizedTypeImpl) return@Factory null
            if (type.rawType != PagingResponse::class.java) return@Factory null
            val t = type.typeArguments.getOrNull(0) ?: return@Factory null
            return@Factory PagingAdapter<Any>(t, moshi)
        }
    }
}
