/*
 * Converts RespIxreRixInfo to and from JSON objects with Moshi. The constructor asks Moshi once
 * for a delegate adapter per property type, and each delegate is reused for several fields; for
 * example, one String adapter serves every required text field. Reading matches each key by index
 * against a fixed name table, decodes its value into a local, and builds the result once the
 * object is closed. Writing emits all 35 keys in the table's order. The name table and the
 * numbered branches in fromJson share index numbers, so adding or reordering a key means changing
 * both together.
 */
package game.hero.data.network.entity.resp.detail.apk

import app.response.KeyValuePair
import userinfo.RespSimpleUserInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import game.hero.data.network.adapter.KeyValueConfig
import game.hero.data.network.adapter.ShortTime
import game.hero.data.network.entity.oss.RespOssImageInfo

/**
 * Moshi adapter for RespIxreRixInfo. It reads fields in any order, skips unknown names, and
 * builds the object only after the whole JSON object is consumed, so a missing required field is
 * reported only at the end.
 */
class RespIxreRixInfoJsonAdapter(moshi: Moshi) : JsonAdapter<RespIxreRixInfo>() {
    /**
     * selectName in fromJson matches keys against this table. The position of each name is the
     * number of its branch, so game_id is 0 and subscribe_count is 34, with 35 names in all. A key
     * that is not in the table yields -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "game_id", "package_name", "icon_url", "game_name", "developer",
            "apk_download_status", "subscribe_status", "pub_area_list", "language_list", "pub_at",
            "version_code", "version_name", "file_size", "update_at", "embody_user", "update_user",
            "sub_name", "desc", "tag_list", "dynamics", "has_collection", "collection_count",
            "post_count", "share_count", "apk_from_type", "banner_list", "verify_status",
            "can_pub_posts", "apk_type_str", "home_url", "ios_url", "google_url",
            "third_party_site", "play_count", "subscribe_count"
        )

    /**
     * The trailing name does not limit which fields use this adapter. The same instance reads and
     * writes game_id, package_name, desc, apk_type_str and the other required text fields. When it
     * meets JSON null it returns null, which each read branch turns into an unexpectedNull error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "apkId")

    /**
     * One Int adapter backs all nine integer fields, from apk_download_status to subscribe_count.
     * Each read branch rejects a null result with unexpectedNull.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "dloadStatus")

    /**
     * Used only for language_list, the one list field that may be absent or null. Its result
     * reaches the constructor without any check.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "languageList")

    // Long values carrying the ShortTime qualifier (pub_at, update_at)
    private val shortTimeLongAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java,
            setOf(ShortTime()), "pubTime")

    /**
     * A Long adapter without the ShortTime qualifier, shared by version_code and file_size. Those
     * two numbers therefore bypass the conversion that pub_at and update_at go through.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
        emptySet(), "versionCode")

    /**
     * Shared by embody_user and update_user. Both are optional: whatever this adapter returns,
     * null included, is stored, and a missing key leaves the property null.
     */
    private val simpleUserInfoAdapter: JsonAdapter<RespSimpleUserInfo> =
        moshi.adapter(RespSimpleUserInfo::class.java,
            emptySet(), "stockUser")

    /**
     * The qualifier tells Moshi to use whichever adapter is registered for KeyValueConfig with
     * these two JSON key names. Lookup matches through the annotation's equals and
     * hashCode.
     */
    private val keyValuePairsAdapter: JsonAdapter<List<KeyValuePair>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, KeyValuePair::class.java),
            setOf(KeyValueConfig(keyName = "id", valueName = "name")), "tagList")

    /**
     * Required list for dynamics. An empty JSON array passes the check; only null or a missing key
     * fails.
     */
    private val dynamicsInfosAdapter: JsonAdapter<List<RespApkDynamicsInfo>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, RespApkDynamicsInfo::class.java),
            emptySet(), "dynamicsList")

    /**
     * Shared by has_collection and can_pub_posts, both required, so a null or missing value fails
     * rather than defaulting to false.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java,
            emptySet(), "hasCollected")

    /**
     * Required list for banner_list; the same rule applies as for dynamics, so an empty array is
     * accepted.
     */
    private val imageInfosAdapter: JsonAdapter<List<RespOssImageInfo>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, RespOssImageInfo::class.java),
            emptySet(), "bannerList")

    /**
     * Same String lookup as stringAdapter, but its result is kept even when null. home_url,
     * ios_url and google_url may be missing or null, and the constructor takes them as they are.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "homeUrl")

    /**
     * Required list for third_party_site; an empty array is accepted, while null or absence fails.
     */
    private val thirdPartySiteAdapter: JsonAdapter<List<RespApkThirdSiteInfo>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, RespApkThirdSiteInfo::class.java),
            emptySet(), "thirdSiteList")

    /**
     * An explicit null for a required key fails at once with unexpectedNull. A required key that
     * never appears fails later with missingProperty. Both errors name the Kotlin property and the
     * JSON key. When a key repeats in the input, the later value overwrites the earlier one, so
     * the last occurrence wins.
     */
    override fun fromJson(reader: JsonReader): RespIxreRixInfo {
        // Every local starts as null, meaning not read yet. The nullability of the finished
        // property decides whether that null is later accepted or rejected.
        var apkId: String? = null
        var pkgName: String? = null
        var iconUrl: String? = null
        var label: String? = null
        var developer: String? = null
        var dloadStatus: Int? = null
        var hasReserved: Int? = null
        var pubAreaList: String? = null
        var languageList: List<String>? = null
        var pubTime: Long? = null
        var versionCode: Long? = null
        var versionName: String? = null
        var fileSize: Long? = null
        var updateTime: Long? = null
        var stockUser: RespSimpleUserInfo? = null
        var updateUser: RespSimpleUserInfo? = null
        var shortDesc: String? = null
        var desc: String? = null
        var tagList: List<KeyValuePair>? = null
        var dynamicsList: List<RespApkDynamicsInfo>? = null
        var hasCollected: Boolean? = null
        var collectCount: Int? = null
        var postsCount: Int? = null
        var shareCount: Int? = null
        var apkFromType: Int? = null
        var bannerList: List<RespOssImageInfo>? = null
        var verifyStatus: Int? = null
        var canPubPosts: Boolean? = null
        var apkTypeStr: String? = null
        var homeUrl: String? = null
        var iosUrl: String? = null
        var googleUrl: String? = null
        var thirdSiteList: List<RespApkThirdSiteInfo>? = null
        var playerCount: Int? = null
        var reserveCount: Int? = null
        // beginObject throws if the next token is not an object, so a JSON array or scalar fails
        // before any field is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName consumes the key only when it matches a table entry. On -1 the key is
            // still pending, which the skip branch relies on.
            when (reader.selectName(options)) {
                // For {"game_id":"42"} the index is 0 and apkId becomes "42". For {"game_id":null}
                // the String adapter returns null and the Elvis throws at once, even though the
                // rest of the object was never read.
                0 ->
                    apkId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apkId",
                        "game_id", reader)
                1 ->
                    pkgName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pkgName",
                        "package_name", reader)
                2 ->
                    iconUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrl",
                        "icon_url", reader)
                3 ->
                    label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label",
                        "game_name", reader)
                4 ->
                    developer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("developer",
                        "developer", reader)
                5 ->
                    dloadStatus = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("dloadStatus", "apk_download_status", reader)
                6 ->
                    hasReserved = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("hasReserved", "subscribe_status", reader)
                7 ->
                    pubAreaList = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "pubAreaList", "pub_area_list", reader)
                // No null check here, so an absent key and an explicit null both leave
                // languageList null.
                8 ->
                    languageList = listOfStringAdapter.fromJson(reader)
                // pub_at and update_at go through the ShortTime-qualified adapter. Whatever
                // conversion that qualifier selects applies here on read and again in toJson on
                // write, keeping the two directions consistent.
                9 ->
                    pubTime = shortTimeLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pubTime",
                        "pub_at", reader)
                10 ->
                    versionCode = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("versionCode",
                        "version_code", reader)
                11 ->
                    versionName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "versionName", "version_name", reader)
                12 ->
                    fileSize = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fileSize",
                        "file_size", reader)
                13 ->
                    updateTime = shortTimeLongAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("updateTime", "update_at", reader)
                // embody_user is stored in stockUser. Because the JSON and property names differ,
                // renaming either side means editing the name table, this branch and the matching
                // name in toJson.
                14 ->
                    stockUser = simpleUserInfoAdapter.fromJson(reader)
                15 ->
                    updateUser = simpleUserInfoAdapter.fromJson(reader)
                16 ->
                    shortDesc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "shortDesc", "sub_name", reader)
                17 ->
                    desc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("desc",
                        "desc", reader)
                // Required like the other lists, but decoded by the KeyValueConfig-qualified
                // adapter. That adapter, not this branch, decides how each tag_list entry becomes
                // a KeyValuePair.
                18 ->
                    tagList = keyValuePairsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("tagList", "tag_list", reader)
                19 ->
                    dynamicsList = dynamicsInfosAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("dynamicsList", "dynamics", reader)
                20 ->
                    hasCollected = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("hasCollected", "has_collection", reader)
                21 ->
                    collectCount = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("collectCount", "collection_count", reader)
                22 ->
                    postsCount = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("postsCount", "post_count", reader)
                23 ->
                    shareCount = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("shareCount", "share_count", reader)
                24 ->
                    apkFromType = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("apkFromType", "apk_from_type", reader)
                25 ->
                    bannerList = imageInfosAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("bannerList", "banner_list", reader)
                26 ->
                    verifyStatus = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("verifyStatus", "verify_status", reader)
                27 ->
                    canPubPosts = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("canPubPosts", "can_pub_posts", reader)
                28 ->
                    apkTypeStr = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("apkTypeStr", "apk_type_str", reader)
                // First of three optional URL branches; JSON null or a missing key both leave the
                // property null.
                29 ->
                    homeUrl = nullableStringAdapter.fromJson(reader)
                30 ->
                    iosUrl = nullableStringAdapter.fromJson(reader)
                31 ->
                    googleUrl = nullableStringAdapter.fromJson(reader)
                32 ->
                    thirdSiteList = thirdPartySiteAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("thirdSiteList", "third_party_site", reader)
                // play_count fills playerCount and subscribe_count fills reserveCount.
                // subscribe_status at index 6 is a different key, and it fills hasReserved.
                33 ->
                    playerCount = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("playerCount", "play_count", reader)
                34 ->
                    reserveCount = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("reserveCount", "subscribe_count", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // On -1 both the key and its value are still unread. skipName drops the key,
                    // and skipValue drops the value along with any nested arrays or objects, so
                    // the next hasNext or selectName sees the following key. Without skipValue,
                    // the value would be read as if it were a name.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the reader ends up just past this object. It runs before
        // construction, so a missing-property error is raised only after the whole object has been
        // consumed.
        reader.endObject()

        // Kotlin evaluates these arguments in the order written, so when several required keys are
        // absent, the first one listed here is reported. Input lacking both package_name and desc
        // fails with pkgName, and the missing desc is never mentioned. Values that were read
        // successfully are discarded once any check throws.
        return RespIxreRixInfo(
            apkId = apkId ?: throw Util.missingProperty("apkId", "game_id", reader),
            pkgName = pkgName ?: throw Util.missingProperty("pkgName", "package_name",
                reader),
            iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "icon_url", reader),
            label = label ?: throw Util.missingProperty("label", "game_name", reader),
            developer = developer ?: throw Util.missingProperty("developer", "developer",
                reader),
            dloadStatus = dloadStatus ?: throw Util.missingProperty("dloadStatus",
                "apk_download_status", reader),
            hasReserved = hasReserved ?: throw Util.missingProperty("hasReserved",
                "subscribe_status", reader),
            pubAreaList = pubAreaList ?: throw Util.missingProperty("pubAreaList",
                "pub_area_list", reader),
            languageList = languageList,
            pubTime = pubTime ?: throw Util.missingProperty("pubTime", "pub_at", reader),
            versionCode = versionCode ?: throw Util.missingProperty("versionCode",
                "version_code", reader),
            versionName = versionName ?: throw Util.missingProperty("versionName",
                "version_name", reader),
            fileSize = fileSize ?: throw Util.missingProperty("fileSize", "file_size", reader),
            updateTime = updateTime ?: throw Util.missingProperty("updateTime", "update_at",
                reader),
            stockUser = stockUser,
            updateUser = updateUser,
            shortDesc = shortDesc ?: throw Util.missingProperty("shortDesc", "sub_name",
                reader),
            desc = desc ?: throw Util.missingProperty("desc", "desc", reader),
            tagList = tagList ?: throw Util.missingProperty("tagList", "tag_list", reader),
            dynamicsList = dynamicsList ?: throw Util.missingProperty("dynamicsList",
                "dynamics", reader),
            hasCollected = hasCollected ?: throw Util.missingProperty("hasCollected",
                "has_collection", reader),
            collectCount = collectCount ?: throw Util.missingProperty("collectCount",
                "collection_count", reader),
            postsCount = postsCount ?: throw Util.missingProperty("postsCount", "post_count",
                reader),
            shareCount = shareCount ?: throw Util.missingProperty("shareCount", "share_count",
                reader),
            apkFromType = apkFromType ?: throw Util.missingProperty("apkFromType",
                "apk_from_type", reader),
            bannerList = bannerList ?: throw Util.missingProperty("bannerList", "banner_list",
                reader),
            verifyStatus = verifyStatus ?: throw Util.missingProperty("verifyStatus",
                "verify_status", reader),
            canPubPosts = canPubPosts ?: throw Util.missingProperty("canPubPosts",
                "can_pub_posts", reader),
            apkTypeStr = apkTypeStr ?: throw Util.missingProperty("apkTypeStr", "apk_type_str",
                reader),
            homeUrl = homeUrl,
            iosUrl = iosUrl,
            googleUrl = googleUrl,
            thirdSiteList = thirdSiteList ?: throw Util.missingProperty("thirdSiteList",
                "third_party_site", reader),
            playerCount = playerCount ?: throw Util.missingProperty("playerCount", "play_count",
                reader),
            reserveCount = reserveCount ?: throw Util.missingProperty("reserveCount",
                "subscribe_count", reader)
        )
    }

    /**
     * Writes every key in the fixed order of the name table, whatever order fromJson saw. A null
     * RespIxreRixInfo is refused with an exception instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, info: RespIxreRixInfo?) {
        if (info == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("game_id")
        stringAdapter.toJson(writer, info.apkId)
        writer.name("package_name")
        stringAdapter.toJson(writer, info.pkgName)
        writer.name("icon_url")
        stringAdapter.toJson(writer, info.iconUrl)
        writer.name("game_name")
        stringAdapter.toJson(writer, info.label)
        writer.name("developer")
        stringAdapter.toJson(writer, info.developer)
        writer.name("apk_download_status")
        intAdapter.toJson(writer, info.dloadStatus)
        writer.name("subscribe_status")
        intAdapter.toJson(writer, info.hasReserved)
        writer.name("pub_area_list")
        stringAdapter.toJson(writer, info.pubAreaList)
        writer.name("language_list")
        // languageList may be null and is handed to the list adapter as is. Whether a null appears
        // as "language_list": null or the key is dropped depends on the writer's serializeNulls
        // setting.
        listOfStringAdapter.toJson(writer, info.languageList)
        writer.name("pub_at")
        shortTimeLongAdapter.toJson(writer, info.pubTime)
        writer.name("version_code")
        longAdapter.toJson(writer, info.versionCode)
        writer.name("version_name")
        stringAdapter.toJson(writer, info.versionName)
        writer.name("file_size")
        longAdapter.toJson(writer, info.fileSize)
        writer.name("update_at")
        shortTimeLongAdapter.toJson(writer, info.updateTime)
        writer.name("embody_user")
        // Both users may be null. A null user goes through the same path as language_list, so the
        // writer's serializeNulls setting decides whether its key appears.
        simpleUserInfoAdapter.toJson(writer, info.stockUser)
        writer.name("update_user")
        simpleUserInfoAdapter.toJson(writer, info.updateUser)
        writer.name("sub_name")
        stringAdapter.toJson(writer, info.shortDesc)
        writer.name("desc")
        stringAdapter.toJson(writer, info.desc)
        writer.name("tag_list")
        keyValuePairsAdapter.toJson(writer, info.tagList)
        writer.name("dynamics")
        dynamicsInfosAdapter.toJson(writer, info.dynamicsList)
        writer.name("has_collection")
        booleanAdapter.toJson(writer, info.hasCollected)
        writer.name("collection_count")
        intAdapter.toJson(writer, info.collectCount)
        writer.name("post_count")
        intAdapter.toJson(writer, info.postsCount)
        writer.name("share_count")
        intAdapter.toJson(writer, info.shareCount)
        writer.name("apk_from_type")
        intAdapter.toJson(writer, info.apkFromType)
        writer.name("banner_list")
        imageInfosAdapter.toJson(writer, info.bannerList)
        writer.name("verify_status")
        intAdapter.toJson(writer, info.verifyStatus)
        writer.name("can_pub_posts")
        booleanAdapter.toJson(writer, info.canPubPosts)
        writer.name("apk_type_str")
        stringAdapter.toJson(writer, info.apkTypeStr)
        writer.name("home_url")
        // The three URLs follow the same null handling as language_list. A value read back from
        // this output is accepted either way, since these fields are optional in fromJson.
        nullableStringAdapter.toJson(writer, info.homeUrl)
        writer.name("ios_url")
        nullableStringAdapter.toJson(writer, info.iosUrl)
        writer.name("google_url")
        nullableStringAdapter.toJson(writer, info.googleUrl)
        writer.name("third_party_site")
        thirdPartySiteAdapter.toJson(writer, info.thirdSiteList)
        writer.name("play_count")
        intAdapter.toJson(writer, info.playerCount)
        writer.name("subscribe_count")
        intAdapter.toJson(writer, info.reserveCount)
        writer.endObject()
    }

    /**
     * Fixed label naming the target type; it is the same for every instance and does not reflect
     * how Moshi was configured.
     */
    public override fun toString(): String {
        return "GeneratedJsonAdapter(" + "RespIxreRixInfo" + ')'
    }
}
