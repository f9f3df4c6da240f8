/*
 * Converts between JSON objects and RespVerifyApkRecordItem with Moshi, including the nested user
 * object. The constructor resolves an options table and five delegate adapters once. fromJson
 * walks the object into nullable locals and builds the item after endObject, while toJson writes
 * the ten keys back in options order. Text fields share one String adapter, and size and
 * version_code share one plain long adapter, so created_at is the only long routed through the
 * ShortTime qualifier. A JSON null or an absent key for any property makes fromJson throw.
 */
package game.hero.data.network.entity.verify.apk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import game.hero.data.network.adapter.ShortTime
import userinfo.RespSimpleUserInfo

class RespVerifyApkRecordItemJsonAdapter(moshi: Moshi) : JsonAdapter<RespVerifyApkRecordItem>() {
    /**
     * A key's position in this list is its branch number in fromJson: game_id is 0 and user is 9,
     * so inserting a key means renumbering every later branch.
     */
    private val options: JsonReader.Options
    private val stringAdapter: JsonAdapter<String>
    private val verifyTimeAdapter: JsonAdapter<Long>
    private val fileSizeAdapter: JsonAdapter<Long>
    private val statusAdapter: JsonAdapter<Int>
    private val userInfoAdapter: JsonAdapter<RespSimpleUserInfo>

    init {
        options = JsonReader.Options.of(
            "game_id", "created_at",
            "icon", "name", "package_name", "size", "version",
            "version_code", "status", "user"
        )
        stringAdapter = moshi.adapter(
            String::class.java,
            emptySet(),
            "apkId"
        )
        // Long::class.javaPrimitiveType is never null for Long, so the !! cannot throw; verifyTime
        // and fileSize lookups use this same class and differ only by the qualifier set.
        val longType: Class<Long> = Long::class.javaPrimitiveType!!
        verifyTimeAdapter = moshi.adapter(
            longType,
            setOf(ShortTime()),
            "verifyTime"
        )
        // Named for fileSize but also used for versionCode, in both fromJson and toJson.
        fileSizeAdapter = moshi.adapter(
            longType,
            emptySet(),
            "fileSize"
        )
        statusAdapter = moshi.adapter(
            Int::class.javaPrimitiveType!!,
            emptySet(),
            "status"
        )
        // Nested user objects go to whatever adapter Moshi resolves for RespSimpleUserInfo, and its
        // own failures propagate out of fromJson.
        userInfoAdapter = moshi.adapter(
            RespSimpleUserInfo::class.java, emptySet(),
            "userInfo"
        )
    }

    /**
     * Locals start as null so the closing checks can tell an absent key from one already read,
     * which is why even the numbers are boxed types here.
     */
    override fun fromJson(reader: JsonReader): RespVerifyApkRecordItem {
        reader.beginObject()
        var apkId: String? = null
        var verifyTime: Long? = null
        var iconUrl: String? = null
        var label: String? = null
        var pkgName: String? = null
        var fileSize: Long? = null
        var versionName: String? = null
        var versionCode: Long? = null
        var status: Int? = null
        var userInfo: RespSimpleUserInfo? = null
        while (reader.hasNext()) {
            // An unknown key makes selectName return -1, and its name and value are skipped, a
            // nested value as a whole, so extra server fields do not break parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null game_id throws unexpectedNull at once, naming property apkId and key
                    // game_id; if game_id appears twice, the later value wins.
                    apkId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "apkId",
                            "game_id",
                            reader
                        )
                }
                1 -> {
                    verifyTime = verifyTimeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "verifyTime",
                            "created_at",
                            reader
                        )
                }
                2 -> {
                    iconUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "iconUrl",
                            "icon",
                            reader
                        )
                }
                3 -> {
                    label = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("label", "name", reader)
                }
                4 -> {
                    pkgName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "pkgName",
                            "package_name",
                            reader
                        )
                }
                5 -> {
                    fileSize = fileSizeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "fileSize",
                            "size",
                            reader
                        )
                }
                6 -> {
                    versionName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "versionName",
                            "version",
                            reader
                        )
                }
                7 -> {
                    // For "version_code": 120, fileSizeAdapter yields 120 and it is stored as
                    // versionCode; only the branch index, not the adapter, tells size and
                    // version_code apart.
                    versionCode = fileSizeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "versionCode",
                            "version_code",
                            reader
                        )
                }
                8 -> {
                    status = statusAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "status",
                            "status",
                            reader
                        )
                }
                9 -> {
                    // The delegate consumes the whole user object before the loop continues; a
                    // JSON null for user is rejected here instead of reaching the model.
                    userInfo = userInfoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "userInfo",
                            "user",
                            reader
                        )
                }
            }
        }
        // The item is built only after the closing brace; missing keys are checked in constructor
        // order, so an object lacking both icon and size reports iconUrl first.
        reader.endObject()
        return RespVerifyApkRecordItem(
            apkId = apkId
                ?: throw Util.missingProperty(
                    "apkId", "game_id",
                    reader
                ),
            verifyTime = verifyTime
                ?: throw Util.missingProperty(
                    "verifyTime",
                    "created_at", reader
                ),
            iconUrl = iconUrl
                ?: throw Util.missingProperty(
                    "iconUrl", "icon",
                    reader
                ),
            label = label ?: throw Util.missingProperty(
                "label", "name",
                reader
            ),
            pkgName = pkgName
                ?: throw Util.missingProperty(
                    "pkgName",
                    "package_name", reader
                ),
            fileSize = fileSize
                ?: throw Util.missingProperty("fileSize", "size", reader),
            versionName = versionName
                ?: throw Util.missingProperty(
                    "versionName",
                    "version", reader
                ),
            versionCode = versionCode
                ?: throw Util.missingProperty(
                    "versionCode",
                    "version_code",
                    reader
                ),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            userInfo = userInfo
                ?: throw Util.missingProperty("userInfo", "user", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RespVerifyApkRecordItem?) {
        // A null item is refused rather than emitted as JSON null; wrap this adapter with
        // nullSafe() to allow it.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("game_id")
        stringAdapter.toJson(writer, value_.apkId)
        writer.name("created_at")
        verifyTimeAdapter.toJson(writer, value_.verifyTime)
        writer.name("icon")
        stringAdapter.toJson(writer, value_.iconUrl)
        writer.name("name")
        stringAdapter.toJson(writer, value_.label)
        writer.name("package_name")
        stringAdapter.toJson(writer, value_.pkgName)
        writer.name("size")
        fileSizeAdapter.toJson(writer, value_.fileSize)
        writer.name("version")
        stringAdapter.toJson(writer, value_.versionName)
        writer.name("version_code")
        fileSizeAdapter.toJson(writer, value_.versionCode)
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.name("user")
        // The nested user is written by the same delegate that reads it, so its field names follow
        // that adapter.
        userInfoAdapter.toJson(writer, value_.userInfo)
        writer.endObject()
    }

    override fun toString(): String {
        // 45 is the exact length of "GeneratedJsonAdapter(RespVerifyApkRecordItem)": 21 + 23 + 1
        // characters.
        return buildString(45) {
            append("GeneratedJsonAdapter(")
            append("RespVerifyApkRecordItem")
            append(')')
        }
    }
}
