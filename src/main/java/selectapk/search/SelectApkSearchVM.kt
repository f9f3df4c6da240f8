/*
 * Runs name searches for apps through pageRemoteApkResults, with BasePagingVM calling fetchPage
 * and keeping each page in pageData. Unlike the liked tab, it has no loadData, so confirmSearch is
 * its entry point. confirmSearch saves the words, clears the old results and refreshes from the
 * first page.
 */
package selectapk.search

import app.paging.PagingData
import app.paging3.BasePagingVM
import app.select.data.SelectPagingSource
import app.viewmodel.ViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import game.hero.data.entity.select.apk.SelectApkInfo
import org.koin.core.Koin
import paging2.PagingRequestParam

/**
 * Searches the server's apps by name; nothing is loaded until a search is confirmed.
 */
class SelectApkSearchVM(koin: Koin) : BasePagingVM<SelectApkSearchUS, SelectApkInfo.RemoteApk>(SelectApkSearchUS()) {

    private val repository by koin.inject<SelectPagingSource>()

    override suspend fun fetchPage(state: SelectApkSearchUS, param: PagingRequestParam<SelectApkInfo.RemoteApk>) =
        repository.pageRemoteApkResults(state.searchWords, param)

    override fun SelectApkSearchUS.getPagingData(): PagingData<SelectApkInfo.RemoteApk> = pageData

    override fun SelectApkSearchUS.withPagingData(pagingData: PagingData<SelectApkInfo.RemoteApk>) = copy(pageData = pagingData)

    fun confirmSearch(input: String) {
        // The words are saved in state because fetchPage takes them from the state it receives.
        setState { copy(searchWords = input, pageData = pageData.clearedState()) }
        refresh()
    }

    companion object : ViewModelFactory<SelectApkSearchVM, SelectApkSearchUS>() {
        override fun create(context: ViewModelContext, koin: Koin): SelectApkSearchVM = SelectApkSearchVM(koin)
    }
}
