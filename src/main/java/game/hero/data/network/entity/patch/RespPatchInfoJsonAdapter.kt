/*
 * Converts between a JSON object and RespPatchInfo with Moshi, keeping one sub-adapter per field
 * type, each built once from the constructor's Moshi instance. fromJson reads keys in any order
 * into nullable locals and builds the result only after endObject. An explicit null in a required
 * key fails as soon as it is read, while an absent required key fails at the end. toJson writes
 * the same six keys in a fixed order through the same sub-adapters.
 */
package game.hero.data.network.entity.patch

import userinfo.RespSimpleUserInfo
import game.hero.data.network.adapter.ShortTime
import game.hero.data.network.entity.oss.RespOssPatchZip
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RespPatchInfoJsonAdapter(moshi: Moshi) : JsonAdapter<RespPatchInfo>() {

    /**
     * Each position here is a branch number in fromJson, so reordering or inserting a key means
     * renumbering the when cases.
     */
    private val options = JsonReader.Options.of(
        "package_name",
        "title",
        "desc",
        "created_at",
        "paths",
        "user"
    )

    /**
     * Shared by package_name and title; the third argument only labels the field in Moshi's error
     * text.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "pkgName")

    private val descAdapter = moshi.adapter<String>(String::class.java, emptySet(), "desc")

    /**
     * Looked up with the ShortTime qualifier, so created_at goes through whichever adapter is
     * registered for that qualifier instead of the plain Long one.
     */
    private val createTimeAdapter = moshi.adapter<Long>(
        Long::class.java,
        setOf(ShortTime()),
        "createTime"
    )

    private val zipListAdapter = moshi.adapter<List<RespOssPatchZip>>(
        Types.newParameterizedType(
            MutableList::class.java,
            RespOssPatchZip::class.java
        ),
        emptySet(),
        "zipList"
    )

    private val userInfoAdapter = moshi.adapter<RespSimpleUserInfo>(
        RespSimpleUserInfo::class.java,
        emptySet(),
        "userInfo"
    )

    override fun fromJson(reader: JsonReader): RespPatchInfo {
        var pkgName: String? = null
        var title: String? = null
        var desc: String? = null
        var createTime: Long? = null
        var zipList: List<RespOssPatchZip>? = null
        var userInfo: RespSimpleUserInfo? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key just overwrites the local, so for two title entries the last one
            // wins.
            when (reader.selectName(options)) {
                0 -> pkgName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("pkgName", "package_name", reader)
                1 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                // desc has no null check, so a JSON null and a missing key both leave it null.
                2 -> desc = descAdapter.fromJson(reader)
                3 -> createTime = createTimeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("createTime", "created_at", reader)
                4 -> zipList = zipListAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("zipList", "paths", reader)
                5 -> userInfo = userInfoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("userInfo", "user", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The object is closed before the checks below run. A required key that never appeared
        // throws missingProperty here, so an object without user fails even if every other key was
        // read.
        reader.endObject()
        return RespPatchInfo(
            pkgName = pkgName ?: throw Util.missingProperty("pkgName", "package_name", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            desc = desc,
            createTime = createTime
                ?: throw Util.missingProperty("createTime", "created_at", reader),
            zipList = zipList ?: throw Util.missingProperty("zipList", "paths", reader),
            userInfo = userInfo ?: throw Util.missingProperty("userInfo", "user", reader)
        )
    }

    override fun toJson(writer: JsonWriter, info: RespPatchInfo?) {
        info ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("package_name")
        stringAdapter.toJson(writer, info.pkgName)
        writer.name("title")
        stringAdapter.toJson(writer, info.title)
        writer.name("desc")
        descAdapter.toJson(writer, info.desc)
        writer.name("created_at")
        createTimeAdapter.toJson(writer, info.createTime)
        writer.name("paths")
        zipListAdapter.toJson(writer, info.zipList)
        writer.name("user")
        userInfoAdapter.toJson(writer, info.userInfo)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 35 is the exact length: 21 for "GeneratedJsonAdapter(", 13 for "RespPatchInfo"
        // and 1 for the closing parenthesis.
        return StringBuilder(35).apply {
            append("GeneratedJsonAdapter(").append("RespPatchInfo").append(')')
        }.toString()
    }
}
