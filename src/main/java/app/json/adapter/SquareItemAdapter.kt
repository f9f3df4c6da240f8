/*
 * Decodes a square feed entry into one SquarePostsItem subtype, chosen by the integer "type"
 * field. A peeked copy first reads "type" and "id" from anywhere in the object, so "detail" may
 * come before them. The real reader then decodes "detail" with the adapter for that type and skips
 * other fields. Types 1, 6, 5 and 7 map to NormalPostsItem, GroupPostsItem, ZallaViaItem and
 * CoursePostsItem, and each carries the id. The factory matches exactly SquarePostsItem, and
 * writing emits nothing.
 */
package app.json.adapter

import app.square.SquareNormalPostsItem
import app.square.SquarePostsItem
import app.square.SquarePostsItem.ZallaViaItem
import app.square.SquarePostsItem.CoursePostsItem
import app.square.SquarePostsItem.GroupPostsItem
import app.square.SquarePostsItem.NormalPostsItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import game.hero.data.network.entity.square.RespSquareZallaViaItem
import game.hero.data.network.entity.square.RespSquareCourseItem
import game.hero.data.network.entity.square.RespSquareGroupPostsItem
import java.lang.reflect.Type

class SquareItemAdapter(moshi: Moshi) : JsonAdapter<SquarePostsItem>() {

    /**
     * Indexes 0, 1 and 2 are "type", "detail" and "id", and both passes use them.
     */
    private val typeOptions = JsonReader.Options.of("type", "detail", "id")
    /**
     * This adapter is created lazily and comes from whichever factory Moshi has for
     * SquareNormalPostsItem; PostsInfoAdapter's factory matches that class.
     */
    private val postsAdapter by lazy { moshi.adapter(SquareNormalPostsItem::class.java) }
    private val albumAdapter by lazy { moshi.adapter(RespSquareZallaViaItem::class.java) }
    private val groupAdapter by lazy { moshi.adapter(RespSquareGroupPostsItem::class.java) }
    private val courseAdapter by lazy { moshi.adapter(RespSquareCourseItem::class.java) }


    override fun fromJson(reader: JsonReader): SquarePostsItem? {
        reader.beginObject()

        val peek = reader.peekJson()

        var type: Int? = null
        var id: String? = null

        while (peek.hasNext()) {
            when (peek.selectName(typeOptions)) {
                // nextInt fails when type is not a whole number.
                0 -> type = peek.nextInt()
                // nextString also accepts a JSON number, so {"id":42} gives "42".
                2 -> id = peek.nextString()
                else -> peek.skipValue()
            }
        }

        // A missing id throws before any detail is decoded; a missing type is not checked here.
        id ?: throw Util.missingProperty("id", "id", reader)

        var result: SquarePostsItem? = null

        // Example: {"type":6,"id":"9","detail":{...}} decodes detail with groupAdapter and yields
        // GroupPostsItem("9", postsInfo, groupInfo).
        loop@ while (reader.hasNext()) {
            when (reader.selectName(typeOptions)) {
                1 -> {
                    when (type) {
                        1 -> {
                            val data = postsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                "detail", "detail", reader
                            )
                            result = NormalPostsItem(id, data.postsInfo, data.apkInfo)
                        }
                        6 -> {
                            val data = groupAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                "detail", "detail", reader
                            )
                            result = GroupPostsItem(id, data.postsInfo, data.groupInfo)
                        }

                        5 -> {
                            val data = albumAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                "detail", "detail", reader
                            )
                            result = ZallaViaItem(id, data.postsInfo, data.albumInfo)
                        }

                        7 -> {
                            val data = courseAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                "detail", "detail", reader
                            )
                            result = CoursePostsItem(id, data)
                        }

                        else -> continue@loop
                    }

                }
                else -> reader.skipValue()
            }
        }

        reader.endObject()
        // This is null when the object has no "detail" field.
        return result
    }

    override fun toJson(writer: JsonWriter, value: SquarePostsItem?) {
        // Writing is not supported.
    }

    companion object : Factory {
        override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
            return if (type == SquarePostsItem::class.java) SquareItemAdapter(moshi) else null
        }
    }
}
