/*
 * Maps the area enums from two sources, PubAreaParam and StoreAreaParam, to drawable and string
 * resource IDs in the traditional UI module's R class. Store areas get icon, short-name and
 * full-name resources. Published areas get only a full-name resource, which getFullName turns into
 * text through StringUtils. Both full-name mappings use the same string ID for the same area, so
 * the label matches whichever enum it comes from. Each when is exhaustive over its enum, so a new
 * enum constant will not compile until a branch is added here, and China and Unknown exist only on
 * the published side.
 */
package app.common2

import androidx.annotation.StringRes
import com.blankj.utilcode.util.StringUtils
import game.hero.data.entity.PubAreaParam
import game.hero.data.repository.store.StoreAreaParam
import game.hero.ui.element.traditional.R

object AreaResources {

    /**
     * Resolves the resource ID to its localized text. A null area and Unknown both end at
     * string_common_area_full_unknown, so getFullName(null) returns the unknown label instead of
     * throwing.
     */
    fun getFullName(area: PubAreaParam?): String {
        return StringUtils.getString(getPubAreaFullNameRes(area))
    }

    /**
     * The result type is inferred as Int and holds a drawable ID, not a string. Each of the
     * thirteen store areas has its own icon.
     */
    fun getAreaIconRes(storeAreaParam: StoreAreaParam) = when (storeAreaParam) {
        StoreAreaParam.TaiWan -> R.drawable.ic_area_icon_chn
        StoreAreaParam.Japan -> R.drawable.ic_area_icon_jp
        StoreAreaParam.Korea -> R.drawable.ic_area_icon_kr
        StoreAreaParam.Philippines -> R.drawable.ic_area_icon_ph
        StoreAreaParam.Thailand -> R.drawable.ic_area_icon_th
        StoreAreaParam.Usa -> R.drawable.ic_area_icon_us
        StoreAreaParam.Singapore -> R.drawable.ic_area_icon_sg
        StoreAreaParam.Brazil -> R.drawable.ic_area_icon_br
        StoreAreaParam.Canada -> R.drawable.ic_area_icon_ca
        StoreAreaParam.England -> R.drawable.ic_area_icon_uk
        StoreAreaParam.Indonesia -> R.drawable.ic_area_icon_id
        StoreAreaParam.Malaysia -> R.drawable.ic_area_icon_my
        StoreAreaParam.Belarus -> R.drawable.ic_area_icon_by
    }

    @StringRes
    fun getShortNameRes(storeAreaParam: StoreAreaParam) = when (storeAreaParam) {
        StoreAreaParam.TaiWan -> R.string.string_common_area_short_tw
        StoreAreaParam.Japan -> R.string.string_common_area_short_jp
        StoreAreaParam.Korea -> R.string.string_common_area_short_kr
        StoreAreaParam.Philippines -> R.string.string_common_area_short_ph
        StoreAreaParam.Thailand -> R.string.string_common_area_short_th
        StoreAreaParam.Usa -> R.string.string_common_area_short_us
        StoreAreaParam.Singapore -> R.string.string_common_area_short_sg
        StoreAreaParam.Brazil -> R.string.string_common_area_short_br
        StoreAreaParam.Canada -> R.string.string_common_area_short_ca
        StoreAreaParam.England -> R.string.string_common_area_short_uk
        StoreAreaParam.Indonesia -> R.string.string_common_area_short_id
        StoreAreaParam.Malaysia -> R.string.string_common_area_short_my
        StoreAreaParam.Belarus -> R.string.string_common_area_short_by
    }

    /**
     * The parameter is nullable so that callers with missing area data still get a label; null
     * shares the Unknown branch.
     */
    @StringRes
    fun getPubAreaFullNameRes(area: PubAreaParam?): Int {
        return when (area) {
            PubAreaParam.TaiWan -> R.string.string_common_area_full_tw
            PubAreaParam.Japan -> R.string.string_common_area_full_jp
            PubAreaParam.Korea -> R.string.string_common_area_full_kr
            PubAreaParam.Philippines -> R.string.string_common_area_full_ph
            PubAreaParam.Thailand -> R.string.string_common_area_full_th
            PubAreaParam.Usa -> R.string.string_common_area_full_us
            PubAreaParam.China -> R.string.string_common_area_full_cn
            PubAreaParam.Singapore -> R.string.string_common_area_full_sg
            PubAreaParam.Brazil -> R.string.string_common_area_full_br
            PubAreaParam.Canada -> R.string.string_common_area_full_ca
            PubAreaParam.England -> R.string.string_common_area_full_uk
            PubAreaParam.Indonesia -> R.string.string_common_area_full_id
            PubAreaParam.Malaysia -> R.string.string_common_area_full_my
            PubAreaParam.Belarus -> R.string.string_common_area_full_by
            PubAreaParam.Unknown -> R.string.string_common_area_full_unknown
            null -> R.string.string_common_area_full_unknown
        }
    }

    /**
     * The parameter is non-null and StoreAreaParam has no unknown constant, so every branch
     * returns a concrete area name from the same string set as getPubAreaFullNameRes.
     */
    @StringRes
    fun getStoreAreaFullNameRes(area: StoreAreaParam): Int {
        return when (area) {
            StoreAreaParam.TaiWan -> R.string.string_common_area_full_tw
            StoreAreaParam.Japan -> R.string.string_common_area_full_jp
            StoreAreaParam.Korea -> R.string.string_common_area_full_kr
            StoreAreaParam.Philippines -> R.string.string_common_area_full_ph
            StoreAreaParam.Thailand -> R.string.string_common_area_full_th
            StoreAreaParam.Usa -> R.string.string_common_area_full_us
            StoreAreaParam.Singapore -> R.string.string_common_area_full_sg
            StoreAreaParam.Brazil -> R.string.string_common_area_full_br
            StoreAreaParam.Canada -> R.string.string_common_area_full_ca
            StoreAreaParam.England -> R.string.string_common_area_full_uk
            StoreAreaParam.Indonesia -> R.string.string_common_area_full_id
            StoreAreaParam.Malaysia -> R.string.string_common_area_full_my
            StoreAreaParam.Malaysia -> R.string.string_common_area_full_my
            StoreAreaParam.Belarus -> R.string.string_common_area_full_by
        }
    }
}
