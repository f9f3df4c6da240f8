/*
 * Converts between JSON objects and RespApkDownTypeInfo for Moshi. fromJson reads the object's
 * keys in any order and maps each through its options index to a typed adapter. It holds the
 * results in nullable locals and builds the data class once the object ends, throwing if any of
 * the twelve keys was absent or null. The download_count value goes to a nested adapter for
 * RespApkDownTimesInfo, so missing or null counters there fail the whole read. toJson writes all
 * twelve keys in one fixed order.
 */
package game.hero.data.network.entity.download

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class RespApkDownTypeInfoJsonAdapter(moshi: Moshi) : JsonAdapter<RespApkDownTypeInfo>() {
    /**
     * The indices 0 to 11 that selectName returns follow this list: game_id is 0, version_code is
     * 4 and download_count is 11. The when branches in fromJson depend on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("game_id",
        "package_name", "name", "icon", "version_code", "version", "home_url", "share_url",
        "down_status", "has_embody_user", "is_must_down_load_count", "download_count")

    /**
     * Six string properties share this adapter, while versionCode, downStatus and the two flags
     * use the primitive adapters below.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "apkId")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
        emptySet(), "versionCode")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
        emptySet(), "downStatus")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "hasStocker")

    private val timeInfoAdapter: JsonAdapter<RespApkDownTimesInfo> =
        moshi.adapter<RespApkDownTimesInfo>(RespApkDownTimesInfo::class.java, emptySet(),
            "timeInfo")

    /**
     * Reads one JSON object field by field, and a repeated key overwrites the earlier value.
     * Example: if all keys are present except is_must_down_load_count, the loop finishes normally
     * and the build step throws for needTimes.
     */
    override fun fromJson(reader: JsonReader): RespApkDownTypeInfo {
        var apkId: String? = null
        var pkgName: String? = null
        var label: String? = null
        var iconUrl: String? = null
        var versionCode: Long? = null
        var versionName: String? = null
        var homeUrl: String? = null
        var shareUrl: String? = null
        var downStatus: Int? = null
        var hasStocker: Boolean? = null
        var needTimes: Boolean? = null
        var timeInfo: RespApkDownTimesInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the options index of the next key, or -1 for a key not in the
            // table.
            when (reader.selectName(options)) {
                0 -> {
                    // apkId
                    apkId = stringAdapter.fromJson(reader)
                    if (apkId == null) {
                        throw Util.unexpectedNull("apkId", "game_id", reader)
                    }
                }
                1 -> {
                    pkgName = stringAdapter.fromJson(reader)
                    if(pkgName == null){
                        throw Util.unexpectedNull("pkgName", "package_name", reader)
                    }
                }
                2 -> {
                    // label
                    label = stringAdapter.fromJson(reader)
                    if (label == null) {
                        throw Util.unexpectedNull("label", "name", reader)
                    }
                }
                3 -> {
                    // iconUrl
                    iconUrl = stringAdapter.fromJson(reader)
                    if (iconUrl == null) {
                        throw Util.unexpectedNull("iconUrl", "icon", reader)
                    }
                }
                // version_code is decoded as a Long, so values beyond the Int range are accepted
                // here.
                4 -> {
                    // versionCode
                    versionCode = longAdapter.fromJson(reader)
                    if (versionCode == null) {
                        throw Util.unexpectedNull("versionCode", "version_code", reader)
                    }
                }
                5 -> {
                    // versionName
                    versionName = stringAdapter.fromJson(reader)
                    if(versionName == null){
                        throw Util.unexpectedNull("versionName", "version", reader)
                    }
                }
                6 -> {
                    // homeUrl
                    homeUrl = stringAdapter.fromJson(reader)
                    if (homeUrl == null) {
                        throw Util.unexpectedNull("homeUrl", "home_url", reader)
                    }
                }
                7 -> {
                    // shareUrl
                    shareUrl = stringAdapter.fromJson(reader)
                    if (shareUrl == null) {
                        throw Util.unexpectedNull("shareUrl", "share_url", reader)
                    }
                }
                8 -> {
                    // downStatus
                    downStatus = intAdapter.fromJson(reader)
                    if (downStatus == null) {
                        throw Util.unexpectedNull("downStatus", "down_status", reader)
                    }
                }
                9 -> {
                    // hasStocker
                    hasStocker = booleanAdapter.fromJson(reader)
                    if (hasStocker == null) {
                        throw Util.unexpectedNull("hasStocker", "has_embody_user", reader)
                    }
                }
                10 -> {
                    // needTimes
                    needTimes = booleanAdapter.fromJson(reader)
                    if (needTimes == null) {
                        throw Util.unexpectedNull("needTimes", "is_must_down_load_count", reader)
                    }
                }
                11 -> {
                    // timeInfo
                    timeInfo = timeInfoAdapter.fromJson(reader)
                    if (timeInfo == null) {
                        throw Util.unexpectedNull("timeInfo", "download_count", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value consumes a nested object or array entirely, so unknown
                    // keys of any shape leave the reader on the next key.
                    reader.skipValue()
                }
            }
        }
        // Because the object is ended before building, a missing key is only reported once the
        // whole object has been read.
        reader.endObject()
        // The elvis chain checks keys in constructor order, so when several are absent the
        // exception names the first, for example game_id before icon.
        return RespApkDownTypeInfo(
            apkId = apkId ?: throw Util.missingProperty("apkId", "game_id", reader),
            pkgName = pkgName ?: throw Util.missingProperty("pkgName", "package_name", reader),
            label = label ?: throw Util.missingProperty("label", "name", reader),
            iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "icon", reader),
            versionCode = versionCode ?: throw Util.missingProperty("versionCode", "version_code", reader),
            versionName = versionName ?: throw Util.missingProperty("versionName", "version", reader),
            homeUrl = homeUrl ?: throw Util.missingProperty("homeUrl", "home_url", reader),
            shareUrl = shareUrl ?: throw Util.missingProperty("shareUrl", "share_url", reader),
            downStatus = downStatus ?: throw Util.missingProperty("downStatus", "down_status", reader),
            hasStocker = hasStocker ?: throw Util.missingProperty("hasStocker", "has_embody_user", reader),
            needTimes = needTimes ?: throw Util.missingProperty("needTimes", "is_must_down_load_count", reader),
            timeInfo = timeInfo ?: throw Util.missingProperty("timeInfo", "download_count", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: RespApkDownTypeInfo?) {
        // Null input is refused; callers writing a possibly null value must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is always written, in options order, and timeInfoAdapter emits download_count
        // as a nested object.
        writer.beginObject()
        writer.name("game_id")
        stringAdapter.toJson(writer, value_.apkId)
        writer.name("package_name")
        stringAdapter.toJson(writer, value_.pkgName)
        writer.name("name")
        stringAdapter.toJson(writer, value_.label)
        writer.name("icon")
        stringAdapter.toJson(writer, value_.iconUrl)
        writer.name("version_code")
        longAdapter.toJson(writer, value_.versionCode)
        writer.name("version")
        stringAdapter.toJson(writer, value_.versionName)
        writer.name("home_url")
        stringAdapter.toJson(writer, value_.homeUrl)
        writer.name("share_url")
        stringAdapter.toJson(writer, value_.shareUrl)
        writer.name("down_status")
        intAdapter.toJson(writer, value_.downStatus)
        writer.name("has_embody_user")
        booleanAdapter.toJson(writer, value_.hasStocker)
        writer.name("is_must_down_load_count")
        booleanAdapter.toJson(writer, value_.needTimes)
        writer.name("download_count")
        timeInfoAdapter.toJson(writer, value_.timeInfo)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the adapter and its target type, which is shown when the
     * adapter is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(" + "RespApkDownTypeInfo" + ")"
}
