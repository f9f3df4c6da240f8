/*
 * Reads a square post object into SquarePostsEntry. The whole object is parsed once as
 * RespSquarePostsInfo, then read again through a peeked reader to parse its "detail" field with an
 * adapter chosen by "type". Types 1 and 2 give a normal post with apk info, 3 a ZallaViaItem with
 * album info, and 4 a group post. Type 5 gives a course post, which carries no common posts info.
 * Any other type, a missing type or a missing detail gives null. Writing emits nothing, and
 * FACTORY serves this adapter only for SquarePostsEntry.
 */
package app.json.adapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import app.posts.SquarePostsEntry
import app.square.SquarePostsItem
import game.hero.data.network.entity.apk.resp.RespSimpleApkInfo10
import game.hero.data.network.entity.square.RespSquareZallaViaInfo
import game.hero.data.network.entity.square.RespSquareCourseItem
import game.hero.data.network.entity.square.RespSquareGroupPostsInfo
import game.hero.data.network.entity.square.RespSquarePostsInfo
import java.lang.reflect.Type

class SquarePostsAdapter(
    moshi: Moshi
) : JsonAdapter<SquarePostsEntry>() {
    private val postsInfoAdapter: JsonAdapter<RespSquarePostsInfo> = moshi.adapter(
        RespSquarePostsInfo::class.java
    )
    private val apkInfoAdapter = moshi.adapter(RespSimpleApkInfo10::class.java)
    private val groupInfoAdapter = moshi.adapter(RespSquareGroupPostsInfo::class.java)
    private val albumInfoAdapter = moshi.adapter(RespSquareZallaViaInfo::class.java)
    private val courseInfoAdapter = moshi.adapter(RespSquareCourseItem::class.java)
    /**
     * Index 0 is the type and index 1 the detail, matching the checks in fromJson and
     * readDetailType.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "detail")

    override fun toJson(writer: JsonWriter, value: SquarePostsEntry?) = Unit
    override fun fromJson(reader: JsonReader): SquarePostsEntry? {
        // The same object is read twice: once as the common posts info, once for its typed detail
        val reader2 = reader.peekJson()

        // This call consumes the whole object from reader, so reader2 has to be taken before it;
        // reader2 still starts at the object's opening brace.
        val postsInfo = postsInfoAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("postsInfo", "postsInfo", reader)
        reader2.beginObject()

        // A third reader inside the object finds the type ahead of time without moving reader2, so
        // "type" may come after "detail" in the JSON.
        val detailSnapshot = reader2.peekJson()
        val type = readDetailType(detailSnapshot)
        while (reader2.hasNext()) {
            // On the detail field, a known type returns at once. For an unknown type the loop
            // falls through and the detail value is skipped, as are all other fields.
            if (reader2.selectName(options) == 1) {
                when (type) {
                    1, 2 -> {
                        // apkInfo has no null check here, so a null detail is passed on as it is.
                        val normalPostsInfo = SquarePostsItem.NormalPostsItem(
                            "",
                            postsInfo = postsInfo,
                            apkInfo = apkInfoAdapter.fromJson(reader2)
                        )
                        return SquarePostsEntry(normalPostsInfo)
                    }

                    3 -> {
                        val zallaViaInfo = SquarePostsItem.ZallaViaItem(
                            "",
                            postsInfo = postsInfo,
                            albumInfo = albumInfoAdapter.fromJson(reader2)
                                ?: throw Util.unexpectedNull("albumInfo", "detail", reader2)
                        )
                        return SquarePostsEntry(zallaViaInfo)
                    }

                    4 -> {
                        val groupPostsInfo = SquarePostsItem.GroupPostsItem(
                            "",
                            postsInfo = postsInfo,
                            groupInfo = groupInfoAdapter.fromJson(reader2)
                                ?: throw Util.unexpectedNull("groupInfo", "detail", reader2)
                        )
                        return SquarePostsEntry(groupPostsInfo)
                    }

                    5 -> {
                        val coursePostsItem = SquarePostsItem.CoursePostsItem(
                            "",
                            courseInfo = courseInfoAdapter.fromJson(reader2)
                                ?: throw Util.unexpectedNull("courseInfo", "detail", reader2)
                        )
                        return SquarePostsEntry(coursePostsItem)
                    }
                }
            }
            reader2.skipValue()
        }

        // Reached when no "detail" field exists or the type matched none of the branches.
        return null
    }

    /**
     * Scans for the first "type" field and returns its integer, or 0 if there is none. For
     * example, {"detail":{},"type":3} skips detail and returns 3.
     */
    private fun readDetailType(reader: JsonReader): Int {
        var type = 0
        while (reader.hasNext()) {
            if (reader.selectName(options) == 0) {
                type = reader.nextInt()
                break
            }
            reader.skipValue()
        }
        return type
    }

    companion object FACTORY : JsonAdapter.Factory {
        override fun create(type: Type, annotations: Set<out Annotation>, moshi: Moshi): JsonAdapter<*>? {
            // Only an exact class match is served, and annotations are ignored.
            return if (type != SquarePostsEntry::class.java) null
            else SquarePostsAdapter(moshi)
        }
    }
}
