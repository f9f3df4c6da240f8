/*
 * Converts RespPostsDetailCourseInfo to and from JSON by hand, delegating each field to a Moshi
 * adapter built once in the constructor. fromJson walks the object's keys, keeps the last value
 * seen for each key, then checks that title and items were found. toJson writes the three keys in
 * a fixed order. The branch numbers in fromJson must match the positions in options, since
 * selectName returns a position in that list.
 */
package game.hero.data.network.entity.detail.posts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import game.hero.data.network.entity.apk.resp.RespSimpleApkInfo10

class RespPostsDetailCourseInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RespPostsDetailCourseInfo>() {

    /**
     * selectName returns the index in this list, so 0 is title, 1 is game and 2 is items;
     * reordering it means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "game", "items")

    private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    private val apkInfoAdapter: JsonAdapter<RespSimpleApkInfo10?> = moshi.adapter(RespSimpleApkInfo10::class.java, emptySet(), "apkInfo")
    /**
     * Built from a parameterized List type so that each element is decoded as
     * RespPostsDetailCourseItem.
     */
    private val itemListAdapter: JsonAdapter<List<RespPostsDetailCourseItem>> = moshi.adapter(Types.newParameterizedType(List::class.java, RespPostsDetailCourseItem::class.java), emptySet(), "itemList")

    override fun fromJson(reader: JsonReader): RespPostsDetailCourseInfo {
        reader.beginObject()
        // Locals start null so that a required key that never appeared can be detected after the
        // loop.
        var title: String? = null
        var apkInfo: RespSimpleApkInfo10? = null
        var itemList: List<RespPostsDetailCourseItem>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unmatched name is not consumed by selectName, so both the name and its
                    // value must be skipped before the next hasNext.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for title fails here with unexpectedNull, while an
                    // absent title fails later with missingProperty.
                    title = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                }
                1 -> {
                    // Both an explicit null and an absent game key leave apkInfo null.
                    apkInfo = apkInfoAdapter.fromJson(reader)
                }
                2 -> {
                    itemList = itemListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemList", "items", reader)
                }
            }
        }
        reader.endObject()
        // Example: {"title":"A","items":[]} gives apkInfo null and an empty list, while
        // {"items":[]} throws missingProperty for title.
        return RespPostsDetailCourseInfo(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            apkInfo = apkInfo,
            itemList = itemList ?: throw Util.missingProperty("itemList", "items", reader)
        )
    }

    override fun toJson(writer: JsonWriter, info: RespPostsDetailCourseInfo?) {
        // A null root value is refused, so callers that may pass null need the nullSafe wrapper.
        info ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("title")
        titleAdapter.toJson(writer, info.title)
        writer.name("game")
        apkInfoAdapter.toJson(writer, info.apkInfo)
        writer.name("items")
        itemListAdapter.toJson(writer, info.itemList)
        writer.endObject()
    }

    /**
     * 47 is the exact length of GeneratedJsonAdapter(RespPostsDetailCourseInfo), which is 21 plus
     * 25 plus 1 characters.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(")
        append("RespPostsDetailCourseInfo")
        append(')')
    }
}
