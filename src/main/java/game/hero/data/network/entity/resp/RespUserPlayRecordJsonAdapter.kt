package game.hero.data.network.entity.resp

import game.hero.data.network.adapter.ShortTime
import s7.f
import s7.k_2
import s7.p_2
import s7.s_2
import t7.b_2

/**
 * Moshi adapter for RespUserPlayRecord. It has nine required non-null fields, and unknown keys are
 * ignored.
 */
class RespUserPlayRecordJsonAdapter(
    moshi: s_2
) : f<RespUserPlayRecord>() {
    /**
     * Each name's position is the index that the read switch matches on, so reordering this list
     * means renumbering every branch below.
     */
    private val options: k_2.b_2 = k_2.b_2.a("id",
            "game_id", "package_name", "game_name", "icon", "installed_at", "version",
            "version_code", "detail_type")

    private val stringAdapter: f<String> = moshi.f(String::class.java,
            emptySet(), "id")

    /**
     * The qualified adapter for installed_at. It is kept separate from versionCodeAdapter even
     * though both are longs.
     */
    private val installTimeAdapter: f<Long> = moshi.f(Long::class.javaPrimitiveType!!,
            setOf(ShortTime()), "installTime")

    private val versionCodeAdapter: f<Long> = moshi.f(Long::class.javaPrimitiveType!!,
            emptySet(), "versionCode")

    private val detailTypeAdapter: f<Int> = moshi.f(Int::class.javaPrimitiveType!!,
            emptySet(), "detailType")

    /**
     * Keys may come in any order. A duplicate key overwrites the earlier value, and a null value
     * throws at once.
     */
    override fun b(reader: k_2): RespUserPlayRecord {
        reader.j()
        var id: String? = null
        var apkId: String? = null
        var pkgName: String? = null
        var label: String? = null
        var iconUrl: String? = null
        var installTime: Long? = null
        var versionName: String? = null
        var versionCode: Long? = null
        var detailType: Int? = null
        while (reader.B()) {
            when (reader.w0(this.options)) {
                -1 -> {
                    // An unknown key has its name and its value both skipped, so extra server
                    // fields don't break parsing.
                    reader.X0()
                    reader.Y0()
                }
                0 -> id = stringAdapter.b(reader)
                    ?: throw b_2.w("id", "id", reader)
                1 -> apkId = stringAdapter.b(reader)
                    ?: throw b_2.w("apkId", "game_id", reader)
                2 -> pkgName = stringAdapter.b(reader)
                    ?: throw b_2.w("pkgName", "package_name", reader)
                3 -> label = stringAdapter.b(reader)
                    ?: throw b_2.w("label", "game_name", reader)
                4 -> iconUrl = stringAdapter.b(reader)
                    ?: throw b_2.w("iconUrl", "icon", reader)
                // The value is read through the ShortTime adapter, not as a raw long.
                5 -> installTime = installTimeAdapter.b(reader)
                    ?: throw b_2.w("installTime", "installed_at", reader)
                6 -> versionName = stringAdapter.b(reader)
                    ?: throw b_2.w("versionName", "version", reader)
                7 -> versionCode = versionCodeAdapter.b(reader)
                    ?: throw b_2.w("versionCode", "version_code", reader)
                8 -> detailType = detailTypeAdapter.b(reader)
                    ?: throw b_2.w("detailType", "detail_type", reader)
            }
        }
        reader.v()
        // A key that never appeared leaves its slot null, and the first missing one throws, with
        // fields checked in constructor order.
        return RespUserPlayRecord(
                id = id ?: throw b_2.n("id", "id", reader),
                apkId = apkId ?: throw b_2.n("apkId", "game_id", reader),
                pkgName = pkgName ?: throw b_2.n("pkgName", "package_name", reader),
                label = label ?: throw b_2.n("label", "game_name", reader),
                iconUrl = iconUrl ?: throw b_2.n("iconUrl", "icon", reader),
                installTime = installTime
                        ?: throw b_2.n("installTime", "installed_at", reader),
                versionName = versionName ?: throw b_2.n("versionName", "version", reader),
                versionCode = versionCode
                        ?: throw b_2.n("versionCode", "version_code", reader),
                detailType = detailType ?: throw b_2.n("detailType", "detail_type", reader)
        )
    }

    /**
     * Writes all nine keys in the same order as options. A null record is rejected rather than
     * written as JSON null.
     */
    override fun h(writer: p_2, value_: RespUserPlayRecord?) {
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
        writer.I("game_name")
        stringAdapter.h(writer, value_.label)
        writer.I("icon")
        stringAdapter.h(writer, value_.iconUrl)
        writer.I("installed_at")
        // Written through the qualified adapter so the output round-trips with reading.
        installTimeAdapter.h(writer, value_.installTime)
        writer.I("version")
        stringAdapter.h(writer, value_.versionName)
        writer.I("version_code")
        versionCodeAdapter.h(writer, value_.versionCode)
        writer.I("detail_type")
        detailTypeAdapter.h(writer, value_.detailType)
        writer.w()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("RespUserPlayRecord").append(')')
    }
}
