/*
 * Builds a SquareNormalPostsItem from one JSON object read twice. The whole object is decoded as
 * RespSquarePostsInfo through a peeked copy. The real reader is then consumed field by field,
 * keeping only "game_info", which is decoded as RespSimpleApkInfo10. The factory returns this
 * adapter only for exactly SquareNormalPostsItem, and writing emits nothing.
 */
package app.json.adapter

import app.square.SquareNormalPostsItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import game.hero.data.network.entity.apk.resp.RespSimpleApkInfo10
import game.hero.data.network.entity.square.RespSquarePostsInfo
import java.lang.reflect.Type

/**
 * see [app.square.SquareNormalPostsItem].
 */
class PostsInfoAdapter(moshi: Moshi) : JsonAdapter<SquareNormalPostsItem>() {

    private val postsInfoAdapter = moshi.adapter(RespSquarePostsInfo::class.java)
    private val apkInfoAdapter = moshi.adapter(RespSimpleApkInfo10::class.java)
    private val gameInfoKey = JsonReader.Options.of("game_info")

    override fun fromJson(reader: JsonReader): SquareNormalPostsItem? {
        // A JSON null here throws rather than returning null, so every built item has posts info.
        val info = postsInfoAdapter.fromJson(reader.peekJson()) ?: throw Util.unexpectedNull("postsInfo", "postsInfo", reader)
        reader.beginObject()
        var info2: RespSimpleApkInfo10? = null
        while (reader.hasNext()) {
            when (reader.selectName(gameInfoKey)) {
                0 -> {
                    // This stays null when "game_info" is absent or null, and the item is still
                    // built with it.
                    info2 = apkInfoAdapter.fromJson(reader)
                }
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        return SquareNormalPostsItem(info, info2)
    }

    override fun toJson(writer: JsonWriter, value: SquareNormalPostsItem?) {
        // empty
    }

    companion object : Factory {
        override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
            return if (type == SquareNormalPostsItem::class.java) PostsInfoAdapter(moshi) else null
        }
    }
}
