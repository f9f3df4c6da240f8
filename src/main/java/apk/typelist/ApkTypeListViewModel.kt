/*
 * Holds the apk type list's filters and paged items in one Mavericks state and loads pages through
 * ApkApi. Each filter change writes the new filterList together with paging data reset through
 * clearedState(), then calls refresh(). fetchPage, getPagingData and withPagingData are the
 * overrides BasePagingVM uses to get pages and to read or replace the paging data in this state.
 */
package apk.typelist

import app.apk.ApkApi
import app.filter.ApkTypeFilterItem
import app.paging.PagingData
import app.paging3.BasePagingVM
import org.koin.core.Koin
import game.hero.data.entity.apk.simple.SimpleApkInfo12
import game.hero.data.entity.common.KeyValue
import game.hero.ui.holder.impl.type.ApkTypeArgs
import game.hero.ui.holder.impl.type.list.ApkTypeListArgs
import kotlinx.coroutines.flow.Flow
import com.airbnb.mvrx.ViewModelContext
import paging2.PagingRequestParam
import paging2.PagingResponse
import app.viewmodel.ViewModelFactory

/**
 * apk-type-list的VM
 */
class ApkTypeListViewModel(
    koin: Koin,
    private val args: ApkTypeListArgs,
) : BasePagingVM<ApkTypeListUS, SimpleApkInfo12>(ApkTypeListUS()) {

    // 存储库
    private val repository by koin.inject<ApkApi>()

    /**
     * Returns null instead of a request flow when the screen was opened with Init parent args and
     * no filter is chosen yet. Otherwise the repository query gets the page param, the isGame flag
     * from args and the current filterList.
     */
    override suspend fun fetchPage(
        state: ApkTypeListUS,
        param: PagingRequestParam<SimpleApkInfo12>
    ): Flow<PagingResponse<SimpleApkInfo12>>? = when {
        // 初始参数且无过滤器时，不加载数据
        args.parentArgs is ApkTypeArgs.Init && state.filterList.isEmpty() -> null
        else -> repository.getSimpleApkPage(param, args.isGame, state.filterList)
    }

    override fun ApkTypeListUS.getPagingData(): PagingData<SimpleApkInfo12> {
        return pagingData
    }

    /**
     * Copying keeps filterList as it is, so storing a new page never drops the chosen filters.
     */
    override fun ApkTypeListUS.withPagingData(
        pagingData: PagingData<SimpleApkInfo12>
    ): ApkTypeListUS {
        return copy(pagingData = pagingData)
    }

    /**
     * 从每个过滤器中移除info，并去掉变为空的过滤器
     */
    private fun ApkTypeListUS.filterOutInfo(info: KeyValue) = filterList
        .map { it.copy(list = it.list.filter { value -> value != info }) } // 去除等于info的项
        .filter { it.list.isNotEmpty() } // 过滤空列表

    /**
     * 替换过滤器列表并重新加载
     */
    fun setFilterList(info: List<ApkTypeFilterItem>) {
        setState {
            copy(
                filterList = info,
                pagingData = pagingData.clearedState()
            )
        }
        // Called after the state update, so the reload comes after the filter change.
        refresh()
    }

    /**
     * 从过滤器中移除info并重新加载
     */
    fun removeFilterInfo(info: KeyValue) {
        setState {
            // filterOutInfo reads the filterList of the state being updated. If every filter
            // empties, the list becomes empty, and with Init parent args fetchPage then
            // returns null.
            val newFilterList = filterOutInfo(info)
            // Example: filters A=[x,y] and B=[x], with info x, become just A=[y]; B is dropped
            // because its list became empty.
            copy(
                filterList = newFilterList,
                pagingData = pagingData.clearedState()
            )
        }
        refresh()
    }

    // ViewModel工厂
    companion object : ViewModelFactory<ApkTypeListViewModel, ApkTypeListUS>() {
        override fun create(context: ViewModelContext, koin: Koin): ApkTypeListViewModel {
            // Assumes the screen's Mavericks args are an ApkTypeListArgs; any other type throws
            // ClassCastException here.
            return ApkTypeListViewModel(koin, context.args as ApkTypeListArgs)
        }
    }
}
