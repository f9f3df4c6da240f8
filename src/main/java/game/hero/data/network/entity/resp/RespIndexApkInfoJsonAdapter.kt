/*
 * Reads and writes RespIndexApkInfo as a JSON object with snake_case keys. The constructor
 * resolves one child adapter per value type from the Moshi instance. fromJson matches each key
 * against options to pick a slot and stores the value in a local. After the object closes, it
 * checks that every required slot was filled, then builds the result. toJson writes the twelve
 * keys back in a fixed order through the same child adapters, and the key order in options must
 * stay aligned with the branch numbers in fromJson.
 */
package game.hero.data.network.entity.resp

import app.response.KeyValuePair
import game.hero.data.network.entity.oss.RespOssImageInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import game.hero.data.network.adapter.KeyValueConfig
import game.hero.data.network.adapter.ShortTime

class RespIndexApkInfoJsonAdapter(moshi: Moshi) : JsonAdapter<RespIndexApkInfo>() {
    /**
     * selectName returns a matched name's index in this list, so position 0 is game_id and
     * position 11 is screenshot; reordering or inserting a key shifts every branch after it.
     */
    private val options = JsonReader.Options.of(
      "game_id",
      "thumb",
      "icon",
      "name",
      "recommend_level",
      "pub_area",
      "pub_at",
      "update_at",
      "subscribe_status",
      "sub_name",
      "tag",
      "screenshot"
    )

    /**
     * Shared by apkId, iconUrl, label and desc; all child adapters are looked up once here, so a
     * type or qualifier with no registered adapter fails when this adapter is constructed.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "apkId")

    private val ossImageInfoAdapter: JsonAdapter<RespOssImageInfo> =
      moshi.adapter(RespOssImageInfo::class.java, emptySet(), "coverImage")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "recommend")

    /**
     * Same String lookup as stringAdapter but typed nullable, because pub_area is the only field
     * whose null value is kept rather than rejected.
     */
    private val areaAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "area")

    /**
     * Carries the ShortTime qualifier, so both pub_at and update_at are read and written by the
     * adapter registered for it rather than the plain Long adapter.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, setOf(ShortTime()),
      "pubTime")

    /**
     * The KeyValueConfig qualifier with id and name is part of the lookup key, so a tag list goes
     * to the adapter registered for exactly those names; a different pair would need its own
     * qualifier instance.
     */
    private val tagListAdapter: JsonAdapter<List<KeyValuePair>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        KeyValuePair::class.java), setOf(KeyValueConfig(keyName = "id", valueName = "name")), "tagList")

    private val coverImageListAdapter: JsonAdapter<List<RespOssImageInfo>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, RespOssImageInfo::class.java),
            emptySet(), "coverImageList")

    /**
     * Each slot starts as null, and null doubles as not yet seen; a key repeated in the input
     * overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): RespIndexApkInfo {
        var recommend: Int? = null

        var pubTime: Long? = null

        var apkId: String? = null

        var updateTime: Long? = null

        var reserveStatus: Int? = null

        var coverImage: RespOssImageInfo? = null

        var iconUrl: String? = null

        var label: String? = null

        var area: String? = null

        var desc: String? = null

        var tagList: List<KeyValuePair>? = null

        var coverImageList: List<RespOssImageInfo>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit JSON null for a required key fails at once with unexpectedNull
                // naming the property and the JSON key; for example, "game_id": null stops here
                // before any later key is read.
                0 -> {
                    apkId = stringAdapter.fromJson(reader)
                    if (apkId == null) {
                        throw Util.unexpectedNull("apkId", "game_id", reader)
                    }
                }

                1 -> {
                    coverImage = this.ossImageInfoAdapter.fromJson(reader)
                    if (coverImage == null) {
                        throw Util.unexpectedNull("coverImage", "thumb", reader)
                    }
                }

                2 -> {
                    iconUrl = this.stringAdapter.fromJson(reader)
                    if (iconUrl == null) {
                        throw Util.unexpectedNull("iconUrl", "icon", reader)
                    }
                }

                3 -> {
                    label = this.stringAdapter.fromJson(reader)
                    if (label == null) {
                        throw Util.unexpectedNull("label", "name", reader)
                    }
                }

                4 -> {
                    recommend = this.intAdapter.fromJson(reader)
                    if (recommend == null) {
                        throw Util.unexpectedNull("recommend", "recommend_level", reader)
                    }
                }

                // No null check here: a JSON null and an absent pub_area both leave area null in
                // the result.
                5 -> {
                    area = this.areaAdapter.fromJson(reader)
                }

                6 -> {
                    pubTime = this.longAdapter.fromJson(reader)
                    if (pubTime == null) {
                        throw Util.unexpectedNull("pubTime", "pub_at", reader)
                    }
                }

                7 -> {
                    updateTime = this.longAdapter.fromJson(reader)
                    if (updateTime == null) {
                        throw Util.unexpectedNull("updateTime", "update_at", reader)
                    }
                }

                8 -> {
                    reserveStatus = this.intAdapter.fromJson(reader)
                    if (reserveStatus == null) {
                        throw Util.unexpectedNull("reserveStatus", "subscribe_status", reader)
                    }
                }

                9 -> {
                    desc = this.stringAdapter.fromJson(reader)
                    if (desc == null) {
                        throw Util.unexpectedNull("desc", "sub_name", reader)
                    }
                }

                10 -> {
                    tagList = this.tagListAdapter.fromJson(reader)
                    if (tagList == null) {
                        throw Util.unexpectedNull("tagList", "tag", reader)
                    }
                }

                11 -> {
                    coverImageList = this.coverImageListAdapter.fromJson(reader)
                    if (coverImageList == null) {
                        throw Util.unexpectedNull("coverImageList", "screenshot", reader)
                    }
                }

                -1 -> {
                    // selectName returned -1 for a key not in options; the name and its whole
                    // value, nested objects included, are skipped so parsing resumes at the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Keys that never appeared are reported only after the closing brace, one at a time in
        // this order, so an object lacking both icon and name reports iconUrl first.
        reader.endObject()
        if (apkId == null) {
            throw Util.missingProperty("apkId", "game_id", reader)
        }
        if (coverImage == null) {
            throw Util.missingProperty("coverImage", "thumb", reader)
        }
        if (iconUrl == null) {
            throw Util.missingProperty("iconUrl", "icon", reader)
        }
        if (label == null) {
            throw Util.missingProperty("label", "name", reader)
        }
        if (recommend == null) {
            throw Util.missingProperty("recommend", "recommend_level", reader)
        }
        if (pubTime == null) {
            throw Util.missingProperty("pubTime", "pub_at", reader)
        }
        if (updateTime == null) {
            throw Util.missingProperty("updateTime", "update_at", reader)
        }
        if (reserveStatus == null) {
            throw Util.missingProperty("reserveStatus", "subscribe_status", reader)
        }
        if (desc == null) {
            throw Util.missingProperty("desc", "sub_name", reader)
        }
        if (tagList == null) {
            throw Util.missingProperty("tagList", "tag", reader)
        }
        if (coverImageList == null) {
            throw Util.missingProperty("coverImageList", "screenshot", reader)
        }
        return RespIndexApkInfo(apkId, coverImage, iconUrl, label, recommend, area, pubTime, updateTime,
            reserveStatus, desc, tagList, coverImageList)
    }

    /**
     * Null is rejected because this adapter handles non-null values only; wrapping it with
     * nullSafe() writes JSON null instead.
     */
    override fun toJson(writer: JsonWriter, value: RespIndexApkInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key, pub_area included, is written in the same order as options; for a null area,
        // whether the pair is emitted depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("game_id")
        this.stringAdapter.toJson(writer, value.apkId)
        writer.name("thumb")
        this.ossImageInfoAdapter.toJson(writer, value.coverImage)
        writer.name("icon")
        this.stringAdapter.toJson(writer, value.iconUrl)
        writer.name("name")
        this.stringAdapter.toJson(writer, value.label)
        writer.name("recommend_level")
        this.intAdapter.toJson(writer, value.recommend)
        writer.name("pub_area")
        this.areaAdapter.toJson(writer, value.area)
        writer.name("pub_at")
        this.longAdapter.toJson(writer, value.pubTime)
        writer.name("update_at")
        this.longAdapter.toJson(writer, value.updateTime)
        writer.name("subscribe_status")
        this.intAdapter.toJson(writer, value.reserveStatus)
        writer.name("sub_name")
        this.stringAdapter.toJson(writer, value.desc)
        writer.name("tag")
        this.tagListAdapter.toJson(writer, value.tagList)
        writer.name("screenshot")
        this.coverImageListAdapter.toJson(writer, value.coverImageList)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 38 is the exact length of GeneratedJsonAdapter(RespIndexApkInfo): 21 + 16 +
        // 1 characters.
        val sb = StringBuilder(38)
        sb.append("GeneratedJsonAdapter(").append("RespIndexApkInfo").append(')')
        return sb.toString()
    }
}
