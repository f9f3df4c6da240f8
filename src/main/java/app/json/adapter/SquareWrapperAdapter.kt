/*
 * Pairs a SquarePostsItem with the integer "status" read from the same JSON object. The peeked
 * copy is taken before the item adapter consumes the real reader. That copy is then scanned only
 * for "status", which defaults to 0 when absent. The factory matches exactly SquareItemWithStatus,
 * and writing emits nothing.
 */
package app.json.adapter

import app.square.SquareItemWithStatus
import app.square.SquarePostsItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

class SquareWrapperAdapter(moshi: Moshi) : JsonAdapter<SquareItemWithStatus>() {

    private val statusOptions by lazy { JsonReader.Options.of("status") }
    /**
     * Looked up by SquarePostsItem, the exact type that SquareItemAdapter's factory matches.
     */
    private val itemAdapter by lazy { moshi.adapter(SquarePostsItem::class.java) }

    override fun fromJson(reader: JsonReader): SquareItemWithStatus? {
        val peek = reader.peekJson()
        // A null item returns null without reading status.
        val item = itemAdapter.fromJson(reader) ?: return null
        peek.beginObject()
        var status = 0
        while (peek.hasNext()) {
            when (peek.selectName(statusOptions)) {
                0 -> status = peek.nextInt()
                else -> peek.skipValue()
            }
        }
        return SquareItemWithStatus(item, status)
    }

    override fun toJson(writer: JsonWriter, value: SquareItemWithStatus?) {
        // Writing is not supported.
    }

    companion object : Factory {
        override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
            return if (type == SquareItemWithStatus::class.java) SquareWrapperAdapter(moshi) else null
        }
    }
}
