/*
 * Converts between a JSON object and RespCommunityApkInfo with Moshi, mapping the keys game,
 * attribute, moderator, permission, tab_list and sort_list to apkInfo, moreInfo, ownerInfo,
 * permission, tabList and sortList. The constructor resolves one delegate adapter per nested type
 * from the given Moshi once, and every fromJson and toJson call reuses them. Reading gathers each
 * value into a nullable local and builds the object only after the whole JSON object is consumed,
 * so key order in the input does not matter. moderator is the only optional key; every other key
 * must be present and non-null, or a JsonDataException is thrown.
 */
package game.hero.data.network.entity.community

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import game.hero.data.network.adapter.KeyValueConfig
import game.hero.data.network.entity.apk.resp.RespSimpleApkInfo10
import app.response.KeyValuePair
import userinfo.RespSimpleUserInfo

class RespCommunityApkInfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<RespCommunityApkInfo>() {
    /**
     * selectName returns a key's position in this list, so game is 0 and sort_list is 5;
     * reordering these strings without reordering the when branches in fromJson would route values
     * into the wrong property.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("game", "attribute", "moderator", "permission", "tab_list", "sort_list")

    private val apkInfoAdapter: JsonAdapter<RespSimpleApkInfo10> = moshi.adapter(
        RespSimpleApkInfo10::class.java,
        emptySet(),
        "apkInfo"
    )

    private val moreInfoAdapter: JsonAdapter<RespCommunityApkInfo.MoreInfo> = moshi.adapter(
        RespCommunityApkInfo.MoreInfo::class.java,
        emptySet(),
        "moreInfo"
    )

    /**
     * Typed nullable because fromJson stores this adapter's result for moderator without a null
     * check.
     */
    private val ownerInfoAdapter: JsonAdapter<RespSimpleUserInfo?> = moshi.adapter(
        RespSimpleUserInfo::class.java,
        emptySet(),
        "ownerInfo"
    )

    private val permissionAdapter: JsonAdapter<RespCommunityApkInfo.Permission> = moshi.adapter(
        RespCommunityApkInfo.Permission::class.java,
        emptySet(),
        "permission"
    )

    // Used for both "tab_list" and "sort_list"
    private val tabListAdapter: JsonAdapter<List<KeyValuePair>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java, KeyValuePair::class.java
        ), setOf(KeyValueConfig(keyName = "id", valueName = "name")), "tabList"
    )

    override fun fromJson(reader: JsonReader): RespCommunityApkInfo {
        reader.beginObject()

        // Each local stays null until its key is read; a repeated key overwrites the earlier
        // value, and a key that never appears is caught by missingProperty when the object is
        // built.
        var apkInfo: RespSimpleApkInfo10? = null
        var moreInfo: RespCommunityApkInfo.MoreInfo? = null
        var ownerInfo: RespSimpleUserInfo? = null
        var permission: RespCommunityApkInfo.Permission? = null
        var tabList: List<KeyValuePair>? = null
        var sortList: List<KeyValuePair>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Extra keys are skipped together with their whole value, nested objects
                    // included, so they are ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null fails here at once with unexpectedNull, whereas an
                    // absent key fails only after endObject with missingProperty.
                    apkInfo = apkInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "apkInfo", "game", reader
                    )
                }
                1 -> {
                    moreInfo = moreInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "moreInfo", "attribute", reader
                    )
                }
                2 -> {
                    // No null check here, so a null moderator value or a missing moderator key
                    // both leave ownerInfo null, which the constructor accepts.
                    ownerInfo = ownerInfoAdapter.fromJson(reader)
                }
                3 -> {
                    permission = permissionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "permission", "permission", reader
                    )
                }
                4 -> {
                    tabList = tabListAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "tabList", "tab_list", reader
                    )
                }
                5 -> {
                    // Uses the same adapter as tab_list, so both lists are decoded with the same
                    // element type and the same KeyValueConfig qualifier.
                    sortList = tabListAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "sortList", "sort_list", reader
                    )
                }
            }
        }
        reader.endObject()

        // For input holding game, attribute, permission and tab_list but no sort_list, sortList is
        // still null here and missingProperty for sort_list is thrown.
        return RespCommunityApkInfo(
            apkInfo = apkInfo ?: throw Util.missingProperty("apkInfo", "game", reader),
            moreInfo = moreInfo ?: throw Util.missingProperty("moreInfo", "attribute", reader),
            ownerInfo = ownerInfo,
            permission = permission ?: throw Util.missingProperty("permission", "permission", reader),
            tabList = tabList ?: throw Util.missingProperty("tabList", "tab_list", reader),
            sortList = sortList ?: throw Util.missingProperty("sortList", "sort_list", reader),
        )
    }

    override fun toJson(writer: JsonWriter, info: RespCommunityApkInfo?) {
        if (info == null) {
            // Only non-null values can be written; callers that need null output must wrap this
            // adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All six keys are written on every call, in the same order as options, and moderator is
        // written even when ownerInfo is null.
        writer.beginObject()
        writer.name("game")
        apkInfoAdapter.toJson(writer, info.apkInfo)
        writer.name("attribute")
        moreInfoAdapter.toJson(writer, info.moreInfo)
        writer.name("moderator")
        ownerInfoAdapter.toJson(writer, info.ownerInfo)
        writer.name("permission")
        permissionAdapter.toJson(writer, info.permission)
        writer.name("tab_list")
        tabListAdapter.toJson(writer, info.tabList)
        writer.name("sort_list")
        tabListAdapter.toJson(writer, info.sortList)
        writer.endObject()
    }

    override fun toString(): String {
        // 42 is the exact length of the result: 21 characters for the prefix, 20 for the class
        // name and 1 for the closing parenthesis.
        return buildString(42) {
            append("GeneratedJsonAdapter(").append("RespCommunityApkInfo").append(')')
        }
    }
}
