package apk.typelist

import app.filter.ApkTypeFilterItem
import app.paging.PagingData
import game.hero.data.entity.apk.simple.SimpleApkInfo12
import com.airbnb.mvrx.MavericksState

/**
 * apk-type-list的状态
 */
data class ApkTypeListUS(
    // 筛选器列表
    val filterList: List<ApkTypeFilterItem> = emptyList(),
    // 分页列表
    val pagingData: PagingData<SimpleApkInfo12> = PagingData(),
) : MavericksState
