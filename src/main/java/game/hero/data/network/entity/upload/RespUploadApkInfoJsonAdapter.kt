/*
 * Converts between the upload APK info JSON object and RespUploadApkInfo using Moshi's streaming
 * reader and writer. Reading walks the object once. Each key is matched by position against a
 * fixed option table, and its value is decoded through a shared string or boolean adapter into a
 * local slot. The object is built only after endObject, once every slot is filled. Writing emits
 * all nine keys in the same fixed order, and both adapters are resolved once at construction and
 * reused for every field of their type.
 */
package game.hero.data.network.entity.upload

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RespUploadApkInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RespUploadApkInfo>() {
    /**
     * Key order here sets the indices that selectName returns, from game_id at 0 through
     * is_channel at 8, so reordering this list without renumbering the when branches in fromJson
     * would send values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "game_id",
        "apk_package_name",
        "can_select",
        "need_upload",
        "can_share",
        "can_update",
        "can_detail",
        "is_banned",
        "is_channel"
    )

    /**
     * One String adapter, requested with no qualifiers, serves both game_id and apk_package_name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "apkId"
    )

    /**
     * Shared by all seven boolean flags, so any change to how booleans are read affects every flag
     * at once.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(), "canSelect"
    )

    override fun fromJson(reader: JsonReader): RespUploadApkInfo {
        var _reader: JsonReader = reader
        // Each slot starts as null to mean not yet seen, and a key repeated in the JSON overwrites
        // its slot, so the last occurrence wins.
        var apkId: String? = null
        var pkgName: String? = null
        var canSelect: Boolean? = null
        var needUpload: Boolean? = null
        var canShare: Boolean? = null
        var canUpdate: Boolean? = null
        var canDetail: Boolean? = null
        var hasBanned: Boolean? = null
        var isChannel: Boolean? = null
        _reader.beginObject()
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for game_id is rejected here with unexpectedNull,
                    // which is separate from the missing-key error raised after the loop; the
                    // value lands in apkId even though the wire key is game_id.
                    apkId = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull(
                        "apkId",
                        "game_id",
                        _reader
                    )
                }

                1 -> {
                    pkgName = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull(
                        "pkgName",
                        "apk_package_name",
                        _reader
                    )
                }

                2 -> {
                    canSelect = booleanAdapter.fromJson(_reader) ?: throw Util.unexpectedNull(
                        "canSelect",
                        "can_select",
                        _reader
                    )
                }

                3 -> {
                    needUpload = booleanAdapter.fromJson(_reader) ?: throw Util.unexpectedNull(
                        "needUpload",
                        "need_upload",
                        _reader
                    )
                }

                4 -> {
                    canShare = booleanAdapter.fromJson(_reader) ?: throw Util.unexpectedNull(
                        "canShare",
                        "can_share",
                        _reader
                    )
                }

                5 -> {
                    canUpdate = booleanAdapter.fromJson(_reader) ?: throw Util.unexpectedNull(
                        "canUpdate",
                        "can_update",
                        _reader
                    )
                }

                6 -> {
                    canDetail = booleanAdapter.fromJson(_reader) ?: throw Util.unexpectedNull(
                        "canDetail",
                        "can_detail",
                        _reader
                    )
                }

                // The wire key is_banned is stored as hasBanned, so the Kotlin name and the JSON
                // name differ here and in toJson.
                7 -> {
                    hasBanned = booleanAdapter.fromJson(_reader) ?: throw Util.unexpectedNull(
                        "hasBanned",
                        "is_banned",
                        _reader
                    )
                }

                8 -> {
                    isChannel = booleanAdapter.fromJson(_reader) ?: throw Util.unexpectedNull(
                        "isChannel",
                        "is_channel",
                        _reader
                    )
                }

                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    // selectName returned -1, so the unmatched name and its whole value, nested
                    // content included, are consumed and the reader stops at the next key; unknown
                    // keys never cause an error.
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        // If any of the nine keys is absent, missingProperty throws here and names the first
        // absent one in argument order; for example, an object holding only game_id fails on
        // pkgName.
        return RespUploadApkInfo(
            apkId = apkId ?: throw Util.missingProperty("apkId", "game_id", _reader),
            pkgName = pkgName ?: throw Util.missingProperty(
                "pkgName", "apk_package_name",
                _reader
            ),
            canSelect = canSelect ?: throw Util.missingProperty(
                "canSelect", "can_select",
                _reader
            ),
            needUpload = needUpload ?: throw Util.missingProperty(
                "needUpload", "need_upload",
                _reader
            ),
            canShare = canShare ?: throw Util.missingProperty(
                "canShare", "can_share",
                _reader
            ),
            canUpdate = canUpdate ?: throw Util.missingProperty(
                "canUpdate", "can_update",
                _reader
            ),
            canDetail = canDetail ?: throw Util.missingProperty(
                "canDetail", "can_detail",
                _reader
            ),
            hasBanned = hasBanned ?: throw Util.missingProperty(
                "hasBanned", "is_banned",
                _reader
            ),
            isChannel = isChannel ?: throw Util.missingProperty(
                "isChannel",
                "is_channel", _reader
            )
        )
    }

    /**
     * A null value is refused rather than written as JSON null, so callers that need null must
     * wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: RespUploadApkInfo?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // No property is skipped, so the output always carries all nine keys.
        writer.beginObject()
        writer.name("game_id")
        stringAdapter.toJson(writer, value_.apkId)
        writer.name("apk_package_name")
        stringAdapter.toJson(writer, value_.pkgName)
        writer.name("can_select")
        booleanAdapter.toJson(writer, value_.canSelect)
        writer.name("need_upload")
        booleanAdapter.toJson(writer, value_.needUpload)
        writer.name("can_share")
        booleanAdapter.toJson(writer, value_.canShare)
        writer.name("can_update")
        booleanAdapter.toJson(writer, value_.canUpdate)
        writer.name("can_detail")
        booleanAdapter.toJson(writer, value_.canDetail)
        writer.name("is_banned")
        booleanAdapter.toJson(writer, value_.hasBanned)
        writer.name("is_channel")
        booleanAdapter.toJson(writer, value_.isChannel)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "RespUploadApkInfo" + ')'
    }
}
