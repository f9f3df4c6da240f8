package game.hero.data.network.entity.resp

import game.hero.data.network.adapter.ShortTime
import s7.f
import s7.k_2
import s7.p_2
import s7.s_2
import t7.b_2

/**
 * Moshi adapter that maps RespUserLikeRecord to and from a JSON object. Every field is required
 * and non-null, so a missing or null key fails the whole record.
 */
class RespUserLikeRecordJsonAdapter(
    moshi: s_2
) : f<RespUserLikeRecord>() {
    /**
     * Each name's position is the index that the read switch matches on, so reordering this list
     * means renumbering every branch below.
     */
    private val options: k_2.b_2 = k_2.b_2.a("id",
            "game_id", "package_name", "version_code", "version", "icon", "game_name", "count",
            "created_at", "can_down", "detail_type")

    private val stringAdapter: f<String> = moshi.f(String::class.java,
            emptySet(), "id")

    /**
     * This one adapter reads both version_code and count, since both are plain longs with no
     * qualifier.
     */
    private val versionCodeAdapter: f<Long> = moshi.f(Long::class.javaPrimitiveType!!,
            emptySet(), "versionCode")

    /**
     * The ShortTime qualifier gives created_at its own adapter, so it is not converted the same
     * way as the other longs.
     */
    private val likeTimeAdapter: f<Long> = moshi.f(Long::class.javaPrimitiveType!!,
            setOf(ShortTime()), "likeTime")

    private val canDownloadAdapter: f<Boolean> = moshi.f(Boolean::class.javaPrimitiveType!!,
            emptySet(), "canDownload")

    private val detailTypeAdapter: f<Int> = moshi.f(Int::class.javaPrimitiveType!!,
            emptySet(), "detailType")

    /**
     * Keys may come in any order. A duplicate key overwrites the earlier value, and unknown keys
     * are skipped.
     */
    override fun b(reader: k_2): RespUserLikeRecord {
        // Declared before the object is opened but used the same way as the other slots: null
        // means the key has not been read yet.
        var likeCount: Long? = null
        reader.j()
        var id: String? = null
        var apkId: String? = null
        var pkgName: String? = null
        var iconUrl: String? = null
        var label: String? = null
        var versionName: String? = null
        var versionCode: Long? = null
        var likeTime: Long? = null
        var canDownload: Boolean? = null
        var detailType: Int? = null
        while (reader.B()) {
            when (reader.w0(this.options)) {
                -1 -> {
                    // An unknown key has its name and its value both skipped, so extra server
                    // fields don't break parsing.
                    reader.X0()
                    reader.Y0()
                }
                // A key present with a JSON null value fails here, naming both the Kotlin property
                // and the JSON key.
                0 -> id = stringAdapter.b(reader)
                    ?: throw b_2.w("id", "id", reader)
                1 -> apkId = stringAdapter.b(reader)
                    ?: throw b_2.w("apkId", "game_id", reader)
                2 -> pkgName = stringAdapter.b(reader)
                    ?: throw b_2.w("pkgName", "package_name", reader)
                3 -> versionCode = versionCodeAdapter.b(reader)
                    ?: throw b_2.w("versionCode", "version_code", reader)
                4 -> versionName = stringAdapter.b(reader)
                    ?: throw b_2.w("versionName", "version", reader)
                5 -> iconUrl = stringAdapter.b(reader)
                    ?: throw b_2.w("iconUrl", "icon", reader)
                6 -> label = stringAdapter.b(reader)
                    ?: throw b_2.w("label", "game_name", reader)
                // The count value goes through the same long adapter as version_code.
                7 -> likeCount = versionCodeAdapter.b(reader)
                    ?: throw b_2.w("likeCount", "count", reader)
                8 -> likeTime = likeTimeAdapter.b(reader)
                    ?: throw b_2.w("likeTime", "created_at", reader)
                9 -> canDownload = canDownloadAdapter.b(reader)
                    ?: throw b_2.w("canDownload", "can_down", reader)
                10 -> detailType = detailTypeAdapter.b(reader)
                    ?: throw b_2.w("detailType", "detail_type", reader)
            }
        }
        reader.v()
        // Any key never seen leaves its slot null, and the first missing one throws, with required
        // fields checked in constructor order.
        return RespUserLikeRecord(
                id = id ?: throw b_2.n("id", "id", reader),
                apkId = apkId ?: throw b_2.n("apkId", "game_id", reader),
                pkgName = pkgName ?: throw b_2.n("pkgName", "package_name", reader),
                versionCode = versionCode
                    ?: throw b_2.n("versionCode", "version_code", reader),
                versionName = versionName ?: throw b_2.n("versionName", "version", reader),
                iconUrl = iconUrl ?: throw b_2.n("iconUrl", "icon", reader),
                label = label ?: throw b_2.n("label", "game_name", reader),
                likeCount = likeCount
                        ?: throw b_2.n("likeCount", "count", reader),
                likeTime = likeTime ?: throw b_2.n("likeTime", "created_at", reader),
                canDownload = canDownload ?: throw b_2.n("canDownload", "can_down", reader),
                detailType = detailType ?: throw b_2.n("detailType", "detail_type", reader)
        )
    }

    /**
     * Writes all eleven keys in the same order as options. A null record is rejected rather than
     * written as JSON null.
     */
    override fun h(writer: p_2, value_: RespUserLikeRecord?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.j()
        writer.I("id")
        stringAdapter.h(writer, value_.id)
        writer.I("game_id")
        stringAdapter.h(writer, value_.apkId)
        writer.I("package_name")
        stringAdapter.h(writer, value_.pkgName)
        writer.I("version_code")
        versionCodeAdapter.h(writer, value_.versionCode)
        writer.I("version")
        stringAdapter.h(writer, value_.versionName)
        writer.I("icon")
        stringAdapter.h(writer, value_.iconUrl)
        writer.I("game_name")
        stringAdapter.h(writer, value_.label)
        writer.I("count")
        versionCodeAdapter.h(writer, value_.likeCount)
        writer.I("created_at")
        // Written through the qualified adapter, so the output uses the same created_at form that
        // reading expects.
        likeTimeAdapter.h(writer, value_.likeTime)
        writer.I("can_down")
        canDownloadAdapter.h(writer, value_.canDownload)
        writer.I("detail_type")
        detailTypeAdapter.h(writer, value_.detailType)
        writer.w()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("RespUserLikeRecord").append(')')
    }
}
